/*
 * Shows a looping preview of the shared AE video so the user can choose where a fixed-length crop
 * starts, then passes that start back to the shared image. Playback begins once the texture
 * surface exists, or on resume. The same step counts and loads the thumbnails into a horizontal
 * strip and starts a marker sweep timed to the crop length. Scrolling the strip maps its offset to
 * cropStartMs and seeks the player. A self-reposting handler message rewinds to cropStartMs
 * whenever playback passes the crop end.
 */
package sdk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexOption;
import com.lansosdk.box.OnLanSongSDKThumbnailBitmapListener;
import com.lansosdk.videoeditor.TextureRenderView2;
import com.remush.R;

import java.io.IOException;
import java.util.ArrayList;

import sdk.adapter.ThumbnailAdapter;
import sdk.aftereffects.AeUtils;
import sdk.base.BaseActivity;
import sdk.util.DisplayUtil;

/**
 * AE 视频裁剪界面
 */
public class AEVideoCropActivity extends BaseActivity {

    RecyclerView rvVideoPic;
    TextView tvCropDur;
    View vTrans;
    HorizontalScrollView scrollAE;
    TextureRenderView2 vrVideoRenderView;
    ThumbnailAdapter picAdapter;
    private MediaPlayer mediaPlayer;
    private LSOAexImage aexImage = null;

    /**
     * Crop start in milliseconds of the source video, derived from the strip's scroll offset; it
     * stays 0 until the first scroll.
     */
    private float cropStartMs; //裁剪起始时间戳

    public AEVideoCropActivity() {
        super(R.layout.activity_ae_video_crop);
    }

    private ObjectAnimator translateAnimator;
    private int lastScrollX;
    /**
     * True while scrollX keeps changing between scroll callbacks; a callback that repeats the last
     * offset counts as the drag having settled.
     */
    private boolean isDragging;
    /**
     * Number of 60dp thumbnails requested; the scroll-to-time mapping also uses it, so both depend
     * on the same value.
     */
    private int thumbCount;
    private int videoDurationMs;

    /**
     * Moves the marker across a 240dp window once per durationMs and jumps back to 0 each time, so
     * one sweep spans one crop loop. The linear interpolator keeps its position proportional to
     * elapsed time.
     */
    private void setupAnimator(long durationMs) {
        translateAnimator = ObjectAnimator.ofFloat(vTrans, "translationX", 0, DisplayUtil.dpToPx(this, 240.0F));
        translateAnimator.setDuration(durationMs);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.setRepeatMode(ValueAnimator.RESTART);
        // 添加匀速插值器
        translateAnimator.setInterpolator(new LinearInterpolator());
    }


