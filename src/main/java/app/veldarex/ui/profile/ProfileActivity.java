/*
 * Shows one user's profile screen, either the signed-in user's own or someone else's, keyed by the
 * user id passed in the launching intent. onCreate reads the intent, sets up the header buttons
 * for the own-profile, other-profile or signed-out case, and starts the first load through
 * ProfileViewModel. onPostCreate then subscribes to the view model's events in observeViewModel,
 * which builds the tab pager and reacts to toasts, shimmer, edit requests and connectivity.
 * Results from the follow-list, edit, settings and login screens return through onActivityResult,
 * and finishWithResult reports follow and refresh state back to the caller. A chat thread with the
 * profile user is created through ChatSDK whenever the view model posts its friends event.
 */
package app.veldarex.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.VideoType;
import app.veldarex.data.models.Image;
import app.veldarex.databinding.ActivityProfileBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.badges.EarnedBadgesActivity;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.profile.drafts.DraftVideosFragment;
import app.veldarex.ui.profile.editprofile.EditProfileActivity;
import app.veldarex.ui.profile.favorites.FavoritesActivity;
import app.veldarex.ui.profile.follow.FollowActivity;
import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;
import app.veldarex.ui.profile.videos.ProfileVideoListFragment;
import app.veldarex.ui.profile.uploads.ProfileVideosFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ConnectivityMonitor;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.EmptyViewModel;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.views.dialog.ActionDialogFragment.ConfirmListener;

