/*
 * Shows a finished draft video, loops it on a SurfaceView scaled to keep its aspect ratio, and
 * lets the user share, download, edit or post it. Once storage permission is granted, the draft
 * file is copied to a folder on external storage and a watermark render is started on that copy,
 * whose progress comes back through onIndexSelected. Share and download clicks only record a
 * request until progress reaches 100; the pending request is then served, and clicks made after
 * that act at once. While rewardAdRequired is set, rewarded-ad callbacks hold back the buttons,
 * playback and the share chooser.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.veldarex.App;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.IndexCallback;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.User;
import app.veldarex.databinding.VideoPlayerBinding;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.util.FileUtils;
import app.veldarex.util.WatermarkRenderer;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.MediaInfo;
import com.remush.R;

import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;

public class AEResultVideoPlayerActivity extends ViewModelActivity<FromTemplateViewModel, VideoPlayerBinding> implements IndexCallback, RewardedVideoAdListener {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private String videoPath;
    private MediaInfo mediaInfo;
    private View progressOverlay;
    private View loadingView;
    private TextView statusText;
    /**
     * shareRequested and downloadRequested hold the user's last pending choice, never both true;
     * downloadReady turns true when the render reports 100, and from then on clicks act
     * immediately.
     */
    private boolean shareRequested;
    private boolean downloadRequested;
    private boolean downloadReady;
    private File outputFile;
    private Long draftId;
    /**
     * Created with the activity so pause and surface callbacks have a player; onDestroy releases
     * and nulls it, and prepareMediaPlayer builds a new one if it finds null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Boolean photoLoop = false;
    VideoEntity draft = null;
    /**
     * True once an ad has closed or failed to load; until then a share may be deferred.
     */
    private boolean adClosed = false;
    private boolean resumePlayback = false;
    private TextView percentText;
    private RewardedVideoAd rewardedAd;
    private boolean rewardAdRequired;
    private Intent shareIntent;
    /**
     * Set by shareVideo when the chooser is deferred; onRewardedVideoAdClosed opens it only if
     * this and shareRequested are both set.
     */
    private boolean shareWhenReady;
    private Boolean isFromDrafts = false;


    /**
     * Only DRAFT_ID, INTENT_FROM_FACESWAP and AE_TEMPLATE are set here; the other flags the
     * activity reads, such as PHOTOLOOP_VIDEO and IS_FROM_DRAFTS, fall back to false.
     */
    public static Intent createIntent(Context context, Long draftId, boolean aeTemplate, boolean fromFaceSwap) {
        Intent intent = new Intent(context, AEResultVideoPlayerActivity.class);
        intent.putExtra("DRAFT_ID", draftId);
        intent.putExtra("INTENT_FROM_FACESWAP", fromFaceSwap);
        intent.putExtra("AE_TEMPLATE", aeTemplate);
        return intent;
    }

    /**
     * Starts the watermark render, which reports progress through onIndexSelected. If the call
     * throws, for example on a null user, the overlay is hidden and the failure is reported as -1.
     */
    private void shareToFeed(String path) {
        WatermarkRenderer renderer = new WatermarkRenderer();
        User user = viewModel.getAppPref().getUser();
        String thumbUrl = "";
        // The avatar URL is baseUrl, a slash, then key, built only when both user and avatar
        // exist; otherwise thumbUrl keeps its initial value.
        if(user!=null && user.avatar!=null) {
            thumbUrl = user.avatar.baseUrl + "/" + user.avatar.key;
        }
        try {
            renderer.renderAsync(this, path, user.username, user.displayName, false, thumbUrl, this);
        } catch (Exception e) {
            progressOverlay.setVisibility(View.GONE);
            e.printStackTrace();
            onIndexSelected(-1);
        }
    }

    private void showStatus(String message) {
        statusText.setText(message);
        progressOverlay.setVisibility(View.VISIBLE);
    }

    private void copyToDownloads() {
        Uri videoUri = Uri.parse(videoPath);
        File myFile = new File(videoPath);

        // The output name comes from the last segment of the draft path, e.g. a path ending in
        // clip.mp4 gives clip.mp4.
        String fileName = URLUtil.guessFileName(videoUri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(videoUri.toString()));
        // The copy goes to a fixed folder directly under the external storage root, made if
        // absent. outputFile is set here, and shareVideo and both media scans depend on it, so
        // this must run first.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "remush");

        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        outputFile = new File(cacheDir, fileName);
        FileUtils.copyRecursively(myFile, outputFile);

    }

    /**
     * Asks the media scanner to index the copied file so media apps can list it; the callback only
     * logs the path and content URI.
     */
    private void scanMediaFile() {
        MediaScannerConnection.scanFile(this, new String[]{outputFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }


    private void hideStatus() {
        statusText.setText("");
        progressOverlay.setVisibility(View.GONE);
    }

    private void setupViews() {
        if (rewardAdRequired) {
            binding.shareButton.setEnabled(false);
            binding.downloadButton.setEnabled(false);
        }

        // Everything below depends on the draft loaded in onCreate; videoPath is the draft's own
        // file, not the copy.
        videoPath = draft.getStoragePath();
        photoLoop = getIntent().getBooleanExtra("PHOTOLOOP_VIDEO", false);
        isFromDrafts = getIntent().getBooleanExtra("IS_FROM_DRAFTS", false);

        shareRequested = false;
        downloadRequested = false;
        downloadReady = false;
        surfaceView = binding.surfaceView;
        progressOverlay = binding.progressLayout;
        loadingView = binding.loadingLayout;
        percentText = progressOverlay.findViewById(R.id.percent);
        statusText = progressOverlay.findViewById(R.id.tvStatus);

        surfaceHolder = surfaceView.getHolder();
        mediaInfo = new MediaInfo(videoPath);
        // The player's display follows the surface: attached when the surface is created and
        // detached when it is destroyed, so the player does not keep a destroyed surface.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mediaPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                mediaPlayer.setDisplay(null);
            }
        });

        // With rewardAdRequired false, as onCreate sets it, playback starts at once; otherwise the
        // buttons stay disabled and a loading view shows until an ad callback enables them.
        if (rewardAdRequired) {
            ((TextView) loadingView.findViewById(R.id.tvStatus)).setText("Preparing video");
            loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.shareButton.setEnabled(true);
            binding.downloadButton.setEnabled(true);

            prepareMediaPlayer();
        }
    }

    /**
     * Playback starts only when MediaInfo.prepare succeeds on the path; the 50 ms delay posts
     * startPlayback to this thread's looper, and a player released by onDestroy is replaced first.
     */
    private void prepareMediaPlayer() {
        mediaInfo = new MediaInfo(videoPath);
        if (mediaInfo.prepare()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
                    startPlayback();
                }
            }, 50);
        }
    }

    private void setupButtons() {

        binding.downloadButton.setOnClickListener(clickListener);
        binding.newPostButton.setOnClickListener(clickListener);
        binding.cancelButton.setOnClickListener(clickListener);
        binding.shareButton.setOnClickListener(clickListener);

        // The edit button shows only for editable drafts opened from the drafts list, and the
        // weight sum grows from 2 to 3 to give it a share of the row.
        if (isFromDrafts && draft.isEditable()) {
            binding.editButton.setVisibility(View.VISIBLE);
            binding.buttonsLayout.setWeightSum(3);
        } else {
            binding.buttonsLayout.setWeightSum(2);
        }

        binding.editButton.setOnClickListener(clickListener);

    }

    /**
     * The render starts only if the copy produced the file; otherwise downloadReady stays false
     * and share or download clicks just show the processing status.
     */
    private void copyAndPreview() {
        copyToDownloads();
        if (outputFile.exists()) {
            shareToFeed(outputFile.getAbsolutePath());
        }
    }


    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_btn:
                    finish();
                    break;
                case R.id.edit_btton:
                    // Hands the video to the editor by making it the only selected item in
                    // MediaLibrary, with its path as title, then passes the draft id, audio
                    // details from ensureDraft and the path as extras.
                    List mItems = new ArrayList<MediaItem>();
                    MediaItem item = new MediaItem();
                    item.visible = true;
                    item.title = AEResultVideoPlayerActivity.this.videoPath;
                    item.description = "video";
                    mItems.add(item);
                    MediaLibrary.getInstance(AEResultVideoPlayerActivity.this).setSelectedItems(mItems);

                    Intent intent = new Intent(AEResultVideoPlayerActivity.this, VideoOperateActivity.class);
                    intent.putExtra("INTENT_DRAFT_ID", AEResultVideoPlayerActivity.this.draft.getId());
                    intent.putExtra("INTENT_AUDIO_NAME", AEResultVideoPlayerActivity.this.viewModel.ensureDraft().getAudioName());
                    intent.putExtra("INTENT_PROFILE_USERNAME", AEResultVideoPlayerActivity.this.viewModel.ensureDraft().getAudioUsername());
                    intent.putExtra("INTENT_VIDEO_PATH", AEResultVideoPlayerActivity.this.videoPath);

                    AEResultVideoPlayerActivity.this.startActivity(intent);
                    break;
                case R.id.new_post_button:
                    openNewPost();
                    break;
                case R.id.share_button:
                    // The ad is shown only when required, loaded and not yet closed; the request
                    // below is recorded either way.
                    if (rewardAdRequired && rewardedAd.isLoaded() && !adClosed) {
                        rewardedAd.show();
                    }
                    // Share and download each clear the other's request, so the last click decides
                    // what onIndexSelected does at 100.
                    shareRequested = true;
                    downloadRequested = false;
                    if (downloadReady) shareVideo();
                    else showStatus("Processing ...");
                    break;
                case R.id.download:
                    shareRequested = false;
                    downloadRequested = true;
                    if (rewardAdRequired && rewardedAd.isLoaded() && !adClosed) {
                        rewardedAd.show();
                    }
                    // When ready the file is already in the folder, so only a media scan and a
                    // notice remain.
                    if (downloadReady) {
                        scanMediaFile();
                        Toast.makeText(AEResultVideoPlayerActivity.this, "Video downloaded to your device", Toast.LENGTH_LONG).show();
                    } else {
                        showStatus("Processing ...");
                    }
                    break;
            }
        }
    };

    private void openNewPost() {
        // The post screen gets the draft's own path and id, not the copied file.
        Intent postIntent = new Intent(this, NewPostActivity.class);
        postIntent.putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", videoPath);
        postIntent.putExtra("INTENT_DRAFT_ID", draftId);
        postIntent.putExtra("PHOTOLOOP_VIDEO", photoLoop);
        startActivity(postIntent);
    }

    private void startPlayback() {
        try {
            // prepareAsync prepares without blocking, and start happens in onPrepared after the
            // surface is resized. An IOException from setDataSource is only logged, leaving the
            // video unplayed.
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int width = binding.surfaceView.getWidth();
                    int height = binding.surfaceView.getHeight();
                    float boxWidth = width;
                    float boxHeight = height;
                    //Get video size
                    float videoWidth = mp.getVideoWidth();
                    float videoHeight = mp.getVideoHeight();
                    // wr and hr are how far the surface could scale each axis, and the smaller one
                    // limits the fit. Example: surface 1080x1920, video 1920x1080 gives wr 0.5625,
                    // hr and ar about 1.78; wr is not greater, so width stays 1080 and height
                    // becomes 1080 / 1.78, about 607.
                    float wr = boxWidth / videoWidth;
                    float hr = boxHeight / videoHeight;
                    float ar = videoWidth / videoHeight;

                    ViewGroup.LayoutParams scaleParams = binding.surfaceView.getLayoutParams();

                    // Fit the video inside the surface while keeping its aspect ratio
                    if (wr > hr) {
                        scaleParams.width = (int) (boxHeight * ar);
                        scaleParams.height = height;
                    } else {
                        scaleParams.width = width;
                        scaleParams.height = (int) (boxWidth / ar);
                    }
                    binding.surfaceView.setLayoutParams(scaleParams);
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // Every value, even -1, is first written as a percentage.
        percentText.setText(index + "%");
        // At 100 the overlay hides and whichever request is pending is served: a share through
        // shareVideo, or a download through a media scan of the copied file and a notice. At -1
        // downloadReady stays false, so later clicks only show the status again.
        if (index == 100) {
            downloadReady = true;
            hideStatus();
            if (shareRequested) shareVideo();
            if (downloadRequested) {
                MediaScannerConnection.scanFile(this, new String[]{outputFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
                Toast.makeText(this, "Download Success", Toast.LENGTH_LONG).show();
            }
        }
        if (index == -1) {
            hideStatus();
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ae_result_video_player;
    }

    @Override
    public Class<FromTemplateViewModel> getViewModel() {
        return FromTemplateViewModel.class;
    }

    public void shareVideo() {

        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        File file = new File(outputFile.getPath());


        // The file is exposed through the FileProvider authority, package name plus .provider, so
        // the receiving app can read it; the MIME type takes the URI's extension, e.g. mp4 gives
        // video/mp4.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Made with Remush app. Download now!\n");
        shareIntent.setType("video/" + MimeTypeMap.getFileExtensionFromUrl(uri.toString()));

        // With an ad required and not yet closed, the chooser waits for onRewardedVideoAdClosed;
        // otherwise it opens now.
        if (rewardAdRequired && !adClosed) {
            shareWhenReady = true;
        } else {
            startActivity(Intent.createChooser(shareIntent, null));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls come ahead
        // of super.onCreate and everything after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // A missing DRAFT_ID becomes -1; with that, or with no stored draft, the intent flags are
        // logged and the activity closes without building any views.
        draftId = getIntent().getLongExtra("DRAFT_ID", -1);
        draft = viewModel.getDraft(draftId);
        if (draftId == -1 || draft == null) {
            boolean photoLoop = getIntent().getBooleanExtra("PHOTOLOOP_VIDEO", false);
            boolean isFromMontage = getIntent().getBooleanExtra("INTENT_FROM_MONTAGE", false);
            boolean isFromRemushEditor = getIntent().getBooleanExtra("INTENT_FROM_REMUSH_EDITOR", false);
            boolean isFromDrafts = getIntent().getBooleanExtra("IS_FROM_DRAFTS", false);
            boolean aeSelectedIntent = getIntent().getBooleanExtra("AE_TEMPLATE", false);
            boolean isFromFaceSwap = getIntent().getBooleanExtra("INTENT_FROM_FACESWAP", false);
            App.logVideoEntity(draftId, isFromDrafts,isFromRemushEditor, isFromMontage, photoLoop, isFromFaceSwap, aeSelectedIntent);

            finish();
        } else {

            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);

            rewardAdRequired = false;

            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // The SDK is initialised only after storage permission is granted.
                                // The view setup below runs at once, without waiting for the result;
                                // the copy is posted so it runs after setupViews even when this
                                // callback comes straight from check().
                                LanSoEditor.initSDK(getApplicationContext(), "remush_LanSongSDK_android.key");
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        copyAndPreview();
                                    }
                                });
                            } else {
                                // If either storage permission is denied, the screen closes.
                                finish();
                            }
                        }
                    }).check();

            // setupViews sets videoPath, which copyAndPreview reads, and finds the overlay views
            // that the render callbacks update.
            setupViews();
            setupButtons();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and drops the reference, so a later prepareMediaPlayer would build a
        // new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            resumePlayback = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing sets resumePlayback so onResume restarts the player; on the first resume the
        // flag is false, and playback begins from onPrepared instead.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            resumePlayback = true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (resumePlayback) {
            mediaPlayer.start();
            resumePlayback = false;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Ends the wait set up in setupViews: enables the buttons, starts preparing playback and
        // hides the loading view.
        binding.shareButton.setEnabled(true);
        binding.downloadButton.setEnabled(true);
        prepareMediaPlayer();
        loadingView.setVisibility(View.GONE);
    }


    @Override
    public void onRewardedVideoAdOpened() {
        // Playback pauses while the ad is showing.
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }


    @Override
    public void onRewardedVideoAdClosed() {
        // Closing lifts the deferral, so a share that shareVideo held back now opens the chooser.
        adClosed = true;
        if (shareRequested && shareWhenReady)
            startActivity(Intent.createChooser(shareIntent, null));
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }


    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed ad counts as closed, so a share no longer waits; the rest matches
        // onRewardedVideoAdLoaded.
        adClosed = true;
        binding.shareButton.setEnabled(true);
        binding.downloadButton.setEnabled(true);
        prepareMediaPlayer();
        loadingView.setVisibility(View.GONE);
    }


    @Override
    public void onRewardedVideoCompleted() {
    }
}
