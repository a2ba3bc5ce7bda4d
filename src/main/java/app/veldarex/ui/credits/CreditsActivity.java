/*
 * Hosts the credits screen as a tabbed pager. onCreate wires the toolbar's back navigation, fills
 * the pager with the challenges and history pages, and names the two tabs. It also sends the
 * action button to the shop and asks the view model for the credit count. The activity passes
 * itself to the pager adapter as the FlagListener, so scroll reports come back to
 * onEnabledChanged.
 */
package app.veldarex.ui.credits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.veldarex.adapter.CreditsPagerAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.FlagListener;
import app.veldarex.databinding.EmptyViewPagerBinding;

import com.remush.R;

/**
 * Credits screen: the balance in the header over the challenges and history tabs. Started from
 * the profile, the settings, a credits notification, and wherever a purchase needs more credits.
 */
public class CreditsActivity extends InjectableViewModelActivity<CreditsViewModel, EmptyViewPagerBinding>
        implements FlagListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_credits;
    }

    @Override
    public Class<CreditsViewModel> getViewModel() {
        return CreditsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.adInclude.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.viewPager.setAdapter(new CreditsPagerAdapter(getSupportFragmentManager(), this));
        // The tabs are built from the pager adapter here, so getTabAt(0) and getTabAt(1) return
        // tabs only after this call, and only while the adapter has at least two pages.
        binding.adInclude.tabLayout.setupWithViewPager(binding.viewPager);
        binding.adInclude.tabLayout.getTabAt(0).setText(R.string.credits_challenges_tab);
        binding.adInclude.tabLayout.getTabAt(1).setText(R.string.credits_history_tab);
        binding.adInclude.actionButton.setOnClickListener(
                v -> startActivity(new Intent(this, CreditsShopActivity.class)));
        viewModel.fetchCredits();
    }

    /** The challenges list tells whether it is scrolled; the header collapses with it. */
    @Override
    public void onEnabledChanged(boolean enabled) {
        binding.adInclude.appBar.setExpanded(!enabled);
    }
}
