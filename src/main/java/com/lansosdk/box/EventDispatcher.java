/*
 * Carries thumbnail and reverse events from the calling thread to listeners on the shared looper's
 * thread. Each post method sends a coded message (501 to 504) to a WeakEventHandler, which calls
 * the matching listener or notify method. The static looper is read at construction, so it should
 * be set before any dispatcher is built. The reverse result waits in a field between post and
 * notify.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;

public class EventDispatcher {

    /**
     * Read only by the constructor, so changing it later leaves handlers that already exist on
     * their old looper.
     */
    static public Looper looper;

    /**
     * Bound to the looper at construction, so every callback below runs on that looper's thread.
     */
    private WeakEventHandler handler;

    OnLanSongSDKThumbnailBitmapListener thumbnailListener = null;
    private OnLanSongSDKErrorListener errorListener = null;
    private OnVideoReverseListener reverseListener = null;
    private boolean reverseSucceeded = false;

    public EventDispatcher() {
        handler = new WeakEventHandler(this, this, looper);
    }

    public void release() {

    }

    protected final void postReverseProgress(int p) {
        if (this.handler != null) {
            Message localMessage = handler.obtainMessage(503);
            localMessage.arg1 = p;
            handler.sendMessage(localMessage);
        }
    }

    protected final void notifyReverseProgress(int p) {
        if (this.reverseListener != null)
            reverseListener.reverseProgress(p);
    }

    protected final void postReverseCompleted(boolean result) {
        if (this.handler != null) {
            // Stored before sending so the handler can read it when message 504 is delivered; a
            // second completion posted before the first is handled overwrites it.
            this.reverseSucceeded = result;
            Message localMessage = handler.obtainMessage(504);
            handler.sendMessage(localMessage);
        }
    }

    protected final void notifyReverseCompleted() {
        if (reverseListener != null) {
            reverseListener.onCompleted(this.reverseSucceeded);
        }
    }


    protected final void postThumbnailBitmap(Bitmap bmp) {
        if (handler != null) {
            Message localMessage = handler.obtainMessage(501);
            localMessage.obj = bmp;
            handler.sendMessage(localMessage);
        }
    }
    protected final void postThumbnailCompleted() {
        if (this.handler != null) {
            Message localMessage = this.handler.obtainMessage(502);
            this.handler.sendMessage(localMessage);
        }
    }

    protected final void setThumbnailListener(OnLanSongSDKThumbnailBitmapListener l) {
        this.thumbnailListener = l;
    }

    protected final void setReverseListener(OnVideoReverseListener l) {
        this.reverseListener = l;
    }

}
