/*
 * Top-level invites screen with a toolbar and a two-tab pager supplied by InvitesTabsAdapter,
 * labelled as invite friends and invite suggested. onCreate asks InvitesViewModel to fetch the
 * invite link only when AppPreferences holds none. The pager, tabs and toolbar are wired in
 * onPostCreate, after onCreate has finished. Selected tabs get the bold font, the others the
 * regular font, and each selection is logged as a screen view.
 */
package app.veldarex.ui.invites;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.TabbedBaseBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import javax.inject.Inject;

public class InvitesActivity extends InjectableViewModelActivity<InvitesViewModel, TabbedBaseBinding> implements View.OnClickListener {

    static {
        // Path of the app folder on external storage; computed but never used
        String remushDir = Environment.getExternalStorageDirectory().getPath() + "/remush/";
    }

    @Inject
    AppPreferences userSession;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invites;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Class<InvitesViewModel> getViewModel() {
        return InvitesViewModel.class;
    }

    void setupTabs() {
        // Logged here because the selection listener is added only after tab 0 is already
        // selected, so that first selection never reaches it.
        AnalyticsEvents.logScreenView("InviteFriendsFragment", "InviteFriendsFragment");
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.tab_search_layout_view)
                .setText(getString(R.string.invite_friends));
        binding.tabLayout.getTabAt(0).setTag("InviteFriendsFragment");
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.tab_search_layout_view)
                .setText(R.string.invite_suggested);
        binding.tabLayout.getTabAt(1).setTag("SuggestedContainerFragment");
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 is selected when the pager is attached, so it gets the bold font directly.
        View v = binding.tabLayout.getTabAt(0).getCustomView();
        TextView tv = v.findViewById(android.R.id.text1);
        if (tv != null) {
            tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen_bold));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tv = v.findViewById(android.R.id.text1);
                if (tv != null) {
                    tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen_bold));
                }
                AnalyticsEvents.logScreenView(tab.getText()
                        .toString(), tab.getText()
                        .toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tv = v.findViewById(android.R.id.text1);
                if (tv != null) {
                    tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches only when no link is stored, so a stored link is reused.
        if (userSession.getInvitesDynamicLink() == null)
            viewModel.fetchDynamicLink();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        InvitesTabsAdapter adapter = new InvitesTabsAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // setupTabs must run after this call, because setupWithViewPager creates the tabs it
        // customizes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabs();
    }

}
