/*
 * Plays a vertical, page-snapping list of template videos and drives a face swap from it. The user
 * picks a face photo by camera or gallery and crops it with UCrop, and FaceSwapService then starts
 * with that image, the template name and a frame rate. The service answers through local
 * broadcasts: they update a progress dialog, and on completion the output is saved as a template
 * and the result player opens. Row actions arrive as integer codes in onItemAction; one code
 * downloads a video and returns its path to the caller instead. Player setup and release follow
 * the activity lifecycle, split by API level.
 */
package app.veldarex.ui.studio;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.NameListener;
import app.veldarex.data.enums.TemplateType;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.StudioTemplatesBinding;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.helpers.ProgressHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.Util;
import com.ixlatia.dlib.FaceSwapService;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.remush.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StudioVideoPlayerActivity extends InjectableViewModelActivity<AeTemplatesViewModel, StudioTemplatesBinding> implements View.OnClickListener, ItemActionListener, NameListener {

    private boolean firstLaunch = true;
    private ModeVideoAdapter adapter;
    CameraAndGalleryBottomSheet bottomSheet;
    /**
     * Request code for the runtime camera-permission request. onRequestPermissionsResult matches
     * on it, and onActivityResult also has a branch for it.
     */
    public int cameraRequestCode = 20;
    String resultPath;
    /**
     * videoId, templateName and frameRate are taken from the row in action 46 just before
     * startFaceSwap runs. videoId is stored later with the saved face-swap result.
     */
    String videoId;
    String templateName;
    int frameRate;
    /**
     * Path of the cropped face image. It stays null until a UCrop result arrives, and
     * startFaceSwap refuses to run while it is null.
     */
    private String imagePath = null;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_studio_video_player;
    }

    @Override
    public Class<AeTemplatesViewModel> getViewModel() {
        return AeTemplatesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this activity is shown; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Defaults to "faceswap" when the caller passes no player type. The same value picks the
        // view-holder type and is handed to the adapter.
        String playerType = getIntent().getStringExtra("playerType");


        if (playerType == null) {
            playerType = "faceswap";
        }

        binding.templatesRecyclerView.setViewHolderType(playerType);

        bottomSheet = new CameraAndGalleryBottomSheet();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.templatesRecyclerView.setLayoutManager(layoutManager);

        binding.templatesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.templatesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
               hideLoading();
            }
        });

        setupFullscreen();

        Bundle args = getIntent().getBundleExtra("videoList");
        int position = getIntent().getIntExtra("position", 0);

        final String videoListType = getIntent().getStringExtra("videoListType");

        Video currentVideo = getIntent().getParcelableExtra("video");

        // The caller must supply a "videoList" bundle containing "videos". Without the bundle,
        // this call throws NullPointerException.
        ArrayList<Video> videos = args.getParcelableArrayList("videos");

        // Snapping makes each fling settle on exactly one item, so the list behaves like a
        // vertical pager.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.templatesRecyclerView);

        adapter = new ModeVideoAdapter(createGlideManager(), this, playerType);
        binding.templatesRecyclerView.setAdapter(adapter);
        viewModel.appendItems(videos);
        // The list opens at the "position" extra, which defaults to 0.
        binding.templatesRecyclerView.scrollToPosition(position);

        // if launched for the 1st time bring the current video to focus
        if (firstLaunch) {
            // Posting runs playVideo in a later main-thread message, after the pending scroll and
            // layout have been handled.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.templatesRecyclerView.playVideo(false);
                }
            });
            firstLaunch = false;
        }
        binding.imageView.setOnClickListener(this);

    }


    @Override
    public void onItemAction(final Object item, final int position, int action) {

        switch (action) {
            case 41:
                // A tap is ignored while a video is still loading. Otherwise playback toggles, and
                // the overlay shows only when the player ends up paused.
                if (!binding.templatesRecyclerView.getVideoLoading()) {
                    binding.templatesRecyclerView.togglePlayback();
                    if(binding.templatesRecyclerView.isPlaying()){
                        binding.overlayImageView.setVisibility(View.GONE);
                    }
                    else {
                        binding.overlayImageView.setVisibility(View.VISIBLE);
                    }

                }
                break;

            case 46:
                Video video = (Video) item;
                String templateUrl = video.getMetadataUrl();
                // A missing face-swap frame rate falls back to "10". A non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                String frameRateStr = video.getMetadata().getFaceSwapFrameRate();
                if (frameRateStr == null) frameRateStr = "10";
                videoId = video.getId();
                frameRate = Integer.parseInt(frameRateStr);
                // The template name is the last URL segment without ".zip"; for example
                // ".../templates/beach.zip" gives "beach". A URL without ".zip" makes substring
                // throw StringIndexOutOfBoundsException.
                String TemplateNamee = templateUrl.substring(templateUrl.lastIndexOf("/") + 1, templateUrl.lastIndexOf(".zip"));
                templateName = TemplateNamee;
                // Needs imagePath from an earlier crop; without it, startFaceSwap only shows a
                // toast.
                startFaceSwap();
                break;
            case 17:
                // Opens the camera/gallery chooser and pauses playback if it was running. The
                // sheet answers through onNameChanged.
                bottomSheet.show(getSupportFragmentManager(), "CameraAndGalleryBottomSheetDialog");
                if(binding.templatesRecyclerView.isPlaying()){
                    binding.templatesRecyclerView.togglePlayback();
                }

                break;


            case 48:
                Video v1 = (Video) item;

                binding.progressBar.setVisibility(View.VISIBLE);

                // The progress bar stays visible until the download LiveData emits a result.
                viewModel.prepareVideo(v1, this);
                // now we observe the same view model from which the task for downloading was created.
                viewModel.getDownloadResult().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {

                        binding.progressBar.setVisibility(View.INVISIBLE);

                        // On success, the downloaded file path and the video id go back to the
                        // caller with result code 69 and this activity closes. On failure it stays
                        // open and shows a toast.
                        if (success) {
                            String filePath = viewModel.getDownloadedFile().getPath();
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("downloadedVideoPath", filePath);
                            returnIntent.putExtra("videoId", v1.getId());
                            setResult(69, returnIntent);
                            finish();
                        } else {
                            Toast.makeText(StudioVideoPlayerActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

        }
    }

    public void startFaceSwapService(String imgUrl, String templateUrl, int frameRate) {
        try {
            // The face image path, template name and frame rate go to FaceSwapService as extras.
            // The service replies with the broadcasts handled by progressReceiver.
            Intent serviceIntent = new Intent(this, FaceSwapService.class);
            serviceIntent.putExtra("facePath", imgUrl);
            serviceIntent.putExtra("template", templateUrl);
            serviceIntent.putExtra("frameRate", frameRate);
            serviceIntent.putExtra("buildURL", "https://mediacdn.example");

            // progressDialog is created in startFaceSwap, which must run first; if it has not,
            // this line throws NullPointerException.
            progressDialog.setProgress(0);
            startService(serviceIntent);
        } catch (Error e) {
            // Handle the error
            Toast.makeText(this, "Faceswap failed" + e, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onNameChanged(String use) {


        switch (use) {
            case "camera":
                // The grant result comes back through
                // onRequestPermissionsResult under cameraRequestCode.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);

                }else {
                        // With the permission held, the chooser closes and the camera app writes
                        // its photo to temp.jpg in the external cache through a FileProvider
                        // content URI. The request-code-1 branch of onActivityResult reads that
                        // file back.
                        bottomSheet.dismiss();
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = new File(getExternalCacheDir(), "temp.jpg");



                        cameraIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile));
                        startActivityForResult(cameraIntent, 1);

                }

                break;
            case "gallery":
                // Gallery access goes through Dexter's storage-permission check, and only a grant
                // opens the Matisse picker.
                bottomSheet.dismiss();
                checkPermission();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant re-enters onNameChanged("camera"), which now passes the permission check and
        // launches the camera. A denial does nothing.
        if (requestCode == cameraRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onNameChanged("camera");
        }
    }

    public void checkPermission() {

        Dexter.withContext(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        openMatisse();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(
                                StudioVideoPlayerActivity.this,
                                StudioVideoPlayerActivity.this.getResources().getString(R.string.denied_storage_permission),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest response, PermissionToken token) {
                        // Continuing lets the system permission dialog appear, instead of stopping
                        // at the rationale step.
                        token.continuePermissionRequest();

                    }
                }).check();

    }



    /**
     * Created anew for each face swap in startFaceSwap and read by updateProgress and the
     * receiver. It is null until the first swap starts.
     */
    public ProgressDialog progressDialog;

    /**
     * Handles the three face-swap actions registered in onResume. onPause unregisters it, so
     * broadcasts sent while this activity is paused are not delivered here.
     */
    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("ACTION :::" + intent.getAction() + "::" + intent.getExtras().toString());
                switch (intent.getAction()) {
                    case "com.ixlatia.faceswap.progress":
                        // The "result" extra carries the progress value and defaults to 0 if
                        // absent.
                        int progress = intent.getIntExtra("result", 0);
                        updateProgress(progress);
                        break;
                    case "com.ixlatia.faceswap.complete":
                        resultPath = intent.getStringExtra("result");
                        // An empty result path takes the no-face branch, which closes this
                        // activity.
                        if(resultPath.equals("")){
                            progressDialog.dismiss();
                            Toast.makeText(StudioVideoPlayerActivity.this, "No Faces Detected in the image. Please change the image.", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            progressDialog.dismiss();
                            // This must run before createIntent, because saveFaceSwapResult
                            // assigns the draftId that the intent carries.
                            saveFaceSwapResult(resultPath);
                            startActivity(AEResultVideoPlayerActivity.createIntent(StudioVideoPlayerActivity.this, draftId, false, true));

                        }

                        break;
                    case "com.ixlatia.faceswap.message":
                        String msg = intent.getStringExtra("result");
                        // "start" shows a separate loading helper; any other message dismisses it.
                        if (msg.equals("start")) {
                            ProgressHelper.show(StudioVideoPlayerActivity.this, "Creating Video...");
                        } else {
                            ProgressHelper.dismiss();
                        }
                        break;
                }
            }
        };

    /**
     * Id returned by saveTemplate for the latest face-swap result; as a long field it is 0 until
     * the first save.
     */
    long draftId;
    /**
     * Marks the template data as a used face-swap template tied to videoId and stores the output
     * path and user id. It then saves the template and writes the returned id back into it.
     */
    private void saveFaceSwapResult(String path){
        viewModel.getTemplateData().setFaceSwapId(videoId);
        viewModel.getTemplateData().getTemplateTypes().add(TemplateType.FACESWAP);
        viewModel.getTemplateData().setTemplateUsed(true);
        viewModel.getOrCreateTemplate().setStoragePath(path);
        viewModel.getOrCreateTemplate().setUserId(viewModel.getAppPref().getUser().getUserId());
        draftId = viewModel.saveTemplate(viewModel.getOrCreateTemplate());
        //Update draft id
        viewModel.getOrCreateTemplate().setId(draftId);
    }

    /**
     * Shows the dialog if it is hidden and switches it from its indeterminate start to a
     * determinate bar, and a value of 100 dismisses it. The value is returned unchanged: 40 sets
     * the bar to 40 of a max of 100 and returns 40.
     */
    public int updateProgress(int progress) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(progress);
        progressDialog.setMessage("Face Swap in Progress. Please Wait.");


        if (progress == 100) {
            progressDialog.dismiss();
        }
        return progress;
    }


    public void setupFullscreen() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the light-status-bar flag (API 23 and up) makes status-bar icons draw
            // light, matching the black status bar set next.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
        AppUtils.setStatusBarColorLegacy(this, Color.BLACK);
    }


    @Override
    public void onClick(View v) {
        // Only the back control is handled here; a click from any other view does nothing.
        if (v.getId() == R.id.video_player_back) {
            if (binding.templatesRecyclerView != null) {
                binding.templatesRecyclerView.stopPlayback();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is a camera capture and 2 is a Matisse pick. The camera permission
        // result arrives in onRequestPermissionsResult, not here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Handle image capture result
                String externalStorageDir = Environment.getExternalStorageDirectory().toString(); // Get the base external storage directory
                File folder = new File(externalStorageDir); // Create a File object for the folder

                File[] files = folder.listFiles(); // Get a list of the files in the folder

                if (files != null) {
                    for (File file : files) {
                        if (file.getName().equals("temp.jpg")) {
                        }
                    }
                }

                try {
                    // The camera wrote to this path through the FileProvider URI built in
                    // onNameChanged; here it is read back as a plain file URI for UCrop.
                    imagePath = getExternalCacheDir() + File.separator + "temp.jpg";

                    Uri sourceUri = Uri.fromFile(new File(imagePath));// 1. Camera asset

                    // The crop output goes to a new time-named file in the internal cache, so the
                    // source temp.jpg is not overwritten.
                    Uri destinationUri = createTempImageUri();
                    startCrop(sourceUri, destinationUri);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                List<Uri> uris = Matisse.obtainResult(data);
                // Matisse was limited to one selection, so only the first URI is cropped; an empty
                // result list would throw IndexOutOfBoundsException.
                startCrop(uris.get(0), createTempImageUri());
            } else if (requestCode == cameraRequestCode) {
                bottomSheet.dismiss();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = new File(getExternalCacheDir(), "temp.jpg");



                cameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile));
                startActivityForResult(cameraIntent, 1);
            }


        }
            // This check stands apart from the block above. A successful crop refreshes the list
            // and sets imagePath, the input that startFaceSwap needs.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                updateCoverImage(resultUri.getPath());
                imagePath = resultUri.getPath();
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
            }
    }

    /**
     * Hands the cropped path to the adapter through setSearchQuery and rebinds every row.
     */
    private void updateCoverImage(String path) {
        // Update the UI with the edited image
        adapter.setSearchQuery(path);
        adapter.notifyDataSetChanged();

    }

    /**
     * Runs only when both a cropped face image and a template name are set. The dialog starts
     * indeterminate and cannot be cancelled, and it stays that way until the first progress
     * broadcast reaches updateProgress.
     */
    private void   startFaceSwap(){
            try {
                if (imagePath != null && templateName != null) {
                    // Show progress dialog
                    progressDialog = new ProgressDialog(StudioVideoPlayerActivity.this);
                    progressDialog.setTitle("Face Swap Progress");
                    progressDialog.setMax(100);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                    progressDialog.setIndeterminate(true);
                    progressDialog.show();

                    // Starting Faceswap Service
                    startFaceSwapService(imagePath, templateName, frameRate);
                } else {
                    Toast.makeText(StudioVideoPlayerActivity.this, "Invalid Image Path or Video Path", Toast.LENGTH_SHORT).show();
                }
            } catch (Error e) {
                // Handle the error
                Toast.makeText(this, "FaceSwap Failed " + e, Toast.LENGTH_SHORT).show();
            }
    }
    /**
     * Free-style crop lets the user resize the crop frame to any aspect ratio. The result comes
     * back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri, Uri destinationUri) {

        // Create the UCrop options
        UCrop.Options _Options = new UCrop.Options();
        _Options.setFreeStyleCropEnabled(true);

        // Start the UCrop activity with the source and destination URIs
        UCrop _CropActivity = UCrop.of(sourceUri, destinationUri);
        _CropActivity.withOptions(_Options);
        _CropActivity.start(this);
    }

    /**
     * The Glide manager is bound to this activity's lifecycle and uses empty default request
     * options.
     */
    private RequestManager createGlideManager() {
        RequestOptions options_RequestOptions = new RequestOptions();

        return Glide.with(this)
                .applyDefaultRequestOptions(options_RequestOptions);
    }


    /**
     * Single-image picker whose result arrives under request code 2. Any exception while building
     * it is reported with a toast.
     */
    private void openMatisse() {
        try{
            SelectionCreator _MatisseBuilder = Matisse.from(this)
                    .choose(MimeType.ofImage());
            _MatisseBuilder.theme(R.style.Matisse_Zhihu);
            _MatisseBuilder.maxSelectable(1);
            _MatisseBuilder.countable(true);
            _MatisseBuilder.imageEngine(new GlideImageLoader());
            _MatisseBuilder.forResult(2);
        }
        catch (Exception e){
            Toast.makeText(this,"limit exceeds",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops playback before closing, and calls finish() directly instead of the superclass
     * handler.
     */
    @Override
    public void onBackPressed() {
        if (binding.templatesRecyclerView != null) {
            binding.templatesRecyclerView.stopPlayback();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (binding.templatesRecyclerView != null) {
            binding.templatesRecyclerView.releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is released here and resumed in onResume. From API 24 on,
        // onStart and onStop manage it instead, since the activity can stay visible while paused
        // in multi-window mode.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            binding.templatesRecyclerView.releasePlayer();
        }

        if (progressReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            binding.templatesRecyclerView.resumePlayer();
        }


        // The same receiver is registered once for each action, so three filters feed one handler.
        if (progressReceiver != null) {
            IntentFilter progressFilter = new IntentFilter("com.ixlatia.faceswap.progress");
            LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, progressFilter);
            IntentFilter completeFilter = new IntentFilter("com.ixlatia.faceswap.complete");
            LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, completeFilter);
            IntentFilter msgFilter = new IntentFilter("com.ixlatia.faceswap.message");
            LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, msgFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT >= Build.VERSION_CODES.N && binding.templatesRecyclerView != null)
            binding.templatesRecyclerView.initializePlayer(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= Build.VERSION_CODES.N)
            binding.templatesRecyclerView.releasePlayer();
    }

    /**
     * Builds the file name from the current time fields without zero padding; for example, hour 9,
     * minute 5 and second 7 add "957".
     */
    private Uri createTempImageUri() {
        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY); //return the hour in 24 hrs format (ranging from 0-23)
        int minutes = c.get(Calendar.MINUTE); //return the minute
        int years = c.get(Calendar.YEAR);
        int months = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so one is added to get the calendar month.
        months += 1;
        int day = c.get(Calendar.DATE);
        int seconds = c.get(Calendar.SECOND);
        int milli = c.get(Calendar.MILLISECOND);

        String time = "";
        time += String.valueOf(years - 2000);
        time += String.valueOf(months);
        time += String.valueOf(day);
        time += String.valueOf(hours);
        time += String.valueOf(minutes);
        time += String.valueOf(seconds);
        time += String.valueOf(milli);
        time += ".jpg";

        File tempDirectory = getCacheDir();
        File tempImageFile = new File(tempDirectory, time);
        Uri tempImageUri = Uri.fromFile(tempImageFile);
        return tempImageUri;
    }
    /**
     * Called from every onScrolled callback of the list listener set up in onCreate.
     */
    private void hideLoading() {
        // Hide the overlay once the list is scrolled
           binding.overlayImageView.setVisibility(View.GONE);
    }
}
