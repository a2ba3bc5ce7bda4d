/*
 * Sends messages at error level to the Android log, all under one fixed tag.
 */
package app.veldarex.util;

import android.util.Log;

/**
 * Writes an error message to the log under the app's tag.
 */
public class ErrorLogger {
    private static final String TAG = "Veldarex";

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
