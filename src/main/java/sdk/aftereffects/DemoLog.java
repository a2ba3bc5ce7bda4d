/*
 * Sends error messages to Android's log under one fixed tag.
 */
package sdk.aftereffects;

import android.util.Log;

public class DemoLog {

    private static String TAG ="LanSongDemo";

    public static void logError(String content){
        Log.e(TAG,content);
    }
}
