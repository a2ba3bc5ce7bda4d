/*
 * Delivers compression feedback on the looper's thread. Message 310 becomes a progress call
 * carrying arg1 and arg2, and message 311 becomes a completion call.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class CompressFeedbackHandler extends Handler {
    private final WeakReference<LSOCompressFeedback> feedbackRef;
    private LSOCompressFeedback strongFeedback;

    public CompressFeedbackHandler(LSOCompressFeedback compressFeedback, LSOCompressFeedback referent, Looper looper) {
        super(looper);
        strongFeedback = compressFeedback;
        feedbackRef = new WeakReference<LSOCompressFeedback>(referent);
    }

    @Override
    public final void handleMessage(Message message) {
        // The feedback is held only weakly. Once it has been collected, each incoming message is
        // just logged and dropped, and codes outside the switch are ignored in either case.
        LSOCompressFeedback target = feedbackRef.get();
        if (target == null) {
            LSOLog.e(" unhandled events. error");
        } else {
            obtainMessage();
            switch (message.what) {
                case 311:
                    target.notifyCompleted();
                    break;

                case 310:
                    target.notifyProgress(message.arg1, message.arg2);
                    break;
            }
        }
    }
}
