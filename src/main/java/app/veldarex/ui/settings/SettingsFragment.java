/*
 * Builds the settings screen. It attaches one throttled click handler to the rows of the layout
 * binding, and that handler routes each tap by view id to a sheet dialog, an activity, a share
 * chooser or a sign-out. Rows that need an account first check the stored user type. Anonymous or
 * typeless users get a login dialog instead, and its request code is matched in onActivityResult
 * to replay the same action when login returns data. The host activity's intent supplies the
 * verification status and the gems unlock flag, and Dexter grants contact or storage access before
 * inviting or sharing.
 */
package app.veldarex.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import app.veldarex.MainActivity;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.GraphQlQueries;
import app.veldarex.databinding.SettingsScreenBinding;
import app.veldarex.ui.contentpreferences.ContentPreferencesActivity;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.gems.ApplyForGemsActivity;
import app.veldarex.ui.invites.InvitesActivity;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.profile.verification.ProfileVerificationActivity;
import app.veldarex.ui.settings.account.AccountSettingsFragment;
import app.veldarex.ui.settings.blocking.BlockedUsersListActivity;
import app.veldarex.ui.settings.crisp.CrispActivity;
import app.veldarex.ui.settings.language.LanguageFragment;
import app.veldarex.ui.settings.policies.PoliciesFragment;
import app.veldarex.ui.settings.privacy.PrivacyFragment;
import app.veldarex.ui.settings.pushnotifications.PushNotificationsFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.remush.R;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * viewModel and binding are not declared in this class, so they come from BaseViewModelFragment;
 * getLayoutRes and getViewModelClass are its hooks for choosing them.
 */
