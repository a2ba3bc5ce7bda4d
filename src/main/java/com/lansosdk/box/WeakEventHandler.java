/*
 * Delivers EventDispatcher messages on the looper it was built with. Codes 501 and 502 go to the
 * thumbnail listener as a bitmap and a completion, and 503 and 504 go to the dispatcher's reverse
 * progress and completion methods. The dispatcher is looked up through the weak reference, and a
 * message is dropped with a logged error once it has gone.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakEventHandler extends Handler {
    private EventDispatcher owner;
    private final WeakReference<EventDispatcher> ownerRef;

    
    public WeakEventHandler(EventDispatcher owner, EventDispatcher ref, Looper paramLooper) {
        super(paramLooper);
        this.owner = owner;
        this.ownerRef = new WeakReference<EventDispatcher>(ref);
    }

    @Override
    public final void handleMessage(Message msg){
        EventDispatcher localEventDispatcher = ownerRef.get();
        if (localEventDispatcher == null) {
            LSOLog.e(" unhandled events. error");
            return;
        }
        obtainMessage();
        // Codes other than 501 to 504 match no case and are ignored.
        switch (msg.what) {
            case 501:
                if(localEventDispatcher.thumbnailListener!=null){
                    // The bitmap is handed on exactly as it was posted; this handler neither
                    // copies nor recycles it.
                    localEventDispatcher.thumbnailListener.onThumbnailBitmap((Bitmap)msg.obj);
                }
                break;
            case 502:
                if(localEventDispatcher.thumbnailListener!=null){
                    localEventDispatcher.thumbnailListener.onCompleted(true);
                }
                break;
            case 503:{
                localEventDispatcher.notifyReverseProgress(msg.arg1);
                break;
            }
            case 504:{
                localEventDispatcher.notifyReverseCompleted();
                break;
            }
        }
    }
}
