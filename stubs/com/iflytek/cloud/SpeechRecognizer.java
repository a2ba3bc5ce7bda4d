/*
 * Stand-in for com.iflytek.cloud.SpeechRecognizer (the iFlytek MSC SDK and its cloud engine are not
 * served here): a recognizer with no engine behind it. It keeps its parameters and session state;
 * createRecognizer reports ERROR_ENGINE_INIT_FAIL to the init listener, and startListening reports that
 * error to the recognizer listener on the main thread.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean listening;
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

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) parameters.remove(key); else parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (destroyed) return ErrorCode.ERROR_ENGINE_INIT_FAIL;
        if (listening) return ErrorCode.ERROR_ENGINE_BUSY;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, "Speech engine is not available")));
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        listening = false;
    }

    public void cancel() {
        listening = false;
    }

    public boolean destroy() {
        listening = false;
        destroyed = true;
        return true;
    }
}