    /**
     * Replaces the adapter with an empty one and asks the SDK for imageCount thumbnails. Each
     * bitmap is appended as it arrives and recycled ones are skipped, so the strip fills in
     * gradually.
     */
    private void loadThumbnails(int imageCount) {
        Log.e("imageCount", imageCount + "");
        picAdapter = new ThumbnailAdapter(R.layout.item_ae_crop_video_pic, new ArrayList<Bitmap>());
        rvVideoPic.setAdapter(picAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideoPic.setLayoutManager(lm);
        aexImage.getVideoThumbnailAsync(imageCount, new OnLanSongSDKThumbnailBitmapListener() {
            @Override
            public void onThumbnailBitmap(Bitmap bitmap) {
                if (picAdapter != null && !bitmap.isRecycled()) {
                    picAdapter.addData(bitmap);
                }
            }

            @Override
            public void onCompleted(boolean b) {
            }
        });

    }

    @Override
    protected void onMessage(Message msg) {
        // Polling loop: each message checks the position and then posts another, and the chain
        // stops only once the player has been released.
        if (msg.what == 1) {
            if (mediaPlayer == null) {
                return;
            }
            int currentPosition = mediaPlayer.getCurrentPosition();
            Log.e("startDur", cropStartMs + "");
            Log.e("endDur", cropStartMs + (aexImage.durationS * 1000) + "");
            // Past the crop end (start plus durationS seconds), playback jumps back to the crop
            // start, so looping stays inside the window rather than the whole file. For example,
            // with start 3750 ms and durationS 5, it rewinds at 8750 ms.
            if (currentPosition >= cropStartMs + (aexImage.durationS * 1000)) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo((int) cropStartMs, MediaPlayer.SEEK_CLOSEST);
                    mediaPlayer.start();
                }
            }

            handler.sendEmptyMessage(1);
        }
    }

    // 开始循环播放⾃自⼰己
    public void startPlayback(Surface surface) {
        // Without the shared image or its path, no player is created.
        if (aexImage == null || aexImage.getUpdatePath() == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        try {
            mediaPlayer.setDataSource(aexImage.getUpdatePath());
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            vrVideoRenderView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            vrVideoRenderView.setDisplayRatio(0);
            vrVideoRenderView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            vrVideoRenderView.requestLayout();
            mediaPlayer.start();
            handler.sendEmptyMessage(1);
            videoDurationMs = mediaPlayer.getDuration();
            // The 240dp window stands for durationS seconds and each thumbnail is 60dp wide, so
            // count ≈ 4 × video seconds / durationS. For example, 15000 ms with durationS 5 gives
            // 4 × 15 / 5 = 12.
            thumbCount = Math.round(DisplayUtil.dpToPx(this, 240.0F) * videoDurationMs / 1000.0F / aexImage.durationS / DisplayUtil.dpToPx(this, 60.0F));
            loadThumbnails(thumbCount);
            translateAnimator.start();
        } catch (IOException e) {
            e.printStackTrace();
            AeUtils.showAlert(AEVideoCropActivity.this, activity.getResources().getString(R.string.VideoPlayerActivity_info_playError));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aexImage != null) {
            aexImage = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released here but aexImage is kept until onDestroy; a new player is
        // created when the surface becomes available again, or on resume if it still is.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface is not ready yet, onSurfaceTextureAvailable starts playback instead;
        // this branch covers a surface that is still available after onPause released the player.
        if (mediaPlayer == null && vrVideoRenderView.isAvailable()) {
            startPlayback(new Surface(vrVideoRenderView.getSurfaceTexture()));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes without touching the image; only tv_ok writes the crop.
                break;
            case R.id.tv_ok:
                LSOAexOption lsoAeOption = new LSOAexOption();
                // Converts milliseconds to microseconds, e.g. 3750 ms becomes 3750000 µs; the same
                // path is passed back together with the new start option.
                lsoAeOption.startTimeUs = (long) (cropStartMs * 1000);
                aexImage.updatePath(aexImage.getUpdatePath(), lsoAeOption);
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    public void initViews() {
        // The image is handed over through the application singleton, so it must be set before
        // this screen opens, or the next line fails.
        aexImage = EditorApplication.getInstance().aexImage;
        tvCropDur.setText(aexImage.durationS + "s");
        setupAnimator((long) (aexImage.durationS * 1000));

        vrVideoRenderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPlayback(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        scrollAE.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Maps the scroll offset to time over a content width of thumbCount + 2 thumbnail
            // widths. For example, with 12 thumbnails at 180px each: 630 / (14 × 180) × 15000 =
            // 3750 ms.
            cropStartMs = (float) scrollX * 1f / (float) (((thumbCount + 2) * DisplayUtil.dpToPx(this, 60.0F))) * videoDurationMs;
            mediaPlayer.seekTo((int) cropStartMs);

            // An unchanged offset is read as the drag having stopped, which resumes playback and
            // the sweep from the new start.
            if (lastScrollX == scrollX) {
                isDragging = false;
            } else {
                lastScrollX = scrollX;
                isDragging = true;
            }

            mediaPlayer.seekTo((int) cropStartMs, MediaPlayer.SEEK_CLOSEST);
            if (isDragging) {
                mediaPlayer.pause();
                translateAnimator.pause();
            } else {
                handler.sendEmptyMessage(1);
                mediaPlayer.start();
                translateAnimator.start();
            }
        });
        scrollAE.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger resumes looped playback from cropStartMs. Movement pauses
                // both the player and the marker and seeks for a still preview.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.sendEmptyMessage(1);
                        mediaPlayer.seekTo((int) cropStartMs, MediaPlayer.SEEK_CLOSEST);
                        mediaPlayer.start();
                        translateAnimator.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        translateAnimator.pause();
                        mediaPlayer.pause();
                        mediaPlayer.seekTo((int) cropStartMs, MediaPlayer.SEEK_CLOSEST);
                        break;
                }
                // Leaving the event unconsumed lets the HorizontalScrollView keep scrolling, which
                // drives the scroll listener above.
                return false;
            }
        });
    }
}
