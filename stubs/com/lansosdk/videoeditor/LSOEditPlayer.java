/*
 * Keeps the editor's concat clips, overlay layers and audio layers in plain lists on the
 * main-thread Handler, with no engine behind them. Creation, resume, asset additions and exports
 * are posted to the main looper, so their listeners fire on a later loop turn. The composition
 * length is the sum of the concat clips' display durations, recomputed after each posted addition
 * or removal. Playback is a posted tick that moves the play head by a fixed 40 ms step and stops
 * at the end; nothing decodes or draws.
 */
package com.lansosdk.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOExportType;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSOLog;
import com.lansosdk.box.LSORatioType;
import com.lansosdk.box.OnAddAssetProgressListener;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLanSongSDKBeforeRenderFrameListener;
import com.lansosdk.box.OnLanSongSDKDurationChangedListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnLanSongSDKExportCompletedListener;
import com.lansosdk.box.OnLanSongSDKExportProgressListener;
import com.lansosdk.box.OnLanSongSDKLayerTouchEventListener;
import com.lansosdk.box.OnLanSongSDKPlayProgressListener;
import com.lansosdk.box.OnLanSongSDKUserSelectedLayerListener;
import com.lansosdk.box.OnResumeListener;
import com.lansosdk.box.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's LSOEditPlayer (SDK not served here): the editor's preview view.
 * It keeps the composition's layers and a play head that a timer moves while playing, and tells
 * the listeners about both; the video renderer is not here, so nothing is drawn and an export
 * writes what the frames would be drawn from.
 */
public class LSOEditPlayer extends FrameLayout {

    /** The error code an export of an empty composition reports. */
    public static final int ERROR_NO_RENDERER = -1;

    /**
     * A fixed 40 ms play-head step per tick (25 steps per second), whatever the clips' own frame
     * rates.
     */
    private static final long FRAME_US = 40000L;

    /** A layer made from an asset; it keeps the asset's path, size and duration, its volume and (a video's) speed. */
    private static final class AssetLayer extends LSOLayer {
        AssetLayer(int type, String path, int width, int height, long durationUs) {
            super(type);
            setSource(path, width, height, durationUs);
        }

        private float audioVolume = 1.0f;

        @Override
        public float getAudioVolume() {
            return audioVolume;
        }

        @Override
        public void setAudioVolume(float value) {
            audioVolume = value;
        }

        private float videoSpeed = 1.0f;

        @Override
        public void setVideoSpeed(float speed) {
            super.setVideoSpeed(speed);
            if (isConcatVideoLayer()) {
                videoSpeed = speed;
            }
        }

        @Override
        public float getVideoSpeed() {
            return videoSpeed;
        }

        /** The composition this clip is drawn in (what makes its renderer keep opacity, mirror...). */
        void drawIn(int compWidth, int compHeight) {
            setRenderSize(compWidth, compHeight, compWidth, compHeight);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LSOLayer> concatLayers = new ArrayList<>();
    private final List<LSOLayer> overlayLayers = new ArrayList<>();
    private final List<LSOAudioLayer> audioLayers = new ArrayList<>();
    private int compWidth = 720;
    private int compHeight = 1280;
    private long durationUs;
    private long currentTimeUs;
    private boolean running;
    private boolean playing;

    private OnLanSongSDKErrorListener errorListener;
    private OnLanSongSDKPlayProgressListener playProgressListener;
    private OnLanSongSDKExportProgressListener exportProgressListener;
    private OnLanSongSDKExportCompletedListener exportCompletedListener;
    private OnLanSongSDKDurationChangedListener durationChangedListener;
    private OnLanSongSDKBeforeRenderFrameListener beforeRenderFrameListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            currentTimeUs += FRAME_US;
            if (currentTimeUs >= durationUs) {
                currentTimeUs = durationUs;
                playing = false;
            }
            if (beforeRenderFrameListener != null) {
                beforeRenderFrameListener.onBeforeRenderFrame(currentTimeUs);
            }
            if (playProgressListener != null) {
                playProgressListener.onLanSongSDKPlayProgress(currentTimeUs, percent());
            }
            if (playing) {
                handler.postDelayed(this, FRAME_US / 1000);
            }
        }
    };

    public LSOEditPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreateAsync(LSORatioType ratio, final OnCreateListener listener) {
        switch (ratio) {
            case RATIO_1_1:
                setCompSize(1080, 1080);
                break;
            case RATIO_16_9:
                setCompSize(1280, 720);
                break;
            case RATIO_4_3:
                setCompSize(960, 720);
                break;
            case RATIO_3_4:
                setCompSize(720, 960);
                break;
            default:
                setCompSize(720, 1280);
                break;
        }
        postCreate(listener);
    }

