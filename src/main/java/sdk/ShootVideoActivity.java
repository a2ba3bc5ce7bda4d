/*
 * Runs a camera screen that records clips in segments, takes photos, and lays frame overlays,
 * beauty, filters and a music track over the live preview. onCreate binds the views and then asks
 * for permissions. Only after every permission is granted does onPermissionsGranted set up the
 * SDK, camera, listeners and animators, so most methods assume camera is non-null after that
 * point. Camera callbacks and worker threads report back through handler with MSG_RECORD or
 * MSG_PHOTO. handleResult then either saves the recording as a draft and opens the editor, or
 * opens the photo preview. The stopping, recordPath, picturePath, pendingBackground and
 * selectedAsset fields carry state between these callbacks.
 */
package sdk;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.veldarex.App;
import app.veldarex.callbacks.IndexListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.SelectionListener;
import app.veldarex.callbacks.StateHolder;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.enums.TemplateType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.databinding.VideoShootBinding;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;
import app.veldarex.util.ErrorLogger;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.FileUtils;
import app.veldarex.util.ScreenConfigUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.helpers.AlertHelper;
import app.veldarex.util.helpers.Unzipper;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.video.DurationBottomSheet;
import app.veldarex.video.FramesSheetDialog;
import app.veldarex.video.StickerViewModel;
import app.veldarex.video.countdown.CountDownSheetDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnRecordCompletedListener;
import com.lansosdk.box.OnRecordProgressListener;
import com.lansosdk.box.OnResumeListener;
import com.lansosdk.box.OnTakePictureListener;
import com.lansosdk.videoeditor.LSOCamera;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.MediaInfo;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import sdk.dialog.BeautyDialog;
import sdk.dialog.FilterDialog;
import sdk.model.MediaItem;
import sdk.model.ResourceManager;
import sdk.shoot.PreviewPictureActivity;
import sdk.shoot.popup.ShootPopupOne;
import sdk.shoot.popup.ShootPopupThree;
import sdk.shoot.popup.ShootPopupTwo;
import sdk.util.FullScreenDialog;
import sdk.util.MediaFileUtils;
import sdk.util.MediaLibrary;
import sdk.util.PermissionHelper;
import sdk.util.CenteredToastHelper;
import sdk.view.FocusImageView;
import sdk.view.StartShootView;
import sdk.view.TimeProgressView;

/**
 * Receives callbacks from the bottom sheets: SelectionListener starts a countdown, IndexListener
 * sets the maximum duration, ItemActionListener downloads frames, and StateHolder exposes the
 * selected frame.
 */
