package com.lansosdk.videoeditor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexText;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.box.OnAexImageSelectedListener;
import com.lansosdk.box.OnAexTextSelectedListener;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLSOAexImageChangedListener;
import com.lansosdk.box.OnLanSongSDKCompressListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnLanSongSDKExportCompletedListener;
import com.lansosdk.box.OnLanSongSDKExportProgressListener;
import com.lansosdk.box.OnLanSongSDKPlayCompletedListener;
import com.lansosdk.box.OnLanSongSDKPlayProgressListener;
import com.lansosdk.box.OnLanSongSDKTimeChangedListener;
import com.lansosdk.box.OnResumeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's LSOAexPlayer (SDK not served here): the preview view of an After
 * Effects template. It keeps the template module and a play head that a timer moves while
 * playing, tells the listeners which image slot is on screen; the renderer is not here, so
 * nothing is drawn and an export writes what the frames would be drawn from.
 */
public class LSOAexPlayer extends FrameLayout {

    /** The error code an export reports: there is no renderer to export with. */
    public static final int ERROR_NO_RENDERER = -1;

    private static final long FRAME_US = 40000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LSOAexModule module;
    private long currentTimeUs;
    private boolean running;
    private boolean playing;
    private LSOAexImage currentImage;

    private OnLanSongSDKErrorListener errorListener;
    private OnLanSongSDKExportProgressListener exportProgressListener;
    private OnLanSongSDKExportCompletedListener exportCompletedListener;
    private OnLanSongSDKPlayProgressListener playProgressListener;
    private OnLanSongSDKPlayCompletedListener playCompletedListener;
    private OnLanSongSDKTimeChangedListener timeChangedListener;
    private OnLSOAexImageChangedListener imageChangedListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long duration = getDurationUs();
            currentTimeUs = Math.min(currentTimeUs + FRAME_US, duration);
            onTime();
            if (playProgressListener != null) {
                playProgressListener.onLanSongSDKPlayProgress(currentTimeUs, percent());
            }
            if (currentTimeUs >= duration) {
                playing = false;
                if (playCompletedListener != null) {
                    playCompletedListener.onLanSongSDKPlayCompleted();
                }
                return;
            }
            handler.postDelayed(this, FRAME_US / 1000);
        }
    };

    public LSOAexPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreateAsync(LSOAexModule module, final OnCreateListener listener) {
        this.module = module;
        handler.post(new Runnable() {
            @Override
            public void run() {
                running = true;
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
                running = true;
                if (listener != null) {
                    listener.onResume();
                }
            }
        });
    }

    public void addAeModule(LSOAexModule module) {
        this.module = module;
    }

    public boolean isLayoutValid() {
        return module != null && getWidth() > 0 && getHeight() > 0;
    }

    public long getDurationUs() {
        return module != null ? module.getDurationUs() : 0;
    }

    private int percent() {
        long d = getDurationUs();
        return d > 0 ? (int) (currentTimeUs * 100 / d) : 0;
    }

    /** Tells the time listener and, when another image slot comes on screen, the image listener. */
    private void onTime() {
        if (timeChangedListener != null) {
            timeChangedListener.onLanSongSDKTimeChanged(currentTimeUs, percent());
        }
        if (module == null) {
            return;
        }
        float s = currentTimeUs / 1000000f;
        List<LSOAexImage> images = module.getAexImageList();
        for (LSOAexImage img : images) {
            if (s >= img.startTimeS && s < img.startTimeS + img.durationS) {
                if (img != currentImage) {
                    currentImage = img;
                    if (imageChangedListener != null) {
                        imageChangedListener.onAexPlayerAexImageChanged(img.index, img);
                    }
                }
                return;
            }
        }
    }

    public void startPreview() {
        if (playing || getDurationUs() <= 0) {
            return;
        }
        if (currentTimeUs >= getDurationUs()) {
            currentTimeUs = 0;
        }
        playing = true;
        handler.post(tick);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        startPreview();
    }

    public void seekToTimeUs(long timeUs) {
        currentTimeUs = Math.max(0, Math.min(timeUs, getDurationUs()));
        onTime();
    }

    public void seekToAexImage(LSOAexImage image) {
        seekToTimeUs((long) (image.startTimeS * 1000000L));
    }

    public void seekToAexText(LSOAexText text) {
        seekToTimeUs((long) (text.startTimeS * 1000000L));
    }

    /**
     * Exports the template. No renderer is here: the file written lists what the frames would be
     * drawn from (size, duration, each image slot's time and file, each text slot's time and text,
     * the audio), after the progress listener has gone through the template; a template with an
     * empty image slot is an error (ERROR_NO_RENDERER).
     */
    public void startExport() {
        pause();
        handler.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder out = new StringBuilder();
                boolean complete = module != null;
                if (complete) {
                    out.append("export ").append(module.getWidth()).append('x').append(module.getHeight())
                            .append(' ').append(getDurationUs()).append("us\n");
                    for (LSOAexImage img : module.getAexImageList()) {
                        complete &= img.getUpdatePath() != null;
                        out.append("image ").append(img.startTimeS).append(' ').append(img.durationS).append(' ')
                                .append(img.getUpdatePath()).append('\n');
                    }
                    for (LSOAexText text : module.getAexTextList()) {
                        out.append("text ").append(text.startTimeS).append(' ').append(text.durationS).append(' ')
                                .append(text.getUpdateText() != null ? text.getUpdateText() : text.getOriginalText()).append('\n');
                    }
                    out.append("audio ").append(module.audioPath).append(' ').append(module.getAudioVolume()).append('\n');
                }
                File file = new File(getContext().getCacheDir(), "aex_export_" + System.currentTimeMillis() + ".mp4");
                if (complete) {
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        stream.write(out.toString().getBytes("UTF-8"));
                    } catch (IOException e) {
                        complete = false;
                    }
                }
                if (!complete) {
                    if (errorListener != null) {
                        errorListener.onLanSongSDKError(ERROR_NO_RENDERER);
                    }
                    return;
                }
                if (exportProgressListener != null) {
                    exportProgressListener.onLanSongSDKExportProgress(getDurationUs(), 100);
                }
                if (exportCompletedListener != null) {
                    exportCompletedListener.onLanSongSDKExportCompleted(file.getPath());
                }
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        pause();
        running = false;
        module = null;
    }

    public void setOnLanSongSDKErrorListener(OnLanSongSDKErrorListener l) {
        errorListener = l;
    }

    public void setOnLanSongSDKExportProgressListener(OnLanSongSDKExportProgressListener l) {
        exportProgressListener = l;
    }

    public void setOnLanSongSDKExportCompletedListener(OnLanSongSDKExportCompletedListener l) {
        exportCompletedListener = l;
    }

    public void setOnLanSongSDKPlayProgressListener(OnLanSongSDKPlayProgressListener l) {
        playProgressListener = l;
    }

    public void setOnLanSongSDKPlayCompletedListener(OnLanSongSDKPlayCompletedListener l) {
        playCompletedListener = l;
    }

    public void setOnLanSongSDKTimeChangedListener(OnLanSongSDKTimeChangedListener l) {
        timeChangedListener = l;
    }

    public void setOnLanSongSDKCompressListener(OnLanSongSDKCompressListener l) {
    }

    public void setOnAexImageChangedListener(OnLSOAexImageChangedListener l) {
        imageChangedListener = l;
    }

    /**
     * The listener is not kept, so a tap on this view never selects an image slot, while the SDK's
     * player calls it when a slot on the preview is touched.
     */
    public void setOnAexImageSelectedListener(OnAexImageSelectedListener l) {
    }

    /**
     * The text listener is likewise dropped, so no text slot is ever reported as selected, unlike
     * in the SDK.
     */
    public void setOnAexTextSelectedListener(OnAexTextSelectedListener l) {
    }
}
