/*
 * Shows a verification screen whose panel depends on the "verification_status" string passed in
 * the launch intent, and sends the status back to the caller as the activity result. On creation
 * it asks the view model for eligibility, reveals one of three panels, and wires LiveData
 * observers that update the screen. The eligibility observer flips icon pairs and enables the
 * action button once videos and likes are both verified. Pressing that button requests the status;
 * a pending answer switches to the processing panel. The observers overwrite the stored status so
 * that a back press reports the panel currently shown.
 */
package app.veldarex.ui.profile.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.enums.VerificationStatus;
import app.veldarex.data.models.VerificationEligibility;
import app.veldarex.databinding.LottieScreenBinding;
import app.veldarex.ui.profile.ProfileViewModel;

import com.remush.R;

public class ProfileVerificationActivity extends InjectableViewModelActivity<ProfileViewModel, LottieScreenBinding> {

    /**
     * Starts as the launch intent's string and is overwritten by the observers; onBackPressed
     * returns it, so it must stay in step with the visible panel.
     */
    private String verificationStatus;
    /**
     * Copied from each eligibility update; the action button is enabled only when both flags are
     * true.
     */
    private Boolean videosVerified;
    private Boolean likesVerified;
    /** Fires true once the account is verified; the screen then shows its verified panel. */
    private final app.veldarex.base.SingleLiveEvent<Boolean> isVerified = new app.veldarex.base.SingleLiveEvent<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile_verification;
    }

    @Override
    public Class<ProfileViewModel> getViewModel() {
        return ProfileViewModel.class;
    }

    /**
     * Returns RESULT_OK with the current status whether or not it changed. The toolbar navigation
     * click also routes here, so both exits report the status.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("verification_status", verificationStatus);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // LiveData hands its latest value to an observer when it registers, so starting the load
        // before the observers below are attached does not lose the result.
        viewModel.loadVerificationEligibility();

        //load content screen according to the current verification status
        verificationStatus = getIntent().getStringExtra("verification_status");

        ViewGroup layout;

        // Reveals at most one panel. VERIFIED shows the footer, UNVERIFIED and FAILED share the
        // body, and PROCESSING shows the header; any other string reveals none. For example,
        // "FAILED" makes only bodyLayout visible.
        switch (verificationStatus) {
            case "VERIFIED":
                layout = binding.footerLayout;
                break;
            case "UNVERIFIED":
            case "FAILED":
                layout = binding.bodyLayout;
                break;
            case "PROCESSING":
                layout = binding.headerLayout;
                break;
            default:
                layout = null;
                break;
        }
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer does not come back here; it arrives through the getVerificationStatus
                // observer below.
                viewModel.loadVerificationStatus();
            }
        });

        viewModel.getVerificationStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStatusVerificationPending) {
                // Only true changes anything: it swaps the body for the processing header and
                // records PROCESSING for the back-press result. False leaves the screen as it is.
                if (isStatusVerificationPending) {
                    binding.bodyLayout.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    verificationStatus = VerificationStatus.PROCESSING.toString();
                }
            }
        });

        viewModel.getVerificationEligibility().observe(this, new Observer<VerificationEligibility>() {
            @Override
            public void onChanged(VerificationEligibility eligibility) {
                videosVerified = eligibility.getVideosVerified();
                likesVerified = eligibility.getLikesVerified();

                // Each flag toggles one icon pair. Verified videos show closeIcon instead of
                // shareIcon, and verified likes show rightIcon instead of leftIcon.
                if (videosVerified) {
                    binding.closeIcon.setVisibility(View.VISIBLE);
                    binding.shareIcon.setVisibility(View.GONE);
                } else {
                    binding.closeIcon.setVisibility(View.GONE);
                    binding.shareIcon.setVisibility(View.VISIBLE);
                }

                if (likesVerified) {
                    binding.rightIcon.setVisibility(View.VISIBLE);
                    binding.leftIcon.setVisibility(View.GONE);
                } else {
                    binding.rightIcon.setVisibility(View.GONE);
                    binding.leftIcon.setVisibility(View.VISIBLE);
                }

                // This is the only place the button's state is set, and nothing here disables it
                // again, so once both flags have been true it stays active.
                if (videosVerified && likesVerified) {
                    binding.actionButton.setEnabled(true);
                    binding.actionButton.setClickable(true);
                    binding.actionButton.setBackgroundResource(R.drawable.primary_button_with_ripple);
                }
            }
        });

        isVerified.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVerified) {
                // Moves from the processing header to the verified footer and records VERIFIED so
                // that a back press reports it.
                if (isVerified) {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    verificationStatus = VerificationStatus.VERIFIED.toString();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike onBackPressed, this path sets no result before finishing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
