// Stand-in for the chat library's PagerAdapterTabs (not served here): the main chat screen's tabs
// (the interface adapter's tabs) as pages.
package sdk.chat.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import sdk.chat.core.Tab;
import sdk.chat.core.session.ChatSDK;

public class PagerAdapterTabs extends FragmentPagerAdapter {

    protected final List<Tab> tabs;

    public PagerAdapterTabs(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabs = ChatSDK.ui().tabs();
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
