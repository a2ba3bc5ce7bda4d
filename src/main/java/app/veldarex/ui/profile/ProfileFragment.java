/*
 * Builds the signed-in user's profile from the session's authentication and ProfileViewModel. When
 * a user id exists, setupContent installs a three-page pager keyed to that id and wires the view
 * model's events, and a ConnectivityMonitor report starts the first load; without a user id, the
 * blocked and error states are shown instead. Header taps go through one ClickHandler, which drops
 * rapid repeats and opens the follow, gems, credits, badges, verification, favorites and
 * notification screens, several of them for a result. onActivityResult copies returned fields into
 * the view model's user and the header, while a login, or a session user that differs from the
 * loaded one, replaces this fragment with a fresh one opened on tab 2.
 */
package app.veldarex.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.base.TutorialFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.enums.VerificationStatus;
import app.veldarex.data.enums.VideoType;
import app.veldarex.data.models.SocialProfiles;
import app.veldarex.databinding.ProfileBinding;
import app.veldarex.fragments.ModalDialogFragment;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.badges.BadgesActivity;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.gems.GemsActivity;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.notifications.NotificationActivity;
import app.veldarex.ui.profile.drafts.DraftVideosFragment;
import app.veldarex.ui.profile.editprofile.EditProfileActivity;
import app.veldarex.ui.profile.favorites.FavoritesActivity;
import app.veldarex.ui.profile.follow.FollowActivity;
import app.veldarex.ui.profile.verification.ProfileVerificationActivity;
import app.veldarex.ui.profile.videos.ProfileVideoListFragment;
import app.veldarex.ui.profile.uploads.ProfileVideosFragment;
import app.veldarex.ui.settings.SettingsActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ConnectivityMonitor;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.dialog.ActionDialogFragment;
import app.veldarex.views.toolbar.ToolbarConfig;
import app.veldarex.viewmodel.EmptyViewModel;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Profile screen of the signed-in user: header counts, three tabs (uploads, liked, drafts) and the
 * screens reached from them.
 */
public class ProfileFragment extends TutorialFragment<ProfileViewModel, ProfileBinding> implements MenuItem.OnMenuItemClickListener, ItemActionListener, ActionDialogFragment.ConfirmListener {
    /**
     * Injected; used here only as the theme argument of AppUtils.showSuccessToast.
     */
    @Inject
    ThemeViewModel navigator;

    /**
     * Its authentication supplies the user id and user type, which decide the state the screen
     * shows and the user the pager and loads are for.
     */
    @Inject
    AppPreferences session;

    /**
     * Set from the host context in onAttach; only ClickHandler's default branch uses it.
     */
    ItemActionListener callback;

    /**
     * Page index from the arguments, applied in setupTabs once the pager has its adapter.
     */
    private int initialTab;
    private ProfilePagerAdapter pagerAdapter;

    /**
     * Created in onViewCreated before setupContent observes it; onDestroyView removes its
     * observers.
     */
    private ConnectivityMonitor networkMonitor;

    /**
     * A single handler serves every header view, so the 600 ms filter applies across all of them,
     * not to each view separately.
     */
    ClickHandler clickHandler = new ClickHandler();

