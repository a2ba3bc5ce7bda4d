/*
 * Holds one lazily created shared instance of a helper that keeps no state of its own; a second
 * null check under a static lock means concurrent first calls build only one, and clear() lets the
 * next getInstance build a new one.
 */
package sdk.util;

import android.content.Context;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MediaStoreHelper {
    private static MediaStoreHelper instance;
    private static Object lock = new Object();

    static {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME
        };
    }

    private MediaStoreHelper(Context context) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public static MediaStoreHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MediaStoreHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Drops the shared instance; the next getInstance builds a fresh one.
     */
    public void clear() {
        synchronized (lock) {
            // Only the current shared instance can reset it, so a stale reference calling clear()
            // leaves a newer instance in place.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
