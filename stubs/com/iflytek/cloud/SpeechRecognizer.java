/*
 * Stand-in for com.iflytek.cloud.SpeechRecognizer (the iFlytek MSC SDK and its cloud engine are not
 * served here): a recognizer with no engine behind it: createRecognizer reports ERROR_ENGINE_INIT_FAIL to
 * the init listener on the main thread, startListening returns it, and nothing is recognized; a
 * destroyed recognizer is made anew.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;
    private boolean destroyed;

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (recognizer == null || recognizer.destroyed) recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.ERROR_ENGINE_INIT_FAIL));
        }
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        return ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    /**
     * Empty, like cancel: no session is ever started, so unlike the real recognizer nothing is
     * stopped or cancelled.
     */
    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        destroyed = true;
        return true;
    }
}
