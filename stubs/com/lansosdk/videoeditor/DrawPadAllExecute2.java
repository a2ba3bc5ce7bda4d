package com.lansosdk.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.lansosdk.box.Layer;
import com.lansosdk.box.LSOLog;
import com.lansosdk.box.LSOVideoOption;
import com.lansosdk.box.OnLanSongSDKCompletedListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnLanSongSDKProgressListener;
import com.lansosdk.box.VideoFrameLayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's DrawPadAllExecute2 (SDK not served here): renders layers over a
 * video into a new file in the background. The renderer is not here, so the layers are kept but
 * not drawn: the output is a copy of the video layer's file, reported through the progress and
 * completed listeners as the real render would be.
 */
public class DrawPadAllExecute2 {

    private final Context context;
    private final int padWidth;
    private final int padHeight;
    private final long durationUs;
    private final List<Layer> layers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoFrameLayer videoLayer;
    private volatile boolean cancelled;
    private OnLanSongSDKProgressListener progressListener;
    private OnLanSongSDKErrorListener errorListener;
    private OnLanSongSDKCompletedListener completedListener;

    public DrawPadAllExecute2(Context context, int padWidth, int padHeight, long durationUs) {
        this.context = context;
        this.padWidth = padWidth;
        this.padHeight = padHeight;
        this.durationUs = durationUs;
    }

    /**
     * The fps is dropped here, where the SDK's executor encodes its output at this frame rate.
     */
    public void setFrameRate(int fps) {
    }

    /**
     * The bitrate is dropped here as well, where the SDK hands it to the video encoder.
     */
    public void setEncodeBitrate(int bitrate) {
    }

    public void setBackgroundColor(int color) {
    }

    public void setOnLanSongSDKProgressListener(OnLanSongSDKProgressListener l) {
        progressListener = l;
    }

    public void setOnLanSongSDKErrorListener(OnLanSongSDKErrorListener l) {
        errorListener = l;
    }

    public void setOnLanSongSDKCompletedListener(OnLanSongSDKCompletedListener l) {
        completedListener = l;
    }

    /**
     * startUs, endUs, hold and loop are ignored, so the layer is only kept, while in the SDK they
     * set when and how the video plays within the output.
     */
    public VideoFrameLayer addVideoLayer(LSOVideoOption option, long startUs, long endUs, boolean hold, boolean loop) {
        if (option == null) {
            return null;
        }
        videoLayer = new VideoFrameLayer(padWidth, padHeight, option);
        layers.add(videoLayer);
        return videoLayer;
    }

    public Layer addBitmapLayer(Bitmap bitmap) {
        return addBitmapLayer(bitmap, 0, durationUs);
    }

    /**
     * The time span is ignored here, while in the SDK the bitmap layer shows only from startUs to
     * endUs of the output.
     */
    public Layer addBitmapLayer(Bitmap bitmap, long startUs, long endUs) {
        if (bitmap == null) {
            return null;
        }
        Layer l = new Layer(padWidth, padHeight, bitmap, null);
        layers.add(l);
        return l;
    }

    public Layer addGifLayer(String path) {
        return addGifLayer(path, 0, durationUs);
    }

    public Layer addGifLayer(String path, long startUs, long endUs) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Layer l = new Layer(padWidth, padHeight, path, null);
        layers.add(l);
        return l;
    }

    /** Starts the background render; false when there is no video layer to render over. */
    public boolean start() {
        if (videoLayer == null) {
            LSOLog.e("DrawPadAllExecute2 start error. no video layer");
            return false;
        }
        final String src = videoLayer.getVideoOption().videoPath;
        final File dst = new File(context.getCacheDir(), "lso_render_" + System.currentTimeMillis() + ".mp4");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    copy(new File(src), dst);
                } catch (Exception e) {
                    LSOLog.e("DrawPadAllExecute2 render error.", e);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.onLanSongSDKError(-1);
                            }
                        }
                    });
                    return;
                }
                if (cancelled) {
                    dst.delete();
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressListener != null) {
                            progressListener.onLanSongSDKProgress(durationUs, 100);
                        }
                        if (completedListener != null) {
                            completedListener.onLanSongSDKCompleted(dst.getAbsolutePath());
                        }
                    }
                });
            }
        }).start();
        return true;
    }

    public void cancel() {
        cancelled = true;
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    private void copy(File from, File to) throws Exception {
        byte[] buf = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            int n;
            while (!cancelled && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
