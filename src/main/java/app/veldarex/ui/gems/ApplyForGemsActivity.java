/*
 * Screen for applying to the gems program, built from the launching intent's verification status,
 * cumulative view count, phone verification flag and current gems status. It shows progress toward
 * 200000 views and what remains to do, such as profile verification and adding a phone. The apply
 * button appears only when the profile is VERIFIED, progress is at least 100, the phone is
 * verified and gems are LOCKED. All buttons share one ButtonClickListener that either starts child
 * screens for results or calls applyForGems. A status change from the view model redraws the
 * screen and shows a confirmation dialog, and going back returns the current gems status by name.
 */
package app.veldarex.ui.gems;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.databinding.ContentBinding;
import app.veldarex.ui.profile.verification.ProfileVerificationActivity;
import app.veldarex.ui.settings.account.AccountPreferencesInputActivity;
import app.veldarex.util.AppUtils;

import com.remush.R;

public class ApplyForGemsActivity extends InjectableViewModelActivity<GemsViewModel, ContentBinding> {

    private String verificationStatus;
    private int viewsCount = 0;
    private boolean phoneVerified = false;
    private FeatureStatus gemsStatus;

    /**
     * The two request codes tell onActivityResult which child screen replied.
     */
    private int verificationRequestCode = 7;
    private int phoneRequestCode = 9;
    ButtonClickListener clickListener = new ButtonClickListener();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_for_gems;
    }

    @Override
    public Class<GemsViewModel> getViewModel() {
        return GemsViewModel.class;
    }

    /**
     * Only PROCESSING and UNLOCKED change views here; any other status leaves the layout as
     * onCreate set it.
     */
    private void updateForStatus(FeatureStatus status) {

        if (status == FeatureStatus.PROCESSING) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
        } else if (status == FeatureStatus.UNLOCKED) {

            binding.headerLayout.setVisibility(View.GONE);
            binding.errorText.setText(R.string.gems_unlocked_text);
            binding.emptyText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.infoText.setText(R.string.approved_into_creator_program);
            binding.subtitleText.setText(R.string.eligible_to_earn_text);
            binding.titleText.setVisibility(View.VISIBLE);

            // The title's click goes through handleClick, which acts on the view's id.
            binding.titleText.setOnClickListener(clickListener);
        }
    }

    public class ButtonClickListener implements View.OnClickListener {

        /**
         * Dispatches by view id. Child screens are started through startActivityForResult with
         * their request code. go_to_gems instead opens GemsActivity and closes this screen.
         * gems_apply_button starts no screen because intent stays null, and any other id does
         * nothing.
         */
        public void handleClick(View view) {

            Intent intent = null;
            int requestCode = -1;
            switch (view.getId()) {

                case R.id.phone_number_btn:
                    intent = new Intent(ApplyForGemsActivity.this, AccountPreferencesInputActivity.class);
                    intent.putExtra("pref_input_type", "PHONE_NUMBER");
                    requestCode = phoneRequestCode;
                    break;

                case R.id.request_verification_btn:
                    intent = new Intent(ApplyForGemsActivity.this, ProfileVerificationActivity.class);
                    intent.putExtra("verification_status", verificationStatus);
                    requestCode = verificationRequestCode;
                    break;

                case R.id.go_to_gems:
                    intent = new Intent(ApplyForGemsActivity.this, GemsActivity.class);
                    startActivity(intent);
                    finish();
                    return;

                case R.id.gems_apply_button:

                    viewModel.applyForGems();
                    break;
            }

            if (intent != null)
                startActivityForResult(intent, requestCode);
        }

        @Override
        public void onClick(View view) {
            handleClick(view);
        }
    }

    private void showSubmittedDialog() {

        final View view = LayoutInflater.from(this).inflate(
                R.layout.gems_verification_submitted_dialogue, null);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);

        // Not cancelable, so only the okay button closes the dialog.
        dialog.setCancelable(false);

        view.findViewById(R.id.okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            verificationStatus = extras.getString("verification_status");
            viewsCount = extras.getInt("totalViewsCount");
            phoneVerified = extras.getBoolean("isPhoneVerified");
            // The status is read back as a FeatureStatus object; a missing one counts as LOCKED.
            gemsStatus = (FeatureStatus) extras.get("gemsStatus");
            if (gemsStatus == null)
                gemsStatus = FeatureStatus.LOCKED;
        } else {
            // Without extras, viewsCount stays 0 and phoneVerified stays false, so the apply
            // button stays hidden.
            verificationStatus = "UNVERIFIED";
            gemsStatus = FeatureStatus.LOCKED;
        }

        updateForStatus(gemsStatus);

        // Integer percent of 200000 views. Example: 150000 views gives 75, 200000 gives 100, and
        // more views give over 100.
        int progress = viewsCount * 100 / 200000;

        // All four conditions must hold for the apply button to appear and get the shared
        // listener.
        if (verificationStatus.equals("VERIFIED") && progress >= 100 && phoneVerified && gemsStatus == FeatureStatus.LOCKED) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(clickListener);
        }

        // Any value other than these four leaves both views as the layout defines them.
        switch (verificationStatus) {
            case "VERIFIED":
                binding.listLayout.setVisibility(View.VISIBLE);
                binding.retryButton.setVisibility(View.GONE);
                break;

            case "UNVERIFIED":
            case "PROCESSING":
            case "FAILED":
                binding.listLayout.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.VISIBLE);
                binding.retryButton.setOnClickListener(clickListener);
                break;
        }

        if (phoneVerified) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // At 100 or more, the progress bar and the view-count title are hidden and the footer is
        // shown.
        if (progress >= 100) {
            binding.progressBar.setVisibility(View.GONE);
            binding.toolbarTitle.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setProgress(progress);
            String views_title = AppUtils.formatCount(viewsCount) + " " + getString(R.string.cumulative_views);
            binding.toolbarTitle.setText(views_title);
        }

        binding.secondaryButton.setOnClickListener(clickListener);

        viewModel.getFeatureStatus().observe(this, new Observer<FeatureStatus>() {
            @Override
            public void onChanged(FeatureStatus status) {
                // Stored so that onBackPressed returns the latest status.
                gemsStatus = status;
                updateForStatus(status);
                // Shown on every emitted status, including the reply to applyForGems.
                showSubmittedDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        if (requestCode == verificationRequestCode) {
            // Only the stored status changes here, and the result code is not checked; views set
            // in onCreate stay as they are.
            if (returnIntent != null)
                verificationStatus = returnIntent.getStringExtra("verification_status");
        } else if (requestCode == phoneRequestCode) {
            // A successful phone result swaps the add-phone button for bottomLayout, the same as
            // the phoneVerified case in onCreate.
            if (returnIntent != null && resultCode == RESULT_OK) {
                returnIntent.getStringExtra("PHONE_NUMBER");
                binding.secondaryButton.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sent back as the enum's name string, while onCreate reads gemsStatus as an enum object.
        intent.putExtra("gemsStatus", gemsStatus.name());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
