/*
 * Shows a menu of actions on another user's profile: share a link to it, block the user, toggle
 * post notifications, hide their posts, or report them. The caller passes the profile's ids and
 * the two current toggle states as intent extras. Clicks send requests through SettingsViewModel,
 * and the LiveData observers registered in onCreate apply each outcome to the local flags, labels
 * and toasts. Every action first checks the stored user's type and shows a login dialog instead
 * for anonymous or untyped users. Leaving by back or by the toolbar hands the possibly changed
 * toggle states back to the caller as a result.
 */
package app.veldarex.ui.profile.othersettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.veldarex.MainActivity;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ActivityOtherSettingsBinding;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.settings.SettingsViewModel;

import com.remush.R;

public class OtherSettingsActivity extends ViewModelActivity<SettingsViewModel, ActivityOtherSettingsBinding> implements View.OnClickListener {

    /**
     * Id and name of the profile being acted on. Both come only from the launching intent and stay
     * null if those extras are absent.
     */
    private String userId = null;
    /**
     * Current toggle states as this screen knows them. They start from the intent extras (false
     * when absent), flip only when the matching observer reports success, and are returned in
     * onBackPressed.
     */
    private Boolean showPostNotifications, hidePosts;
    /**
     * The activity itself, used as the observers' owner so they stop with this screen's lifecycle.
     */
    private LifecycleOwner lifecycleOwner = OtherSettingsActivity.this;
    private String username = null;

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_other_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before updateToggleLabels below. That method unboxes both
        // Boolean flags, which start as null fields and would throw if still unset.
        userId = getIntent().getStringExtra("userId");
        username = getIntent().getStringExtra("username");
        showPostNotifications = getIntent().getBooleanExtra("showPostNotifications", false);
        hidePosts = getIntent().getBooleanExtra("hidePosts", false);
        getIntent().getBooleanExtra("isReported", false);