    /** The assets give the composition its size; the caller adds them as clips once created. */
    public void onCreateAsync(List<LSOAsset> assets, final OnCreateListener listener) {
        if (assets != null && !assets.isEmpty()) {
            setCompSize(assets.get(0).getWidth(), assets.get(0).getHeight());
        }
        postCreate(listener);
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

    private void postCreate(final OnCreateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // the caller sets the player up in onCreate, before the player counts as running
                if (listener != null) {
                    listener.onCreate();
                }
                running = true;
            }
        });
    }

    private void setCompSize(int w, int h) {
        compWidth = w;
        compHeight = h;
    }

    private LSOLayer layerOf(LSOAsset asset) {
        int type = asset.isVideo() ? 1 : 2;
        AssetLayer layer = new AssetLayer(type, null, asset.getWidth(), asset.getHeight(), asset.getDurationUs());
        layer.drawIn(compWidth, compHeight);
        return layer;
    }

    private void updateDuration() {
        long d = 0;
        for (LSOLayer l : concatLayers) {
            d += l.getDisplayDurationUs();
        }
        if (d != durationUs) {
            durationUs = d;
            if (durationChangedListener != null) {
                durationChangedListener.onDurationChanged(durationUs);
            }
        }
    }

    private int percent() {
        return durationUs > 0 ? (int) (currentTimeUs * 100 / durationUs) : 0;
    }

    private void addConcat(int index, List<LSOAsset> assets, final OnAddAssetProgressListener listener) {
        final List<LSOLayer> added = new ArrayList<>();
        for (LSOAsset a : assets) {
            LSOLayer l = layerOf(a);
            concatLayers.add(Math.min(index++, concatLayers.size()), l);
            added.add(l);
        }
        final int total = assets.size();
        // As the player thread does: the assets are in (completed) before the new length is told.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAddAssetProgress(100, total, total);
                    listener.onAddAssetCompleted(added, true);
                }
                updateDuration();
            }
        });
    }

    public void setConcatAssetList(List<LSOAsset> assets, OnAddAssetProgressListener listener) {
        addConcat(concatLayers.size(), assets, listener);
    }

    /** Inserts after the concat layer that plays at timeUs; returns where the first one starts. */
    public long insertConcatAssetWithTime(List<LSOAsset> assets, long timeUs, OnAddAssetProgressListener listener) {
        int index = 0;
        long start = 0;
        for (LSOLayer l : concatLayers) {
            if (start + l.getDisplayDurationUs() > timeUs) {
                break;
            }
            start += l.getDisplayDurationUs();
            index++;
        }
        if (index < concatLayers.size()) {
            start += concatLayers.get(index).getDisplayDurationUs();
            index++;
        }
        addConcat(index, assets, listener);
        return start;
    }

    public void replaceConcatLayerAsync(LSOAsset asset, LSOLayer layer, OnAddAssetProgressListener listener) {
        int index = concatLayers.indexOf(layer);
        if (index < 0) {
            LSOLog.e("replace concat layer error. layer not found");
            return;
        }
        concatLayers.remove(index);
        List<LSOAsset> one = new ArrayList<>();
        one.add(asset);
        addConcat(index, one, listener);
    }

    public LSOLayer addBitmapLayer(Bitmap bitmap, long startTimeUs) {
        LSOLayer l = new AssetLayer(3, null, bitmap.getWidth(), bitmap.getHeight(), Math.max(durationUs - startTimeUs, 0));
        l.setStartTimeOfComp(startTimeUs);
        overlayLayers.add(l);
        return l;
    }

    public LSOLayer addGifLayer(LSOAsset asset, long startTimeUs) {
        LSOLayer l = new AssetLayer(3, null, asset.getWidth(), asset.getHeight(), asset.getDurationUs());
        l.setStartTimeOfComp(startTimeUs);
        overlayLayers.add(l);
        return l;
    }

    public LSOAudioLayer addAudioLayer(String path, long startTimeUs) {
        VideoInfo info = new VideoInfo(path);
        if (!info.prepare() || !info.hasAudio()) {
            LSOLog.e("add audio layer error. no audio in " + path);
            return null;
        }
        // No decoder is here: the file itself stands as the decoded audio the layer plays.
        LSOAudioLayer layer = new LSOAudioLayer(path, info.getAudioDurationUs(), !playing);
        audioLayers.add(layer);
        return layer;
    }

    public void removeLayerAsync(LSOLayer layer) {
        if (concatLayers.remove(layer)) {
            updateDuration();
        } else {
            overlayLayers.remove(layer);
        }
    }

    public void removeAudioLayerAsync(LSOAudioLayer layer) {
        if (layer != null && audioLayers.remove(layer)) {
            layer.release();
        }
    }

    public void start() {
        startPreview(false);
    }

    public void startPreview(boolean fromCurrent) {
        if (!fromCurrent) {
            currentTimeUs = 0;
        }
        if (durationUs <= 0 || playing) {
            return;
        }
        playing = true;
        handler.post(tick);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seekToTimeUs(long timeUs) {
        currentTimeUs = Math.max(0, Math.min(timeUs, durationUs));
        if (playProgressListener != null) {
            playProgressListener.onLanSongSDKPlayProgress(currentTimeUs, percent());
        }
    }

    /**
     * Exports the composition. No renderer is here: the file written lists what the frames would be
     * drawn from (size, each concat layer's time, length, speed and opacity, each overlay layer's
     * time and length, the audio layers), after the progress listener has gone through the
     * composition; an empty composition is an error.
     */
    public void startExport(final LSOExportType type) {
        pause();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (concatLayers.isEmpty()) {
                    if (errorListener != null) {
                        errorListener.onLanSongSDKError(ERROR_NO_RENDERER);
                    }
                    return;
                }
                StringBuilder out = new StringBuilder();
                out.append("export ").append(type).append(' ').append(compWidth).append('x').append(compHeight)
                        .append(' ').append(durationUs).append("us\n");
                for (LSOLayer l : concatLayers) {
                    out.append("concat ").append(l.getStartTimeOfComp()).append(' ')
                            .append(l.getDisplayDurationUs()).append(" speed ").append(l.getVideoSpeed())
                            .append(" opacity ").append(l.getOpacityPercent()).append('\n');
                }
                for (LSOLayer l : overlayLayers) {
                    out.append("overlay ").append(l.getStartTimeOfComp()).append(' ')
                            .append(l.getDisplayDurationUs()).append('\n');
                }
                out.append("audio ").append(audioLayers.size()).append('\n');
                File file = new File(getContext().getCacheDir(), "lso_export_" + System.currentTimeMillis() + ".mp4");
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    stream.write(out.toString().getBytes("UTF-8"));
                } catch (IOException e) {
                    if (errorListener != null) {
                        errorListener.onLanSongSDKError(ERROR_NO_RENDERER);
                    }
                    return;
                }
                if (exportProgressListener != null) {
                    exportProgressListener.onLanSongSDKExportProgress(durationUs, 100);
                }
                if (exportCompletedListener != null) {
                    exportCompletedListener.onLanSongSDKExportCompleted(file.getPath());
                }
            }
        });
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        pause();
        running = false;
        for (LSOAudioLayer a : audioLayers) {
            a.release();
        }
        audioLayers.clear();
        concatLayers.clear();
        overlayLayers.clear();
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentTimeUs() {
        return currentTimeUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public int getCompWidth() {
        return compWidth;
    }

    public int getCompHeight() {
        return compHeight;
    }

    public void setOnErrorListener(OnLanSongSDKErrorListener l) {
        errorListener = l;
    }

    public void setOnLanSongSDKPlayProgressListener(OnLanSongSDKPlayProgressListener l) {
        playProgressListener = l;
    }

    public void setOnExportProgressListener(OnLanSongSDKExportProgressListener l) {
        exportProgressListener = l;
    }

    public void setOnExportCompletedListener(OnLanSongSDKExportCompletedListener l) {
        exportCompletedListener = l;
    }

    /**
     * The listener is dropped in this stub, so no layer-selection callback ever arrives.
     */
    public void setOnUserSelectedLayerListener(OnLanSongSDKUserSelectedLayerListener l) {
    }

    public void setOnDurationChangedListener(OnLanSongSDKDurationChangedListener l) {
        durationChangedListener = l;
    }

    public void setOnBeforeRenderFrameListener(OnLanSongSDKBeforeRenderFrameListener l) {
        beforeRenderFrameListener = l;
    }

    /**
     * The listener is dropped in this stub, so no layer touch events are ever reported.
     */
    public void setOnLayerTouchEventListener(OnLanSongSDKLayerTouchEventListener l) {
    }
}