import com.remush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.dao.UserThreadLinkDao;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class ProfileActivity extends InjectableViewModelActivity<ProfileViewModel, ActivityProfileBinding> implements ItemActionListener, ConfirmListener,
        SocialLinksBottomSheetDialog.LinkClickListener {

    /**
     * Request code for OtherSettingsActivity; onActivityResult tells results apart by comparing
     * against this value and the literals 4, 5 and 10024, so the four must stay distinct.
     */
    private static int settingsRequestCode = 1;
    /**
     * Passed to AppUtils.showToast whenever the view model posts a toast message.
     */
    @Inject
    ThemeViewModel messageHelper;
    /**
     * Source of the signed-in user's id and user type; nearly every branch compares that id with
     * profileUserId to decide between own-profile and other-profile behaviour.
     */
    @Inject
    AppPreferences sessionManager;
    /**
     * Created in onCreate, observed in observeViewModel and detached in onDestroy; onDestroy
     * dereferences it without a null check, so it must be created before anything else in onCreate
     * can fail.
     */
    ConnectivityMonitor networkMonitor;
    /**
     * One shared instance handles every header button, so its 600 ms debounce spans all buttons:
     * tapping Followers then Following 300 ms later drops the second tap.
     */
    ProfileClickListener clickListener = new ProfileClickListener();
    /**
     * Taken from the INTENT_EXTRA_USER_ID extra and may be null; a null id, or a null signed-in
     * id, sends onCreate and onPostCreate down the sign-in-required path, and code reached only
     * through the other paths relies on it being non-null.
     */
    private String profileUserId;
    /**
     * Set only when onCreateOptionsMenu inflates the menu, which happens when viewing another
     * user's profile; it stays null otherwise, and the hide-menu callback checks for that.
     */
    private Menu optionsMenu;
    /**
     * True when the launching intent carries FOLLOW_USER, as the relaunch after a successful login
     * from the follow dialog does, so the follow is carried out without a second tap.
     */
    private boolean followUserOnLoad = false;
    private Thread chatThread;
    /**
     * Subscriptions for thread creation and metadata push; onDestroy disposes whichever ones are
     * still live.
     */
    private Disposable threadDisposable, pushDisposable;

    /**
     * Asks the view model to follow the loaded user, then waits for the success event once: on
     * success it marks the view model blocked, which makes finishWithResult add ARG_REFRESH, and
     * removes the observer so a later success event does not mark it again through this
     * registration.
     */
    private void syncFollowState() {
        viewModel.followUser(viewModel.getUser());

        viewModel.getFollowSuccessEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.setBlocked(true);
                viewModel.getFollowSuccessEvent().removeObserver(this);
            }
        });
    }

    /**
     * Builds the tab pager once the profile is known: two tabs for another user, three (with
     * drafts) for the own profile. The whole body sits in a try block whose catch swallows every
     * exception, so a failure part-way, such as a missing tab, leaves the remaining setup undone
     * without any message.
     */
    private void setupTabs() {
        try {

            //tabs with view pager

            if (binding.pagerBinding.getRoot() != null)
                binding.pagerBinding.getRoot().setVisibility(View.GONE);

            // Callers reach this only after checking that profileUserId and the signed-in id are
            // both non-null, so equals cannot throw here.
            boolean isSameUser = profileUserId.equals(sessionManager.getAuthentication().getUserId());
            binding.viewPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager(), profileUserId, isSameUser));
            binding.headerView.tabLayout.setupWithViewPager(binding.viewPager);
            // A limit of 2 keeps two pages on each side of the current one, which with at most
            // three tabs keeps every page fragment alive, so the tag lookups in onPageSelected can
            // find them.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.headerView.tabLayout.getTabAt(0).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.library_state_list_drawable);
            binding.headerView.tabLayout.getTabAt(1).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.heart_state_list_drawable);
            // The first tab is shown without a page-selected callback, so its screen view is
            // logged here, named by whether the profile is the user's own.
            AnalyticsEvents.logScreenView(isSameUser ? "PostVideoListFragment" : "ProfileVideoListFragment", isSameUser ? "PostVideoListFragment" : "ProfileVideoListFragment");
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // refresh the liked videos when the own profile's second tab is shown
                    if (position == 1) {
                        // The liked-videos refresh is only for the own profile; the null checks
                        // keep the equals call from throwing when either id is missing.
                        if (sessionManager.getAuthentication().getUserId() != null && viewModel.getUserId() != null) {
                            if (viewModel.getUserId().equals(sessionManager.getAuthentication().getUserId())) {
                                // Looks the page fragment up by the "android:switcher:<pager
                                // id>:<position>" tag; if none is registered under that tag the
                                // refresh is skipped.
                                Fragment found = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
                                if (found != null) {
                                    ProfileVideoListFragment fragment1 = (ProfileVideoListFragment) found;
                                    // removeDeletedVideos runs only when the page's view model
                                    // type is LIKED_VIDEO, so a page 1 of another type is left as
                                    // it is.
                                    if (fragment1.viewModel.getType() != null && fragment1.viewModel.getType().equals(VideoType.LIKED_VIDEO)) {
                                        fragment1.removeDeletedVideos();
                                    }
                                }
                            }
                        }
                    }

                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
                    // Both labels start empty, so a position outside 0 to 2 would log a screen
                    // view with empty category and action.
                    String category = "";
                    String action = "";
                    // log the shown tab as a screen view

                    if (position == 0) {
                        // Page 0 is labelled by owner: "PostVideoListFragment" on the own profile
                        // and "ProfileVideoListFragment" for someone else, matching the initial
                        // log in setupTabs.
                        if (profileUserId.equals(sessionManager.getAuthentication().getUserId())) {
                            ProfileVideosFragment fr = ((ProfileVideosFragment) fragment);
                            category = "PostVideoListFragment";
                            action = "PostVideoListFragment";
                        } else {
                            ProfileVideoListFragment fr = ((ProfileVideoListFragment) fragment);
                             category = "ProfileVideoListFragment";
                             action = "ProfileVideoListFragment";
                        }

                    }

                    // The liked tab shares the list fragment's category, and the enum name
                    // LIKED_VIDEO as the action tells it apart from the uploads list.
                    if (position == 1) {
                        ProfileVideoListFragment fr = ((ProfileVideoListFragment) fragment);
                        category = "ProfileVideoListFragment";
                        action = VideoType.LIKED_VIDEO.name();
                    }

                    if (position == 2) {
                        DraftVideosFragment fr = ((DraftVideosFragment) fragment);
                       category = "DraftVideosFragment";
                       action = "DraftVideosFragment";
                    }

                    AnalyticsEvents.logScreenView(category, action);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Only your own profile has a drafts tab, so getTabAt(2) is called only in that case.
            if (profileUserId.equals(sessionManager.getAuthentication().getUserId())) {
                binding.headerView.tabLayout.getTabAt(2).setCustomView(R.layout.profile_tab_item_view).setIcon(R.drawable.draft_state_list_drawable);
                // Logged once at setup, separately from any page selection.
                AnalyticsEvents.logScreenView("DraftVideosFragment", "DraftVideosFragment");
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Registers, once per activity, an observer on the view model's friends event; every emission
     * creates a new chat thread with the profile user, storing whether the friendship is mutual in
     * the thread metadata, and then opens the chat. The observer is bound to this activity's
     * lifecycle, so events posted after destruction are not delivered.
     */
    private void createChatThread() {
        viewModel.getFriendsEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean mutual) {
                // Resolves the chat SDK user from the profile user's UId, which needs the profile
                // to be loaded by the time the event arrives.
                User user = ChatSDK.core().getUserNowForEntityID(viewModel.getUser().getUId());
                // The empty name and ThreadType.None come from the call itself;
                // observeOn(RX.main()) moves the result onto the main thread before the activity's
                // state is touched.
                threadDisposable = ChatSDK.thread().createThread("", Collections.singletonList(user), ThreadType.None, null, null, Collections.singletonMap("isMutualThread", mutual)).observeOn(RX.main())
                        .subscribe(new Consumer<Thread>() {
                            @Override
                            public void accept(Thread thread) throws Exception {
                                chatThread = thread;
                                // Metadata and the muted flag are set and saved with update()
                                // before pushThreadMeta, so the pushed metadata already carries
                                // isMutualThread; a thread between users who are not mutual starts
                                // muted.
                                thread.setMetaValue("isMutualThread", mutual);
                                if (!mutual) {
                                    thread.setMuted(true);
                                }
                                thread.update();
                                // Once the metadata push finishes, OpenChatAction opens the chat
                                // for this thread; push errors go to IgnoreErrorConsumer rather
                                // than reaching the user.
                                pushDisposable = ChatSDK.thread().pushThreadMeta(thread)
                                        .subscribe(new OpenChatAction(ProfileActivity.this, thread), new IgnoreErrorConsumer(ProfileActivity.this));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        });
            }
        });
    }

    @Override
    public void onItemAction(Object item, int action, int modifier) {

    }

    @Override
    public void onLinkClicked(String socialPlatform) {
        Intent intent = null;
        switch (socialPlatform) {
            case "instagram":
                String instagramUri = viewModel.getInstagramLink();
                if (instagramUri == null || instagramUri.isEmpty())
                    return;

                if (!instagramUri.contains("https")) {
                    instagramUri = "https://" + instagramUri;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUri));
                break;
            case "youtube":
                String urlYoutube = viewModel.getYoutubeLink();
                if (urlYoutube == null || urlYoutube.isEmpty())
                    return;

                if (!urlYoutube.contains("https")) {
                    urlYoutube = "https://" + urlYoutube;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlYoutube));
                break;

            case "twitter":
                String twitterUri = viewModel.getTwitterLink();
                if (twitterUri == null || twitterUri.isEmpty())
                    return;

                if (!twitterUri.contains("https")) {
                    twitterUri = "https://" + twitterUri;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUri));
                break;
        }
        if(intent!= null){
            startActivity(intent);
        }

    }

    /**
     * Debounces taps on the profile header and then routes each one by view id.
     */
    public class ProfileClickListener implements View.OnClickListener {
        private long lastClickTime;

        @Override
        public final void onClick(View v) {
            // mis-clicking prevention, using threshold of 600 ms
            long now = SystemClock.uptimeMillis();
            // lastClickTime is updated even for dropped taps, so a run of fast taps keeps being
            // dropped: taps at 1000, 1500 and 2200 ms give gaps of 500 (dropped) and 700
            // (handled). It starts at 0, so the first tap passes whenever uptime is above 600 ms.
            long elapsed = now - lastClickTime;
            lastClickTime = now;
            if (elapsed <= 600) {
                return;
            }
            handleClick(v);
        }

        public void handleClick(View view) {
            switch (view.getId()) {
                // Opens the social-links sheet; this activity implements its LinkClickListener,
                // and onLinkClicked handles the choice.
                case R.id.social_profiles_button:

                    SocialLinksBottomSheetDialog bsDialogTwitter =
                            SocialLinksBottomSheetDialog.newInstance();
                    bsDialogTwitter.show(getSupportFragmentManager(), "SocialLinksBottomSheetDialog");
                    return;
                case R.id.my_fav_sound_button:

                    Intent intent = new Intent(getBaseContext(), FavoritesActivity.class);

                    startActivity(intent);
                    return;
                // Reads the username and userId fields directly, so the profile must have loaded
                // before this is tapped.
                case R.id.badges_count:

                    Intent intentBadges = new Intent(ProfileActivity.this, EarnedBadgesActivity.class);
                    intentBadges.putExtra("username", viewModel.getUser().username);
                    intentBadges.putExtra("userId", viewModel.getUser().userId);
                    startActivity(intentBadges);
                    return;
                case R.id.credits_count:

                    Intent intentCredits = new Intent(getApplicationContext(), CreditsActivity.class);
                    startActivity(intentCredits);
                    return;
                // A null or "anonymous" user type opens the login prompt instead of following;
                // only a signed-in, non-anonymous user reaches syncFollowState.
                case R.id.follow_user:
                    if (viewModel.getAppPref().getAuthentication().getUserType() != null) {
                        if (!viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
                            syncFollowState();
                        } else {
                            showLoginDialog();
                        }
                    } else {
                        showLoginDialog();
                    }

                    return;

                // Both the count and its label open the follower list; request code 5 makes
                // onActivityResult reload the profile when the list returns ARG_REFRESH.
                case R.id.followers_count:
                case R.id.followers_text:
                    Intent intentFollowers = new Intent(getApplicationContext(), FollowActivity.class);
                    intentFollowers.putExtra("type", "Followers");
                    intentFollowers.putExtra("showFollowers", viewModel.getFollowersVisible());
                    intentFollowers.putExtra("INTENT_EXTRA_USERNAME", viewModel.getUser().getUsername());
                    intentFollowers.putExtra("INTENT_EXTRA_USER_ID", viewModel.getUserId());
                    ProfileActivity.this.startActivityForResult(intentFollowers, 5);
                    return;

                case R.id.following_count:
                case R.id.following_text:
                    Intent intentFollowing = new Intent(getApplicationContext(), FollowActivity.class);
                    intentFollowing.putExtra("type", "Following");
                    intentFollowing.putExtra("showFollowing", viewModel.getFollowingVisible());
                    intentFollowing.putExtra("INTENT_EXTRA_USERNAME", viewModel.getUser().getUsername());
                    intentFollowing.putExtra("INTENT_EXTRA_USER_ID", viewModel.getUserId());
                    ProfileActivity.this.startActivityForResult(intentFollowing, 5);
                    return;


                // The empty view's button shares this id for different purposes, so it refetches
                // only when its label is the retry text; any other label does nothing here.
                case R.id.empty_button:
                    if (((Button) view).getText().toString().equals(getString(R.string.action_retry))) {
                        viewModel.fetchUser(profileUserId);
                    }
                    return;

            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile;
    }

    @Override
    public Class<ProfileViewModel> getViewModel() {
        return ProfileViewModel.class;
    }

    /**
     * Returns the first of the current user's threads that contains both users, or null if none
     * does. The list must hold at least two users, since the first two entries are read
     * unconditionally, and only those two are checked.
     */
    public Thread findThreadWithUsers(List<User> users) {
        List<Thread> threadList = getUserThreads();

        for (Thread t : threadList) {
            if (t.containsUser(users.get(0)) && t.containsUser(users.get(1))) {
                return t;
            }
        }

        return null;
    }

    /**
     * Gathers every thread linked to the current chat user through the local UserThreadLink rows,
     * one entry per link row, in the order the query returns them; needs ChatSDK.currentUser() to
     * be non-null.
     */
    public List<Thread> getUserThreads() {
        List<UserThreadLink> l = DaoCore.fetchEntitiesWithProperty(UserThreadLink.class, UserThreadLinkDao.Properties.UserId, ChatSDK.currentUser().getId());
        List<Thread> list = new ArrayList<>();

        for (UserThreadLink l2 : l) {
            list.add(l2.getThread());
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 5 comes from the follower and following lists; when they report a change, the
        // profile is reloaded and the view model marked blocked so finishWithResult passes
        // ARG_REFRESH on to this screen's caller.
        if (requestCode == 5 && data != null) {
            if (data.getBooleanExtra("ARG_REFRESH", false)) {
                viewModel.loadProfile();
                viewModel.setBlocked(true);
            }
        } else if (requestCode == 4 && data != null) {
            viewModel.getUser().setUsername(data.getStringExtra("username"));
            viewModel.getUser().setDisplayName(data.getStringExtra("displayName"));
            if (data.getStringExtra("displayName") != null)
                binding.headerView.displayNameText.setText(data.getStringExtra("displayName"));
            viewModel.getUser().setCaption(data.getStringExtra("bio"));
            viewModel.getUser().setAvatar(data.<Image>getParcelableExtra("avatar"));

        } else if (requestCode == settingsRequestCode && data != null) {
            // Copies the settings screen's two toggles onto the loaded preferences, with false
            // when an extra is missing.
            viewModel.getUser().getPreferences().setHidePosts(data.getBooleanExtra("isHidePosts", false));
            viewModel.getUser().getPreferences().setShowPostNotifications(data.getBooleanExtra("isShowPostNotification", false));
        }
        else if(requestCode == 10024 && data!=null ){

            // Code 10024 is the login started from the follow prompt: the screen is replaced by a
            // fresh copy for the same user with FOLLOW_USER set, so the follow runs after sign-in
            // with the new session. A null data intent (for example a cancelled login) matches
            // none of these branches and changes nothing.
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("INTENT_EXTRA_USER_ID", profileUserId);
            intent.putExtra("FOLLOW_USER", true);
            finish();
            startActivity(intent);
        }
    }

    /**
     * Shows a custom sign-in prompt naming the profile user; Login starts LoginActivity with
     * RETURN_RESULT and request code 10024, whose result onActivityResult turns into a relaunch
     * that follows the user.
     */
    private void showLoginDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.login_to_continue_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        TextView username =  v.findViewById(R.id.username);
        username.setText("Please Sign In to follow "+viewModel.getUser().getUsername());

        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);

                intent.putExtra("RETURN_RESULT", true);
                ProfileActivity.this.startActivityForResult(intent, 10024);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Goes through finishWithResult instead of the default back handling so the caller always
     * receives this screen's result extras.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Setup order matters: the network monitor and user id are set before any branch uses them,
     * the friends observer is registered before loading begins, and the header's button visibility
     * is chosen from whose profile this is and whether someone is signed in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.headerView.toolbar);
        this.getSupportActionBar().setTitle(null);

        // create ConnectionLiveData
        networkMonitor = new ConnectivityMonitor(getBaseContext());

        getIntent().getStringExtra("INTENT_EXTRA_USERNAME");
        profileUserId = getIntent().getStringExtra("INTENT_EXTRA_USER_ID");
        // Both ids are set to the profile being viewed; onCreateOptionsMenu and the page listener
        // later compare getUserId() with the signed-in id.
        viewModel.setUserId(profileUserId);
        viewModel.setProfileId(profileUserId);

        followUserOnLoad = getIntent().getBooleanExtra("FOLLOW_USER", false);

        this.createChatThread();
        if (followUserOnLoad) {
            viewModel.setFollowOnLoad(true);
        }
        // Three outcomes: own profile, another user's profile, or a missing id on either side,
        // which shows the sign-in-required error view instead.
        if (profileUserId != null && sessionManager.getAuthentication().getUserId() != null) {
            if (profileUserId.equals(sessionManager.getAuthentication().getUserId())) {
                // An anonymous or typeless own session skips loadData and only hides the stats
                // through showLoginScreen.
                if(sessionManager.getAuthentication().userType!=null && !sessionManager.getAuthentication().userType.equals("anonymous")) {

                    viewModel.loadData();
                    binding.headerView.creditsCount.setOnClickListener(clickListener);
                }else{

                    showLoginScreen();
                }
               binding.headerView.favSoundButton.setVisibility(View.VISIBLE);
               binding.headerView.favSoundButton.setOnClickListener(clickListener);
               binding.headerView.followButton.setVisibility(View.GONE);
               binding.headerView.unfollowButton.setVisibility(View.GONE);
               binding.headerView.socialProfilesButton.setVisibility(View.GONE);
               binding.headerView.favSoundButton.setOnClickListener(clickListener);

            } else {
                viewModel.loadData();
                binding.headerView.followButton.setVisibility(View.VISIBLE);
                binding.headerView.unfollowButton.setVisibility(View.GONE);

                binding.headerView.followButton.setOnClickListener(clickListener);
                binding.headerView.favSoundButton.setVisibility(View.GONE);
                binding.headerView.creditsCount.setVisibility(View.GONE);
                binding.headerView.socialProfilesButton.setVisibility(View.VISIBLE);
                // With FOLLOW_USER set, the follow request goes out at once rather than waiting
                // for a tap.
                if (followUserOnLoad) {
                    syncFollowState();
                }
            }
            binding.headerView.socialProfilesButton.setOnClickListener(clickListener);
            binding.emptyView.setViewModel(viewModel.getEmptyViewModel());
            binding.emptyView.setClickListener(clickListener);
            binding.errorView.setClickListener(clickListener);
            binding.headerView.followersCount.setOnClickListener(clickListener);
            binding.headerView.followersText.setOnClickListener(clickListener);
            binding.headerView.followingCount.setOnClickListener(clickListener);
            binding.headerView.followingText.setOnClickListener(clickListener);
            binding.headerView.badgesCount.setOnClickListener(clickListener);
        } else {

            viewModel.showSignInRequired();

            viewModel.getEmptyScreenEvent().observe(this, new Observer<EmptyViewModel>() {
                @Override
                public void onChanged(EmptyViewModel emptyViewModel) {
                    binding.errorView.setViewModel(emptyViewModel);
                }
            });
            viewModel.setEmptyVisible(true);
        }
        // Opens an existing thread between the profile user and the current chat user if one is
        // found; otherwise the view model is asked to open a chat. Analytics are logged before the
        // UId check, so a tap with no UId is still counted but does nothing else.
        binding.headerView.chatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                app.veldarex.data.models.User poster = viewModel.getUser();
                String uid = poster.getUId();
                AnalyticsEvents.logChatWithUserClick(poster.getUserId(), ProfileActivity.class.getSimpleName());
                if (uid != null) {

                    User u1 = ChatSDK.core().getUserNowForEntityID(uid);
                    User u2 = ChatSDK.currentUser();
                    List<User> users = new ArrayList<User>();
                    users.add(u1);
                    users.add(u2);
                    Thread thread1 = findThreadWithUsers(users);
                    if (thread1 != null)
                        ChatSDK.ui().startChatActivityForID(ProfileActivity.this, thread1.getEntityID());
                    else
                        viewModel.openChat(uid, ChatSDK.currentUserID());

                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (sessionManager.getAuthentication().getUserId() != null && !sessionManager.getAuthentication().getUserId().equals(viewModel.getUserId())) {
            getMenuInflater().inflate(R.menu.menu_profile, menu);
            this.optionsMenu = menu;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's connectivity observers and disposes any live thread
        // subscriptions so their callbacks no longer run.
        networkMonitor.removeObservers(this);
        if (threadDisposable != null && !threadDisposable.isDisposed()) {
            threadDisposable.dispose();
        }

        if (pushDisposable != null && !pushDisposable.isDisposed()) {
            pushDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                // Settings open only once the user's preferences have loaded, because
                // openOtherSettings reads them without null checks.
                if (viewModel.getUser().getPreferences() != null)
                    openOtherSettings();

                break;
            case android.R.id.home:
                finishWithResult();
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // With ARG_SYNC_FOLLOW in the launching intent, the view model's hasLoaded flag is set to
        // true before observeViewModel runs.
        if (getIntent().getBooleanExtra("ARG_SYNC_FOLLOW", false)) {
            viewModel.hasLoaded = true;
        }

        // observeViewModel dereferences profileUserId, so it runs only when that id and a signed-in
        // user id are both present.
        if(profileUserId != null && sessionManager.getAuthentication().getUserId() != null) {
            observeViewModel();
        }else{
            viewModel.showSignInRequired();

            viewModel.getEmptyScreenEvent().observe(this, new Observer<EmptyViewModel>() {
                @Override
                public void onChanged(EmptyViewModel emptyViewModel) {
                    binding.errorView.setViewModel(emptyViewModel);
                }
            });
            viewModel.setEmptyVisible(true);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Hides the stats, bio and follow controls for a session with no real account, and starts
     * LoginActivity each time the view model posts its login event.
     */
    public void showLoginScreen() {
        binding.headerView.creditsCount.setVisibility(View.GONE);
        binding.headerView.badgesCount.setVisibility(View.GONE);
        binding.headerView.creditsLabel.setVisibility(View.GONE);
        binding.headerView.badgesLabel.setVisibility(View.GONE);
        binding.headerView.followersCount.setVisibility(View.GONE);
        binding.headerView.followersText.setVisibility(View.GONE);
        binding.headerView.followingText.setVisibility(View.GONE);
        binding.headerView.followingCount.setVisibility(View.GONE);
        binding.headerView.bioText.setVisibility(View.GONE);
        binding.headerView.favSoundButton.setVisibility(View.GONE);
        binding.headerView.followButton.setVisibility(View.GONE);
        binding.headerView.unfollowButton.setVisibility(View.GONE);

        viewModel.getLoginEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent intent = new Intent(getBaseContext(),
                        LoginActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Always finishes with RESULT_OK, adding ARG_REFRESH when a follow or list change marked the
     * view model blocked, echoing ARG_FROM_SEARCH, and, when the caller asked for follow sync,
     * adding RESULT_OBJECT with the user's id and current following state.
     */
    void finishWithResult() {
        Intent returnIntent = new Intent();

        if (viewModel.isBlocked()) {
            returnIntent.putExtra("ARG_REFRESH", true);
        }
        if (getIntent().getBooleanExtra("ARG_FROM_SEARCH", false))
            returnIntent.putExtra("ARG_FROM_SEARCH", true);

        if (getIntent().getBooleanExtra("ARG_SYNC_FOLLOW", false)) {
            returnIntent.putExtra("RESULT_OBJECT", true);
            returnIntent.putExtra("ARG_FOLLOWING", viewModel.getUser().getIsFollowing());
            // write userid has changed state
            returnIntent.putExtra("INTENT_EXTRA_USER_ID", viewModel.getUser().getUserId());
        }
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Sends the current preferences and user identity to the settings screen; its result comes
     * back under settingsRequestCode and is applied in onActivityResult.
     */
    public void openOtherSettings() {
        Intent intent = new Intent(this, OtherSettingsActivity.class);
        intent.putExtra("userId", profileUserId);
        intent.putExtra("showPostNotifications", viewModel.getUser().getPreferences().getShowPostNotifications());
        intent.putExtra("hidePosts", viewModel.getUser().getPreferences().getHidePosts());
        intent.putExtra("isReported", viewModel.getUser().getPreferences().getReported());
        intent.putExtra("username", viewModel.getUser().username);
        startActivityForResult(intent, settingsRequestCode);
    }

    /**
     * Connects every view-model event to the UI; called from onPostCreate only when both the
     * profile id and the signed-in id are present.
     */
    void observeViewModel() {

        showSnackBar(viewModel.getSnackbarMessage());
        showResSnackBar(viewModel.getSnackbarResMessage());

        // The own profile builds its tabs at once; another user's profile waits for the reload
        // event so the tabs and chat button come after the profile data.
        if (profileUserId.equals(sessionManager.getAuthentication().getUserId())) {
            setupTabs();
        } else {


            viewModel.getReloadEvent().observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {

                    setupTabs();

                    // The chat button appears only for a signed-in, non-anonymous user viewing
                    // someone else's profile, and only if the chat SDK already knows the profile
                    // user.
                    if (sessionManager.getAuthentication().getUserType() != null && !sessionManager.getAuthentication().getUserType().equals("anonymous") && profileUserId != null && sessionManager.getAuthentication().getUserId() != null && !profileUserId.equals(sessionManager.getAuthentication().getUserId())) {
                        User user = ChatSDK.core().getUserNowForEntityID(viewModel.getUser().getUId());
                        if (user != null)
                            binding.headerView.chatButton.setVisibility(View.VISIBLE);

                    }

                }
            });
        }

        viewModel.getHideMenu().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                try {
                    // optionsMenu is null on the own profile, and the catch also covers a menu
                    // without the action_menu item; a true hide-menu flag hides that item.
                    ObservableBoolean databinded = (ObservableBoolean) observable;
                    if (optionsMenu != null)
                        optionsMenu.findItem(R.id.action_menu).setVisible(!databinded.get());
                } catch (Exception ignored) {

                }
            }

        });

        viewModel.getToastEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {

                AppUtils.showToast(msg, ProfileActivity.this.getBaseContext(), messageHelper);
            }
        });
        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {

                // The shimmer event switches the placeholder layout on while the view model is
                // loading and off when it has finished.
                if (binding.pagerBinding != null && binding.pagerBinding.getRoot() != null)
                    if (isShow) {
                        binding.pagerBinding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.pagerBinding.getRoot().setVisibility(View.GONE);
                    }


            }


        });

        // This event opens EditProfileActivity with the user's current fields and social links;
        // request code 4 routes the result back into onActivityResult.
        viewModel.getIntentMain().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void value) {


                Intent intent = new Intent(getBaseContext(), EditProfileActivity.class);
                intent.putExtra("userId", viewModel.getUser().getUserId());
                intent.putExtra("username", viewModel.getUser().getUsername());
                intent.putExtra("displayName", viewModel.getUser().getDisplayName());
                intent.putExtra("bio", viewModel.getUser().getCaption());
                intent.putExtra("avatar", viewModel.getUser().getAvatar());
                intent.putExtra("instagram", viewModel.getInstagramLink());
                intent.putExtra("twitter", viewModel.getTwitterLink());
                intent.putExtra("youtube", viewModel.getYoutubeLink());
                startActivityForResult(intent, 4);
            }
        });


        viewModel.getEmptyScreenEvent().observe(this, new Observer<EmptyViewModel>() {
            @Override
            public void onChanged(EmptyViewModel emptyViewModel) {
                binding.errorView.setViewModel(emptyViewModel);
            }
        });

        networkMonitor.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {

                if (isConnected) {
                    // getConnected() starts null, so the first connected emission shows no
                    // back-online toast; the toast appears only after a disconnect has been
                    // recorded, while every disconnect emission shows the offline toast.
                    if (viewModel.getConnected() != null && viewModel.getConnected() == false) {

                        Toast.makeText(ProfileActivity.this, R.string.text_back_online, Toast.LENGTH_SHORT).show();
                    }
                    viewModel.setConnected(Boolean.valueOf(true));

                } else {
                    viewModel.setConnected(Boolean.valueOf(false));
                    Toast.makeText(ProfileActivity.this, R.string.text_no_connection, Toast.LENGTH_SHORT).show();
                }
                // On any connectivity change, a signed-in user whose profile is still empty
                // triggers a refetch, which retries a load that failed offline.
                if (sessionManager.getAuthentication().getUserId() != null && viewModel.getIsEmpty().get()) {
                    viewModel.fetchUser(profileUserId);

                }


            }
        });


    }



    @Override
    public void onConfirm(Bundle data) {

    }

    /** Shows each message the view model posts as a snackbar on this screen. */
    private void showSnackBar(app.veldarex.base.StringLiveEvent event) {
        event.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String message) {
                app.veldarex.util.AppUtils.showSnackbar(binding.getRoot(), message);
            }
        });
    }

    /**
     * Same as showSnackBar, but the event carries a string resource id that getString resolves
     * before display.
     */
    private void showResSnackBar(app.veldarex.base.IntegerLiveEvent event) {
        event.observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer messageRes) {
                app.veldarex.util.AppUtils.showSnackbar(binding.getRoot(), getString(messageRes));
            }
        });
    }
}
