package com.lansosdk.aex;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.lansosdk.box.LSOLog;
import com.lansosdk.box.OnLanSongSDKThumbnailBitmapListener;

import java.io.File;

/**
 * Stand-in for the LanSong SDK's LSOAexImage (SDK not served here): an image slot of an After
 * Effects template, its size and time span, and the picture or video the user put in its place.
 * Thumbnails of a replacing video are read with MediaMetadataRetriever.
 */
public class LSOAexImage {
    public int index;
    public float startTimeS;
    public float durationS;
    public com.lansosdk.aex.model.AexSource imageBody;

    private String updatePath;
    private LSOAexOption option;
    private Object tag;

    public LSOAexImage(int index, String imageId, int width, int height, float startTimeS, float durationS) {
        this.index = index;
        this.startTimeS = startTimeS;
        this.durationS = durationS;
        this.imageBody = new com.lansosdk.aex.model.AexSource(width, height, (long) (startTimeS * 1000000L),
                (long) (durationS * 1000000L));
    }

    /** Puts a file in this slot, or clears it with a null path; false when the file is missing. */
    public boolean updatePath(String path, LSOAexOption option) {
        if (path != null && !new File(path).isFile()) {
            LSOLog.e("LSOAexImage update path error. file not found: " + path);
            return false;
        }
        this.updatePath = path;
        this.option = option;
        imageBody.path = path;
        imageBody.replaced = path != null;
        return true;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    /** True when the replacing file is a video, told by its extension. */
    public boolean isVideo() {
        if (updatePath == null) {
            return false;
        }
        String p = updatePath.toLowerCase();
        return p.endsWith(".mp4") || p.endsWith(".mov") || p.endsWith(".3gp") || p.endsWith(".mkv")
                || p.endsWith(".webm") || p.endsWith(".m4v");
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Reads count frames spread over the slot's span of the replacing video on a worker thread
     * and hands each to the listener on the main thread, then reports completion.
     */
    public void getVideoThumbnailAsync(final int count, final OnLanSongSDKThumbnailBitmapListener listener) {
        final String path = updatePath;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    long startUs = option != null ? option.startTimeUs : 0;
                    long spanUs = (long) (durationS * 1000000L);
                    for (int i = 0; i < count; i++) {
                        long t = startUs + (count > 1 ? spanUs * i / (count - 1) : 0);
                        final Bitmap bmp = retriever.getFrameAtTime(t, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (bmp != null) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onThumbnailBitmap(bmp);
                                }
                            });
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    LSOLog.e("get video thumbnail error. " + path, e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                final boolean finished = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCompleted(finished);
                    }
                });
            }
        }).start();
    }

    public void release() {
        updatePath = null;
        option = null;
        tag = null;
    }
}