public class SettingsFragment extends BaseViewModelFragment<SettingsViewModel, SettingsScreenBinding> {
    /**
     * Used as the location for every analytics call and as both name and class in the screen-view
     * log; it is public static and not final.
     */
    public static String TAG = "SettingsFragment";
    /**
     * Computed once, when the class loads, from the external storage root; shareAppImage writes
     * its unique promo copy under this directory.
     */
    private static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/vidora/";
    /**
     * Filled by SettingsFragmentMembersInjector.injectPreferences.
     */
    @Inject
    ThemeViewModel appPreferences;
    /**
     * verificationStatus gates the gems and verification rows: while it is null, a tap on either
     * one does nothing beyond logging analytics.
     */
    private String verificationStatus, gemsStatus;
    /**
     * Single entry point for every row. Cases either return or break, and nothing follows the
     * switch, so the two end the method the same way.
     */
    ThrottledClickListener clickHandler = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View view) {
            Intent intent;
            Bundle bundle;
            Class clazz;
            String title;
            switch (view.getId()) {
                case R.id.manage_my_account:
                    AnalyticsEvents.logLocationEvent(TAG, "manage_my_account_click");
                    // Account check used throughout: a user counts as registered only when the
                    // type is non-null and not "anonymous", so a null type is sent to login like
                    // an anonymous one.
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        bundle = new Bundle();
                        // Every sheet opened from this fragment, here or in onActivityResult, gets
                        // this same flag.
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        clazz = AccountSettingsFragment.class;
                        title = getString(R.string.settings_manage_account);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                        return;
                    } else {
                        // Request code 10021 makes onActivityResult open the account sheet once
                        // login returns non-null data.
                        showLoginDialog(10021);
                        break;
                    }
                case R.id.logout:
                    AnalyticsEvents.logLocationEvent(TAG, "log_out_click");
                    // Shows the options overlay while sign-out runs. It is hidden again only when
                    // the sign-up event fires after signInAnonymously, so the session is cleared
                    // before the anonymous sign-in.
                    binding.optionsLayout.setVisibility(View.VISIBLE);
                    FirebaseAuth.getInstance().signOut();
                    viewModel.deleteFcmToken();
                    im.crisp.sdk.Crisp.Session.reset();
                    viewModel.getUserPreferences().clearAll();
                    viewModel.clearGalleryCollections();
                    viewModel.signInAnonymously();
                    // The observer removes itself after the first event. Each logout tap adds a
                    // new observer, so this keeps later sign-up events from restarting the
                    // activity again.
                    viewModel.getSignUpEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
                        @Override
                        public void onChanged(Void aVoid) {
                            // Restart clears the task and finishes the activity; the overlay is
                            // still hidden on the current binding afterwards.
                            restartMainActivity();
                            binding.optionsLayout.setVisibility(View.INVISIBLE);
                            viewModel.getSignUpEvent().removeObserver(this);
                        }
                    });
                    break;
                case R.id.privacy:
                    AnalyticsEvents.logLocationEvent(TAG, "privacy_click");
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        clazz = PrivacyFragment.class;
                        title = getString(R.string.settings_privacy_and_safety);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                        return;
                    } else {
                        // 10022 replays the privacy sheet after login.
                        showLoginDialog(10022);
                        break;
                    }
                case R.id.blocked_users:
                    AnalyticsEvents.logLocationEvent(TAG, "blocked_users_click");
                    Intent blockedIntent;
                    blockedIntent = new Intent(getContext(), BlockedUsersListActivity.class);
                    getContext().startActivity(blockedIntent);
                    break;
                case R.id.push_notifications:
                    AnalyticsEvents.logLocationEvent(TAG, "push_notifications_click");
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        clazz = PushNotificationsFragment.class;
                        title = getString(R.string.settings_push_notifications);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                        return;
                    } else {
                        // 10025 replays the push notification sheet after login.
                        showLoginDialog(10025);
                        break;
                    }
                case R.id.invite:
                    // Logged as find_friends even though the row is invite; inviteFriends handles
                    // permissions and the account check itself.
                    AnalyticsEvents.logLocationEvent(TAG, "find_friends_click");
                    inviteFriends();
                    break;
                case R.id.chat:
                    AnalyticsEvents.logLocationEvent(TAG, "chat_click");
                    Intent intent2;
                    intent2 = new Intent(getContext(), CrispActivity.class);
                    getContext().startActivity(intent2);
                    break;
                case R.id.share:
                    AnalyticsEvents.logLocationEvent(TAG, "share_our_app_click");
                    shareApp();
                    break;
                case R.id.policies:
                    AnalyticsEvents.logLocationEvent(TAG, "policies_click");
                    bundle = new Bundle();
                    bundle.putBoolean("ARG_ACTIVITY", true);
                    clazz = PoliciesFragment.class;
                    title = getString(R.string.policies);
                    // Policies and language open for any user, with no account check.
                    AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                    break;
                case R.id.share_profile:
                    AnalyticsEvents.logLocationEvent(TAG, "share_profile_click");
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        viewModel.loadUser();
                        // The user is reloaded just before the link is built. For example,
                        // username ana and userId 42 give the profile path followed by
                        // ana?userId=42.
                        String link = "https://vidora.example/u/" + viewModel.getUser().username + "?userId=" + viewModel.getUser().userId;
                        viewModel.loadDynamicLink(link);
                        // Tied to the view's lifecycle, so it goes with the view; the SingleLiveEvent
                        // hands each link to one observer once, so each link is shared once.
                        viewModel.getDynamicLink().observe(getViewLifecycleOwner(), new Observer<String>() {
                            @Override
                            public void onChanged(String link) {
                                // A non-empty link is shared, an empty string means creation
                                // failed and shows a toast, and null is ignored.
                                if (link != null && link.length() != 0) {
                                    shareText(link);
                                } else if (link != null && link.length() == 0) {
                                    Toast.makeText(getActivity(), R.string.dynamic_link_creation_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        return;
                    } else {
                        // 10024 rebuilds and shares the link after login.
                        showLoginDialog(10024);
                        break;
                    }
                case R.id.language:
                    AnalyticsEvents.logLocationEvent(TAG, "language_click");
                    bundle = new Bundle();
                    bundle.putBoolean("ARG_ACTIVITY", true);
                    clazz = LanguageFragment.class;
                    title = getString(R.string.setting_language);
                    AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                    break;
                case R.id.settings_theme:
                    AnalyticsEvents.logLocationEvent(TAG, "theme_click");
                    // Theme is toggled, then the activity is recreated, then MainActivity is
                    // started in a cleared new task while the current activity finishes, so the
                    // new theme applies across the whole back stack.
                    viewModel.toggleTheme(getActivity());
                    requireActivity().recreate();
                    Intent switchIntent = new Intent(getActivity(), MainActivity.class);
                    switchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().finish();
                    startActivity(switchIntent);
                    break;
                case R.id.gems_feature:
                    AnalyticsEvents.logLocationEvent(TAG, "earn_money_click");
                    // The host intent's extras are reused, and gemsStatus is copied in only when
                    // both it and the extras are non-null; the result of request 33333 is
                    // forwarded to the host in onActivityResult.
                    if (verificationStatus != null) {
                        Bundle extras = getActivity().getIntent().getExtras();
                        if (gemsStatus != null && extras != null)
                            extras.putString("gemsStatus", gemsStatus);
                        Intent gemsWaitListIntent = new Intent(getContext(), ApplyForGemsActivity.class);
                        gemsWaitListIntent.putExtras(extras);
                        startActivityForResult(gemsWaitListIntent, 33333);
                    }
                    break;
                case R.id.profile_verification:
                    AnalyticsEvents.logLocationEvent(TAG, "get_verified_click");
                    if (verificationStatus != null) {
                        Intent profIntent = new Intent(getContext(), ProfileVerificationActivity.class);
                        profIntent.putExtra("verification_status", verificationStatus);
                        // Started on the activity rather than the fragment, so the result for
                        // 10090 goes to the activity's onActivityResult, not this fragment's.
                        getActivity().startActivityForResult(profIntent, 10090);
                    }
                    break;
                // Opens without logging analytics or checking the account.
                case R.id.content_preference:
                    Intent prefIntent = new Intent(getContext(), ContentPreferencesActivity.class);
                    startActivity(prefIntent);
                    break;
                case R.id.cred_bal:
                    AnalyticsEvents.logLocationEvent(TAG, "credit_balance_click");
                    // Last case, so no break is needed after starting CreditsActivity; 10023
                    // replays it after login.
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        Intent creditIntent = new Intent(getContext(), CreditsActivity.class);
                        startActivity(creditIntent);
                    } else {
                        showLoginDialog(10023);
                        break;
                    }
            }
        }
    };
    private String gemsFeatureUnlocked;

    /**
     * Stores the privacy page URL under SETTINGS_URL in the arguments.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SETTINGS_URL", GraphQlQueries.getPrivacyPageUrl());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void shareAppImage() {
        Uri logoPath;
        // The asset is copied into app files, then copied again to a unique jpg path under
        // APP_DIR, so each share gets its own file.
        String inputPath = FileUtils.copyAssetToFiles(getContext(), "promo_image.jpg");
        String outputPath = FileUtils.createUniqueFilePath(APP_DIR, "jpg");
        File output = new File(outputPath);
        FileUtils.copyRecursively(new File(inputPath), output);
        File file1 = new File(output.getPath());
        // Exposes the copy through a content URI. The authority is the package name plus
        // ".provider" and must match the FileProvider declared for the app.
        logoPath = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file1);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Join me on vidora which is a cool app to make and share videos. Download now from Playstore here. https://play.google.com/store/apps/details?id=com.vidora");
        intent.putExtra(Intent.EXTRA_STREAM, logoPath);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "Share Vidora..."));
    }

    /**
     * Plain-text chooser, used to share the profile link.
     */
    public void shareText(String shareText) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Vidora"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    /**
     * All three contact permissions must be granted before the account check. An anonymous user
     * then gets login with 10091, which opens invites on return.
     */
    private void inviteFriends() {
        Dexter.withContext(getActivity()).withPermissions(
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
                        Intent intent = new Intent(getContext(), InvitesActivity.class);
                        startActivity(intent);
                    } else {
                        showLoginDialog(10091);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system permission prompt without showing any rationale
                // of its own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Both storage permissions are needed because shareAppImage reads and writes files under
     * external storage.
     */
    public void shareApp() {
        Dexter.withContext(getContext())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {  //now check if necessary permissions are granted
                            shareAppImage();

                        } else {
                            Toast.makeText(getActivity(), "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * requestCode decides which action onActivityResult replays. Login is started from the
     * fragment, so the result comes back to this fragment.
     */
    private void showLoginDialog(int requestCode) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.login_to_continue_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog is created from an empty builder and given the custom view before it is
        // shown.
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // RETURN_RESULT asks LoginActivity to finish with a result instead of moving on.
                intent.putExtra("RETURN_RESULT", true);
                startActivityForResult(intent, requestCode);
                dialog.dismiss();
            }
        });
        // Display the custom alert dialog on interface
        dialog.show();
    }

    /**
     * CLEAR_TASK with NEW_TASK replaces the whole back stack with a fresh MainActivity; the
     * current activity is finished as well.
     */
    public void restartMainActivity() {
        Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so verificationStatus is set before any tap can read it.
        verificationStatus = getActivity().getIntent().getStringExtra("verification_status");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login counts as done whenever data is non-null; resultCode is not checked for any of the
        // replayed actions.
        if (requestCode == 10091) {
            if (data == null)
                return;
            Intent intent = new Intent(getContext(), InvitesActivity.class);
            startActivity(intent);
        } else if (requestCode == 33333) {
            // Passes the gems screen's result code and data through to the host activity, then
            // closes it.
            requireActivity().setResult(resultCode, data);
            requireActivity().finish();
        } else {
            switch (requestCode) {
                case 10025:
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        Class clazz = PushNotificationsFragment.class;
                        String title = getString(R.string.settings_push_notifications);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                    }
                    break;
                // Each case below repeats the action that started login, run only when data came
                // back.
                case 10021:
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        Class clazz = AccountSettingsFragment.class;
                        String title = getString(R.string.settings_manage_account);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                    }
                    break;
                case 10022:
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        Class clazz = PrivacyFragment.class;
                        String title = getString(R.string.settings_privacy_and_safety);
                        AppUtils.showSheetDialogWithTitle(clazz, bundle, title, getActivity());
                    }
                    break;
                case 10023:
                    if (data != null) {
                        Intent creditIntent = new Intent(getContext(), CreditsActivity.class);
                        startActivity(creditIntent);
                    }
                    break;
                case 10024:
                    if (data != null) {
                        viewModel.loadUser();
                        String link = "https://vidora.example/u/" + viewModel.getUser().username + "?userId=" + viewModel.getUser().userId;
                        viewModel.loadDynamicLink(link);
                        // Observed with the fragment as owner, not the view lifecycle, so this
                        // observer stays until the fragment is destroyed.
                        viewModel.getDynamicLink().observe(this, new Observer<String>() {
                            @Override
                            public void onChanged(String link) {
                                if (link != null && link.length() != 0) {
                                    shareText(link);
                                } else if (link != null && link.length() == 0) {
                                    Toast.makeText(getActivity(), R.string.dynamic_link_creation_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login state is refreshed before the view is built, and onCreateView reads the stored
        // user type to choose which rows to show.
        viewModel.refreshLoginState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first; its return value is discarded and binding.getRoot() is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        binding.linkText.setOnClickListener(clickHandler);
        binding.toggleSwitch.setOnClickListener(clickHandler);

        binding.noteText.setOnClickListener(clickHandler);
        binding.helperText.setOnClickListener(clickHandler);
        binding.badgeText.setOnClickListener(clickHandler);
        binding.extraText.setOnClickListener(clickHandler);
        binding.hintText.setOnClickListener(clickHandler);
        binding.actionText.setOnClickListener(clickHandler);
        binding.footerText.setOnClickListener(clickHandler);

        // Hidden, yet it still gets the click handler.
        binding.valueText.setVisibility(View.GONE);
        binding.valueText.setOnClickListener(clickHandler);
        binding.detailText.setOnClickListener(clickHandler);

        // Light label unchecks the switch and night label checks it; any other label leaves the
        // switch as the layout set it.
        switch (viewModel.getThemeLabel()) {
            case R.string.light_theme:
                binding.toggleSwitch.setChecked(false);
                break;
            case R.string.night_theme:
                binding.toggleSwitch.setChecked(true);
                break;
        }

        // Registered users get listeners on the account rows. Other users have those rows, the
        // separator and detailText hidden, even though detailText got a listener above.
        if (viewModel.userPreferences.getUser().getType() != null && !viewModel.userPreferences.getUser().getType().equals("anonymous")) {
            binding.tagText.setOnClickListener(clickHandler);
            binding.errorText.setOnClickListener(clickHandler);
            binding.titleText.setOnClickListener(clickHandler);
            binding.summaryText.setOnClickListener(clickHandler);
            binding.captionText.setOnClickListener(clickHandler);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.tagText.setVisibility(View.GONE);
            binding.summaryText.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            binding.detailText.setVisibility(View.GONE);
        }

        // The value is used as a string resource id for the toast.
        viewModel.getErrorRes().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Toast.makeText(getContext(), integer, Toast.LENGTH_SHORT).show();
            }
        });

        // Only the exact value "DISABLED" hides captionText; null or any other value leaves it as
        // set above.
        gemsFeatureUnlocked = getActivity().getIntent().getStringExtra("isGemsFeatureUnlocked");
        if (gemsFeatureUnlocked != null) {
            if (gemsFeatureUnlocked.equals("DISABLED")) {
                binding.captionText.setVisibility(View.GONE);
            }
        }

        binding.labelText.setOnClickListener(clickHandler);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Chat session is reset again when the fragment is destroyed, not only on logout.
        im.crisp.sdk.Crisp.Session.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from any opened screen counts as a new view.
        AnalyticsEvents.logScreenView(TAG, TAG);
    }

}
