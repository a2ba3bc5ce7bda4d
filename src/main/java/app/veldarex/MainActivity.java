/*
 * Hosts the app's bottom-navigation tabs and routes outside entry points (notifications, shared
 * media, pushes, activity results) into them. Four tab fragments are added once and then shown or
 * hidden, while the profile tab is added fresh on each visit and removed when left;
 * currentFragmentTag records which tab is visible and is read by showFragment, navigateToFragment
 * and onBackPressed. Creation checks for in-app updates, starts cache cleanup and, for
 * non-anonymous users, schedules periodic upload sync and counts visit streaks. onPostCreate then
 * picks the first tab, from a notification tag or the INTENT_OBJECT extra. Listeners are paired
 * across the lifecycle: pushReceiver in onStart and onStop, the token listener in onResume and
 * onPause, and the chat hook and update listener in onCreate and onDestroy.
 */
package app.veldarex;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.StringPairListener;
import app.veldarex.data.models.Authentication;
import app.veldarex.databinding.BottomNavigationBinding;
import app.veldarex.fragments.ModalDialogFragment;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.RemoveCache;
import app.veldarex.ui.comments.CommentsBottomSheetFragment;
import app.veldarex.ui.discover.DiscoverFragment;
import app.veldarex.ui.di.HomeMainFragment;
import app.veldarex.ui.profile.ProfileFragment;
import app.veldarex.ui.search.SearchFragment;
import app.veldarex.ui.studio.StudioFragment;
import app.veldarex.util.FileUtils;
import app.veldarex.util.IntentUtils;
import app.veldarex.util.RecorderScrollingBehaviour;
import app.veldarex.util.ScrollingBehaviour;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.SessionViewModel;
import app.veldarex.views.dialog.ActionDialogFragment;
import app.veldarex.works.PostUploadsSyncWorker;

import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.remush.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;
import sdk.chat.core.dao.User;
import sdk.chat.core.hook.Hook;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

/**
 * The activity is its own listener for bottom-navigation selection, for the recorder button click,
 * for Firebase ID token changes and for the number/code pairs chosen in the modal dialog
 * (onPairSelected).
 */
public class MainActivity extends InjectableViewModelActivity<SessionViewModel, BottomNavigationBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        CommentsBottomSheetFragment.ItemClickListener, FirebaseAuth.IdTokenListener, StringPairListener {
    /**
     * Injected store for authentication, profile, visit-streak, invite-popup and nav-bar settings.
     * Most lifecycle methods below read it.
     */
    @Inject
    protected AppPreferences appPreferences;

