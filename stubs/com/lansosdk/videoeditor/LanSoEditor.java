package com.lansosdk.videoeditor;

import android.content.Context;

import com.lansosdk.box.LSOLog;

/**
 * Stand-in for the LanSong SDK's LanSoEditor (SDK not served here): starts the SDK. The native
 * engine is not here, so this only records the context and the key file name and sets up the
 * SDK's work folder.
 */
public class LanSoEditor {

    private static Context appContext;

    public static void initSDK(Context context, String key) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (LanSongFileUtil.DEFAULT_DIR == null) {
            LanSongFileUtil.DEFAULT_DIR = appContext.getCacheDir().getAbsolutePath() + "/lansongBox/";
        }
        LSOLog.i("LanSoEditor init with key " + key);
    }
}