        // The toolbar's up arrow goes through onBackPressed, so it also returns the toggle result
        // instead of only finishing.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All five action rows share this activity's onClick, which tells them apart by view id.
        binding.shareProfile.setOnClickListener(this);
        binding.block.setOnClickListener(this);
        binding.turnOnPostNotifications.setOnClickListener(this);
        binding.hidePost.setOnClickListener(this);
        binding.report.setOnClickListener(this);
        // Sets the labels once from the incoming state; after this, only the observers refresh
        // them.
        updateToggleLabels();
        observeViewModel();
    }

    private void observeViewModel() {
        // Fires for any value the block request reports, and the value itself is not read. The
        // confirmation toast is shown and the main screen is started, and finishing removes this
        // screen so back from the main screen does not return to it.
        viewModel.getBlockUpdated().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBlocked) {
                View toastLayout = getLayoutInflater().inflate(R.layout.toast_user_blocked_successfully, findViewById(R.id.custom_toast_layout));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 20);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
                toast.show();
                Intent intent = new Intent(OtherSettingsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // Only a true result applies the change. The flag is flipped rather than set because the
        // click requested the inverse of the old state. For example, false sends a request for
        // true; on success the flag becomes true, the row shows the turn-off label, and the toast
        // says notifications were turned on.
        viewModel.getPostNotificationsUpdated().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPostNotificationsUpdated) {
                if (isPostNotificationsUpdated) {
                    showPostNotifications = !showPostNotifications;
                    // Re-enables the row that onClick disabled while the request was pending, so a
                    // new toggle can start only after this one finished.
                    binding.turnOnPostNotifications.setEnabled(true);
                    updateToggleLabels();
                    View toastLayout = getLayoutInflater().inflate(R.layout.toast_user_blocked_successfully, findViewById(R.id.custom_toast_layout));
                    TextView toastText = toastLayout.findViewById(R.id.toast_text);
                    // The message is chosen from the state after the flip, not from the state
                    // before it.
                    if (!showPostNotifications) {
                        toastText.setText(getString(R.string.post_notifications_turned_off));
                    } else {
                        toastText.setText(getString(R.string.post_notifications_turned_on));
                    }
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 20);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();
                }
            }
        });

        // Mirrors the notification observer: a true result flips hidePosts, re-enables the row,
        // and picks the hidden or unhidden message from the new state.
        viewModel.getHidePostsUpdated().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPostHidden) {
                if (isPostHidden) {
                    hidePosts = !hidePosts;
                    binding.hidePost.setEnabled(true);
                    updateToggleLabels();
                    View toastLayout = getLayoutInflater().inflate(R.layout.toast_user_blocked_successfully, findViewById(R.id.custom_toast_layout));
                    TextView toastText = toastLayout.findViewById(R.id.toast_text);
                    if (!hidePosts) {
                        toastText.setText(getString(R.string.posts_unhidden_successfully));
                    } else {
                        toastText.setText(getString(R.string.posts_hidden_successfully));
                    }
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 20);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();
                }
            }
        });
    }

    /**
     * Each row's label names the action a tap would perform, which is the opposite of the current
     * state; with hidePosts true, the row offers to unhide.
     */
    private void updateToggleLabels() {
        if (showPostNotifications) {
            binding.turnOnPostNotifications.setText(getString(R.string.turn_off_post_notification_text));
        } else {
            binding.turnOnPostNotifications.setText(getString(R.string.turn_on_post_notification_text));
        }
        if (hidePosts)
            binding.hidePost.setText(getString(R.string.unhide_post_text));
        else
            binding.hidePost.setText(getString(R.string.hide_post_text));
    }

    /**
     * Replaces the default back handling without calling super. It finishes with RESULT_OK and
     * both flags so the caller can refresh its own copy, and the result keys differ from the extra
     * names read in onCreate.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isHidePosts", hidePosts);
        returnIntent.putExtra("isShowPostNotification", showPostNotifications);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(final View v) {
        // Each case returns early with the login dialog when the stored user has no type or is
        // anonymous, so none of the requests below are sent for such users.
        switch (v.getId()) {
            case R.id.share_profile:
                if (viewModel.getUserPreferences().getUser().getUserType() == null ||
                        viewModel.getUserPreferences().getUser().getUserType().equals("anonymous")) {
                    showLoginDialog();
                    return;
                }
                // The long profile link carries the username and id. The view model turns it into
                // a short link and delivers it through getDynamicLink.
                final String link = "https://clipshare.example/u/" + username + "?userId=" + userId;
                viewModel.loadDynamicLink(link);
                final Activity activity = this;
                // A non-empty string is shared, an empty string means link creation failed and
                // shows a toast, and null is ignored.
                viewModel.getDynamicLink().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(final String shortDynamicLink) {
                        if (shortDynamicLink != null && shortDynamicLink.length() != 0) {
                            shareLink(shortDynamicLink);
                        } else if (shortDynamicLink != null && shortDynamicLink.length() == 0) {
                            Toast.makeText(activity, R.string.dynamic_link_creation_failed,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
                break;
            case R.id.block:
                if (viewModel.getUserPreferences().getUser().getUserType() == null ||
                        viewModel.getUserPreferences().getUser().getUserType().equals("anonymous")) {
                    showLoginDialog();
                    return;
                }

                // Blocking needs confirmation: only the dialog's block button sends the request.
                // The outcome arrives through the block observer registered in onCreate.
                final View dialogView = LayoutInflater.from(this).inflate(R.layout.block_user_dialog, null);
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setView(dialogView);

                dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.block).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.blockUser(userId);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.turn_on_post_notifications:
                if (viewModel.getUserPreferences().getUser().getUserType() == null ||
                        viewModel.getUserPreferences().getUser().getUserType().equals("anonymous")) {
                    showLoginDialog();
                    return;
                }
                // The row stays disabled until the post-notifications observer reports success, so
                // a second tap cannot send another request in the meantime.
                binding.turnOnPostNotifications.setEnabled(false);
                // Sends the desired new state, which is the inverse of the current one, not a
                // toggle command.
                viewModel.updatePostNotifications(userId, !showPostNotifications);
                break;
            case R.id.hide_post:
                if (viewModel.getUserPreferences().getUser().getUserType() == null ||
                        viewModel.getUserPreferences().getUser().getUserType().equals("anonymous")) {
                    showLoginDialog();
                    return;
                }
                // Follows the same pattern as notifications: the row is disabled and the inverse
                // of hidePosts is requested until the hide observer applies it.
                binding.hidePost.setEnabled(false);
                viewModel.hideUserPosts(userId, !hidePosts);
                break;
            case R.id.report:
                if (viewModel.getUserPreferences().getUser().getUserType() == null ||
                        viewModel.getUserPreferences().getUser().getUserType().equals("anonymous")) {
                    showLoginDialog();
                    return;
                }
                // Reporting continues in ReportUserActivity, which receives only the profile id
                // from here.
                Intent intent = new Intent(this, ReportUserActivity.class);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Wraps the short link in a plain-text ACTION_SEND intent and always shows the system chooser,
     * so the user picks the target app each time.
     */
    public void shareLink(String shortDynamicLink) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink);
        intent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(intent, "Clipshare");
        startActivity(shareIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shown in place of every account action for users without a real account. The login button
     * opens LoginActivity on top of this screen without finishing it, so back returns here.
     */
    private void showLoginDialog() {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.login_to_continue_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);

        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherSettingsActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