    @Inject
    FirebaseAuth firebaseAuth;
    /**
     * The same mode value is both checked with isUpdateTypeAllowed and passed to
     * startUpdateFlowForResult, so the type that is checked is the type that is requested.
     */
    private int updateMode = 0;
    /**
     * Holds the chat pushUser subscription from the latest onResume. Each resume overwrites it,
     * and onDestroy disposes only the one held at that point.
     */
    private Disposable disposable;
    /**
     * The behaviour currently attached to the bottom navigation. setNavBarBehaviour(false) and
     * onCreate replace it, and navigateToFragment clears its secondary view on every call.
     */
    private ScrollingBehaviour navBarBehaviour;
    /**
     * The scroll behaviour attached to the recorder layout, paired with navBarBehaviour so that
     * pauseScrolling and resumeScrolling act on both views.
     */
    private RecorderScrollingBehaviour recorderBehaviour;
    private HashMap<String, Integer> fragmentIndices = new HashMap<>();
    /**
     * The tab fragments are built along with the activity. getFragmentByTag falls back to these
     * fields when the fragment manager holds nothing under a tag.
     */
    final Fragment homeFragment = HomeMainFragment.newInstance();
    final Fragment discoverFragment = DiscoverFragment.newInstance();
    final Fragment studioFragment = StudioFragment.newInstance();
    final Fragment searchFragment = SearchFragment.newInstance();
    /**
     * Starts as the home tag, to match the fragment that onCreate shows. A navigation request for
     * the tag already here returns early.
     */
    String currentFragmentTag = "HomeMainFragment";
    /**
     * Set by the first back press on the home tab and cleared two seconds later by a delayed
     * runnable.
     */
    boolean backPressedOnce = false;
    /**
     * Held so the update info query and the listener registered in checkForAppUpdate share one
     * manager, which onResume and onDestroy use too.
     */
    private com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask;
    private InstallStateUpdatedListener installStateListener;
    private AppUpdateManager appUpdateManager;
    /**
     * Set in onCreate when a SYSTEM_NOTIFICATION intent carries JSON metadata with a tag.
     * onPostCreate reads both fields to pick the first tab.
     */
    private boolean fromSystemNotification = false;
    private String notificationTag = null;
    /**
     * Kept so onDestroy removes the same hook instance that onCreate added.
     */
    private Hook chatAuthHook;
    /**
     * While shown, the data pushes MojoreadsFirebaseInstanceIDService broadcasts: a bundle that
     * names a view holds ModalDialogFragment's arguments (a chat push names none).
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The bundle is nested in the intent under the same action string that the
            // IntentFilter in onStart matches.
            Bundle bundle = intent.getBundleExtra("app.veldarex.services.MojoreadsFirebaseInstanceIDService.notification");
            // Bundles without an EXTRA_ACTION_VIEW value are dropped, so chat pushes open no
            // dialog.
            if (bundle != null && bundle.getString("EXTRA_ACTION_VIEW") != null)
                showModalDialog(bundle);
        }
    };

    // Tracks consecutive daily visits; streaks of 10 and 30 days are reported once reached.
    private void recordAppVisit() {
        // The try covers only creating and starting the thread. The preference reads and writes in
        // run happen on that thread after this method returns.
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int visitDay = appPreferences.getLastVisitDay();
                    int visitYear = appPreferences.getLastVisitYear();
                    int visitCount = appPreferences.getVisitCount();

                    Calendar calendar = Calendar.getInstance();
                    int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int currentYear = calendar.get(Calendar.YEAR);

                    // All three stored values at these values are taken to mean no visit has been
                    // recorded, so the count starts at 1 with today's day and year.
                    if (visitDay == -1 && visitYear == -1 && visitCount == 0) {
                        appPreferences.setVisitCount(1);
                        appPreferences.setLastVisitDay(currentDay);
                        appPreferences.setLastVisitYear(currentYear);
                    } else {
                        if (currentYear == visitYear) {
                            // A visit on the day after the stored one extends the streak. For
                            // example, a stored day of 120 with count 4 and today being day 121
                            // gives count 5 and a stored day of 121.
                            if (currentDay - visitDay == 1) {
                                appPreferences.setVisitCount(visitCount + 1);
                                appPreferences.setLastVisitDay(currentDay);
                                // visitCount still holds the count before the increment, so 9 and
                                // 29 mean the streak has just reached 10 or 30, and those values
                                // are logged. Once the 30-day streak is marked complete, onCreate
                                // stops calling this method.
                                if (visitCount == 9 || visitCount == 29) {
                                    viewModel.logAppVisit(visitCount + 1);
                                    if (visitCount == 29)
                                        appPreferences.setVisitStreakCompleted();
                                }
                            } else if (currentDay == visitDay) {
                                // Returning on a repeat visit the same day leaves everything
                                // unchanged, so several launches in one day count once.
                                return;
                            } else {
                                // Any gap of more than one day resets the streak to 1 and stores
                                // today's date.
                                appPreferences.setVisitCount(1);
                                appPreferences.setLastVisitYear(currentYear);
                                appPreferences.setLastVisitDay(currentDay);
                            }
                        } else {
                            // Across a year boundary, a visit counts as consecutive only when the
                            // stored day was 365 or 366, today is day 1 and the year went up by
                            // exactly one. Any other change of year resets the count.
                            if (currentYear - visitYear == 1 && (visitDay == 365 || visitDay == 366) && currentDay == 1) {
                                appPreferences.setVisitCount(visitCount + 1);
                                appPreferences.setLastVisitDay(currentDay);
                                appPreferences.setLastVisitYear(currentYear);
                                if (visitCount == 9 || visitCount == 29) {
                                    viewModel.logAppVisit(visitCount + 1);
                                    if (visitCount == 29)
                                        appPreferences.setVisitStreakCompleted();
                                }
                            } else {
                                appPreferences.setVisitCount(1);
                                appPreferences.setLastVisitYear(currentYear);
                                appPreferences.setLastVisitDay(currentDay);
                            }
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            // Failures to start the thread are reported through the API-exception logger with
            // status 400.
            App.logApiRequestException("unable to record app visit", e.getMessage(), 400, null, null);
        }
    }


    /**
     * Replaces MediaLibrary's selection with a one-item list. The item's title carries the file
     * path and its description carries the kind ("image" or "video"), before VideoOperateActivity
     * is started.
     */
    private void sendMediaMessage(String mediaUrl, String mediaType) {
        List<MediaItem> items = new ArrayList<>();
        MediaItem item = new MediaItem();
        item.visible = true;
        item.title = mediaUrl;
        item.description = mediaType;
        items.add(item);
        MediaLibrary.getInstance(this).setSelectedItems(items);
    }