public class ShootVideoActivity extends InjectableViewModelActivity<StickerViewModel, VideoShootBinding>
    implements SelectionListener, View.OnClickListener, StateHolder, ItemActionListener, IndexListener {

  LinearLayout contentLayout;
  LinearLayout controlsLayout;
  LinearLayout toolbarLayout;
  ImageView flashIcon;
  ImageView mattingIcon;
  ImageView recordIcon;
  ImageView undoIcon;
  ImageView closeIcon;
  TextView countdownText;
  StartShootView startButton;
  TimeProgressView progressView;
  FocusImageView focusView;
  /**
   * Stays null until onPermissionsGranted looks it up, which is why onPause, onDestroy, onClick
   * and onActivityResult check it before use.
   */
  LSOCamera camera;
  /**
   * Built inside a posted Runnable in initAnimators, so it exists only after that runnable runs;
   * startRecording plays it forward and pauseRecording reverses it.
   */
  ValueAnimator slideAnimator;
  ValueAnimator fadeAnimator;
  ShootPopupThree firstDialog;
  ShootPopupTwo secondDialog;
  ShootPopupOne thirdDialog;
  /**
   * Created in onPermissionsGranted, used to load the default background in setupCameraCallbacks,
   * and released and cleared in onDestroy.
   */
  private ResourceManager cameraHelper;
  FilterDialog filterDialog;
  BeautyDialog beautyDialog;
  CountDownSheetDialog countDownSheet;
  FramesSheetDialog framesSheet;
  DurationBottomSheet durationSheet;

  /**
   * onCreate first builds it with the application context; onPermissionsGranted replaces it with
   * one built on this activity.
   */
  FullScreenDialog loadingDialog;
  /**
   * The frame overlay now applied to the camera; onStateUpdated pins it and unpins the one it
   * replaces, and getState hands it to the frames sheet.
   */
  FrameItem selectedAsset;
  /**
   * Tracks the flash toggle from onClick, so handleResult can call changeFlash once more after a
   * recording when the flash was left on.
   */
  boolean flashOn = false;
  /**
   * Set to a new draft path when the camera starts, then replaced by the output path from the
   * record-completed callback before MSG_RECORD is handled.
   */
  private String recordPath = null;
  /**
   * Written on the photo-saving worker thread; the main thread reads it only after that thread
   * posts MSG_PHOTO.
   */
  private String picturePath = null;
  /**
   * Guards stopRecording so the timed stopRecordAsync is scheduled once per recording, even if the
   * progress limit and the undo icon both fire; onRecordFinished resets it.
   */
  boolean stopping = false;
  @Inject AppExecutors backgroundExecutor;

  /**
   * Ends the recording in steps: pauseRecording closes the last segment and restores the controls,
   * the loading dialog is shown, and the final stop is issued later; the SDK's completion listener
   * then takes over.
   */
  private void stopRecording() {
    if (camera != null
        && camera.isRunning()
        && !stopping) { // 当没有结束的时候,才需要调用camera.stopRecordAsync() 来执行结束命令
      try {
        stopping = true;
        pauseRecording();
        loadingDialog.setMessage(
            getResources()
                .getString(R.string.jianying_dialog_SpecialEffectsDialog_message_loading));
        loadingDialog.show();

        // Stop recording after a delay
        Timer timer = new Timer();
        timer.schedule(
            new TimerTask() {
              @Override
              public void run() {
                camera.stopRecordAsync();
              }
            },
            5000);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Logs an analytics event only for frames that belong to a collection; numeric ids become
   * strings by concatenating with "".
   */
  private void trackAssetEvent(FrameItem frameItem, String eventType) {
    if (frameItem.getCollection() != null) {
      AnalyticsEvents.logAssetEvent(
          frameItem.getId() + "",
          frameItem.getName(),
          "FRAMES",
          frameItem.getCollection().getId() + "",
          frameItem.getCollection().getName(),
          eventType,
          appPref.getUser().userId);
    }
  }

  /**
   * 文件复制
   *
   * @param src 原文件
   * @param dest 复制到的文件
   * @throws IOException 当出现IO错误
   */
  public static void copyFile(File src, File dest) throws IOException {
    // When src is missing, returns without creating dest and without throwing. Otherwise copies in
    // 1 KiB chunks until read returns -1, and the nested finally blocks close the output before
    // the input, even if a write fails.
    if (src.exists()) {
      InputStream in = new FileInputStream(src);
      try {
        OutputStream out = new FileOutputStream(dest);
        try {
          // Transfer bytes from in to out
          byte[] buf = new byte[1024];
          int len;
          while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
          }
        } finally {
          out.close();
        }
      } finally {
        in.close();
      }
    }
  }

  /**
   * Adds the sound as a camera audio layer, marks the post as using an AUDIO template, and stores
   * the audio id, URL, local path, name and username on the draft. Called with the launching
   * intent from onPermissionsGranted or with the music result from onActivityResult, so the camera
   * must already exist.
   */
  private void applyMusicTrack(String sound, Intent intent) {
    camera.addAudioLayer(sound, true);
    viewModel.getPost().setAudioId(intent.getStringExtra("INTENT_EXTRA_ID"));
    viewModel.getPost().getTemplateTypes().add(TemplateType.AUDIO);
    viewModel.getDraft().setAudioUrl(intent.getStringExtra("INTENT_AUDIO_URL"));
    viewModel.getPost().setTemplateUsed(true);
    viewModel.getDraft().setAudioPath(sound);
    viewModel.getDraft().setAudioName(intent.getStringExtra("INTENT_AUDIO_NAME"));
    viewModel.getDraft().setAudioUsername(intent.getStringExtra("INTENT_PROFILE_USERNAME"));
    // Shows the draft's audio name in the title, deriving a default name when it is empty.
    refreshAudioLabel();
  }

  /**
   * Asks for storage, camera and microphone access together. The SDK is initialised before
   * onPermissionsGranted because the camera view needs it. If any permission is refused, the
   * activity closes.
   */
  private void requestPermissions() {
    Dexter.withContext(this)
        .withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
        .withListener(
            new MultiplePermissionsListener() {
              @Override
              public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                  LanSoEditor.initSDK(
                      getApplicationContext(), "remush_LanSongSDK_android.key"); // 使用sdk具体功能前必须先初始化.
                  onPermissionsGranted();
                } else {
                  finish();
                }
              }

              @Override
              public void onPermissionRationaleShouldBeShown(
                  List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing a custom rationale.
                token.continuePermissionRequest();
              }
            })
        .check();
  }

  /**
   * Grabs a frame from the preview and saves it on a new thread, because writing the bitmap to
   * storage must not block the main thread.
   */
  private void takePicture() {
    if (camera != null) {
      camera.takePictureAsync(
          new OnTakePictureListener() {
            @Override
            public void onTakePicture(Bitmap bitmap) {
              // A null or already recycled bitmap is ignored, so no MSG_PHOTO is sent and no
              // preview opens.
              if (bitmap != null && !bitmap.isRecycled()) {
                loadingDialog.setMessage(
                    getResources()
                        .getString(R.string.jianying_dialog_SpecialEffectsDialog_message_loading));
                new Thread(
                        new Runnable() {
                          @Override
                          public void run() {
                            picturePath = MediaFileUtils.saveBitmapToCamera(ShootVideoActivity.this, bitmap);
                            // The message is sent only after picturePath is assigned, so
                            // handleResult on the main thread reads the saved path.
                            Message message = handler.obtainMessage();
                            message.what = MSG_PHOTO;
                            handler.sendMessage(message);
                          }
                        })
                    .start();
              }
            }
          });
    }
  }

  /**
   * Both animators run a value from 1 to 0 over 300 ms. The value is used as alpha, and (1 -
   * value) * 200 as the horizontal shift; for example, at 0.25 the duration row moves 150 px right
   * and the countdown row is 25% opaque. The fade animator also fades the shoot button.
   */
  private void initAnimators() {
    // Posting defers creation until the layout has been queued to run, which is why slideAnimator
    // may still be null just after this method returns.
    contentLayout.post(
        new Runnable() {
          @Override
          public void run() {
            slideAnimator = ValueAnimator.ofFloat(1f, 0f);
            slideAnimator.setDuration(300);
            slideAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public void onAnimationUpdate(ValueAnimator animation) {
                    contentLayout.setTranslationX(
                        (1 - (float) animation.getAnimatedValue()) * 200f);
                    controlsLayout.setAlpha((float) animation.getAnimatedValue());
                  }
                });
          }
        });

    fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
    fadeAnimator.setDuration(300);
    fadeAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            contentLayout.setTranslationX(
                (1 - (float) animation.getAnimatedValue()) * 200f);
            controlsLayout.setAlpha((float) animation.getAnimatedValue());
            startButton.setAlpha((float) animation.getAnimatedValue());
          }
        });
  }

  /**
   * The camera is created asynchronously, and its listeners are registered only in the onCreate
   * callback, when the camera is ready; the front camera is chosen right after the request.
   */
  private void initCamera() {
    ScreenConfigUtils.hideSystemUi(this);
    camera.onCreateAsync(
        new OnCreateListener() {
          @Override
          public void onCreate() {
            setupCameraCallbacks();
          }
        });
    camera.setFrontCamera(true);
  }

  /**
   * Sets a default 15 limit, which onIndexChanged can change to 30 or 60. Reaching the limit ends
   * the recording just as the undo icon does.
   */
  private void initListeners() {
    progressView.setMaxTime(15);
    progressView.setOnTimeProgressListener(
        new TimeProgressView.OnTimeProgressListener() {
          @Override
          public void onComplete() {
            startButton.stopShoot();
            stopRecording();
          }
        });

    // The shoot button drives the camera: onStart begins or resumes a segment, onStop pauses it,
    // and onRecord takes a photo.
    startButton.setOnStartListener(
        new StartShootView.StartShootListener() {
          @Override
          public void onStop() {
            pauseRecording();
          }

          @Override
          public void onRecord() {
            takePicture();
          }

          @Override
          public void onStart() {
            startRecording();
          }
        });

    undoIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Whether or not the button accepts the stop, stopRecording still runs, so this icon
            // always finishes the recording.
            if (startButton.onStop()) { // 返回true才执行button的stop()函数
              startButton.stopShoot();
            }
            stopRecording();
          }
        });
  }

  /**
   * Closes the current segment: it shows the undo and record icons, restores the settings, slides
   * the controls back, and marks a segment boundary on the progress bar before pausing the camera.
   */
  private void pauseRecording() {
    undoIcon.setVisibility(View.VISIBLE);
    recordIcon.setVisibility(View.VISIBLE);
    binding.bottomBar.setVisibility(View.GONE);
    findViewById(R.id.settings_and_controls).setVisibility(View.VISIBLE);
    slideAnimator.reverse();
    progressView.addSegment();
    camera.pauseRecord();
  }

  /**
   * Copies the finished recording to a fresh draft path and saves the draft to get its id. It
   * opens the editor with that path, audio details and draft id only when the storage permission
   * check returns true. Whatever the outcome, it clears stopping and brings back the toolbar and
   * close icon.
   */
  private void onRecordFinished() {
    // Logs the media check result for the recording path; it does not change the flow.
    Log.e("CameraRecord:", "playVideo" + MediaInfo.checkFile(recordPath));
    if (FileUtils.fileExists(recordPath)) {
      String path = FileUtils.draftPath(this);
      FileUtils.copyRecursively(new File(recordPath), new File(path));
      viewModel.getDraft().setStoragePath(path);
      viewModel.getDraft().setCreatedByRemushEditor(true);

      long inserted = viewModel.insertDraft(viewModel.getDraft());
      viewModel.getDraft().setId(inserted);

      if (PermissionHelper.requestStoragePermission(this, 0)) {
        // The editor reads its input from the shared MediaLibrary selection: a single visible item
        // whose title is the video path and whose description is "video".
        List<MediaItem> selectedItems = new ArrayList<>();
        MediaItem mediaItem = new MediaItem();
        mediaItem.visible = true;
        mediaItem.title = path;
        mediaItem.description = "video";
        selectedItems.add(mediaItem);
        MediaLibrary.getInstance(this).setSelectedItems(selectedItems);
        Intent temIntent = new Intent(this, VideoOperateActivity.class);
        temIntent.putExtra("INTENT_DRAFT_ID", viewModel.getDraft().getId());
        temIntent.putExtra("INTENT_AUDIO_NAME", viewModel.getDraft().getAudioName());
        temIntent.putExtra("INTENT_PROFILE_USERNAME", viewModel.getDraft().getAudioUsername());
        temIntent.putExtra("INTENT_VIDEO_PATH", path);
        temIntent.putExtra("INTENT_AUDIO_PATH", viewModel.getDraft().getAudioPath());
        startActivity(temIntent);
      }
    } else {
      Toast.makeText(this, "The destination file does not exist", Toast.LENGTH_SHORT).show();
    }
    stopping = false;
    toolbarLayout.setVisibility(View.VISIBLE);
    closeIcon.setVisibility(View.VISIBLE);
  }

  /**
   * Opens the gallery limited to videos with a single pick, flagged as coming from the camera post
   * flow.
   */
  private void openGallery() {
    try {
      Intent intent = new Intent(this, CustomizedMatisseGallery.class);
      intent.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_VIDEO");
      intent.putExtra("ITEMS_COUNT", 1);
      intent.putExtra("INTENT_CAMERA_POST_VIDEO", true);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing if the camera is already running, so the listeners and start are not set up twice
   * when the camera is created again.
   */
  private void setupCameraCallbacks() {
    if(camera.isRunning()) return;

    recordPath = FileUtils.draftPath(this);
    camera.setCameraFocusListener(
        new LSOCamera.OnFocusEventListener() {
          @Override
          public void onFocus(final int x, final int y) {
            if (focusView != null) {
              focusView.showAt(x, y);
            }
          }
        });

    camera.setOnRecordProgressListener(new OnRecordProgressListener() {
      @Override
      public void onRecordProgress(long currentTimeUs, long totalTimeUs) {
        // Progress is in microseconds, so the undo icon appears once 3,000,000 µs (3 s) are
        // recorded in total; at 2.9 s it stays hidden.
        if(totalTimeUs >= 3000000){
          undoIcon.setVisibility(View.VISIBLE);
        }
        progressView.setProgress(totalTimeUs);
      }
    });

    //注册一个SDK相关各种错误的监听
    camera.setOnLanSongSDKErrorListener(
        new OnLanSongSDKErrorListener() {
          // Any SDK error code is shown to the user in an alert.
          public void onLanSongSDKError(int code) {
            AlertHelper.showAlert(ShootVideoActivity.this, "执行错误,错误码是:" + code);
          }
        });

    // 注册一个录制完成的监听.
    camera.setOnRecordCompletedListener(
        new OnRecordCompletedListener() {
          @Override
          public void onRecordCompleted(String dstPath) {
            // The SDK's output path replaces the draft path set above; the handler moves the rest
            // of the work to the main thread.
            recordPath = dstPath;
            Message message = handler.obtainMessage();
            message.what = MSG_RECORD;
            handler.sendMessage(message);
            binding.topBar.setVisibility(View.VISIBLE);
          }
        });
    // A failed start is only logged; the screen stays open without a preview.
    boolean sucess = camera.start();
    if (!sucess) {
      ErrorLogger.log("绿幕相机开启失败");
    }

    // A background requested by onActivityResult is applied here, and the matting icon is updated
    // if green matting is active; the flag is then cleared so it is applied once.
    if(pendingBackground) {
      camera.setBackGroundBitmap(cameraHelper.loadDefaultBackground(), true);
      if(camera.isGreenMatting()) {
        mattingIcon.setImageResource(R.drawable.icon_shoot_matting);
      }
      pendingBackground = false;
    }
  }

  /**
   * Starts or resumes recording and hides the chrome. The undo icon is hidden only when nothing
   * has been recorded yet; for later segments it stays visible.
   */
  private void startRecording(){
    slideAnimator.start();
    camera.startRecord();
    binding.topBar.setVisibility(View.INVISIBLE);
    findViewById(R.id.settings_and_controls).setVisibility(View.INVISIBLE);
    if(camera.getRecordDurationUs() == 0){
      undoIcon.setVisibility(View.INVISIBLE);
    }
    binding.bottomBar.setVisibility(View.GONE);
    recordIcon.setVisibility(View.INVISIBLE);
    toolbarLayout.setVisibility(View.INVISIBLE);
    closeIcon.setVisibility(View.INVISIBLE);
  }

  /**
   * Counts down with the whole number of intervals left. With an interval of 1000 and a duration
   * of 3000, the ticks read "3", "2", "1"; any tick with under one interval left reads "Start",
   * because 999 / 1000 is 0.
   */
  public void startCountdown(final long interval, long millisInFuture) {
    countdownText.setVisibility(View.VISIBLE);
    new CountDownTimer(millisInFuture, interval) {

      public void onTick(long millisUntilFinished) {
        if (millisUntilFinished / interval == 0) {
          countdownText.setText("Start");
        } else {
          countdownText.setText("" + millisUntilFinished / interval);
        }
      }

      public void onFinish() {
        // Shoot button type 0 or 2 starts recording through the button and type 3 takes a photo;
        // for any other type the countdown only hides its text.
        if (startButton.getCurrentType() == 0 || startButton.getCurrentType() == 2) {
          startButton.onRecord();
        } else if (startButton.getCurrentType() == 3) {
          takePicture();
        }
        countdownText.setVisibility(View.GONE);
      }
    }.start();
  }

  /**
   * Message codes that handler uses to tell a finished recording from a saved photo.
   */
  private static final int MSG_RECORD = 1101;
  private static final int MSG_PHOTO = 1102;
  /**
   * Set after the preview screen returns so that setupCameraCallbacks reapplies the default
   * background.
   */
  boolean pendingBackground = false;

  /**
   * Created while the activity is constructed on the main thread, so handleMessage runs there.
   * Exceptions from handleResult are caught and printed instead of crashing the screen.
   */
  @SuppressLint("HandlerLeak")
  public Handler handler =
      new Handler() {
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          try {
            handleResult(msg);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      };

  /**
   * For MSG_RECORD, it dismisses the loading dialog, resets the progress bar and toggles the flash
   * back off before saving the draft. For MSG_PHOTO, it opens the preview with request code 2010
   * when a path was saved; onActivityResult handles result 2011 from it.
   */
  protected void handleResult(Message msg) {
    if (msg.what == MSG_RECORD) {
      if (recordPath == null) return;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      progressView.reset();
      if (flashOn) {
        camera.changeFlash();
      }
      onRecordFinished();
    } else if (msg.what == MSG_PHOTO) {
      if (!picturePath.isEmpty()) {
        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, PreviewPictureActivity.class);
        intent.putExtra("path", picturePath);
        startActivityForResult(intent, 2010);
      }
    }
  }

  /**
   * Choosing the frame already applied only swaps in the new object, pinned. Choosing any other
   * frame pins it, unpins the old one and replaces the camera's foreground layer. An MVLAYER frame
   * passes its color and mask video paths, a BITMAPLAYER passes its image, and any other type just
   * removes the layer. The sheet is refreshed and usage is logged in every case.
   */
  @Override
  public void onStateUpdated(FrameItem sticker) {
    if(selectedAsset != null && sticker.getId() == selectedAsset.getId()) {
      sticker.setPinned(true);
      selectedAsset = sticker;
    }

    if (selectedAsset == null || sticker.getId() != selectedAsset.getId()) {
      sticker.setPinned(true);
      if(selectedAsset != null) {
        selectedAsset.setPinned(false);
      }
      camera.removeForeGroundLayer();
      if(sticker.getType() == EffectAssetType.MVLAYER){
        camera.setForeGroundVideoPath(sticker.getThumbPath(), sticker.getPreviewPath());
      } else if(sticker.getType() == EffectAssetType.BITMAPLAYER){
        try {
          camera.setForeGroundBitmap(new LSOAsset(sticker.getImagePath()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      selectedAsset = sticker;
    }
    framesSheet.adapter.notifyDataSetChanged();
    trackAssetEvent(sticker, "asset_used");
  }

  /**
   * Downloads a bitmap frame into files/frames, naming the file from the URL. The adapter's item
   * is marked premium while the download runs and unmarked when it succeeds or the URL is
   * malformed. Both the passed item and the adapter's item at that position are updated, because
   * they may be separate objects. Only the passed item is written to the database.
   */
  public void downloadAsset(FrameItem item, int position) {
    Uri uri = Uri.parse(item.getImagePath());
    String fileName =
        URLUtil.guessFileName(
            uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    File filesDir = new File(getFilesDir() + File.separator + "frames");

    FrameItem listItem = framesSheet.getFramesAdapter().getItem(position);
    listItem.setPremium(true);
    framesSheet.getFramesAdapter().notifyItemChanged(position);

    if (!filesDir.exists()) {
      filesDir.mkdirs();
    }

    File destination = new File(filesDir.getAbsolutePath() + File.separator + fileName);
    EffectsDao dao = VeldarexDataBase.getInstance(this).effectsDao();
    // Runs on the injected executor because the download and database write block; adapter
    // refreshes go back through runOnUiThread.
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            try {
              FileDownloader.download(new URL(item.getImagePath()), destination);
              item.setStorageType(StorageType.DOWNLOADED);
              item.setImagePath(destination.getAbsolutePath());
              item.setFavorite(true);
              item.setPremium(false);
              dao.updateCollection(item);

              listItem.setStorageType(StorageType.DOWNLOADED);
              listItem.setFavorite(true);
              listItem.setImagePath(destination.getAbsolutePath());
              listItem.setPremium(false);
              runOnUiThread(
                  new Runnable() {
                    @Override
                    public void run() {
                      framesSheet.getFramesAdapter().notifyItemChanged(position);
                    }
                  });
            } catch (MalformedURLException e) {
              runOnUiThread(
                  new Runnable() {
                    @Override
                    public void run() {
                      listItem.setPremium(false);
                      framesSheet.getFramesAdapter().notifyItemChanged(position);
                      Toast.makeText(
                              ShootVideoActivity.this, getString(R.string.download_failed_message), Toast.LENGTH_LONG)
                          .show();
                    }
                  });
              e.printStackTrace();
            }
          }
        };
    backgroundExecutor.getExecutor().execute(runnable);
  }

  /**
   * Action 51 is a download request; BITMAPLAYER frames get a plain file download, and every other
   * type is treated as a zipped mask video.
   */
  @Override
  public void onItemAction(Object o, int position, int action) {
    if (action == 51) {
      FrameItem item = (FrameItem) o;
      trackAssetEvent(item, "asset_download");
      if (item.getType().equals(EffectAssetType.BITMAPLAYER)) {
        downloadAsset(item, position);
      } else {
        downloadMvAsset(item, position);
      }
    }
  }

  /**
   * Downloads a zip, extracts it into files/frames and expects a folder named after the zip
   * holding color.mp4 and mask.mp4. For example, "heart.zip" gives the folder "heart" and the
   * copies frames/mvlayers/heart-color.mp4 and heart-mask.mp4. The color path is stored as
   * thumbPath and the mask path as previewPath, which is the order onStateUpdated passes to
   * setForeGroundVideoPath.
   */
  public void downloadMvAsset(FrameItem frameItem, int position) {
    Uri uri = Uri.parse(frameItem.getThumbnailPath());
    String fileName =
        URLUtil.guessFileName(
            uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    File filesDir = new File(App.getContext().getFilesDir() + File.separator + "frames/");
    File zipDestination = new File(filesDir + File.separator + fileName);
    // replace removes every ".zip" in the name, not only the suffix.
    String baseName = fileName.replace(".zip", "");

    FrameItem item = framesSheet.getFramesAdapter().getItem(position);
    item.setPremium(true);
    framesSheet.getFramesAdapter().notifyItemChanged(position);

    EffectsDao dao =
        VeldarexDataBase.getInstance(this).effectsDao();
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            try {
              String url = frameItem.getThumbnailPath();
              FileDownloader.download(new URL(url), zipDestination);
              Unzipper unzipper = new Unzipper(new File(getFilesDir() + File.separator + "frames"));
              File unZipDestination = unzipper.unzip(zipDestination);
              // The copy and item update happen only when the extracted folder exists and is
              // non-empty; otherwise nothing is saved and no files are cleaned up.
              if (new File(unZipDestination + File.separator + baseName).exists()
                  && new File(unZipDestination + File.separator + baseName).list().length > 0) {
                File dir = new File(getFilesDir() + File.separator + "frames/mvlayers/");
                if (!dir.exists()) {
                  dir.mkdirs();
                }
                if (dir.exists()) {
                  // Get mp4 files
                  String color = getFilesDir() + File.separator + "frames/mvlayers/" + baseName + "-color.mp4";
                  String mask = getFilesDir() + File.separator + "frames/mvlayers/" + baseName + "-mask.mp4";

                  File colorFile = new File(unZipDestination + File.separator + baseName + File.separator + "color.mp4");
                  copyFile(colorFile, new File(color));

                  File maskFile = new File(unZipDestination + File.separator + baseName + File.separator + "mask.mp4");
                  copyFile(maskFile, new File(mask));

                  frameItem.setType(EffectAssetType.MVLAYER);
                  frameItem.setThumbPath(color);
                  frameItem.setPreviewPath(mask);
                  frameItem.setFavorite(true);
                  frameItem.setPremium(false);
                  dao.updateCollection(frameItem);
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          item.setFavorite(true);
                          item.setThumbPath(color);
                          item.setPreviewPath(mask);
                          item.setStorageType(StorageType.DOWNLOADED);
                          item.setPremium(false);
                          framesSheet.getFramesAdapter().notifyItemChanged(position);
                        }
                      });

                  // Delete the unzipped file
                  FileUtils.deleteRecursively(new File(unZipDestination + File.separator + baseName));
                  //Delete the zipped file
                  zipDestination.delete();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        };
    backgroundExecutor.getExecutor().execute(runnable);
  }

  /**
   * Binds the layout views to the fields and registers this activity as the click handler. It does
   * not touch the camera: requestPermissions comes last and continues the setup only once access
   * is granted.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentLayout = binding.durationContainer;
    LinearLayout effectLayout = binding.controlsContainer;
    LinearLayout effectsContainer = binding.effectsContainer;
    LinearLayout filterContainer = binding.filterContainer;
    LinearLayout musicContainer = binding.musicContainer;
    LinearLayout speedContainer = binding.speedContainer;
    controlsLayout = binding.countdownContainer;
    toolbarLayout = binding.toolbarLayout;
    LinearLayout flashContainer = binding.flashContainer;
    ImageView micIcon = binding.musicButton;
    flashIcon = binding.effectsButton;
    mattingIcon = binding.filterButton;
    recordIcon = binding.switchButton;
    undoIcon = binding.flashButton;
    closeIcon = binding.galleryButton;
    countdownText = binding.subtitleText;
    startButton = binding.shootButton;
    progressView = binding.progressView;
    focusView = binding.focusView;

    // Set on click listeners
    findViewById(R.id.flip_container).setOnClickListener(this);
    findViewById(R.id.beauty_container).setOnClickListener(this);
    findViewById(R.id.filter_container).setOnClickListener(this);
    findViewById(R.id.timer_container).setOnClickListener(this);
    findViewById(R.id.frames_container).setOnClickListener(this);
    findViewById(R.id.templates_container).setOnClickListener(this);
    findViewById(R.id.flash_container).setOnClickListener(this);
    recordIcon.setOnClickListener(this);
    binding.bottomBar.setOnClickListener(this);
    binding.topBar.setOnClickListener(this);
    binding.toolbarLayout.setOnClickListener(this);

    //Initialise dialogs
    new CenteredToastHelper(getApplicationContext());
    loadingDialog = new FullScreenDialog(getApplicationContext());
    countDownSheet = new CountDownSheetDialog();
    framesSheet = new FramesSheetDialog();
    durationSheet = new DurationBottomSheet();

    requestPermissions();
  }

  /**
   * Animators are cancelled and cleared only if they are running. The camera, progress bar, shoot
   * button, popups and resource helper are then released.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stop slideAnimator
    if (slideAnimator != null && slideAnimator.isRunning()) {
      slideAnimator.cancel();
      slideAnimator = null;
    }

    //Stop fadeAnimator
    if (fadeAnimator != null && fadeAnimator.isRunning()) {
      fadeAnimator.cancel();
      fadeAnimator = null;
    }

    // Stop camera
    if (camera != null) {
      camera.onDestroy();
    }
    progressView.reset();
    startButton.stopShoot();

    if (firstDialog != null) {
      firstDialog.dismiss();
      firstDialog = null;
    }

    if (secondDialog != null) {
      secondDialog.dismiss();
      secondDialog = null;
    }

    if (thirdDialog != null) {
      thirdDialog.dismiss();
      thirdDialog = null;
    }

    if(cameraHelper != null) {
      cameraHelper.release();
      cameraHelper = null;
    }
  }

  /**
   * If the app leaves the screen mid-recording, the segment is paused and marked on the progress
   * bar, so the bar matches the recorded parts when the screen returns.
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (camera != null && camera.isRecording()) {
      camera.pauseRecord();
      progressView.addSegment();
    }
    startButton.stopShoot();
    if (camera != null) {
      camera.onPause();
    }
  }

  /**
   * Checks permissions again on every resume and initialises the SDK before resuming the camera.
   * If a permission is missing, nothing happens here, unlike the first request, which closes the
   * activity.
   */
  @Override
  protected void onResume() {
    ScreenConfigUtils.hideSystemUi(this);
    super.onResume();
    Dexter.withContext(this)
        .withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
        .withListener(
            new MultiplePermissionsListener() {
              @Override
              public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                  LanSoEditor.initSDK(
                      getApplicationContext(), "remush_LanSongSDK_android.key"); // 使用sdk具体功能前必须先初始化.
                  camera.onResumeAsync(new OnResumeListener() {
                    @Override
                    public void onResume() {
                      try {
                        // Once resumed, the controls reflect whether segments exist: undo and
                        // record are shown when any duration is recorded, and the bottom bar is
                        // shown when none is.
                        if(camera.getRecordDurationUs() > 0){
                          undoIcon.setVisibility(View.VISIBLE);
                          recordIcon.setVisibility(View.VISIBLE);
                          binding.bottomBar.setVisibility(View.GONE);
                        } else {
                          undoIcon.setVisibility(View.GONE);
                          recordIcon.setVisibility(View.GONE);
                          binding.bottomBar.setVisibility(View.VISIBLE);
                        }
                      } catch (Exception e) {
                        e.printStackTrace();
                      }
                    }
                  });
                }
              }

              @Override
              public void onPermissionRationaleShouldBeShown(
                  List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
              }
            })
        .check();
  }

  /**
   * Dispatches taps on the toolbar controls; ids without a case do nothing.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.flip_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "flip_camera_click");
        if (camera != null) {
          camera.changeCamera();
          // After flipping, the flash control is hidden when the camera is now the front one and
          // the control was visible; in every other case it is shown.
          findViewById(R.id.flash_container)
              .setVisibility(
                  camera.isFrontCamera()
                          && findViewById(R.id.flash_container).getVisibility() == View.VISIBLE
                      ? View.GONE
                      : View.VISIBLE);
        }
        break;
      case R.id.beauty_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "brightness_click");

        // Lazy load
        if (beautyDialog == null) {
          beautyDialog = new BeautyDialog(this, true, R.layout.dialog_video_beauty);
        }

        beautyDialog.source = "camera";
        beautyDialog.setCamera(camera);
        beautyDialog.show();
        ScreenConfigUtils.hideSystemUi(this);

        // Set on camera
        beautyDialog.setCamera(camera);
        // Sets up the slider range from 0 to 1 with 5 ticks and reapplies the dialog's previous
        // level to the camera. Dragging then updates the camera and the stored level together.
        beautyDialog.seekBar.setProgress(beautyDialog.beautyLevel);
        beautyDialog.seekBar.setMax(1f);
        beautyDialog.seekBar.setMin(0f);
        beautyDialog.seekBar.setTickCount(5);
        camera.setBeautyLevel(beautyDialog.previousLevel);
        beautyDialog.seekBar.setOnSeekChangeListener(
            new OnSeekChangeListener() {
              @Override
              public void onStartTrackingTouch(IndicatorSeekBar seekBar) {}

              @Override
              public void onSeeking(SeekParams seekParams) {
                camera.setBeautyLevel(seekParams.progress);
                beautyDialog.beautyLevel = seekParams.progress;
              }

              @Override
              public void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
            });

        break;
      case R.id.filter_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "filters_click");
        // Lazy load
        if (filterDialog == null) {
          filterDialog = new FilterDialog(this, true, R.layout.dialog_filter);
        }

        filterDialog.source = "camera";
        filterDialog.setCamera(camera);
        filterDialog.initView();
        filterDialog.show();
        ScreenConfigUtils.hideSystemUi(this);
        break;
      case R.id.timer_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "timer_click");
        // isAdded guards against showing the same sheet twice, since a fragment cannot be added
        // twice.
        if (countDownSheet.isAdded()) {
          return;
        }
        countDownSheet.show(getSupportFragmentManager(), "SetCountDownSheetDialog");
        break;
      case R.id.flash_container:
        // The icon and flashOn flip even when the camera is null; only changeFlash is skipped.
        if (flashOn) {
          flashIcon.setImageResource(R.drawable.icon_shoot_no_flashlight);
          flashOn = false;
        } else {
          flashIcon.setImageResource(R.drawable.icon_shoot_flashlight);
          flashOn = true;
        }
        if (camera == null) {
          return;
        }
        camera.changeFlash();
        break;
      case R.id.frames_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "frames_click");
        if (framesSheet.isAdded()) {
          return;
        }
        framesSheet.setCallback(this);
        framesSheet.show(getSupportFragmentManager(), "FramesBottomSheetDialog");
        break;
      case R.id.id_fullrecord_timer:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "duration_click");
        if (durationSheet.isAdded()) return;
        durationSheet.show(getSupportFragmentManager(), "SetTimeBottomSheetDialog");
        break;
      case R.id.templates_container:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "templates_click");
        startActivity(new Intent(this, AeTemplatesMainActivity.class));
        break;
      case R.id.id_use_local_video:
        AnalyticsEvents.logLocationEvent("CameraRecord:", "gallery_click");
        openGallery();
        break;
      case R.id.shoot_video_select_music_ll :
        Intent musicIntent = new Intent(getApplicationContext(), MusicActivity.class);
        startActivityForResult(musicIntent, 1);
        break;
      // Asks for confirmation before removing the last segment from both the camera and the
      // progress bar. When no duration is left, it restores the layout shown before recording.
      case R.id.shoot_delete_recorder_video :
        View dialogView = LayoutInflater.from(ShootVideoActivity.this).inflate(R.layout.delete_recorded_dialog, null);
        AlertDialog dialog =
                new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialogView.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });

        dialogView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            camera.deleteLastRecord();
            progressView.undo();

            if(camera.getRecordDurationUs() == 0) {
              binding.topBar.setVisibility(View.VISIBLE);
              toolbarLayout.setVisibility(View.VISIBLE);
              binding.titleText.setVisibility(View.VISIBLE);
              undoIcon.setVisibility(View.INVISIBLE);
              recordIcon.setVisibility(View.INVISIBLE);
              binding.bottomBar.setVisibility(View.VISIBLE);
              closeIcon.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
          }
        });

        // Dismissing the dialog restores full-screen mode, which showing the dialog can interrupt.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            ScreenConfigUtils.hideSystemUi(ShootVideoActivity.this);
          }
        });
        dialog.show();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both result pairs do the same thing: they remove both camera layers, queue the default
    // background for setupCameraCallbacks, and reset the progress bar.
    if (requestCode == 2000 && resultCode == 2001) {
      if(camera == null) return;
      camera.removeForeGroundLayer();
      camera.removeBackGroundLayer();
      pendingBackground = true;
      progressView.reset();
    } else if(requestCode == 2010 && resultCode == 2011) {
      if(camera == null) return;
      camera.removeForeGroundLayer();
      camera.removeBackGroundLayer();
      pendingBackground = true;
      progressView.reset();
    } else if(resultCode == Activity.RESULT_OK && requestCode == 1) {
      try {
        String sound = data.getStringExtra("RESULT_OBJECT");
        if(sound != null) {
          applyMusicTrack(sound, data);
        } else {
          App.logResourceException(
                  null,
                  "Invalid Audio Id::" + data.getStringExtra("INTENT_EXTRA_ID"),
                  null,
                  new Exception());
          Toast.makeText(this, "Please use a different audio", Toast.LENGTH_LONG).show();
        }

      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(this, "Please use a different audio", Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_shoot_video;
  }

  @Override
  public Class<StickerViewModel> getViewModel() {
    return StickerViewModel.class;
  }

  /**
   * The order matters: the camera view must be looked up before initCamera and applyMusicTrack use
   * it, and the listeners and animators must exist before the first recording starts.
   */
  public void onPermissionsGranted() {
    loadingDialog = new FullScreenDialog(this);
    camera = findViewById(R.id.shoot_video_camera);
    initCamera();

    String sound = getIntent().getStringExtra("INTENT_SOUND");
    if(sound != null) {
      applyMusicTrack(sound, getIntent());
    }

    initListeners();
    initAnimators();

    cameraHelper = new ResourceManager(this);

    closeIcon.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
  }

  @Override
  public void onSelectionChanged(int duration) {
    // The duration is in milliseconds and the countdown ticks once per second.
    startCountdown(1000, duration);
  }

  @Override
  public void onIndexChanged(int maxDuration) {
    // Maps 15, 30 and 60 to shoot button types 0, 1 and 2 with the same limit on the progress bar;
    // any other value is ignored.
    switch (maxDuration) {
      case 15:
        toolbarLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        progressView.setMaxTime(15);
        startButton.setType(0);
        break;
      case 30:
        toolbarLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        progressView.setMaxTime(30);
        startButton.setType(1);
        break;
      case 60:
        toolbarLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        progressView.setMaxTime(60);
        startButton.setType(2);
        break;
    }
  }

  @Override
  public FrameItem getState() {
    // May be null when no frame has been chosen.
    return selectedAsset;
  }


  public void refreshAudioLabel() {
    // A null name leaves the label unchanged. An empty name becomes "Original Sound - " plus the
    // username (for example "Original Sound - user1"), and the title then replaces the time text.
    if (viewModel.getDraft().getAudioName() != null) {
      if (viewModel.getDraft().getAudioName().equals("")) {
        viewModel.getDraft().setAudioName("Original Sound - " + viewModel.getDraft().getAudioUsername());
      }
      binding.titleText.setText(viewModel.getDraft().getAudioName());
      binding.titleText.setVisibility(View.VISIBLE);
      binding.timeText.setVisibility(View.GONE);
    }
  }
}