    /**
     * The tab index is read back in onCreate and becomes the page shown first; values outside 0 to
     * 2 are not checked here.
     */
    public static ProfileFragment newInstance(int tab) {
        ProfileFragment myFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt("profileTabCurrentPage", tab);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onItemAction(Object item, int position, int action) {
    }

    @Override
    protected ToolbarConfig getTutorialConfig() {
        // Only the settings item gets a listener, and that listener is this fragment's
        // onMenuItemClick.
        List<Integer> menuIds = new ArrayList<>();
        menuIds.add(R.id.action_settings);
        List<MenuItem.OnMenuItemClickListener> menuListeners = new ArrayList<>();
        menuListeners.add(this);
        return new ToolbarConfig.ToolbarConfigBuilder()
                .setToolbarId(R.id.toolbar)
                .setMenuRes(R.menu.menu_profile)
                .setMenuItems(menuIds, menuListeners)
                .setColor(Color.WHITE)
                .build();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile;
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    /**
     * Tabs 0, 1 and 2 get their own icon, so the pager must have at least three pages or these
     * calls fail.
     */
    private void setupTabs() {
        binding.header.tabLayout.getTabAt(0).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.library_state_list_drawable);
        binding.header.tabLayout.getTabAt(1).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.heart_state_list_drawable);
        binding.header.tabLayout.getTabAt(2).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.draft_state_list_drawable);
        // ViewPager clamps an out-of-range index, so with three pages a tab of 5 shows page 2 and
        // a negative one shows page 0.
        binding.viewPager.setCurrentItem(initialTab);
    }

    private void refreshOnResume() {


    }

    /**
     * Only runs when a user id exists; everything inside the try that throws is dropped silently
     * and the rest still runs.
     */
    private void setupContent() {
        // These two observers are attached before the try, so snackbars still work when the pager
        // setup throws.
        observeSnackbarMessage(viewModel.getSnackbarMessage());
        observeSnackbarResMessage(viewModel.getSnackbarResMessage());
        try {
            // Setup tab view
            if (binding.sourceBinding.getRoot() != null)
                binding.sourceBinding.getRoot().setVisibility(View.GONE);
            // The pager is tied to the signed-in user's id, so a different user needs a new
            // fragment, which onResume provides.
            pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager(), session.getAuthentication().getUserId(), true);
            // setupWithViewPager rebuilds the tabs from the adapter's pages, which setupTabs then
            // customises.
            binding.viewPager.setAdapter(pagerAdapter);
            binding.header.tabLayout.setupWithViewPager(binding.viewPager);
            // The first screen view is always logged under the uploads name, whatever initialTab
            // is; later changes are logged by the page listener.
            AnalyticsEvents.logScreenView("PostVideoListFragment", "PostVideoListFragment");

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // On every page change the liked page of the user's own profile may be pruned,
                // then a screen view is logged; the own-profile test needs both ids present and
                // equal.
                @Override
                public void onPageSelected(int position) {
                    // refresh the liked videos list of the own profile
                    if ((position == 1) && session.getAuthentication().getUserId() != null && viewModel.getUserId() != null && viewModel.getUserId().equals(session.getAuthentication().getUserId())) {
                        // The tag follows the "android:switcher:<pager id>:<position>" pattern
                        // used for pager pages, so it only finds a page already created.
                        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
                        // findFragmentByTag returns null for a page not created yet, which skips
                        // the pruning.
                        if (fragment != null && fragment instanceof ProfileVideoListFragment) {
                            ProfileVideoListFragment videoListFragment = (ProfileVideoListFragment) fragment;
                            // Only the liked list of the user's own profile is pruned of deleted
                            // videos, and only when tab 1 is selected.
                            if (videoListFragment.viewModel.getType() != null && videoListFragment.viewModel.getType().equals(VideoType.LIKED_VIDEO)) {
                                videoListFragment.removeDeletedVideos();
                            }
                        }
                    }
                    // Looked up again for any position, for the casts below.
                    Fragment currentFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
                    // A position outside 0 to 2 keeps these empty names and is logged with them.
                    String screenName = "";
                    String screenClass = "";

                    // The casts are never used but throw if a page of another type sits at that
                    // position; the analytics call below is then skipped.
                    if (position == 0) {
                        ProfileVideosFragment profileVideosFragment = (ProfileVideosFragment) currentFragment;
                        screenName = "PostVideoListFragment";
                        screenClass = "PostVideoListFragment";
                    }
                    if (position == 1) {
                        ProfileVideoListFragment profileVideoListFragment = (ProfileVideoListFragment) currentFragment;
                        screenName = "ProfileVideoListFragment";
                        screenClass = VideoType.LIKED_VIDEO.name();
                    }
                    if (position == 2) {
                        DraftVideosFragment draftVideosFragment = (DraftVideosFragment) currentFragment;
                        screenName = "DraftVideosFragment";
                        screenClass = "DraftVideosFragment";
                    }
                    AnalyticsEvents.logScreenView(screenName, screenClass);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild them.
            binding.viewPager.setOffscreenPageLimit(2);
            // Must follow setupWithViewPager, which creates the tabs that setupTabs customises.
            setupTabs();
        } catch (Exception e) {

        }


        // Registered after the try, so a failure during pager setup does not stop these observers.
        viewModel.getErrorMessageEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String it) {
                // Error messages are shown through the success toast helper, themed by the
                // injected ThemeViewModel.
                AppUtils.showSuccessToast(it, getActivity(), navigator);
            }
        });
        viewModel.getIntentMain().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                AnalyticsEvents.logLocationEvent("ProfileFragment", "edit_profile_click");
                // Each event opens EditProfileActivity filled with the loaded user's fields and
                // the three social links; getUser is read without a null check, so the user must
                // be loaded by then.
                Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                intent.putExtra("userId", viewModel.getUser().getUserId());
                intent.putExtra("username", viewModel.getUser().getUsername());
                intent.putExtra("displayName", viewModel.getUser().getDisplayName());
                intent.putExtra("bio", viewModel.getUser().getCaption());
                intent.putExtra("instagram", viewModel.getInstagramLink());
                intent.putExtra("twitter", viewModel.getTwitterLink());
                intent.putExtra("youtube", viewModel.getYoutubeLink());
                intent.putExtra("avatar", viewModel.getUser().getAvatar());

                // Request code 4 is matched in onActivityResult to copy the edited fields back.
                startActivityForResult(intent, 4);
            }
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean aBoolean) {
                // The source view is visible while the shimmer is on and hidden otherwise;
                // setupContent hides it at the start.
                if (binding.sourceBinding != null && binding.sourceBinding.getRoot() != null)
                    binding.sourceBinding.getRoot().setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.getEmptyScreenEvent().observe(getViewLifecycleOwner(), new Observer<EmptyViewModel>() {
            @Override
            public void onChanged(EmptyViewModel emptyViewModel) {
                // Each empty or error model the view model emits replaces the one bound to the
                // empty view.
                binding.emptyView.setViewModel(emptyViewModel);
            }
        });

        // A connectivity report is what starts the first load, so the profile loads only after the
        // monitor has reported at least once.
        networkMonitor.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                // The "back online" toast only shows after a known offline state, not on the first
                // connected report.
                if (connected) {
                    // getConnected is null before any report. Example: null then connected shows
                    // nothing; false then connected shows the back-online toast.
                    if (viewModel.getConnected() != null && !viewModel.getConnected())
                        Toast.makeText(getContext(), R.string.text_back_online, Toast.LENGTH_SHORT).show();
                    viewModel.setConnected(true);
                } else {
                    viewModel.setConnected(false);
                    // Every offline report shows the no-connection toast.
                    Toast.makeText(getContext(), R.string.text_no_connection, Toast.LENGTH_SHORT).show();
                }
                // Starts loading once a user id is known and nothing has loaded yet, so a
                // reconnect does not reload an already loaded profile.
                if (session.getAuthentication().getUserId() != null && viewModel.getUserId() == null) {
                    viewModel.setUserIdAndLoad(session.getAuthentication().getUserId());
                }
            }
        });
    }

    /**
     * Builds a full-screen action dialog that cannot be cancelled but has a close button; its
     * content is a ModalDialogFragment filled from the bundle keys below, and confirm calls come
     * back to this fragment's onConfirm.
     */
    private void showInviteDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "SYSTEM_NOTIFICATION");
        bundle.putString("EXTRA_ACTION_TITLE", "Invite and Earn Credits");
        bundle.putString("EXTRA_ACTION_BODY", "Invite your contacts and earn 50 credits for every successful signup");
        bundle.putString("EXTRA_ACTION_VIEW", "FULL_SCREEN_DIALOG");
        bundle.putBoolean("EXTRA_ACTION_ACTIONABLE", true);
        bundle.putString("EXTRA_ACTION_NAME", "");
        bundle.putString("EXTRA_ACTION_DESCRIPTION", "");
        bundle.putInt("EXTRA_ACTION_BADGE_ICON", R.drawable.ic_img_verifyemail_001);
        bundle.putString("EXTRA_ACTION_BUTTON_TEXT", "INVITE NOW");
        // This class name string is only passed through the bundle; what opens it is decided by
        // the dialog's content fragment.
        bundle.putString("EXTRA_ACTION_CLICK_ACTION", ".Activities.InvitesActivity");

        ActionDialogFragment.ActionDialogBuilder actionDialogBuilder = new ActionDialogFragment.ActionDialogBuilder(getActivity());
        actionDialogBuilder.setTitle("");
        actionDialogBuilder.setCancelable(false);
        actionDialogBuilder.setFullScreen(true);
        actionDialogBuilder.setShowCloseButton(true);
        actionDialogBuilder.setContentFragment(ModalDialogFragment.class, bundle);
        actionDialogBuilder.setConfirmListener(this);
        ActionDialogFragment actionDialogFragment = actionDialogBuilder.build();
        // Shown on the activity's fragment manager, so the dialog belongs to the activity and not
        // to this fragment, which the login branch has just removed.
        actionDialogFragment.show(getActivity().getSupportFragmentManager(), "DIALOG");
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code needs RESULT_OK and non-null data; a cancelled screen changes
        // nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 4:
                // Code 4 is the edit screen: username, display name, bio and avatar are copied
                // into the loaded user and the three links into the view model, but only the
                // display name is written to the header here.
                viewModel.getUser().setUsername(data.getStringExtra("username"));
                viewModel.getUser().setDisplayName(data.getStringExtra("displayName"));
                // The display name is stored even when null, but the header text is only
                // overwritten when it is present.
                if (data.getStringExtra("displayName") != null)
                    binding.header.displayNameText.setText(data.getStringExtra("displayName"));
                viewModel.getUser().setCaption(data.getStringExtra("bio"));
                viewModel.getUser().setAvatar(data.getParcelableExtra("avatar"));
                viewModel.setInstagramLink(data.getStringExtra("instagram"));
                viewModel.setTwitterLink(data.getStringExtra("twitter"));
                viewModel.setYoutubeLink(data.getStringExtra("youtube"));

                break;
            case 5:
                // Code 5 comes back from either follow list; the profile reloads only when that
                // screen set ARG_REFRESH.
                boolean refresh = data.getBooleanExtra("ARG_REFRESH", false);
                if (refresh) {
                    viewModel.setUserIdAndLoad(session.getAuthentication().getUserId());

                }
                break;
            // Code 10024 is the login result from the guest state; this fragment replaces itself
            // with a new one opened on tab 2, the drafts page.
            case 10024:
                // Restart fragment after successful login
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).add(R.id.main_content, newInstance(2), "ProfileFragment").commit();
                if (data.getBooleanExtra("fromSignUp", false)) {
                    // Storing the current time before showing the invite dialog records when the
                    // popup was shown.
                    long timestamp = Calendar.getInstance().getTimeInMillis();
                    viewModel.getAppPref().setInvitePopUpShown(timestamp);
                    showInviteDialog();
                }
                break;
            // Code 10034 comes back from both settings and verification; each status extra is
            // applied only when present.
            case 10034:
                if (data.getStringExtra("verification_status") != null) {
                    // valueOf throws if the string is not an exact constant name, so the extra
                    // must match VerificationStatus.
                    viewModel.getUser().setVerificationStatus(VerificationStatus.valueOf(data.getStringExtra("verification_status")));
                    String verificationStatus = data.getStringExtra("verification_status");
                    // The literal names are compared; any other valid status updates the stored
                    // status but leaves the verified flag and badge as they were.
                    if (verificationStatus != null && verificationStatus.equals("VERIFIED")) {
                        viewModel.getUser().setAccountVerified(true);
                        binding.header.verifiedButton.setVisibility(View.VISIBLE);
                    } else if (verificationStatus != null && verificationStatus.equals("UNVERIFIED")) {
                        // UNVERIFIED marks the account as not verified and hides the badge.
                        viewModel.getUser().setAccountVerified(false);
                        binding.header.verifiedButton.setVisibility(View.GONE);
                    }
                }
                if (data.getStringExtra("gemsStatus") != null) {
                    // The same exact-name rule applies here: gemsStatus must be a FeatureStatus
                    // constant name.
                    viewModel.getUser().setGemsVerificationStatus(FeatureStatus.valueOf(data.getStringExtra("gemsStatus")));
                }
                break;
            case 10036: {
                // -1 marks a missing extra, leaving the shown count untouched.
                int gemsCount = data.getIntExtra("gemsCount", -1);
                // Example: a gemsCount of 12 sets the header to "12"; without the extra, -1 comes
                // back and nothing changes.
                if (gemsCount != -1)
                    binding.header.gemsCount.setText(String.valueOf(gemsCount));
                break;
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ItemActionListener leaves callback null, which turns
            // off the default click branch.
            callback = (ItemActionListener) context;
        } catch (Exception e) {

        }

    }

    @Override
    public void onConfirm(Bundle data) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments throw from requireArguments, so the fragment must be made through
        // newInstance; a missing key defaults to the first tab.
        initialTab = requireArguments().getInt("profileTabCurrentPage", 0);
        try {
            // Only called so a failure is logged; the returned value is not used.
            session.getLanguagePref();
        } catch (Exception ex) {
            Log.e("Language_change", "language change error");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        App.logCustomEvent("PROFILE_FRAGMENT");
        if (getActivity() instanceof MainActivity) {
            // The cast requires the container's layout params to be CoordinatorLayout ones
            // whenever MainActivity is the host.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.container.getLayoutParams();
            // Attaches the main screen's navigation bar behaviour so the bar reacts to this
            // content.
            layoutParams.setBehavior(((MainActivity) getActivity()).getNavBarBehaviour());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observers bound to this view's lifecycle owner before the view goes away.
        networkMonitor.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the settings item is handled; returning false leaves the event unconsumed.
        if (item.getItemId() == R.id.action_settings) {
            AnalyticsEvents.logLocationEvent("ProfileFragment", "settings_click");
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            // The extras are sent only when a verification status exists; the settings screen
            // opens either way.
            if (viewModel.getUser().getVerificationStatus() != null) {
                intent.putExtra("verification_status", viewModel.getUser().getVerificationStatus().toString());
                intent.putExtra("totalViewsCount", viewModel.getUser().getTotalViewsCount());
                intent.putExtra("isPhoneVerified", viewModel.getUser().isPhoneVerified());
                intent.putExtra("gemsStatus", viewModel.getUser().getGemsVerificationStatus());
                // getFeatures().getGEMS() is dereferenced, so features must be set whenever a
                // verification status exists.
                intent.putExtra("isGemsFeatureUnlocked", viewModel.getUser().getFeatures().getGEMS().name());
            }
            // Settings reports back as 10034, the same code as the verification screen, so
            // onActivityResult applies its status extras in the same way.
            startActivityForResult(intent, 10034);
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A different signed-in user than the one loaded means a fresh fragment on tab 2 replaces
        // this one.
        if (session.getAuthentication().getUserId() != null && viewModel.getUserId() != null && !viewModel.getUserId().equals(session.getAuthentication().getUserId())) {
            // Example: loaded id "A" while the session now holds "B" leads to the replacement;
            // when either id is null, this fragment is kept.
            requireActivity().getSupportFragmentManager().beginTransaction().remove(this).add(R.id.main_content, newInstance(2), "ProfileFragment").commit();
        }
        refreshOnResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty view's button reports through the same ClickHandler, which reloads on
        // empty_button.
        binding.emptyView.setClickHandler(clickHandler);
        // Created before setupContent, which observes it; onDestroyView expects it to be non-null.
        networkMonitor = new ConnectivityMonitor(requireContext());
        // The user id decides between the full screen and the blocked state; setupContent also
        // registers the monitor that triggers the load.
        if (session.getAuthentication().getUserId() != null) {
            setupContent();

            // Favorites and notifications are wired for guests too; the count links are wired only
            // for named users below.
            binding.header.favoritesButton.setOnClickListener(clickHandler);
            view.findViewById(R.id.toolbar_notifications).setOnClickListener(clickHandler);
            // Anonymous users and a missing user type get the guest header without the count
            // links.
            if (session.getAuthentication().userType != null && !session.getAuthentication().userType.equals("anonymous")) {
                // A named user's screen starts in the loading state.
                viewModel.showLoading();
                binding.header.followersCount.setOnClickListener(clickHandler);
                binding.header.followersText.setOnClickListener(clickHandler);
                binding.header.followingCount.setOnClickListener(clickHandler);
                binding.header.followingText.setOnClickListener(clickHandler);
                binding.header.gemsText.setOnClickListener(clickHandler);
                binding.header.gemsCount.setOnClickListener(clickHandler);
                binding.header.creditsCount.setOnClickListener(clickHandler);
                binding.header.badgesCount.setOnClickListener(clickHandler);
                binding.header.verifiedButton.setOnClickListener(clickHandler);
            } else {
                showGuestState();
            }
        } else {
            // No user id: shows the blocked state with an error screen instead of loading content.
            viewModel.showBlockedUserState();
            // This path skips setupContent, so the empty-screen observer is added here separately.
            viewModel.getEmptyScreenEvent().observe(getViewLifecycleOwner(), new Observer<EmptyViewModel>() {
                @Override
                public void onChanged(EmptyViewModel emptyViewModel) {
                    binding.emptyView.setViewModel(emptyViewModel);
                }
            });
            binding.header.favoritesButton.setOnClickListener(clickHandler);
            viewModel.showErrorState(true);
        }
    }


    /**
     * Shared listener for the header, toolbar and empty-view buttons: it filters rapid clicks
     * first, then dispatches on the view id.
     */
    public class ClickHandler implements View.OnClickListener {
        // Mis-clicking prevention, using threshold of 600 ms
        private static final int MIN_CLICK_INTERVAL = 600;
        /**
         * Starts at 0, so the first click passes unless the device has been up for less than 600
         * ms.
         */
        private long lastClickTime;

        @Override
        public final void onClick(View v) {
            long now = SystemClock.uptimeMillis();
            long elapsed = now - lastClickTime;
            // Updated even when the click is dropped, so steady repeated tapping keeps every tap
            // ignored.
            lastClickTime = now;
            // Example: taps at 1000, 1500 and 2000 ms; the first passes if nothing came in the 600
            // ms before it, the second comes 500 ms later and is dropped, and the third comes 500
            // ms after the dropped tap and is dropped too.
            if (elapsed <= MIN_CLICK_INTERVAL) {
                return;
            }
            handleViewClick(v);
        }

        public void handleViewClick(View v) {
            Intent intent;

            switch (v.getId()) {
                case R.id.img_social:
                    // The social icon's tag must hold its SocialProfiles entry.
                    SocialProfiles profile = (SocialProfiles) v.getTag();
                    AnalyticsEvents.logSocialIconClick("PROFILE", profile.getType());

                    String url = profile.getUrl();
                    if (url != null && !url.isEmpty()) {
                        if (!url.contains("https")) {
                            url = "https://" + url;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                    break;
                case R.id.toolbar_notifications:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "notification_bell_click");
                    // The notifications screen opens only when the isEmpty flag is false;
                    // otherwise an error toast shows.
                    if (!viewModel.getIsEmpty().get()) {
                        intent = new Intent(getContext(), NotificationActivity.class);
                        startActivityForResult(intent, 69);
                    } else {
                        Toast.makeText(getContext(), R.string.text_api_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.empty_button:
                    // Passing null reloads with no user id.
                    viewModel.setUserIdAndLoad(null);
                    break;
                case R.id.followers_count:
                case R.id.followers_text:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "follower_count_click");
                    intent = new Intent(getContext(), FollowActivity.class);
                    intent.putExtra("type", "Followers");
                    intent.putExtra("INTENT_EXTRA_USERNAME", viewModel.getUser().getUsername());
                    intent.putExtra("INTENT_EXTRA_USER_ID", viewModel.getUserId());
                    // Both follow lists use code 5, so onActivityResult can reload the profile
                    // when they ask for it.
                    startActivityForResult(intent, 5);
                    break;
                case R.id.following_count:
                case R.id.following_text:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "following_count_click");
                    intent = new Intent(getContext(), FollowActivity.class);
                    intent.putExtra("type", "Following");
                    intent.putExtra("INTENT_EXTRA_USERNAME", viewModel.getUser().getUsername());
                    intent.putExtra("INTENT_EXTRA_USER_ID", viewModel.getUserId());
                    startActivityForResult(intent, 5);
                    break;
                case R.id.verified_btn:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "verification_badge_click");
                    // The badge opens verification only when a status is known; its result shares
                    // code 10034 with settings.
                    if (viewModel.getUser().getVerificationStatus() != null) {
                        intent = new Intent(getActivity(), ProfileVerificationActivity.class);
                        intent.putExtra("verification_status", viewModel.getUser().getVerificationStatus().toString());
                        startActivityForResult(intent, 10034);
                    }
                    break;
                case R.id.my_fav_sound_button:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "favorites_click");
                    intent = new Intent(getContext(), FavoritesActivity.class);
                    startActivity(intent);
                    break;
                case R.id.badges_count:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "badges_click");
                    intent = new Intent(getContext(), BadgesActivity.class);
                    startActivity(intent);
                    break;
                case R.id.credits_count:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "credits_click");
                    intent = new Intent(getContext(), CreditsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.gems_count:
                    AnalyticsEvents.logLocationEvent("ProfileFragment", "gems_click");
                    intent = new Intent(getContext(), GemsActivity.class);
                    // The gems screen reports its new count back as 10036.
                    startActivityForResult(intent, 10036);
                    break;
                default:
                    // Any unlisted view id is sent to the host as action 6 with no item and
                    // position -1.
                    if (callback != null) {
                        AnalyticsEvents.logNotificationClick("PROFILE");
                        callback.onItemAction(null, -1, 6);
                    }
                    break;
            }
        }
    }

    /**
     * Hides all count and follow views and sends the login button to LoginActivity, whose result
     * arrives as 10024.
     */
    public void showGuestState() {

        binding.header.creditsCount.setVisibility(View.GONE);
        binding.header.gemsCount.setVisibility(View.GONE);
        binding.header.badgesCount.setVisibility(View.GONE);
        binding.header.gemsGroup.setVisibility(View.GONE);
        binding.header.gemsSeparator.setVisibility(View.GONE);
        binding.header.followersCount.setVisibility(View.GONE);
        binding.header.followersText.setVisibility(View.GONE);
        binding.header.followingText.setVisibility(View.GONE);
        binding.header.followingCount.setVisibility(View.GONE);
        binding.header.followLayout.setVisibility(View.GONE);
        binding.header.gemsText.setVisibility(View.GONE);
        // The observer is bound to the view's lifecycle, so the guest path adds it again each time
        // the view is created.
        viewModel.getLoginEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                AnalyticsEvents.logLocationEvent("ProfileFragment", "sign_up_click");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("RETURN_RESULT", true);
                startActivityForResult(intent, 10024);
            }
        });
    }
}
