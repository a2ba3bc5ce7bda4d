/*
 * Builds the gems screen. onCreate sets back navigation on the toolbar when one is found and fills
 * the pager, whose challenges page reports scrolling to the header. It then names the tabs, links
 * the secondary action to redeeming, and starts loading the count and its value. A property
 * callback on the view model's gems count keeps the activity result current; it is added in
 * onCreate and removed in onDestroy.
 */
package app.veldarex.ui.gems;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.veldarex.adapter.HomePagerAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivityGemsBinding;

import com.remush.R;

/**
 * Gems screen: the gems count and its value in the collapsing header, over the pager of the
 * challenges and history tabs; started from the profile, from a push and after applying for gems.
 */
public class GemsActivity extends InjectableViewModelActivity<GemsViewModel, ActivityGemsBinding> {

    private androidx.databinding.Observable.OnPropertyChangedCallback gemsCountCallback;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gems;
    }

    @Override
    public Class<GemsViewModel> getViewModel() {
        return GemsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is looked up by id, and the type check skips the back handler when no
        // Toolbar with that id is in the layout.
        View toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            ((androidx.appcompat.widget.Toolbar) toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // The challenges list tells whether it is scrolled; the header collapses with it.
        binding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(),
                enabled -> binding.loaderInclude.appBar.setExpanded(!enabled)));
        // The tabs exist only once the pager is attached, which is why their texts are set after
        // this line.
        binding.loaderInclude.tabs.setupWithViewPager(binding.viewPager);
        binding.loaderInclude.tabs.getTabAt(0).setText(R.string.credits_challenges_tab);
        binding.loaderInclude.tabs.getTabAt(1).setText(R.string.credits_history_tab);
        binding.loaderInclude.secondaryAction.setOnClickListener(
                v -> startActivity(new Intent(this, RedeemGemsActivity.class)));
        // What gems are worth, under the count; a failed load (null) leaves it blank.
        TextView value = binding.loaderInclude.getRoot().findViewById(R.id.gems_value);
        // The three values fill the string's placeholders in order; with, say, 100 gems per unit,
        // a value of 1 and a currency code, all three show under the count.
        viewModel.getGemsValue().observe(this, v -> value.setText(v == null ? "" : getString(R.string.gems_value_text, v.getGemsPerUnit(), v.getValue(), v.getCurrency())));
        // The profile that started this screen (request 10036) shows the count handed back.
        gemsCountCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Each change of the count replaces the result, so the last count before the
                // screen finishes is the one handed back; the count is held as a string and parsed
                // to an int here.
                setResult(RESULT_OK, new Intent().putExtra("gemsCount", Integer.parseInt(viewModel.getGemsCount().get())));
            }
        };
        viewModel.getGemsCount().addOnPropertyChangedCallback(gemsCountCallback);
        viewModel.loadGems();
        viewModel.loadGemsValue();
    }

    @Override
    protected void onDestroy() {
        // The callback added in onCreate is removed before the base teardown, so the count keeps
        // no reference to this activity.
        viewModel.getGemsCount().removeOnPropertyChangedCallback(gemsCountCallback);
        super.onDestroy();
    }
}
