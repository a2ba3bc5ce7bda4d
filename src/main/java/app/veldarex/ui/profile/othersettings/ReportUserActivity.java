/*
 * Lets the user pick a reason for reporting either an account or a single video, then passes that
 * reason on to SendReportActivity. The launching intent decides the mode: when the report_video
 * extra is true, the video reason list is shown and its rows are wired; otherwise the account list
 * is. Each reason row is a TextView, and its visible text is what travels on as the report reason.
 * When SendReportActivity returns, this screen closes as well, whatever the outcome.
 */
package app.veldarex.ui.profile.othersettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ActivityReportUserBinding;
import app.veldarex.ui.settings.SettingsViewModel;

import com.remush.R;

public class ReportUserActivity extends ViewModelActivity<SettingsViewModel, ActivityReportUserBinding> implements View.OnClickListener {

    /**
     * Set only in account mode; stays null when a video is being reported.
     */
    private String userId;
    /**
     * Set once in onCreate from the report_video extra, and read in onClick to choose which id is
     * forwarded.
     */
    private Boolean isReportingVideo = false;
    /**
     * Set only in video mode. It is read here from reporting_video_id but forwarded under
     * reportingVideoId, the key SendReportActivity reads.
     */
    private String reportingVideoId;

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_report_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getStringExtra("userId");
        // Only one of the two layouts is visible, and only its rows get this listener, so onClick
        // sees ids from one list per screen.
        if (getIntent().getBooleanExtra("report_video", false)) {
            isReportingVideo = true;
            reportingVideoId = getIntent().getStringExtra("reporting_video_id");
            binding.reportAccountLayout.setVisibility(View.GONE);
            binding.reportVideoLayout.setVisibility(View.VISIBLE);
            // The two modes set different title views: reportTitle here, and reportUserTitle in
            // account mode.
            binding.reportTitle.setText(R.string.report_this_video_for);
            binding.wrongInformationVideo.setOnClickListener(this);
            binding.harmfulVideo.setOnClickListener(this);
            binding.criminalActivityVideo.setOnClickListener(this);
            binding.regulatedGoodsVideo.setOnClickListener(this);
            binding.fraudScamVideo.setOnClickListener(this);
            binding.violentGraphicVideo.setOnClickListener(this);
            binding.intellectualPropertyVideo.setOnClickListener(this);
            binding.copyrightViolationVideo.setOnClickListener(this);
            binding.pornographyAndNudityVideo.setOnClickListener(this);
            binding.hateSpeechVideo.setOnClickListener(this);
            binding.animalCrueltyVideo.setOnClickListener(this);
            binding.selfHarmSuicideVideo.setOnClickListener(this);
            binding.bullyingVideo.setOnClickListener(this);
            binding.spamVideo.setOnClickListener(this);
            binding.minorRightsViolation.setOnClickListener(this);
            binding.otherIssueVideo.setOnClickListener(this);
        } else {
            binding.reportAccountLayout.setVisibility(View.VISIBLE);
            binding.reportVideoLayout.setVisibility(View.GONE);
            binding.reportUserTitle.setText(getString(R.string.report_this_account_for));
            binding.animalCruelty.setOnClickListener(this);
            binding.childEndangerment.setOnClickListener(this);
            binding.graphicContent.setOnClickListener(this);
            binding.harassmentBullying.setOnClickListener(this);
            binding.hateSpeech.setOnClickListener(this);
            binding.illegalActs.setOnClickListener(this);
            binding.impersonation.setOnClickListener(this);
            binding.pornographyNudity.setOnClickListener(this);
            binding.spamScam.setOnClickListener(this);
            binding.suicideOrSelfHarm.setOnClickListener(this);
            binding.otherIssue.setOnClickListener(this);
        }
        // Back from the toolbar leaves without sending a report, and no result is set here.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The intent is filled with the mode's id before the reason is known. If the switch below
        // finds no match, it returns and the intent is never started.
        Intent intent = new Intent(ReportUserActivity.this, SendReportActivity.class);
        TextView reportText;
        // Only one id travels: the video id under reportingVideoId together with report_video
        // true, or the user id. Each matches what SendReportActivity reads for that mode.
        if (isReportingVideo) {
            intent.putExtra("report_video", true);
            intent.putExtra("reportingVideoId", reportingVideoId);
        } else {
            intent.putExtra("userId", userId);
        }

        // Maps the clicked id back to its binding view so that the row's displayed text can be
        // sent. For example, tapping the spam row in account mode sends that row's label as
        // report_reason. Rows from both lists share this switch.
        switch (v.getId()) {
            case R.id.graphic_content:
                reportText = binding.graphicContent;
                break;
            case R.id.harassment_bullying:
                reportText = binding.harassmentBullying;
                break;
            case R.id.hate_speech:
                reportText = binding.hateSpeech;
                break;
            case R.id.impersonation:
                reportText = binding.impersonation;
                break;
            case R.id.spam_scam:
                reportText = binding.spamScam;
                break;
            case R.id.pornography_nudity:
                reportText = binding.pornographyNudity;
                break;
            case R.id.other_issue:
                reportText = binding.otherIssue;
                break;
            case R.id.other_issue_video:
                reportText = binding.otherIssueVideo;
                break;
            case R.id.child_endangerment:
                reportText = binding.childEndangerment;
                break;
            case R.id.illegal_acts:
                reportText = binding.illegalActs;
                break;
            case R.id.animal_cruelty:
                reportText = binding.animalCruelty;
                break;
            case R.id.suicide_or_self_harm:
                reportText = binding.suicideOrSelfHarm;
                break;
            case R.id.wrong_information_video:
                reportText = binding.wrongInformationVideo;
                break;
            case R.id.harmful_video:
                reportText = binding.harmfulVideo;
                break;
            case R.id.criminal_activity_video:
                reportText = binding.criminalActivityVideo;
                break;
            case R.id.regulated_goods_video:
                reportText = binding.regulatedGoodsVideo;
                break;
            case R.id.fraud_scam_video:
                reportText = binding.fraudScamVideo;
                break;
            case R.id.violent_graphic_video:
                reportText = binding.violentGraphicVideo;
                break;
            case R.id.copyright_violation_video:
                reportText = binding.copyrightViolationVideo;
                break;
            case R.id.pornography_and_nudity_video:
                reportText = binding.pornographyAndNudityVideo;
                break;
            case R.id.hate_speech_video:
                reportText = binding.hateSpeechVideo;
                break;
            case R.id.animal_cruelty_video:
                reportText = binding.animalCrueltyVideo;
                break;
            case R.id.self_harm_suicide_video:
                reportText = binding.selfHarmSuicideVideo;
                break;
            case R.id.bullying_video:
                reportText = binding.bullyingVideo;
                break;
            case R.id.intellectual_property_video:
                reportText = binding.intellectualPropertyVideo;
                break;
            case R.id.spam_video:
                reportText = binding.spamVideo;
                break;
            case R.id.minor_rights_violation:
                reportText = binding.minorRightsViolation;
                break;
            // Any id not listed above sends nothing.
            default:
                return;
        }
        // The reason is sent as display text, not as a code, so changing a row's label changes the
        // reason the backend receives.
        intent.putExtra("report_reason", reportText.getText().toString());
        startActivityForResult(intent, 2);
    }


    /**
     * Closes this screen for any request code and result. After the report is sent, or the user
     * backs out of SendReportActivity, the flow returns to the screen that opened the reason list.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
