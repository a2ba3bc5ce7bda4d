package com.lansosdk.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnRecordCompletedListener;
import com.lansosdk.box.OnRecordProgressListener;
import com.lansosdk.box.OnResumeListener;
import com.lansosdk.box.OnTakePictureListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.lansosdk.LanSongFilter.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LSOCamera (SDK not served here): the recorder's camera view. No
 * camera device or encoder is here: it keeps the camera's settings and the recording's segments
 * and time (told to the progress listener each frame while recording); a stopped recording is
 * written as a record of its segments, and a picture is a frame of the view's size (720x1280
 * while it has none) showing the background picture, if one is set.
 */
public class LSOCamera extends FrameLayout {

    /** The error code a recording reports: there is no camera or encoder here. */
    public static final int ERROR_NO_CAMERA = -2;

    public interface OnFocusEventListener {
        void onFocus(int x, int y);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> segmentsUs = new ArrayList<>();
    private boolean running;
    private boolean started;
    private boolean recording;
    private boolean frontCamera;
    private boolean flashOn;
    private float beautyLevel;
    private LanSongFilter filter;
    private long segmentStartMs;
    private Bitmap backgroundBitmap;
    private LSOAsset foregroundAsset;
    private String foregroundVideoPath;
    private String audioPath;
    private OnLanSongSDKErrorListener errorListener;
    private OnRecordProgressListener recordProgressListener;
    private OnRecordCompletedListener recordCompletedListener;

    public LSOCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreateAsync(final OnCreateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCreate();
                }
            }
        });
    }

    public void onResumeAsync(final OnResumeListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                running = started; // a camera started before its pause runs again
                if (listener != null) {
                    listener.onResume();
                }
            }
        });
    }

    public boolean start() {
        running = true;
        started = true;
        return true;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * The focus listener is not kept, so a tap never focuses or calls it, while the SDK's camera
     * view reports tap-to-focus through it.
     */
    public void setCameraFocusListener(OnFocusEventListener l) {
    }

    public void setOnLanSongSDKErrorListener(OnLanSongSDKErrorListener l) {
        errorListener = l;
    }

    public void setOnRecordProgressListener(OnRecordProgressListener l) {
        recordProgressListener = l;
    }

    public void setOnRecordCompletedListener(OnRecordCompletedListener l) {
        recordCompletedListener = l;
    }

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Only the flag flips, and no camera device is switched, while the SDK moves the preview
     * between the front and back cameras. The flag still reaches the record that stopRecordAsync
     * writes.
     */
    public void changeCamera() {
        frontCamera = !frontCamera;
    }

    public void changeFlash() {
        // Only a flag flips and no torch is lit, unlike the SDK, which turns the camera flash on
        // or off. The flag is read nowhere else in this class.
        flashOn = !flashOn;
    }

    /**
     * The level is only stored and written into the record, while the SDK applies it as a beauty
     * filter on the preview and recording.
     */
    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    /** The colour filter for the preview and the recording; null removes it. */
    public void setFilter(LanSongFilter filter) {
        this.filter = filter;
    }

    public void setBackGroundBitmap(Bitmap bitmap, boolean recycle) {
        backgroundBitmap = bitmap;
    }

    public void removeBackGroundLayer() {
        backgroundBitmap = null;
    }

    /** Green matting is on while a background picture replaces the green screen. */
    public boolean isGreenMatting() {
        return backgroundBitmap != null;
    }

    public void setForeGroundBitmap(LSOAsset asset) {
        foregroundAsset = asset;
        foregroundVideoPath = null;
    }

    public void setForeGroundVideoPath(String thumbPath, String videoPath) {
        foregroundVideoPath = videoPath;
        foregroundAsset = null;
    }

    public void removeForeGroundLayer() {
        foregroundAsset = null;
        foregroundVideoPath = null;
    }

    public void addAudioLayer(String path, boolean loop) {
        audioPath = path;
    }

    /** Tells the progress listener the recorded time once a frame while recording. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (recordProgressListener != null) {
                recordProgressListener.onRecordProgress(getRecordDurationUs(), getRecordDurationUs());
            }
            handler.postDelayed(this, 40);
        }
    };

    public void startRecord() {
        if (!running || recording) {
            return;
        }
        recording = true;
        segmentStartMs = SystemClock.elapsedRealtime();
        handler.postDelayed(progress, 40);
    }

    public void pauseRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(progress);
        segmentsUs.add((SystemClock.elapsedRealtime() - segmentStartMs) * 1000L);
        if (recordProgressListener != null) {
            recordProgressListener.onRecordProgress(getRecordDurationUs(), getRecordDurationUs());
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void deleteLastRecord() {
        if (!segmentsUs.isEmpty()) {
            segmentsUs.remove(segmentsUs.size() - 1);
        }
    }

    public long getRecordDurationUs() {
        long d = 0;
        for (long s : segmentsUs) {
            d += s;
        }
        if (recording) {
            d += (SystemClock.elapsedRealtime() - segmentStartMs) * 1000L;
        }
        return d;
    }

    /**
     * Ends the recording. No encoder is here: the file written holds what was shot (each segment's
     * length, the camera side, beauty, filter, audio, foreground frame), and its path goes to the completed listener.
     * Nothing recorded is an error.
     */
    public void stopRecordAsync() {
        pauseRecord();
        if (segmentsUs.isEmpty()) {
            reportError();
            return;
        }
        final File out = new File(getContext().getCacheDir(), "lso_record_" + System.currentTimeMillis() + ".mp4");
        StringBuilder take = new StringBuilder();
        for (long s : segmentsUs) {
            take.append("segment ").append(s).append('\n');
        }
        take.append("front ").append(frontCamera).append("\nbeauty ").append(beautyLevel)
                .append("\nfilter ").append(filter == null ? "none" : filter.getClass().getSimpleName())
                .append("\naudio ").append(audioPath)
                .append("\nforeground ").append(foregroundAsset != null ? foregroundAsset.getWidth() + "x" + foregroundAsset.getHeight() + " picture"
                        : foregroundVideoPath != null ? foregroundVideoPath : "none").append('\n');
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(take.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            reportError();
            return;
        }
        segmentsUs.clear();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recordCompletedListener != null) {
                    recordCompletedListener.onRecordCompleted(out.getPath());
                }
            }
        });
    }

    /** The frame the camera shows: no sensor is here, so it holds only the background picture. */
    public void takePictureAsync(final OnTakePictureListener listener) {
        boolean laidOut = getWidth() > 0 && getHeight() > 0;
        int width = laidOut ? getWidth() : 720;
        int height = laidOut ? getHeight() : 1280;
        final Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (backgroundBitmap != null) {
            new android.graphics.Canvas(frame).drawBitmap(backgroundBitmap, null,
                    new android.graphics.Rect(0, 0, width, height), null);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTakePicture(frame);
            }
        });
    }

    private void reportError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onLanSongSDKError(ERROR_NO_CAMERA);
                }
            }
        });
    }

    public void onPause() {
        pauseRecord();
        running = false;
    }

    public void onDestroy() {
        onPause();
        segmentsUs.clear();
    }
}
