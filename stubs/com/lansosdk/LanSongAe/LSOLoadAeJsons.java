package com.lansosdk.LanSongAe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lansosdk.box.LSOLog;

/**
 * Stand-in for the LanSong SDK's LSOLoadAeJsons (SDK not served here): reads AE JSON files into
 * drawables on a worker thread and hands them over on the main thread; a file that cannot be
 * read leaves a null in its place.
 */
public class LSOLoadAeJsons {

    public static void loadAsync(Context context, final String[] paths, final OnLSOAeJsonLoadedListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final LSOAeDrawable[] drawables = new LSOAeDrawable[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    try {
                        drawables[i] = LSOAeDrawable.fromJsonFile(paths[i]);
                    } catch (Exception e) {
                        LSOLog.e("load ae json error. " + paths[i], e);
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCompositionsLoaded(drawables);
                    }
                });
            }
        }).start();
    }
}
