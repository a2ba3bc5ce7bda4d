/*
 * Hosts the home video feed: a view pager of PlayerFragment pages under a toolbar tab strip, plus
 * an extra templates tab that opens the template screens once media permissions are granted. Pages
 * are looked up through the pager adapter's instantiateItem, which returns the fragment for a
 * position. Pausing, resuming, layout toggling, activity results, follow changes and video updates
 * are all relayed that way to the current page and its neighbours. The grid-or-linear flag in the
 * injected preferences sets the status bar, toolbar background, tab text colours and tab
 * indicator, both at creation and on each toggle. Lifecycle order matters: onCreate sets the
 * status bar and reads the templates flag, onCreateView links the tab layout to the pager, and
 * onActivityCreated builds the tabs once the view exists.
 */
package app.veldarex.ui.di;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.SimpleTag;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.HomeMainFragmentBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.studio.AeTemplatesActivity;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;
import app.veldarex.ui.video.PlayerFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sdk.chat.core.session.ChatSDK;

public class HomeMainFragment extends BaseViewModelFragment<HomeViewModel, HomeMainFragmentBinding> implements View.OnClickListener, SimpleTag {

    /**
     * Preferences store filled in by HomeMainFragmentMembersInjector. It supplies the grid-layout
     * flag and the authentication for the messenger button, and onCreateView reads it, so
     * injection must happen before the view is created.
     */
    @Inject
    AppPreferences session;
    /**
     * Pager position that the page-change listener in the constructor last treated as selected;
     * only that listener reads or updates it, and it starts at the first page.
     */
    private int currentTab = 0;
    /**
     * Chooses what the templates tab opens after permissions are granted: the trending carousel
     * when true, the templates list when false. onCreate overwrites this default from remote
     * config.
     */
    private boolean openTemplatesAsCarousel = true;

