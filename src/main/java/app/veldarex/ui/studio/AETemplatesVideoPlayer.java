/*
 * Shows template videos as a vertically snapping list with inline playback, and lets the user
 * replace images in a template or download it for editing. onCreate fills `videos` from one of
 * three intent paths: a fetch by video id, a fetch by the template id in notification metadata, or
 * a bundle passed in by the caller. The position helper's first visible position indexes both
 * `videos` and the adapter. Downloading runs on a worker thread that fetches and unzips the
 * template, loads its assets, then opens AESelectionActivity and finishes. Image replacement runs
 * Matisse picker, then UCrop, then onActivityResult, which pushes `croppedUris` to the adapter.
 */
package app.veldarex.ui.studio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.AETemplate;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ActivityAetemplatesVideoPlayerBinding;
import app.veldarex.ui.studio.aeTemplates.AESelectionActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileUtils;
import app.veldarex.util.RecyclerPositionHelper;
import app.veldarex.util.helpers.FileDownloader;
import app.veldarex.util.helpers.Unzipper;
import app.veldarex.video.templates.AeTemplateDownloader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.Util;
import com.remush.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import sdk.aftereffects.AeTemplate;

public class AETemplatesVideoPlayer extends InjectableViewModelActivity<AeTemplatesViewModel, ActivityAetemplatesVideoPlayerBinding>
  implements View.OnClickListener, ItemActionListener {
  /**
   * Indexed by the first visible position, so it must stay aligned with the adapter's items;
   * observeLoading appends any extra items the adapter gains.
   */
  ArrayList<Video> videos;
  RecyclerPositionHelper positionTracker;
  private boolean firstLoad = true;
  /**
   * Holds per-slot image URIs passed to the adapter; replaceCroppedUri overwrites a slot and
   * submitSelection appends.
   */
  private ArrayList<Uri> croppedUris = new ArrayList<>(0);
  private TemplateAdapter adapter;
  /**
   * Insertion-ordered so that, in submitSelection, the running index of each entry matches the
   * same index in `selectedUris`.
   */
  Map<Uri, Uri> cropMap = new LinkedHashMap<>();
  /**
   * Counts crop results whose output URI is one of the values in cropMap.
   */
  int cropResultCount = 0;
  /**
   * Set by replaceCroppedUri; on the picker result it routes to resubmitEdits instead of
   * submitSelection, which clears it.
   */
  boolean hasEdits = false;
  private View progressView;
  private TextView statusText;

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate, because the observer reads `adapter` and `videos`, which onCreate sets.
    observeLoading();
  }

  @Override
  public void onItemAction(Object object, int position, int action) {
    // Action codes 17 and 49 both download the visible template, 54 picks an image for the given
    // slot, and 41 toggles playback but is ignored while the list reports a video still loading.
    if (action == 17) {
      downloadTemplate();
    } else if (action == 54) {
      pickImagesAt(position);
    } else if (action == 41) {
      if (!binding.templatesList.getVideoLoading()) {
        binding.templatesList.togglePlayback();
        // The thumbnail is hidden while the list reports isPlaying() as true and shown otherwise.
        binding.thumbnailImage.setVisibility(binding.templatesList.isPlaying() ? View.GONE : View.VISIBLE);
      }
    } else if (action == 49) {
      downloadTemplate();
    }
  }

  /**
   * The current player is stopped with stopPlayback() before the picker opens. The picker result comes back
   * through onActivityResult with request code 2, and the onSelected callback starts the crop on
   * the first picked image only.
   */
  private void pickImages(final int position, final Uri uri) {
    binding.templatesList.stopPlayback();
    SelectionCreator mCropSelectionSpec = Matisse.from(this).choose(MimeType.ofImage());
    mCropSelectionSpec.theme(R.style.Matisse_Dracula);
    mCropSelectionSpec.showSingleMediaType(true);
    mCropSelectionSpec.maxSelectable(1);
    mCropSelectionSpec.setOnSelectedListener(new OnSelectedListener() {
      @Override public void onSelected(List<Uri> list, List<String> list1) {
        // maxSelectable(1) limits the picker to one image, so only the first element is read.
        replaceCroppedUri(list.get(0), position, uri);
      }
    });
    mCropSelectionSpec.countable(true);
    mCropSelectionSpec.capture(true);
    mCropSelectionSpec.maxOriginalSize(10);
    mCropSelectionSpec.imageEngine(new GlideImageLoader());
    // request code 2 is handled in onActivityResult
    mCropSelectionSpec.forResult(2);
  }

  List<Uri> selectedUris;

  /**
   * finish() closes this player once AESelectionActivity is started with the template type, the
   * loaded asset and the video id.
   */
  private void startAeSelection(int template, AeTemplate aexDemoAsset, String id) {
    Intent intent = new Intent(this, AESelectionActivity.class);
    intent.putExtra("ae_type", template);
    intent.putExtra("aexDemoAsset", aexDemoAsset);
    intent.putExtra("videoId", id);
    startActivity(intent);
    finish();
  }

  /**
   * The crop is started with the slot's destination URI, and that URI is stored at once, before
   * the crop returns. The add-then-remove pair replaces the element at `position`, so that slot
   * must already exist; for [a,b,c] and position 1, add gives [a,uri,b,c] and remove(2) leaves
   * [a,uri,c].
   */
  private void replaceCroppedUri(Uri resultUri, final int position, Uri uri) {
    startCrop(resultUri, uri);
    croppedUris.add(position, uri);
    croppedUris.remove(position + 1);
    hasEdits = true;
  }

  private void startCrop(@NonNull Uri uri, Uri destination) {
    // UCrop writes the cropped image to `destination` at a fixed 9:16 ratio and reports back
    // through onActivityResult with UCrop.REQUEST_CROP.
    UCrop uCrop = UCrop.of(uri, destination);
    uCrop.withAspectRatio(9f, 16f);
    uCrop.start(this);
  }

  private void downloadTemplate() {
    // The snap helper keeps one item per page, so the first visible position is the item on
    // screen.
    int currentPosition = positionTracker.firstVisiblePosition();
    String url = videos.get(currentPosition).getMetadataUrl();
    String meta = videos.get(currentPosition).getMetadata().hash;
    String videoId = videos.get(currentPosition).getId();
    float duration = videos.get(currentPosition).getMetadata().duration.floatValue();

    String tempID = videos.get(currentPosition).getName();
    AETemplate template = new AETemplate();
    // Takes the name between the last "/" and the last ".zip"; for "a/b/t1.zip" this gives "t1".
    // With no ".zip", lastIndexOf returns -1 and substring throws on the UI thread before any
    // progress is shown.
    String templateId = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf(".zip"));
    // Only the extracted id carries over from the item's URL; the download URL is rebuilt from a
    // fixed base.
    url = "https://cdn.example/ae-metadata/" + templateId + ".zip";
    System.out.println("Template::" + templateId + " " + url);
    template.url = url;
    template.templateId = templateId;
    template.type = 102;

    statusText.setText("Preparing template...");

    progressView.setVisibility(View.VISIBLE);

    AeTemplateDownloader aeTemplateDownloader = new AeTemplateDownloader(getApplicationContext(), template.type, template);
    AeTemplate aexDemoAsset = new AeTemplate(AETemplatesVideoPlayer.this, 306);
    // The worker thread builds its file paths from templatesDir, so it has to be set before the
    // thread starts.
    if (aeTemplateDownloader.templatesDir == null) {
      aeTemplateDownloader.initTemplatesDir(this);
    }

    // Network and unzip work stays off the main thread; views are touched only through
    // runOnUiThread.
    Thread thread = new Thread() {
      @Override public void run() {
        try {

          File zipFile = new File(aeTemplateDownloader.templatesDir, template.templateId + ".zip");
          File dirDestination = new File(aeTemplateDownloader.templatesDir);
          File downloadedFile = (new FileDownloader(zipFile)).download(template.url);
          template.downloadPath = (new Unzipper(dirDestination)).unzip(downloadedFile).getAbsolutePath();
          // Appends the template id and a trailing separator, so if unzip returns "/d" and the id
          // is "t1", downloadPath is "/d/t1/" and jsonPath is "/d/t1/data.json".
          template.downloadPath = template.downloadPath + File.separator + template.templateId + File.separator;
          aeTemplateDownloader.template.downloadPath = template.downloadPath;
          aexDemoAsset.assetDir = template.downloadPath;
          aexDemoAsset.name = tempID;
          aexDemoAsset.jsonPath = template.downloadPath + "data.json";
          aexDemoAsset.loadAssets();

          AETemplatesVideoPlayer.this.runOnUiThread(new Runnable() {
            @Override public void run() {
              progressView.setVisibility(View.GONE);
            }
          });
          startAeSelection(306, aexDemoAsset, videoId);
        } catch (Exception ex) {
          AETemplatesVideoPlayer.this.runOnUiThread(new Runnable() {
            @Override public void run() {
              progressView.setVisibility(View.GONE);
              Toast.makeText(AETemplatesVideoPlayer.this, "Download failed please try again", Toast.LENGTH_SHORT).show();
            }
          });
          ex.printStackTrace();
        }
      }
    };
    thread.start();
  }

  @Override public int getLayoutRes() {
    return R.layout.activity_aetemplates_video_player;
  }

  @Override public Class<AeTemplatesViewModel> getViewModel() {
    return AeTemplatesViewModel.class;
  }

  private RequestManager getGlideRequests() {
    RequestOptions options = new RequestOptions();
    return Glide.with(this).applyDefaultRequestOptions(options);
  }

  /**
   * When loading finishes, items the adapter holds beyond `videos` are copied over by index; with
   * 10 videos and 15 adapter items, items 10 to 14 are appended.
   */
  private void observeLoading() {
    viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean loading) {
        if (loading) {
          binding.includedLayout.progressBar.setVisibility(View.VISIBLE);
        } else {
          binding.includedLayout.progressBar.setVisibility(View.GONE);
          if (adapter.getItemCount() > videos.size()) {
            int startingPoint = videos.size();
            for (int j = startingPoint; j < adapter.getItemCount(); j++) {
              videos.add(adapter.getItems().get(j));
            }
          }
        }
      }
    });
  }

  /**
   * The player is released with releasePlayer() before finishing on back, and again on the on-screen back
   * button.
   */
  @Override public void onBackPressed() {
    if (binding.templatesList != null) {
      binding.templatesList.releasePlayer();
    }
    finish();
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.video_player_back) {
      if (binding.templatesList != null) {
        binding.templatesList.releasePlayer();
      }
      finish();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the screen on during playback; onDestroy clears the flag.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    bindProgressViews();
    CameraAndGalleryBottomSheet bottomSheet = new CameraAndGalleryBottomSheet();

    viewModel.attachScrollListener("AE_Templates");

    binding.templatesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    binding.templatesList.setItemAnimator(new DefaultItemAnimator());
    binding.templatesList.addOnScrollListener(viewModel.getScrollListener());

    setImmersiveUi();
    final ProgressDialog pd = new ProgressDialog(this);
    // The "notificationIntent" extra selects the fetch-by-video-id path; otherwise a "type" of
    // SYSTEM_NOTIFICATION selects the metadata path, and anything else reads the "videoList"
    // bundle.
    boolean showFloatingChat = getIntent().getBooleanExtra("notificationIntent", false);
    String notificationIntent = getIntent().getStringExtra("type");
    boolean isSystemNotificationIntent = (notificationIntent != null
      && notificationIntent.equals("SYSTEM_NOTIFICATION")) ? true : false;

    androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    snapHelper.attachToRecyclerView(binding.templatesList);

    // Read by downloadTemplate, submitSelection and resubmitEdits to find the current item.
    positionTracker = RecyclerPositionHelper.of(binding.templatesList);

    adapter = new TemplateAdapter(getGlideRequests(), this);
    binding.templatesList.setAdapter(adapter);

    if (showFloatingChat) {
      String videoId = getIntent().getStringExtra("videoId");
      viewModel.fetchTemplateById(videoId);
      viewModel.getTemplateLoading().observe(this, new Observer<Boolean>() {
        @Override public void onChanged(Boolean isLoading) {
          if (isLoading) {
            pd.setMessage("loading....");
            pd.show();
            pd.setCancelable(false);
          } else {
            pd.dismiss();
          }
        }
      });
      viewModel.getTemplateResults().observe(this, new Observer<List<Video>>() {
        @Override public void onChanged(List<Video> videoList) {
          // Each emission replaces `videos` with a new copy of the fetched list.
          videos = new ArrayList<>(videoList);
        }
      });
    } else {
      if (isSystemNotificationIntent) {
        String metadata = getIntent().getStringExtra("metadata");
        // Used when metadata is missing or has no "templateId"; the parse exception is swallowed
        // and this default id is fetched.
        String templateId = "30";
        try {
          JSONObject jsonObject = new JSONObject(metadata);
          templateId = jsonObject.getString("templateId");
        } catch (Exception exception) {

        }
        viewModel.fetchTemplateById(templateId);
        viewModel.getTemplateLoading().observe(this, new Observer<Boolean>() {
          @Override public void onChanged(Boolean isLoading) {
            if (isLoading) {
              pd.setMessage("loading....");
              pd.show();
              pd.setCancelable(false);
            } else {
              pd.dismiss();
            }
          }
        });
        viewModel.getTemplateResults().observe(this, new Observer<List<Video>>() {
          @Override public void onChanged(List<Video> videoList) {
            videos = new ArrayList<>(videoList);
          }
        });
      } else {
        Bundle videoList = getIntent().getBundleExtra("videoList");
        videos = videoList.getParcelableArrayList("videos");
        viewModel.setSearchQuery(videoList.getString("searchTerm"));
        // Seeds the view model with the passed videos so the adapter and `videos` start with the
        // same items.
        viewModel.appendItems(videos);
      }
    }

    // Defaults to the first item when the caller passes no position.
    int position = getIntent().getIntExtra("position", 0);
    binding.templatesList.scrollToPosition(position);
    // The call to playVideo(false) is posted so it runs after the initial scroll and layout. firstLoad is
    // only read here and is always true at this point.
    if (firstLoad) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override public void run() {
          binding.templatesList.playVideo(false);
        }
      });

      firstLoad = false;
    }

    binding.previewImage.setOnClickListener(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (binding.templatesList != null) {
      binding.templatesList.stopPlayback();
    }
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override public void onPause() {
    super.onPause();
    binding.templatesList.stopPlayback();
  }

  @Override public void onResume() {
    super.onResume();
    binding.templatesList.resumePlayer();
  }

  @Override public void onStart() {
    super.onStart();
    // Initializes the player only on API 24 and up, matching onStop, which stops playback only on
    // those versions.
    if (Util.SDK_INT > Build.VERSION_CODES.M) {
      if (binding.templatesList != null) {
        binding.templatesList.initializePlayer(this);
      }
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (Util.SDK_INT > Build.VERSION_CODES.M) {
      binding.templatesList.stopPlayback();
    }
  }

  public void setImmersiveUi() {
    // Clears the light-status-bar flag so status icons draw light on the black bar.
    View decorView = getWindow().getDecorView();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      decorView.setSystemUiVisibility(
        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    AppUtils.setStatusBarColorLegacy(this, Color.BLACK);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Picker and crop results are processed only when the result is RESULT_OK.
    if (resultCode == RESULT_OK) {
      if (requestCode == 2) {
        selectedUris = Matisse.obtainResult(data);
        if (hasEdits) {
          resubmitEdits();
        } else {
          submitSelection();
        }

        Log.d("selected images", "mSelected: " + selectedUris);
      }
      if (requestCode == UCrop.REQUEST_CROP) {
        Uri croppedUri = UCrop.getOutput(data);
        // Only crops whose output is one of cropMap's destinations are counted.
        if (cropMap.containsValue(croppedUri)) {
          cropResultCount += 1;
        }
      } else if (resultCode == UCrop.RESULT_ERROR) {
        final Throwable cropError = UCrop.getError(data);
        cropError.printStackTrace();
      }
    }
  }

  private void submitSelection() {
    // For each cropMap entry in order, it uses the crop output if that file exists and otherwise
    // the picked URI at the same index. The results are appended to `croppedUris`, then the
    // adapter gets the list and redraws the visible video.
    int currentPosition = positionTracker.firstVisiblePosition();
    if (cropMap.size() > 0) {
      int i = 0;
      for (Map.Entry<Uri, Uri> entry : cropMap.entrySet()) {
        if (FileUtils.fileExists(entry.getValue().getPath())) {
          croppedUris.add(entry.getValue());
        } else {
          croppedUris.add(selectedUris.get(i));
        }
        i++;
      }
    }
    adapter.setProfileImages(croppedUris);
    adapter.updateVideo(videos.get(currentPosition), currentPosition);
  }

  public void pickImagesAt(int position) {
    pickImages(position, createTempImageUri());
  }

  /**
   * Builds a cache-directory JPEG name from the current time fields joined without padding, so
   * month 1 day 12 and month 11 day 2 both contribute "112".
   */
  private Uri createTempImageUri() {
    Calendar calendar = Calendar.getInstance();
    int HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
    int MINUTE = calendar.get(Calendar.MINUTE);
    int YEAR = calendar.get(Calendar.YEAR);
    int MONTH = calendar.get(Calendar.MONTH) + 1;
    int DATE = calendar.get(Calendar.DATE);
    int SECOND = calendar.get(Calendar.SECOND);
    int MILLI_SECONDS = calendar.get(Calendar.MILLISECOND);
    String IMAGE = "";
    IMAGE += String.valueOf(YEAR - 2000);
    IMAGE += String.valueOf(MONTH);
    IMAGE += String.valueOf(DATE);
    IMAGE += String.valueOf(HOUR_OF_DAY);
    IMAGE += String.valueOf(MINUTE);
    IMAGE += String.valueOf(SECOND);
    IMAGE += String.valueOf(MILLI_SECONDS);
    IMAGE += ".jpg";
    return Uri.fromFile(new File(getCacheDir(), IMAGE));
  }

  private void bindProgressViews() {
    // The binding's divider view serves as the progress overlay, and the status text found inside
    // it is reused by downloadTemplate.
    progressView = binding.divider;
    TextView progressTextView = progressView.findViewById(R.id.percent);
    statusText = progressView.findViewById(R.id.tvStatus);
    statusText.setText("Rendering...");
  }

  private void resubmitEdits() {
    // Does not read cropMap; croppedUris was already updated in place by replaceCroppedUri, so it
    // only needs pushing to the adapter.
    int currentPosition = positionTracker.firstVisiblePosition();
    hasEdits = false;
    adapter.setProfileImages(croppedUris);
    adapter.updateVideo(videos.get(currentPosition), currentPosition);
  }
}
