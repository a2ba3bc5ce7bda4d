/*
 * Shows two tabs for one account, a contacts list and an invite list, both created by
 * InvitePagerAdapter from the account name passed to newInstance. onCreateView reads that
 * argument, builds the pager and then styles the tabs. The styling has to come after
 * setupWithViewPager, because that call creates the tabs from the adapter's pages. When the
 * contacts page reports an item action through the listener, the fragment asks the second page to
 * refresh its profiles. The selected tab is drawn in the bold font and the others in the regular
 * font, and each selection is logged as a screen view.
 */
package app.veldarex.ui.invites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.FragmentEmailContactsBinding;
import app.veldarex.ui.invites.suggested.InviteFragment;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.Objects;

public class EmailContactsFragment extends BaseViewModelFragment<InvitesViewModel, FragmentEmailContactsBinding> implements View.OnClickListener, ItemActionListener {

    private String accountName;

    public EmailContactsFragment() {
    }

    public static EmailContactsFragment newInstance(String name) {
        EmailContactsFragment fragment = new EmailContactsFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable and read back with getString; both work because the value is
        // a String.
        args.putSerializable("accountName", name);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        // Without arguments, accountName stays null and the adapter is built with a null email.
        if (getArguments() != null) {
            accountName = getArguments().getString("accountName");
        }
    }

    private void setupViewPager() {
        InvitePagerAdapter adapter = new InvitePagerAdapter(getChildFragmentManager(), accountName);
        adapter.setListener(this);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Reached when ContactsFragment, page 0, fires the listener set in setupViewPager. On a
     * FragmentPagerAdapter, instantiateItem returns the fragment already attached at position 1,
     * or creates it through getItem. The cast therefore holds while page 1 is the InviteFragment
     * from InvitePagerAdapter. Any exception, including one from a null adapter, is only printed.
     */
    @Override
    public void onItemAction(Object item, int position, int action) {
        try {
            InviteFragment fragment = (InviteFragment) Objects.requireNonNull(binding.viewPager
                    .getAdapter())
                    .instantiateItem(binding.viewPager, 1);
            fragment.refreshProfiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_email_contacts;
    }

    @Override
    public Class<InvitesViewModel> getViewModelClass() {
        return InvitesViewModel.class;
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        readArguments();
        setupViewPager();
        setupTabs();
        return binding.getRoot();
    }

    /**
     * Needs exactly two tabs from the adapter: getTabAt(0) and getTabAt(1) are dereferenced
     * directly. The tags name the page each tab shows.
     */
    void setupTabs() {
        AnalyticsEvents.logScreenView("ContactsListFragment", "ContactsListFragment");
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.tab_search_layout_view)
                .setText(R.string.invite_text);
        binding.tabLayout.getTabAt(0).setTag("ContactsListFragment");
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.tab_search_layout_view)
                .setText(R.string.friends_remush);
        binding.tabLayout.getTabAt(1).setTag("PlatformUsersFragment");
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 is the tab selected when the pager is attached, so it gets the bold font here; the
        // listener added below only handles later changes.
        View v = binding.tabLayout.getTabAt(0).getCustomView();
        TextView tv = v.findViewById(android.R.id.text1);

        if (tv != null) {
            tv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.sen_bold));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is non-null because both tabs were given the
                // tab_search_layout_view layout above.
                View v = tab.getCustomView();
                TextView tv = v.findViewById(android.R.id.text1);
                if (tv != null) {
                    tv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.sen_bold));
                }
                // The logged screen name is the tab's visible text, for example the invite_text
                // string when tab 0 is chosen.
                AnalyticsEvents.logScreenView(tab.getText()
                        .toString(), tab.getText()
                        .toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tv = v.findViewById(android.R.id.text1);
                if (tv != null) {
                    tv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.sen));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, separately from the contacts-list screen view logged once in
        // setupTabs.
        AnalyticsEvents.logScreenView("EmailContactsFragment", "EmailContactsFragment");
    }

}
