/*
 * Collects the details of a report and submits it: the chosen reason, a caption, and up to four
 * images picked through Matisse. The reason and the target id arrive as extras from the reason
 * list. The send button passes the image list, reason, caption and id to the view model's
 * reportVideo or reportProfile. The activity finishes only when the view model's upload LiveData
 * reports true, after a toast that names what was reported.
 */
package app.veldarex.ui.profile.othersettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivitySendReportBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.ui.studio.GlideImageLoader;

import com.remush.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class SendReportActivity extends InjectableViewModelActivity<SettingsViewModel, ActivitySendReportBinding> implements View.OnClickListener {


    /**
     * Images chosen so far, in pick order. Each picker result is appended, and the list is passed
     * as it is with the report.
     */
    List<Uri> mSelected = new ArrayList<>();
    /**
     * Remaining image slots out of four, passed as the picker's maximum. It drops by the number
     * returned each time, so the total stays at four at most; for example, picking 3 leaves 1, and
     * the next picker allows only one.
     */
    private int availableSlots = 4;
    private String userId;
    /**
     * The activity as a context, handed to the view model with each report.
     */
    Context context = SendReportActivity.this;
    private Boolean isReportingVideo = false;
    private String reportingVideoId;

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_report;
    }

    private void setupCaptionCounter() {
        binding.caption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the caption length against 300 after every edit; the counter itself does
                // not trim or block longer text.
                binding.captionCharCount.setText(s.toString().length() + "/300");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reportReason = getIntent().getStringExtra("report_reason");
        // In video mode, the location, image-count and tag-people views are hidden and userId
        // stays null. In account mode, reportingVideoId stays null.
        if (getIntent().getBooleanExtra("report_video", false)) {
            isReportingVideo = true;
            reportingVideoId = getIntent().getStringExtra("reportingVideoId");
            binding.location.setVisibility(View.GONE);
            binding.choosenImages.setVisibility(View.GONE);
            binding.tagPeople.setVisibility(View.GONE);
        } else {
            userId = getIntent().getStringExtra("userId");
        }
        // The chosen reason is placed in the description field and read back from it when sending,
        // so whatever the field holds is what the view model receives as the description.
        binding.photoDescription.setText(reportReason);
        binding.addImage.setOnClickListener(this);
        setupCaptionCounter();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.sendReport.setOnClickListener(this);
        // Both the video and the profile report close through this observer, once the backend
        // has taken the report.
        viewModel.getVideoUploaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVideoUploaded) {
                if (isVideoUploaded) {
                    View toastLayout = getLayoutInflater().inflate(R.layout.toast_user_blocked_successfully, findViewById(R.id.custom_toast_layout));
                    TextView toastText = toastLayout.findViewById(R.id.toast_text);
                    toastText.setText(getString(isReportingVideo ? R.string.video_has_been_reported : R.string.user_has_been_reported));
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 20);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_image:
                openImagePicker();
                break;
            case R.id.send_report:
                // Reads the current field contents at send time. The image list may be empty if
                // nothing was picked.
                String imageDescription = binding.photoDescription.getText().toString();
                String caption = binding.caption.getText().toString();
                if (isReportingVideo) {
                    viewModel.reportVideo(mSelected, imageDescription, caption, reportingVideoId, context);
                } else {
                    viewModel.reportProfile(mSelected, imageDescription, caption, userId, context);
                }
                break;
        }
    }

    private void openImagePicker() {
        try {
            // Request code 2 is matched in onActivityResult. countable numbers the picks, and
            // maxSelectable limits them to the slots still free.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(availableSlots)
                    .countable(true)
                    .imageEngine(new GlideImageLoader())
                    .forResult(2);

        } catch (Exception e) {
            // Any exception while starting the picker is reported with a short toast, and the
            // selection state is left unchanged.
            Toast.makeText(this, "limit exceeds", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 2 changes state; a cancelled picker leaves the
        // list and the slot count as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                List<Uri> mimages = Matisse.obtainResult(data);
                mSelected.addAll(mimages);
                Log.d("selected images", "mSelected: " + mSelected);
                availableSlots = availableSlots - mimages.size();
                showSelectedImages();
            }
        }
    }

    /**
     * Fills the four preview slots in list order and sets the counter label to match the highest
     * filled slot, with each later check overwriting the earlier label. With 2 images, slots 1 and
     * 2 show and the label reads two of four.
     */
    private void showSelectedImages() {
        int currentSelectedImages = mSelected.size();
        if (currentSelectedImages > 0) {
            binding.selectedImage1.setImageURI(mSelected.get(0));
            binding.selectedImage1.setVisibility(View.VISIBLE);
            binding.choosenImages.setText(getString(R.string.add_images_1_4));
        }
        if (currentSelectedImages > 1) {
            binding.selectedImage2.setImageURI(mSelected.get(1));
            binding.selectedImage2.setVisibility(View.VISIBLE);
            binding.choosenImages.setText(getString(R.string.add_images_2_4));
        }
        if (currentSelectedImages > 2) {
            binding.selectedImage3.setImageURI(mSelected.get(2));
            binding.selectedImage3.setVisibility(View.VISIBLE);
            binding.choosenImages.setText(getString(R.string.add_images_3_4));
        }
        // When all four slots are used, the add button is hidden, so the picker cannot be opened
        // with no slots left.
        if (currentSelectedImages > 3) {
            binding.selectedImage4.setImageURI(mSelected.get(3));
            binding.selectedImage4.setVisibility(View.VISIBLE);
            binding.choosenImages.setText(getString(R.string.add_images_4_4));
            binding.addImage.setVisibility(View.GONE);
        }
    }
}
