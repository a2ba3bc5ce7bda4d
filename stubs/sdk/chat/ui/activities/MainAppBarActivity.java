// Stand-in for the chat library's MainAppBarActivity (not served here): the main chat screen with a
// tab per page of the interface adapter's tabs and a search view.
package sdk.chat.ui.activities;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.List;

import sdk.chat.core.Tab;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.adapters.PagerAdapterTabs;
import sdk.chat.ui.fragments.BaseFragment;
import sdk.chat.ui.interfaces.SearchSupported;

public class MainAppBarActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected RelativeLayout content;
    protected MaterialSearchView searchView;
    protected FrameLayout root;
    protected PagerAdapterTabs adapter;

    @Override
    protected int getLayout() {
        return com.remush.R.layout.chat_main_appbar;
    }

    @Override
    protected void initViews() {
        adapter = new PagerAdapterTabs(getSupportFragmentManager());
        for (Tab tab : adapter.getTabs()) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.title));
        }
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * Empty in this stub, so tab changes change no notification handling, unlike the chat library,
     * which sets the local notification handler here from showLocalNotificationsForTab for the
     * current tab.
     */
    public void updateLocalNotificationsForTab() {
    }

    /** A thread's notification shows unless its list is on screen. */
    public boolean showLocalNotificationsForTab(Fragment fragment, Thread thread) {
        return !(fragment != null && fragment.isVisible() && fragment == currentTab().fragment);
    }

    public void search(String text) {
        Fragment fragment = currentTab().fragment;
        if (fragment instanceof SearchSupported) {
            ((SearchSupported) fragment).filter(text);
        }
    }

    public boolean searchEnabled() {
        return currentTab().fragment instanceof SearchSupported;
    }

    public MaterialSearchView searchView() {
        return searchView;
    }

    public Tab currentTab() {
        return adapter.getTabs().get(viewPager.getCurrentItem());
    }

    public void clearData() {
        for (Tab tab : adapter.getTabs()) {
            if (tab.fragment instanceof BaseFragment) ((BaseFragment) tab.fragment).clearData();
        }
    }

    public void reloadData() {
        for (Tab tab : adapter.getTabs()) {
            if (tab.fragment instanceof BaseFragment) ((BaseFragment) tab.fragment).safeReloadData();
        }
    }

    public void tabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        updateLocalNotificationsForTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ChatSDK.currentUser() == null) {
            finish();
        }
    }
}
