package com.lansosdk.box;

import android.util.Log;

/**
 * Stand-in for the LanSong SDK's LSOLog (SDK not served here): the SDK's log, written to
 * android.util.Log under one tag; an optional listener also receives each line.
 */
public class LSOLog {

    public static final String TAG = "LanSongSDK";

    /** Receives every line when set; LogHandler forwards posted lines to it. */
    public interface OnLogOutListener {
        void onLogOut(int level, String text);
    }

    public static OnLogOutListener logListener;

    public static void d(String text) {
        Log.d(TAG, text);
        out(Log.DEBUG, text);
    }

    public static void i(String text) {
        Log.i(TAG, text);
        out(Log.INFO, text);
    }

    public static void w(String text) {
        Log.w(TAG, text);
        out(Log.WARN, text);
    }

    public static void e(String text) {
        Log.e(TAG, text);
        out(Log.ERROR, text);
    }

    public static void e(String text, Throwable t) {
        Log.e(TAG, text, t);
        out(Log.ERROR, text + " " + t);
    }

    private static void out(int level, String text) {
        OnLogOutListener l = logListener;
        if (l != null) {
            l.onLogOut(level, text);
        }
    }
}
