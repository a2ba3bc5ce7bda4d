package com.lansosdk.box;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexText;

/**
 * Stand-in for the LanSong SDK's LSOAexCompositionFeedback (SDK not served here): the base of the
 * AE template player's render thread. It keeps the background colour and the composition length,
 * and hands the render thread's events to the listeners set on it, on the calling thread.
 */
public class LSOAexCompositionFeedback {
    /** Background drawn under every frame; defaults give opaque black. */
    protected float backgroundRed = 0f;
    protected float backgroundGreen = 0f;
    protected float backgroundBlue = 0f;
    protected float backgroundAlpha = 1.0f;
    protected long compDurationUs = 0;

    private OnLanSongSDKPlayProgressListener playProgressListener;
    private OnLanSongSDKTimeChangedListener timeChangedListener;
    private OnLanSongSDKPlayCompletedListener playCompletedListener;
    private OnLanSongSDKErrorListener errorListener;
    private OnLanSongSDKExportProgressListener exportProgressListener;
    private OnLanSongSDKExportCompletedListener exportCompletedListener;

    /** Percent of the composition at timeUs, 0..100. */
    private int percentOf(long timeUs) {
        if (compDurationUs <= 0) {
            return 0;
        }
        long p = timeUs * 100 / compDurationUs;
        return (int) Math.max(0, Math.min(100, p));
    }

    protected void notifyError(int what) {
        if (errorListener != null) {
            errorListener.onLanSongSDKError(what);
        }
    }

    protected void notifyErrorDirect(int what) {
        notifyError(what);
    }

    protected void notifyPlayProgress(long timeUs) {
        if (playProgressListener != null) {
            playProgressListener.onLanSongSDKPlayProgress(timeUs, percentOf(timeUs));
        }
    }

    protected void notifyTimeChanged(long timeUs) {
        if (timeChangedListener != null) {
            timeChangedListener.onLanSongSDKTimeChanged(timeUs, percentOf(timeUs));
        }
    }

    protected void notifyPlayCompleted() {
        if (playCompletedListener != null) {
            playCompletedListener.onLanSongSDKPlayCompleted();
        }
    }

    protected void notifyExportProgress(long timeUs) {
        if (exportProgressListener != null) {
            exportProgressListener.onLanSongSDKExportProgress(timeUs, percentOf(timeUs));
        }
    }

    protected void notifyExportCompleted(String path) {
        if (exportCompletedListener != null) {
            exportCompletedListener.onLanSongSDKExportCompleted(path);
        }
    }

    protected void notifyLoadProgress(int percent, int loaded, int ready) {
    }

    protected void notifyLoadCompleted() {
    }

    protected void notifyImageChanged(int index, LSOAexImage image) {
    }

    protected void notifyImageSelected(LSOAexImage image) {
    }

    protected void notifyTextSelected(LSOAexText text) {
    }

    public void release() {
    }
}
