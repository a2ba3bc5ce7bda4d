/*
 * Keeps a static reference to the running Application, which getInstance returns as null until
 * onCreate has run, then initializes the video editing SDK with the application context and
 * deletes the SDK's default directory at startup.
 */
package sdk;

import android.app.Application;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.LanSongFileUtil;

public class EditorApplication extends Application {
    private static EditorApplication instance;
    public LSOAexModule aexModule;
    public LSOAexImage aexImage;

    public static EditorApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LanSoEditor.initSDK(getApplicationContext(), null);
        LanSongFileUtil.deleteDefaultDir();
    }
}
