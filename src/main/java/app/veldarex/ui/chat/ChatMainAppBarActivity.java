/*
 * Shows chat tabs in a ViewPager under a custom toolbar, themed from the theme item stored as
 * selected in the local database. onCreate reads that item and applies its theme before
 * super.onCreate so the layout inflates with it. initViews adds one TabLayout tab per pager tab
 * and routes every selection through tabSelected. tabSelected moves the pager, installs a
 * notification filter for the selected tab, and marks only that tab's fragment visible.
 * onPostCreate styles the toolbar and hooks its back and new-chat buttons. Search is reported as
 * disabled and its view is hidden.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SelectableItem;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.remush.R;

import java.util.List;

import sdk.chat.core.Tab;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.LocalNotificationHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.MainAppBarActivity;
import sdk.chat.ui.adapters.PagerAdapterTabs;
import sdk.chat.ui.fragments.BaseFragment;
import sdk.chat.ui.interfaces.SearchSupported;

public class ChatMainAppBarActivity extends MainAppBarActivity {

    /**
     * Created in initViews only if nothing set it before. Every tab lookup by index goes through
     * its tab list.
     */
    public PagerAdapterTabs pagerAdapter;


        protected Toolbar toolbar;

        protected TabLayout tabLayout;

        protected ViewPager viewPager;

        protected RelativeLayout content;

        protected MaterialSearchView searchView;

        protected FrameLayout root;

    /**
     * Id of the selected theme item, set in onCreate before initViews and onPostCreate read it. 1
     * selects the light styling and 2 the night styling. Other ids fall into the non-1 or non-2
     * branches below.
     */
    public int themeMode;




    @Override
        public int getLayout () {
            return R.layout.chat_main_appbar;
        }

        @Override
        public void initViews() {


            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // Only theme 1 gets the light tab text colours; any other id, for example 2, gets the
            // dark ones.
            if (themeMode == 1) {
                tabLayout.setTabTextColors(getResources().getColorStateList(R.color.tab_text_color_state_list));
            } else {
                tabLayout.setTabTextColors(getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
            }

            if (pagerAdapter == null) {
                pagerAdapter = new PagerAdapterTabs(getSupportFragmentManager());
            }

            List<Tab> tabs = pagerAdapter.getTabs();

            // Tabs are added in the pager adapter's order, so a tab's position equals its page
            // index. tabSelected and currentTab both rely on this.
            for (Tab tab : tabs) {
                tabLayout.addTab(tabLayout.newTab().setText(tab.title));
            }

            viewPager.setAdapter(pagerAdapter);
            // Swiping the pager moves the tab indicator. Tapping a tab reaches tabSelected, which
            // moves the pager, so both stay in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tabSelected(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Keeps up to three pages on each side of the current one alive, so switching between
            // the tabs does not rebuild their fragments.
            viewPager.setOffscreenPageLimit(3);

            // The first tab is put through tabSelected explicitly. This sets up the notification
            // handler and the fragment visibility flags before the user taps anything.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tabSelected(tab);
            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Window features must be requested before super.onCreate sets the content view;
            // Android rejects requestFeature once content is set.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Reads the selected theme row synchronously from the local database. The code expects
            // such a row to exist, since its id is read right away.
            SelectableItem selectableItem = VeldarexDataBase.getInstance(ChatMainAppBarActivity.this).videoDao().getSelected(true);
            themeMode = selectableItem.getId();

            // Only ids 2 and 1 set a theme. Any other id keeps the theme the activity already has.
            switch (selectableItem.getId()) {
                case 2:
                    setTheme(R.style.NightAppTheme);
                    break;
                case 1:
                    setTheme(R.style.LightAppTheme);
                    break;
            }


            // super.onCreate runs after setTheme so the inflated views pick up the chosen theme.
            super.onCreate(savedInstanceState);

            overridePendingTransition(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left);
            searchView.setTextColor(R.color.lightColorShadeText1);
            searchView.setVisibility(View.GONE);
        }

        @Override
        public void onStart () {
            super.onStart();
        }
        @Override
        public void finish () {
            super.finish();
            // The exit uses slide animations that run the opposite way to the entry transition set
            // in onCreate.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        @Override
        public void onPostCreate(Bundle savedInstanceState) {
            super.onPostCreate(savedInstanceState);
            TextView title = toolbar.findViewById(R.id.toolbar_title);
            // Theme 2 gets a white title; every other id gets the night shade text colour.
            title.setTextColor((themeMode == 2) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.nightColorShadeText4));
            // The title shows the current user's name, so a signed-in user is expected here.
            title.setText(ChatSDK.currentUser().getName());
            if (themeMode == 1) {
                toolbar.setNavigationIcon(R.drawable.ic_back_lightnightflat);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_chevron_back);
            }

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            ImageView newChat = toolbar.findViewById(R.id.new_chat);

            // The new-chat icon inside the toolbar opens the SDK's create-thread screen.
            newChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatSDK.ui().startCreateThreadActivity(ChatMainAppBarActivity.this);
                }
            });
        }

    /**
     * Replaces the SDK's local notification handler each time a tab is selected. The selected
     * tab's fragment is cast to ChatPrivateThreadsFragment, so every tab must hold one or this
     * throws. A thread notifies only if it has a boolean isMutualThread meta value that matches
     * the fragment's showMutualOnly flag; the parent's showLocalNotificationsForTab then decides.
     * For example, with showMutualOnly true, a thread flagged false returns false. Threads without
     * the flag never notify.
     */
    @Override
    public void updateLocalNotificationsForTab () {

        Tab tab = pagerAdapter.getTabs().get(tabLayout.getSelectedTabPosition());

        ChatPrivateThreadsFragment privateThreadsFragment = (ChatPrivateThreadsFragment) tab.fragment;

        ChatSDK.ui().setLocalNotificationHandler(new LocalNotificationHandler() {
            @Override
            public boolean showLocalNotification(Thread thread) {

                if (thread.metaValueForKey("isMutualThread") != null && thread.metaValueForKey("isMutualThread").getBooleanValue() != null) {

                    boolean curUserIsMutualUser = privateThreadsFragment.showMutualOnly;
                    boolean threadIsForMutualUsers = thread.metaValueForKey("isMutualThread").getBooleanValue();

                    // The condition is true exactly when both flags are equal: true with true, or
                    // false with false.
                    if (curUserIsMutualUser ? threadIsForMutualUsers : !threadIsForMutualUsers) {

                        return showLocalNotificationsForTab(tab.fragment, thread);

                    }

                }
                return false;
            }
        });
    }


        /**
         * The filter goes only to a current fragment that supports search; other tabs ignore it.
         */
        @Override
        public void search (String filter){
            Fragment fragment = currentTab().fragment;
            if (fragment instanceof SearchSupported) {
                ((SearchSupported) fragment).filter(filter);
            }
        }

        @Override
        public boolean searchEnabled () {
            // Search is switched off for this screen, in line with the search view being hidden in
            // onCreate.
            return false;
        }

        @Override
        public MaterialSearchView searchView () {
            return searchView;
        }

        @Override
        public Tab currentTab () {
            // The current tab is taken from the pager's page, not from the TabLayout's selection.
            return pagerAdapter.getTabs().get(viewPager.getCurrentItem());
        }

        @Override
        public void clearData() {
            // Only fragments that are BaseFragment instances have their data cleared; other tab
            // fragments are skipped.
            List<Tab> tabs =  pagerAdapter.getTabs();
            for(Tab tab : tabs) {
                if(tab.fragment instanceof BaseFragment) {
                    ((BaseFragment) tab.fragment).clearData();
                }
            }
        }

        @Override
        public void reloadData() {
            // Reloads each BaseFragment tab through safeReloadData; non-BaseFragment tabs are
            // skipped.
            List<Tab> tabs =  pagerAdapter.getTabs();
            for(Tab tab : tabs) {
                if(tab.fragment instanceof BaseFragment) {
                    ((BaseFragment) tab.fragment).safeReloadData();
                }
            }

        }

        /**
         * The order matters: the pager moves first, then the notification handler is rebuilt for
         * the selected tab. After that, visibility flags are set and any open search is closed.
         */
        @Override
        public void tabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            viewPager.setCurrentItem(position);

            List<Tab> tabs = pagerAdapter.getTabs();

            updateLocalNotificationsForTab();
            // Only the selected tab's fragment is marked visible
            for(int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).fragment instanceof BaseFragment) {
                    ((BaseFragment) tabs.get(i).fragment).setTabVisibility(i == tab.getPosition());
                }
            }
            searchView.closeSearch();
        }

}