    public HomeMainFragment() {
        // this page listener is built but never attached to the pager
        new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != currentTab) {
                    ViewPager pager = binding.viewPager;
                    FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
                    PlayerFragment previousFragment = (PlayerFragment) adapter.instantiateItem(pager, currentTab);
                    PlayerFragment selectedFragment = (PlayerFragment) adapter.instantiateItem(pager, position);
                    if (previousFragment != null && previousFragment.videoAdapter != null) {
                        previousFragment.setPaused(true);
                        previousFragment.videoAdapter.pause();
                        previousFragment.videoAdapter.setFragmentVisible(false);
                        previousFragment.videoAdapter.setPlayPosition(-1);
                    }
                    if (selectedFragment.videoAdapter != null
                            && selectedFragment.binding.dividerView.getVisibility() != View.VISIBLE) {
                        selectedFragment.setPaused(false);
                        selectedFragment.videoAdapter.setFragmentVisible(true);
                        selectedFragment.videoAdapter.resume();
                    }
                    currentTab = binding.viewPager.getCurrentItem();
                }
            }
        };
    }

    public static HomeMainFragment newInstance() {

        Bundle args = new Bundle();
        args.putBoolean("ARG_ACTIVITY", true);
        HomeMainFragment fragment = new HomeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_main_fragment;
    }

    private VideoTabsPagerAdapter pagerAdapter;

    /**
     * Builds the feed tabs in three steps: a single 'for you' category backed by the pager, then a
     * templates tab added by hand, then the initial text colours and indicator for the selected
     * tab. It runs from onActivityCreated, after onCreateView has linked the tab layout to the
     * pager.
     */
    void setupTabs() {
        // A night mode value of 2 is treated as the dark theme, here and in the other theme checks
        // in this class.
        boolean darkTheme = (DarkModeHelper.getNightMode() == 2);
        List<TrendingTag> categoryLists = new ArrayList<>();

        String forYouString = getResources().getString(R.string.for_you_tab);
        TrendingTag forYouText = new TrendingTag();
        forYouText.setName(forYouString);
        categoryLists.add(forYouText);

        // Setting the adapter makes the linked tab layout rebuild its tabs from the pager, so the
        // tabs read in the loop below exist only after this call.
        pagerAdapter = new VideoTabsPagerAdapter(getChildFragmentManager(), categoryLists);
        binding.viewPager.setAdapter(pagerAdapter);
        // Each pager tab gets the custom home_tab_layout view with its category title. A failure
        // on one tab is printed and the loop moves on, leaving that tab with its default view.
        for (int i = 0; i < categoryLists.size(); i++) {
            try {
                String titleExact = categoryLists.get(i).getTitleExact();
                binding.toolbar.tabLayout.getTabAt(i).setCustomView(R.layout.home_tab_layout).setText(titleExact);
                if (i == 0) {
                    binding.toolbar.tabLayout.getTabAt(0).select();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The templates tab is appended after the tabs created from the pager. With one category
        // it sits at index 1, which the getTabAt(1) calls in this class rely on; adding a category
        // would shift it.
        binding.toolbar.tabLayout.addTab(binding.toolbar.tabLayout.newTab().setCustomView(R.layout.home_tab_layout).setText(getResources().getString(R.string.templates_text)));
        // The click handler is set on the tab's custom view. It logs an analytics location event
        // and starts the permission flow that leads to the template screens.
        binding.toolbar.tabLayout.getTabAt(1).getCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEvents.logLocationEvent("HomeMainFragment", "home_templates_tab_click");
                requestMediaPermissions();
            }
        });

        // Tab 0 was selected before the listener below is registered, so its bold font is applied
        // here by hand.
        TextView tabFirstTextView = binding.toolbar.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        if (tabFirstTextView != null)
            tabFirstTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sen_bold));

        // The selected tab gets the bold font and a visible indicator; unselecting restores the
        // regular font and hides the indicator. Both callbacks expect every tab to carry a custom
        // view with a strip_view child.
        binding.toolbar.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View v = tab.getCustomView();
                TextView tabView = (TextView) v.findViewById(android.R.id.text1);
                if (tabView != null)
                    tabView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sen_bold));

                View stripView = v.findViewById(R.id.strip_view);
                stripView.setVisibility(View.VISIBLE);
                // Grid mode with the light theme is the only case that uses profile_tab_indicator;
                // linear mode, and grid with the dark theme, use the white dot.
                if (!session.isVideoLayoutGrid()) {
                    stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
                } else {
                    if (darkTheme)
                        stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
                    else
                        stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.profile_tab_indicator));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View v = tab.getCustomView();
                TextView tabView = (TextView) v.findViewById(android.R.id.text1);
                if (tabView != null)
                    tabView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sen));

                View stripView = v.findViewById(R.id.strip_view);
                stripView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sets the starting colours for both tabs and the indicator of the selected tab, matching
        // what applyLightTheme and applyDarkTheme set later. Grid mode follows the night mode;
        // linear mode uses the dark-theme colours and the white dot in either theme.
        if (session.isVideoLayoutGrid()) {
            TextView tab1TextView = (TextView) binding.toolbar.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
            TextView tab2TextView = (TextView) binding.toolbar.tabLayout.getTabAt(1).getCustomView().findViewById(android.R.id.text1);
            int currentPosition = binding.toolbar.tabLayout.getSelectedTabPosition();
            View stripView = binding.toolbar.tabLayout.getTabAt(currentPosition).getCustomView().findViewById(R.id.strip_view);
            if (darkTheme) {
                tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
                tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
                stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
            } else {
                tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.tab_text_color_state_list));
                tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.tab_text_color_state_list));
                stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.profile_tab_indicator));
            }
        } else {
            TextView tab1TextView = (TextView) binding.toolbar.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
            TextView tab2TextView = (TextView) binding.toolbar.tabLayout.getTabAt(1).getCustomView().findViewById(android.R.id.text1);
            tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
            tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
            int currentPosition = binding.toolbar.tabLayout.getSelectedTabPosition();
            View stripView = binding.toolbar.tabLayout.getTabAt(currentPosition).getCustomView().findViewById(R.id.strip_view);
            stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
        }
    }

    /**
     * Switches between grid and linear using the stored flag. When grid is set it calls
     * applyDarkTheme, which moves both pages to linear; otherwise it calls applyLightTheme, which
     * moves them to grid. Any exception, such as a failed cast, ends the toggle silently, possibly
     * after part of the styling has been applied.
     */
    public void toggleVideoLayout() {
        boolean videoLayout = session.isVideoLayoutGrid();
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        try {
            PlayerFragment forFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
            PlayerFragment youFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 1);
            // && binds tighter than ||, so the toggle is skipped when either non-null page is
            // still shimmering its grid. For example, a shimmering page 1 blocks it even if page 0
            // is idle.
            if (forFragment != null && forFragment.isGridShimmering() || youFragment != null && youFragment.isGridShimmering()) {
                return;
            }

            if (videoLayout) {
                applyDarkTheme(forFragment, youFragment);
            } else {
                applyLightTheme(forFragment, youFragment);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Finds the page at the pager's current position and asks it to pause. A failure is logged
     * with the exception's cause, which may be null, and is not rethrown.
     */
    public void pauseCurrentVideo() {
        try {
            PlayerFragment currentFragment = (PlayerFragment) ((FragmentStatePagerAdapter) binding.viewPager.getAdapter()).instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
            currentFragment.onPauseFragment();
        } catch (Exception ex) {
            App.logResourceException("unable to pause player when bottom tab switched", "home", 400, ex.getCause());
        }
    }

    /** Pauses the player of the tab showing feedType (FOR_YOU is the first page). */
    public void pauseTabPlayer(String feedType) {
        // Unlike the other pause helpers this has no try block, so a missing adapter or a page of
        // another type throws to the caller.
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        PlayerFragment fragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, "FOR_YOU".equals(feedType) ? 0 : 1);
        fragment.onPauseFragment();
    }

    /**
     * Pauses the page that is not named: 'FOR_YOU' pauses page 1 and any other value pauses page
     * 0, the reverse of pauseTabPlayer's mapping. A null tab throws inside the try and is logged.
     */
    public void onBottomTabSwitched(String tab) {
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        try {
            PlayerFragment fragment = tab.equals("FOR_YOU")
                    ? (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 1)
                    : (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
            fragment.onPauseFragment();
        } catch (Exception ex) {
            App.logResourceException("unable to pause player when bottom tab switched", "home", 400, ex.getCause());
        }
    }

    /**
     * Pauses the adapters of both pages, page 1 first, and then tells MainActivity to pause
     * scrolling; all of this is skipped when the pager has no adapter yet. The messenger
     * visibility is refreshed in every case, including after a logged failure.
     */
    public void pauseAllVideos() {
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        if (pagerAdapter != null) {
            try {
                PlayerFragment youFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 1);
                youFragment.pauseAdapter();
                PlayerFragment forFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
                forFragment.pauseAdapter();

                ((MainActivity) getActivity()).pauseScrolling();
            } catch (Exception ex) {
                App.logResourceException("unable to pause player when bottom tab switched", "home", 400, ex.getCause());
            }
        }

        updateMessengerVisibility();
    }

    /**
     * Counterpart of pauseCurrentVideo: it resumes whichever page the pager shows now. Failures
     * are logged with the same message the pause paths use.
     */
    public void resumeCurrentVideo() {
        try {
            PlayerFragment currentFragment = (PlayerFragment) ((FragmentStatePagerAdapter) binding.viewPager.getAdapter()).instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
            currentFragment.resumeFragment();
        } catch (Exception ex) {
            App.logResourceException("unable to pause player when bottom tab switched", "home", 400, ex.getCause());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The return value of super is dropped, and binding is read right after, so this relies on
        // super having created the binding; binding.getRoot() is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState);

        // Only clicks on the messenger view are handled. They log an analytics event and start the
        // chat main activity supplied by ChatSDK.ui().
        ThrottledClickListener throttledClickListener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                if (view.getId() == R.id.messenger) {
                    AnalyticsEvents.logHomeMessengerClick();
                    Intent chatScreenIntent = new Intent(getActivity(), ChatSDK.ui().getMainActivity());
                    startActivity(chatScreenIntent);
                }
            }
        };

        binding.toolbar.messenger.setOnClickListener(throttledClickListener);
        binding.viewPager.setPagingEnabled(false);
        // Keeps up to two pages on each side of the current one alive, so both feed pages keep
        // their fragments and state while the other is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        final MainActivity mainActivity = (MainActivity) getActivity();

        // Grid mode clears the toolbar background and sets the nav bar behaviour to false. Linear
        // mode turns the light status-bar icon flag off on API 23 and later, where the flag
        // exists, paints the status bar black and sets the behaviour to true.
        if (session.isVideoLayoutGrid()) {
            mainActivity.setNavBarBehaviour(false);
            binding.toolbar.toolbarContainer.setBackground(null);
        } else {
            View decorView = getActivity().getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            AppUtils.setStatusBarColorLegacy(getActivity(), Color.BLACK);
            mainActivity.setNavBarBehaviour(true);
        }

        binding.toolbar.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The toggle icon shows the layout a tap would switch to: the linear icon while in grid,
        // and the grid icon while linear.
        if (session.isVideoLayoutGrid()) {
            binding.toolbar.layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_video_linear_layout));
        } else {
            binding.toolbar.layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_video_grid_layout));
        }
        // Linking here, before setupTabs sets the adapter, lets the tab layout build its tabs when
        // the adapter arrives.
        binding.toolbar.tabLayout.setupWithViewPager(binding.viewPager);
        // Clicks on the layout toggle go to onClick, which dispatches by view id.
        binding.toolbar.layoutToggle.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the messenger on each resume so it matches the user type stored at that moment.
        updateMessengerVisibility();
    }

    /**
     * Moves both pages to the grid layout. Status bar and tab colours follow the night mode, the
     * toolbar background is cleared, the toggle shows the linear icon, and MainActivity gets nav
     * bar behaviour false. Either page may be null.
     */
    public void applyLightTheme(PlayerFragment forFragment, PlayerFragment youFragment) {

        boolean darkTheme = (DarkModeHelper.getNightMode() == 2);

        // The dark theme turns light status-bar icons off on API 23 and later and uses
        // main_background. The light theme sets white through both status-bar helpers.
        if (darkTheme) {
            View decorView = getActivity().getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            AppUtils.setStatusBarColorLegacy(getActivity(), getResources().getColor(R.color.main_background));
        } else {
            AppUtils.setStatusBarColorCompat(getActivity(), Color.WHITE);
            AppUtils.setStatusBarColorLegacy(getActivity(), Color.WHITE);
        }

        binding.toolbar.toolbarContainer.setBackground(null);
        binding.toolbar.layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_video_linear_layout));
        TextView tab1TextView = (TextView) binding.toolbar.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        TextView tab2TextView = (TextView) binding.toolbar.tabLayout.getTabAt(1).getCustomView().findViewById(android.R.id.text1);
        if (darkTheme) {
            tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
            tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
        } else {
            tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.tab_text_color_state_list));
            tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.tab_text_color_state_list));
        }

        // Only the selected tab's indicator is restyled; the selection listener hides the
        // indicators of unselected tabs.
        int currentPosition = binding.toolbar.tabLayout.getSelectedTabPosition();
        View stripView = binding.toolbar.tabLayout.getTabAt(currentPosition).getCustomView().findViewById(R.id.strip_view);
        if (darkTheme) {
            stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
        } else {
            stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.profile_tab_indicator));
        }
        if (forFragment != null) {
            // Each page that exists is switched, so both pages change layout together, not just
            // the visible one.
            forFragment.switchToGrid();
        }
        if (youFragment != null) {
            youFragment.switchToGrid();
        }
        ((MainActivity) getActivity()).setNavBarBehaviour(false);
    }

    /**
     * Moves both pages to the linear layout with dark chrome. Playback on both pages is paused
     * first, which also refreshes the messenger. Then the paused flag of the page on screen is
     * cleared, and only after that are the pages switched to linear. The page at the current
     * position is used before the null checks below, so it must not be null.
     */
    public void applyDarkTheme(PlayerFragment forFragment, PlayerFragment youFragment) {
        pauseAllVideos();

        // Position 0 clears the paused flag on the first page; any other position clears it on the
        // second.
        if (binding.viewPager.getCurrentItem() == 0) {
            forFragment.setPaused(false);
        } else {
            youFragment.setPaused(false);
        }

        if (forFragment != null) {
            forFragment.switchToLinear();

        }
        if (youFragment != null) {
            youFragment.switchToLinear();
        }

        binding.toolbar.layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_video_grid_layout));

        ((MainActivity) getActivity()).setNavBarBehaviour(true);

        View decorView = getActivity().getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        AppUtils.setStatusBarColorLegacy(getActivity(), Color.BLACK);

        // Tab text and the indicator take the dark-theme colours and the white dot whatever the
        // night mode is.
        TextView tab1TextView = (TextView) binding.toolbar.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        TextView tab2TextView = (TextView) binding.toolbar.tabLayout.getTabAt(1).getCustomView().findViewById(android.R.id.text1);
        tab1TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));
        tab2TextView.setTextColor(getActivity().getResources().getColorStateList(R.color.dark_theme_tab_text_color_state_list));

        int currentPosition = binding.toolbar.tabLayout.getSelectedTabPosition();
        View stripView = binding.toolbar.tabLayout.getTabAt(currentPosition).getCustomView().findViewById(R.id.strip_view);
        stripView.setBackground(getActivity().getResources().getDrawable(R.drawable.white_dot));
    }

    /**
     * Dispatches by view id. The messenger id opens the chat screen without the analytics event
     * the throttled listener logs, toggle_video_layout switches the layout, and other ids are
     * ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.messenger:
                startActivity(new Intent(getActivity(), ChatSDK.ui().getMainActivity()));
                break;
            case R.id.toggle_video_layout:
                toggleVideoLayout();
                break;
        }
    }

    /**
     * Routes an action to the pages around the current one by code: 1 passes the Video to
     * refreshAdjacentVideo, 3 passes it to updateAdjacentVideo, and 4 passes a Profile to
     * forwardProfile. Any other code does nothing. data is cast without a check, so a mismatched
     * type throws ClassCastException.
     */
    public void dispatchTabAction(int tabIndex, Object data) {
        switch (tabIndex) {
            case 1:
                refreshAdjacentVideo((Video) data);
                break;
            case 3:
                updateAdjacentVideo((Video) data);
                break;
            case 4:
                forwardProfile((Profile) data);
                break;
        }
    }

    /**
     * Tells the current page and its neighbours about a follow change. Page 0 gets next 1 and no
     * previous page. A later page gets the page before it, and the page after it unless it is the
     * last. With three pages and current 2, prev is 1 and next stays -1. For page 0, next is set
     * to 1 without checking the page count.
     */
    private void forwardProfile(Profile profile) {
        int current = binding.viewPager.getCurrentItem();
        int prev = -1, next = -1;
        if (current == 0) next = 1;
        else if (current > 0) {
            prev = current - 1;
            // The empty statement leaves next at -1 when the current page is the last.
            if (current == binding.viewPager.getAdapter().getCount() - 1)
                ;
            else
                next = current + 1;
        }
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        // get current fragment
        PlayerFragment currentFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, current);
        // The current page is notified too, unlike in updateAdjacentVideo and
        // refreshAdjacentVideo.
        currentFragment.onFollowChanged(profile);

        if (prev != -1) {
            PlayerFragment prevFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, prev);
            prevFragment.onFollowChanged(profile);
        }
        if (next != -1) {
            PlayerFragment nextFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, next);
            nextFragment.onFollowChanged(profile);
        }
    }

    /**
     * Uses the same neighbour rule as forwardProfile, but only the previous and next pages get
     * notifyVideoSelected; the current page is not notified.
     */
    private void updateAdjacentVideo(Video video) {
        int current = binding.viewPager.getCurrentItem();
        int prev = -1, next = -1;
        if (current == 0) next = 1;
        else if (current > 0) {
            prev = current - 1;
            if (current == binding.viewPager.getAdapter().getCount() - 1)
                ;
            else
                next = current + 1;
        }
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();

        if (prev != -1) {
            PlayerFragment prevFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, prev);
            prevFragment.notifyVideoSelected(video);
        }
        if (next != -1) {
            PlayerFragment nextFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, next);
            nextFragment.notifyVideoSelected(video);
        }
    }

    /**
     * Uses the same neighbour rule again; the previous and next pages get notifyVideoAction and
     * the current page is skipped.
     */
    private void refreshAdjacentVideo(Video video) {
        int current = binding.viewPager.getCurrentItem();
        int prev = -1, next = -1;
        if (current == 0) next = 1;
        else if (current > 0) {
            prev = current - 1;
            if (current == binding.viewPager.getAdapter().getCount() - 1)
                ;
            else
                next = current + 1;
        }
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();

        if (prev != -1) {
            PlayerFragment prevFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, prev);
            prevFragment.notifyVideoAction(video);
        }
        if (next != -1) {
            PlayerFragment nextFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, next);
            nextFragment.notifyVideoAction(video);
        }
    }

    /**
     * Hides the messenger when the stored user type is missing or equals 'anonymous', and shows it
     * otherwise. The stored authentication object itself must be non-null.
     */
    private void updateMessengerVisibility() {
        Authentication authentication = session.getAuthentication();
        {
            if (authentication.getUserType() == null ||
                    authentication.getUserType().equals("anonymous"))
                binding.toolbar.messenger.setVisibility(View.GONE);
            else {
                binding.toolbar.messenger.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupTabs waits until this point because it needs the view binding, the linked tab
        // layout and the activity's resources.
        setupTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the templates flag from the remote config key templates_tab_opens_carousel. A null
        // config, or any exception while reading it, gives false and replaces the field's default
        // of true.
        try {
            openTemplatesAsCarousel = App.remoteConfig != null && App.remoteConfig.getBoolean("templates_tab_opens_carousel");
        } catch (Exception e) {
            openTemplatesAsCarousel = false;
        }
        // Sets the starting status bar. The dark theme turns light icons off on API 23 and later
        // and uses nightColorShadeBackground; otherwise the compat helper sets white and the
        // legacy helper sets nightColorShadeText1.
        if (DarkModeHelper.getNightMode() == 2) {
            View decorView = getActivity().getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            AppUtils.setStatusBarColorLegacy(getActivity(), getResources().getColor(R.color.nightColorShadeBackground));
        } else {
            AppUtils.setStatusBarColorCompat(getActivity(), Color.WHITE);
            AppUtils.setStatusBarColorLegacy(getActivity(), getResources().getColor(R.color.nightColorShadeText1));
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are forwarded to the pages: 10021 whenever data is present, whatever
        // the result code, and 10022 only when data is present and the result is RESULT_OK. Other
        // codes stop at super.
        if (requestCode == 10021) {
            if (data != null) {
                forwardActivityResult(requestCode,resultCode,data);
            }
        }
        if (requestCode == 10022){
            if (data!=null && resultCode == Activity.RESULT_OK){
                forwardActivityResult(requestCode,resultCode,data);
            }
        }
    }

    /**
     * Delivers the result again to the current page and its neighbours, chosen by the same rule as
     * forwardProfile. Each page runs its own onActivityResult, so one result can be handled up to
     * three times.
     */
    private void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        int current = binding.viewPager.getCurrentItem();
        int prev = -1, next = -1;
        if (current == 0) next = 1;
        else if (current > 0) {
            prev = current - 1;
            if (current == binding.viewPager.getAdapter().getCount() - 1)
                ;
            else
                next = current + 1;
        }
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
        // get current fragment
        PlayerFragment currentFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, current);
        // The current page goes first, then the previous page, then the next.
        currentFragment.onActivityResult(requestCode, resultCode, data);

        if (prev != -1) {
            PlayerFragment prevFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, prev);
            prevFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (next != -1) {
            PlayerFragment nextFragment = (PlayerFragment) pagerAdapter.instantiateItem(binding.viewPager, next);
            nextFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the template carousel on the trending slug, with the index and videoIndex extras both
     * 0.
     */
    private void openTrendingTemplates() {
        Intent intent = new Intent(getActivity(), AeTemplatesActivity.class);
        intent.putExtra("slug", "trending");
        intent.putExtra("index", 0);
        intent.putExtra("videoIndex", 0);
        startActivity(intent);
    }

    private void openTemplatesList() {
        Intent intent = new Intent(getActivity(), AeTemplatesMainActivity.class);
        startActivity(intent);
    }

    /**
     * Requests storage, camera and microphone permissions through Dexter. Only when all four are
     * granted is the LanSoEditor SDK set up with its key file and the templates screen opened, as
     * a carousel or a list depending on openTemplatesAsCarousel. Any denial shows a toast and
     * nothing opens.
     */
    private void requestMediaPermissions() {

        Context context = getContext();
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            try {
                                // requireContext throws IllegalStateException if the fragment is
                                // no longer attached when the report arrives. That exception, or
                                // one of the same type from the SDK setup, is swallowed below and
                                // nothing opens.
                                LanSoEditor.initSDK(requireContext().getApplicationContext(), "remush_LanSongSDK_android.key");
                                if (openTemplatesAsCarousel) {
                                    openTrendingTemplates();
                                } else {
                                    openTemplatesList();
                                }
                            } catch (IllegalStateException e) {
                            }
                        } else Toast.makeText(context, "Please accept necessary permissions. Try again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing any rationale of its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