    // Maps a fragment tag to the position of its bottom navigation item.
    private int tagToMenuIndex(String tag) {
        int tabKey;
        tabKey = -1;
        switch (tag) {
            case "DiscoverFragment":
                tabKey = 0;
                break;
            case "StudioFragment":
                tabKey = 1;
                break;
            case "ProfileFragment":
                tabKey = 2;
                break;
            case "HomeMainFragment":
                tabKey = 3;
                break;
        }
        // The first switch turns a tag into a key, and this one turns the key into a menu
        // position. For example, "StudioFragment" gives key 1 and then position 3,
        // "DiscoverFragment" gives 1, and "ProfileFragment" gives 4. "HomeMainFragment" (key 3)
        // and any unknown tag (key -1) both fall through to position 0.
        switch (tabKey) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                break;
        }
        return 0;
    }

    private String copyToCacheIfNeeded(String filePath) {
        // The copy_file extra defaults to true. Unless the caller passes false, the file is copied
        // to a new generated path, and that path replaces the one given.
        if (getIntent().getBooleanExtra("copy_file", true)) {
            String destination = FileUtils.generatedVideoPath(this);
            FileUtils.copyRecursively(new File(filePath), new File(destination));
            filePath = destination;
        }
        return filePath;
    }

    /**
     * Asks for storage, camera and microphone together. The recorder starts only when all four are
     * granted, and any denial shows a toast.
     */
    private void checkPermissionsAndShoot() {
        final MainActivity activity = this;
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // The editing SDK is set up with its key file just before the recorder
                    // activity opens, and only after all permissions are granted.
                    LanSoEditor.initSDK(getApplicationContext(), "remush_LanSongSDK_android.key");
                    Intent intent = new Intent(activity, ShootVideoActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions,
                    PermissionToken token
            ) {
                // Continuing the request lets Dexter go on to the system permission dialog instead
                // of stopping at the rationale step.
                token.continuePermissionRequest();
            }
        })
                .check();
    }


    /**
     * Runs PostUploadsSyncWorker every 20 minutes while a network connection is present, with
     * exponential backoff starting at 30 seconds when a run asks to retry.
     */
    private void schedulePostUploadSync() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(PostUploadsSyncWorker.class, 20, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .build();

        // Because the work is unique under "postsSync" with REPLACE, each call swaps out the
        // earlier scheduled request rather than adding another one.
        WorkManager.getInstance(getBaseContext())
                .enqueueUniquePeriodicWork("postsSync", ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    private void pauseHomeFragment() {
        try {
            // Only the home tab has a video to pause. Any exception, for example from the cast, is
            // logged and not rethrown.
            if (currentFragmentTag.equals("HomeMainFragment")) {
                Fragment fragment = getFragmentByTag("HomeMainFragment");
                if (fragment != null)
                    ((HomeMainFragment) fragment).pauseCurrentVideo();
            }
        } catch (Exception e) {
            App.logUsername("Crash when pausing fragment home");
        }
    }

    private void checkForAppUpdate() {
        try {
            // The manager and listener are kept in fields, so onResume can query the same manager
            // and onDestroy can unregister this listener.
            appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            installStateListener = new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    // Status 11 is the same value that onResume checks, so the restart snackbar
                    // can appear from either a live state change or a later resume.
                    if (state.installStatus() == 11) {
                        showUpdateSnackbar();
                    }
                }
            };
            appUpdateManager.registerListener(installStateListener);

            appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    Log.v("appUpdateInfo", appUpdateInfo.toString());


                    Log.v("appUpdateInfo", "200");

                    // The flow starts only when updateAvailability() is 2 and the mode held in updateMode is
                    // allowed. Its result returns to onActivityResult under request code 101.
                    if (appUpdateInfo.updateAvailability() == 2) {
                        if (appUpdateInfo.isUpdateTypeAllowed(updateMode)) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateMode, MainActivity.this, 101);
                            } catch (IntentSender.SendIntentException e) {
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the invite dialog at most every 16 hours, or every 48 hours when the longer interval applies.
    private void maybeShowInviteDialog() {
        // Only users with a known, non-anonymous user type ever see the invite popup.
        if (viewModel.getAppPref().getAuthentication().getUserType() != null) {
            if (!viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
                long previousTimeinMillis = viewModel.getAppPref().getInvitePopUpShown();
                long currentTimeinMillis = Calendar.getInstance().getTimeInMillis();

                // A stored time of 0 means the popup was never shown, so it appears at once and
                // the current time is saved.
                if (previousTimeinMillis == 0) {
                    showInviteDialog();
                    viewModel.getAppPref().setInvitePopUpShown(currentTimeinMillis);
                } else {
                    // toHours truncates toward zero. A gap of 15 h 59 min gives 15, which fails
                    // the "> 15" test, while 16 h passes. In the same way, 47 h 59 min fails the
                    // "> 47" test that applies after the user has invited someone.
                    long timeDifference = TimeUnit.MILLISECONDS.toHours(currentTimeinMillis - previousTimeinMillis);
                    if (viewModel.getAppPref().hasUserInvited()) {
                        if (timeDifference > 47) {
                            showInviteDialog();
                            viewModel.getAppPref().setInvitePopUpShown(currentTimeinMillis);
                        }
                    } else {
                        if (timeDifference > 15) {
                            showInviteDialog();
                            viewModel.getAppPref().setInvitePopUpShown(currentTimeinMillis);
                        }
                    }
                }
            }
        }
    }

    private void showUpdateSnackbar() {
        try {
            // The snackbar is anchored to the root layout. Its action calls completeUpdate, which
            // finishes installing the downloaded update.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.rootlayout), "An update has just been downloaded.\nRestart to update", -2);
            snackbar.setAction("RESTART", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    }
                }
            });
            snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimaryDark));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showInviteDialog() {
        // Builds the same key set that a push bundle carries, so showModalDialog renders the
        // invite prompt and push messages through one path.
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
        bundle.putString("EXTRA_ACTION_CLICK_ACTION", ".Activities.InvitesActivity");
        showModalDialog(bundle);
    }

    /** Shows ModalDialogFragment with these arguments (the invite dialog's, or a data push's). */
    private void showModalDialog(Bundle bundle) {
        // The dialog is full screen, cannot be cancelled, closes once its action runs, and reports
        // back to this activity as its listener. The bundle is passed through as
        // ModalDialogFragment's content arguments.
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(MainActivity.this);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setFullScreen(true);
        builder.setDismissOnAction(true);
        builder.setContentFragment(ModalDialogFragment.class, bundle);
        builder.setListener(this);

        ActionDialogFragment dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "DIALOG");

    }

    private void resumeHomeFragment() {
        // resumeCurrentVideo runs before pauseAllVideos on the same home fragment. A failure in
        // either, including a null lookup or failed cast, is logged and swallowed.
        try {
            ((HomeMainFragment) getFragmentByTag("HomeMainFragment")).resumeCurrentVideo();
            ((HomeMainFragment) getFragmentByTag("HomeMainFragment")).pauseAllVideos();
        } catch (Exception e) {
            App.logUsername("Crash when resuming fragment home");
        }
    }

    /**
     * Needs both a file_uri extra and a MIME type. For video, a draft is created and its id passed
     * on, and the flow stops if the draft is rejected. For an image, the path goes in as the media
     * selection with PHOTOLOOP_VIDEO set. Other types are ignored.
     */
    public void handleIncomingIntent(Intent intent, String type) {
        String videoPath = intent.getStringExtra("file_uri");
        if (videoPath != null && type != null) {
            Intent videoIntent = new Intent(this, VideoOperateActivity.class);
            String mimeType = type;
            if (mimeType.startsWith("video/")) {
                Long id = createDraftFromVideo(videoPath);
                if (id == null) {
                    return;
                }
                videoIntent.putExtra("INTENT_DRAFT_ID", id);
            } else if (mimeType.startsWith("image/")) {
                sendMediaMessage(videoPath, "image");
                videoIntent.putExtra("PHOTOLOOP_VIDEO", true);

            } else
                return;
            // The original intent's data URI is forwarded unchanged to VideoOperateActivity.
            videoIntent.setData(intent.getData());
            startActivity(videoIntent);
        }
    }

    public void showFragment(Fragment fragment, String nextFragmentTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new profile fragment instance is added on top and the current tab is hidden. Because
        // of this, leaving the profile tab removes its fragment rather than hiding it.
        if (nextFragmentTag.equals("ProfileFragment")) {
            Fragment currentFragment = getFragmentByTag(this.currentFragmentTag);
            transaction = transaction.add(R.id.main_content, fragment, "ProfileFragment").hide(currentFragment);
        } else {
            // For the other tabs, the current one is hidden unless it is the target, and then the
            // target is shown. The tag is recorded after commit, which applies the transaction
            // asynchronously.
            if (!this.currentFragmentTag.equals(nextFragmentTag)) {
                if (this.currentFragmentTag.equals("ProfileFragment")) {
                    Fragment f = getSupportFragmentManager().findFragmentByTag("ProfileFragment");
                    if (f != null) transaction = transaction.remove(f);
                } else transaction = transaction.hide(getFragmentByTag(this.currentFragmentTag));
            }
            transaction = transaction.show(fragment);
        }
        transaction.commit();
        this.currentFragmentTag = nextFragmentTag;
    }

    @Override
    public void onPairSelected(String number, String code) {
        // A non-null code updates an existing email invite with that code. A null code sends a
        // fresh invite to the number.
        if (code != null) {
            viewModel.updateEmailInvites(number, code);
        }else
            viewModel.sendInvite(number);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The search and profile items also offer the invite popup. The home item leaves the
        // nav-bar style to navigateToFragment, which sets it from the flat-nav-bar preference.
        // Every path returns true, so the tapped item stays selected.
        switch (item.getItemId()) {
            case R.id.action_home:
                navigateToFragment("HomeMainFragment");
                return true;
            case R.id.action_shop:
                setNavBarBehaviour(false);
                navigateToFragment("SearchFragment");
                maybeShowInviteDialog();
                return true;
            case R.id.action_studio:
                setNavBarBehaviour(false);
                navigateToFragment("StudioFragment");
                return true;
            case R.id.action_profile:
                setNavBarBehaviour(false);
                navigateToFragment("ProfileFragment");
                maybeShowInviteDialog();
                return true;

        }
        return true;
    }

    public void setNavBarBehaviour(boolean isGradient) {
        // The gradient style removes both scroll behaviours, so the bar and recorder stay fixed.
        // The flat style creates new behaviours and stores them in the fields that pauseScrolling
        // and resumeScrolling use.
        if (isGradient) {
            binding.bottomNavigation.setBackground(getDrawable(R.drawable.bottom_nav_gradient));
            ((CoordinatorLayout.LayoutParams) binding.recorderLayout.getLayoutParams()).setBehavior(null);
            ((CoordinatorLayout.LayoutParams) binding.bottomNavigation.getLayoutParams()).setBehavior(null);
        } else {
            binding.bottomNavigation.setBackground(getDrawable(R.drawable.flat_nav_bar));
            navBarBehaviour = new ScrollingBehaviour(binding.bottomNavigation);
            ((CoordinatorLayout.LayoutParams) binding.bottomNavigation.getLayoutParams()).setBehavior(navBarBehaviour);
            recorderBehaviour = new RecorderScrollingBehaviour(binding.recorderLayout);
            ((CoordinatorLayout.LayoutParams) binding.recorderLayout.getLayoutParams()).setBehavior(recorderBehaviour);

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public Class<SessionViewModel> getViewModel() {
        return SessionViewModel.class;
    }

    public Fragment getFragmentByTag(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment manager is searched first, so fragments restored after recreation win over
        // the fresh instances held in the fields. An unknown tag, including "ProfileFragment" when
        // no profile is attached, returns homeFragment.
        if (fragmentManager.findFragmentByTag(tag) != null)
            return fragmentManager.findFragmentByTag(tag);
        switch (tag) {
            case "SearchFragment":
                return searchFragment;
            case "StudioFragment":
                return studioFragment;
            case "DiscoverFragment":
                return discoverFragment;
            case "HomeMainFragment":
                return homeFragment;
            default:
                return homeFragment;
        }
    }

    Long createDraftFromVideo(String videoPath) {
        videoPath = copyToCacheIfNeeded(videoPath);
        MediaInfo mediaInfo = new MediaInfo(videoPath);
        // The limit is 60,000,000 microseconds, or 60 s. A 61-second clip (61,000,000 µs) is
        // rejected with a toast and null is returned, while exactly 60 s passes.
        if (videoPath == null || mediaInfo.getVideoTrackDurationUs() > 60 * 1000 * 1000) {
            Toast.makeText(this, "Please select a valid video with duration not exceeding 60 secs", Toast.LENGTH_LONG).show();
            return null;
        }
        // The draft from getOrCreateDraft is filled in and inserted, and the id returned by the
        // insert is written back to it. The path also goes onto this activity's intent as
        // INTENT_VIDEO_PATH.
        viewModel.getOrCreateDraft().setVideoPath(videoPath);
        viewModel.getOrCreateDraft().setImported(true);
        long id = viewModel.insertDraft(viewModel.getOrCreateDraft());
        viewModel.getOrCreateDraft().setId(id);
        getIntent().putExtra("INTENT_VIDEO_PATH", videoPath);
        sendMediaMessage(videoPath, "video");
        return id;
    }

    public void navigateToFragment(String tag) {
        String event = "";
        // The secondary view is cleared before the same-tab check, so it is reset even when
        // nothing else changes. This dereference relies on onCreate having set navBarBehaviour.
        navBarBehaviour.setSecondaryView(null);
        // A null tag becomes "", which never equals the current tag and so falls to the home
        // branch.
        if (tag == null)
            tag = "";
        if (tag.equals(currentFragmentTag))
            return;
        switch (tag) {
            // The "SearchFragment" request shows the Discover fragment and checks menu position 1.
            // The tag recorded and the screen logged are both Discover's.
            case "SearchFragment":
                pauseHomeFragment();
                showFragment(getFragmentByTag("DiscoverFragment"), "DiscoverFragment");
                binding.bottomNavigation.getMenu().getItem(1).setChecked(true);
                event = "discover_nav_icon_click";
                AnalyticsEvents.logScreenView("DiscoverFragment", "DiscoverFragment");
                break;
            case "ProfileFragment":
                pauseHomeFragment();
                // Each profile visit builds a new fragment that opens on the page from the
                // profileTabCurrentPage extra, which defaults to 0.
                showFragment(ProfileFragment.newInstance(getIntent().getIntExtra("profileTabCurrentPage", 0)), "ProfileFragment");
                event = "profile_nav_icon_click";
                AnalyticsEvents.logScreenView( "ProfileFragment", "ProfileFragment");
                break;
            case "StudioFragment":
                pauseHomeFragment();
                showFragment(getFragmentByTag("StudioFragment"), "StudioFragment");
                event = "studio_nav_icon_click";
                AnalyticsEvents.logScreenView("StudioFragment", "StudioFragment");
                break;
            default:
                // The home branch resumes home playback and restores the gradient style unless the
                // user prefers a flat bar.
                resumeHomeFragment();
                setNavBarBehaviour(!appPreferences.isFlatNavBar());
                showFragment(getFragmentByTag("HomeMainFragment"), "HomeMainFragment");
                event = "home_nav_icon_click";
                AnalyticsEvents.logScreenView("HomeMainFragment", "HomeMainFragment");
        }
        // Exactly one location event is logged for each navigation that changes the tab.
        AnalyticsEvents.logLocationEvent("MainActivity",event);
    }

    public void startCacheCleanup() {
        // The cleanup service starts only when READ_EXTERNAL_STORAGE is granted. startService can
        // throw IllegalStateException when the app may not start services right now, and that case
        // is logged.
        if (getBaseContext() != null && getApplicationContext() != null) {
            int perm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (perm == PackageManager.PERMISSION_GRANTED) {
                try {
                    this.startService(new Intent(this.getBaseContext(), RemoveCache.class));
                } catch (java.lang.IllegalStateException ex) {
                    App.logResourceException("IllegalStateException", RemoveCache.class.getSimpleName(), null, ex.getCause());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After any OK result with data, the chat user is re-synced unless the caller sets
        // syncChatUser to false, which defaults to true. Anonymous users and a missing chat user
        // are skipped.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean requestSyncChatUser = data.getBooleanExtra("syncChatUser", true);
                User _currentUser = ChatSDK.currentUser();
                if (_currentUser != null && !this.appPreferences.getAuthentication().getUserType().equals("anonymous")) {
                    if (requestSyncChatUser) {
                        // Profile fields are copied only when the stored profile belongs to the
                        // authenticated user. Otherwise the profile is reloaded, and the
                        // getProfileLoaded observer pushes it when it arrives.
                        if (this.appPreferences.getProfile() != null && this.appPreferences.getProfile().userId.equals(this.appPreferences.getAuthentication().userId)) {
                            _currentUser.setName(this.appPreferences.getProfile().getDisplayName());
                            _currentUser.setMetaValue("username", appPreferences.getProfile().username);
                            _currentUser.setMetaValue("email", appPreferences.getProfile().email);
                            _currentUser.setMetaValue("caption", appPreferences.getProfile().getCaption());
                            _currentUser.setMetaValue("isAccountVerified", this.appPreferences.getProfile().isAccountVerified() ? "true" : "false");
                        } else {
                            viewModel.loadOwnProfile();
                        }

                        // The userId metadata is set and the user pushed whether or not the
                        // profile was copied.
                        _currentUser.setMetaString("userId", this.appPreferences.getAuthentication().getUserId());
                        ChatSDK.core().pushUser().subscribe();
                    }
                }
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Request code 8 is forwarded to the attached SearchFragment, 101 is the in-app update
        // flow started above, and 10021 and 10022 are forwarded to the home fragment.
        switch (requestCode) {
            case 8:
                SearchFragment discoverFragment = (SearchFragment) fragmentManager.findFragmentByTag("SearchFragment");
                discoverFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 101:
                String message = "";
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        message = "App download starts...";
                        break;
                    case Activity.RESULT_CANCELED:
                        message = "App download canceled.";
                        break;
                    case Activity.RESULT_FIRST_USER:
                        message = "App download failed.";
                        break;
                    default:
                        // For request code 101, result codes other than the three listed return
                        // without a toast.
                        return;
                }
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                break;
            case 10021:
            case 10022: {

                HomeMainFragment homeMainFragment = (HomeMainFragment) fragmentManager.findFragmentByTag("HomeMainFragment");
                homeMainFragment.onActivityResult(requestCode, resultCode, data);

                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragmentTag.equals("HomeMainFragment")) {
            // A second back press within two seconds closes the app.
            if (backPressedOnce) {
                // The second press finishes the activity only while the flag is still set, that
                // is, within the two-second window.
                finish();
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, getString(R.string.text_back_exit), Toast.LENGTH_SHORT).show();

            // The Handler is bound to the calling thread's looper, the main thread here, and
            // clears the flag after 2000 ms so a later single press only shows the toast again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            if (currentFragmentTag.equals("SearchFragment")) {
                // On the search tab, back goes to Discover. This path and the home path below call
                // showFragment directly, so no navigation analytics are logged.
                showFragment(getFragmentByTag("DiscoverFragment"), "DiscoverFragment");
                return;
            }
            // While the studio's gallery preview is open, back pops the fragment back stack and
            // stays on the current tab.
            if (StudioFragment.galleryTag != null && StudioFragment.galleryTag.equals("GalleryShopPreviewFragment")) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            // Any other tab returns to home, checks the first menu item (position 0, as
            // tagToMenuIndex gives for home) and restores the nav-bar style from preferences.
            resumeHomeFragment();
            showFragment(getFragmentByTag("HomeMainFragment"), "HomeMainFragment");
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            setNavBarBehaviour(!appPreferences.isFlatNavBar());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the recorder button is handled. It asks for permissions before the recorder opens.
        switch (v.getId()) {
            case R.id.video_maker:
                checkPermissionsAndShoot();
                AnalyticsEvents.logLocationEvent("MainActivity","video_recorder_nav_icon_click");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reports are tagged with the user id only when one is stored and Crashlytics is
        // available.
        if (appPreferences.getAuthentication().getUserId() != null) {
            FirebaseCrashlytics crashlytics = App.crashlytics;
            if (crashlytics != null)
                crashlytics.setUserId(appPreferences.getAuthentication().getUserId());
        }
        ButterKnife.bind(this);

        // This must run before onResume, which uses appUpdateManager without a null check.
        checkForAppUpdate();

        startCacheCleanup();
        viewModel.fetchLocation();

        overridePendingTransition(0, 0);

        String type = getIntent().getStringExtra("type");
        if (type != null) {
            if (type.equals("SYSTEM_NOTIFICATION")) {
                fromSystemNotification = true;
                String metadata = getIntent().getStringExtra("metadata");
                try {
                    // A parse failure, including missing metadata or a missing "tag" key, clears
                    // the notification flag, and onPostCreate then falls back to INTENT_OBJECT.
                    notificationTag = new JSONObject(metadata).getString("tag");
                }catch (Exception e)
                {
                    fromSystemNotification = false;
                }
            }
        }

        // Upload sync and visit counting run only for users with a known, non-anonymous type.
        // Counting stops once the 30-day streak is recorded.
        if (viewModel.getAppPref().getAuthentication().getUserType() != null) {
            if (!viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
                schedulePostUploadSync();

                if (!appPreferences.isVisitStreakCompleted())
                    recordAppVisit();
            }
        }

        fragmentIndices.put("HomeMainFragment", 0);
        fragmentIndices.put("DiscoverFragment", 1);
        fragmentIndices.put("StudioFragment", 2);
        fragmentIndices.put("ProfileFragment", 3);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tab fragments are added only on a fresh start, because after recreation the fragment
        // manager restores them. Home is added last and is the only one shown, which matches the
        // initial currentFragmentTag.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.main_content, searchFragment, "SearchFragment").hide(searchFragment).commit();
            fragmentManager.beginTransaction().add(R.id.main_content, studioFragment, "StudioFragment").hide(studioFragment).commit();
            fragmentManager.beginTransaction().add(R.id.main_content, discoverFragment, "DiscoverFragment").hide(discoverFragment).commit();
            fragmentManager.beginTransaction().add(R.id.main_content, homeFragment, "HomeMainFragment").show(homeFragment).commit();
        }

        App.logCustomEvent("Main Activity");

        // The LanSongFileUtil output and cache directories point to a folder inside the app's
        // private files directory.
        LanSongFileUtil.DEFAULT_DIR = getApplicationContext().getFilesDir() + File.separator + "remush/";
        LanSongFileUtil.FileCacheDir = getApplicationContext().getFilesDir() + File.separator + "remush/";

        ((CoordinatorLayout.LayoutParams) binding.bottomNavigation.getLayoutParams()).setBehavior(navBarBehaviour = new ScrollingBehaviour(binding.bottomNavigation));
        ((CoordinatorLayout.LayoutParams) binding.recorderLayout.getLayoutParams()).setBehavior(recorderBehaviour = new RecorderScrollingBehaviour(binding.recorderLayout));
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.videoMaker.setOnClickListener(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // After each chat authentication, the chat user gets the stored profile fields, or a
        // profile reload is started. Unlike the onResume path, the userId metadata is written only
        // when it is missing.
        ChatSDK.hook().addHook(chatAuthHook = Hook.sync(map -> {

            if (ChatSDK.currentUser() != null && firebaseAuth.getCurrentUser() != null) {

                    User _currentUser = ChatSDK.core().currentUser();
                    if (_currentUser != null && !this.appPreferences.getAuthentication().getUserType().equals("anonymous")) {
                        if (this.appPreferences.getProfile() != null) {
                                _currentUser.setName(this.appPreferences.getProfile().getDisplayName());
                                _currentUser.setMetaValue("username", appPreferences.getProfile().username);
                                _currentUser.setMetaValue("email", appPreferences.getProfile().email);
                                _currentUser.setMetaValue("caption", appPreferences.getProfile().getCaption());
                                _currentUser.setMetaValue("isAccountVerified", this.appPreferences.getProfile().isAccountVerified() ? "true" : "false");
                        } else {
                            viewModel.loadOwnProfile();
                        }
                        if (_currentUser.metaStringForKey("userId") == null) {
                                _currentUser.setMetaString("userId", this.appPreferences.getAuthentication().getUserId());
                        }
                        ChatSDK.core().pushUser().subscribe();
                    }
            }
        }), HookEvent.DidAuthenticate);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pushUser subscription from the latest onResume and removes the hook added
        // in onCreate.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        if (chatAuthHook != null)
            ChatSDK.hook().removeHook(chatAuthHook, HookEvent.DidAuthenticate);
        // Unregisters the install listener that checkForAppUpdate registered.
        appUpdateManager.unregisterListener(installStateListener);
    }

    @Override
    public void onIdTokenChanged(FirebaseAuth firebaseAuth) {
        try {
            // Passing false reads the current token without forcing a refresh. The token and its
            // expiry replace the stored ones.
            firebaseAuth.getAccessToken(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(Task<GetTokenResult> task) {
                    if (task.isSuccessful()) {
                        Authentication auth = appPreferences.getAuthentication();
                        auth.setAccessToken(task.getResult().getToken());
                        auth.setTokenExpiry(task.getResult().getExpirationTimestamp());
                        appPreferences.saveAuthentication(auth);
                        App.logUsername(appPreferences.getAuthentication().getUserId() + "--" + task.getResult().getExpirationTimestamp());
                    }
                }
            });
        } catch (Exception e) {
            // Synchronous failures are logged under the user id with status 404. Task failures are
            // ignored by the completion check.
            App.logResourceException(appPreferences.getAuthentication().getUserId(), "MainActivity", 404, e.getCause());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null or unknown INTENT_OBJECT leads to the home tab. The new intent is not stored with
        // setIntent, so later getIntent() calls still return the launching intent.
        navigateToFragment(intent.getStringExtra("INTENT_OBJECT"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener added in onResume, so token refreshes are stored only while the
        // activity is in the foreground.
        firebaseAuth.removeIdTokenListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String screenName = "";
        // A notification tag picks the first tab and checks its menu item through tagToMenuIndex,
        // with the flat nav-bar style. Otherwise the tab comes from INTENT_OBJECT.
        if (fromSystemNotification && notificationTag != null) {
            setNavBarBehaviour(false);
            screenName = notificationTag;
            binding.bottomNavigation.getMenu().getItem(tagToMenuIndex(screenName)).setChecked(true);
        } else
            screenName = getIntent().getStringExtra("INTENT_OBJECT");
        navigateToFragment(screenName);
        // Shared media is routed after the first tab is shown. The file_type extra serves as the
        // MIME type.
        handleIncomingIntent(getIntent(), getIntent().getStringExtra("file_type"));
        IntentUtils.processIntent(this, getIntent());
        // Each location result opens AppUpdateActivity with the English title and description.
        // When showNotNowButton is false, this activity finishes, so the update screen cannot be
        // skipped.
        viewModel.getLocationResult().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                Intent updateIntent = new Intent(getApplicationContext(), AppUpdateActivity.class);
                updateIntent.putExtra("title", jsonObject.get("title").getAsJsonObject().get("en").getAsString());
                updateIntent.putExtra("description", jsonObject.get("description").getAsJsonObject().get("en").getAsString());
                boolean showNotNowButton = jsonObject.get("showNotNowButton").getAsBoolean();
                updateIntent.putExtra("showNotNowButton", showNotNowButton);
                startActivity(updateIntent);
                if (!showNotNowButton)
                    finish();
            }
        });
        // Finishes the profile reloads started elsewhere by copying the loaded profile into the
        // chat user and pushing it.
        viewModel.getProfileLoaded().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                User _currentUser = ChatSDK.core().currentUser();
                if (appPreferences.getProfile() != null && _currentUser != null) {
                    _currentUser.setName(appPreferences.getProfile().getDisplayName());
                    _currentUser.setMetaValue("username", appPreferences.getProfile().username);
                    _currentUser.setMetaValue("email", appPreferences.getProfile().email);
                    _currentUser.setMetaValue("caption", appPreferences.getProfile().getCaption());
                    _currentUser.setMetaValue("isAccountVerified", appPreferences.getProfile().isAccountVerified() ? "true" : "false");
                    ChatSDK.core().pushUser().subscribe();
                }
            }
        });
    }

    @Override
    public void onResume() {
        try {
            // Each resume asks for the update state again. When updateAvailability() is 3, the flow restarts with
            // request code 101.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    // Status 11 here and in the listener from checkForAppUpdate both lead to the
                    // restart snackbar.
                    if (appUpdateInfo.updateAvailability() == 3) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateMode, MainActivity.this, 101);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // A second, separate query checks the install status, so a download that finished
            // while paused still offers the restart.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    if (appUpdateInfo.installStatus() == 11) {
                        showUpdateSnackbar();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
        firebaseAuth.addIdTokenListener(this);


        // Repeats the chat-user sync on every resume while both the chat user and the Firebase
        // user exist. Anonymous users are skipped.
        if (ChatSDK.currentUser() != null && firebaseAuth.getCurrentUser() != null) {
            User _currentUser = ChatSDK.core().currentUser();
            if (_currentUser != null && !this.appPreferences.getAuthentication().getUserType().equals("anonymous")) {
                if (this.appPreferences.getProfile() != null) {
                    _currentUser.setName(this.appPreferences.getProfile().getDisplayName());
                    _currentUser.setMetaValue("username", appPreferences.getProfile().username);
                    _currentUser.setMetaValue("email", appPreferences.getProfile().email);
                    _currentUser.setMetaValue("caption", appPreferences.getProfile().getCaption());
                    _currentUser.setMetaValue("isAccountVerified", this.appPreferences.getProfile().isAccountVerified() ? "true" : "false");
                } else {
                    viewModel.loadOwnProfile();
                }

                _currentUser.setMetaString("userId", this.appPreferences.getAuthentication().getUserId());

                // Success and error callbacks are empty. The subscription is kept only so
                // onDestroy can dispose it.
                disposable = ChatSDK.core().pushUser()
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }, throwable -> {

                        });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While the activity is started, pushes sent over the local broadcast action reach
        // pushReceiver. onStop unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("app.veldarex.services.MojoreadsFirebaseInstanceIDService.notification"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
    }

    /**
     * Returns the behaviour attached to the nav bar. It is replaced whenever
     * setNavBarBehaviour(false) runs.
     */
    public ScrollingBehaviour getNavBarBehaviour() {
        return navBarBehaviour;
    }

    /**
     * Both behaviours are null-checked, since either may not have been created yet.
     */
    public void pauseScrolling() {
        if (navBarBehaviour != null)
            navBarBehaviour.pauseScrolling();
        if (recorderBehaviour != null)
            recorderBehaviour.pauseScrolling();
    }

    public void resumeScrolling() {
        if (navBarBehaviour != null)
            navBarBehaviour.resumeScrolling();
        if (recorderBehaviour != null)
            recorderBehaviour.resumeScrolling();
    }
}
