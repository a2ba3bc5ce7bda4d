/*
 * init must run before any asset copy. It creates the output folder first and then records the
 * screen sizes. Both calls are static, and this class keeps no state of its own.
 */
package sdk.util;

import android.content.Context;

/**
 * Prepares the editor before material is copied out of the assets: the lansong folder under
 * Movies, where MediaFileUtils puts copied and saved files, and the screen sides ScreenUtils scales
 * the editor's views by (the editor is opened from screens that never ran the sdk BaseActivity).
 */
public class AssetInitializer {

    public static void init(Context context) {
        MediaFileUtils.ensureLansongDir();
        ScreenUtils.init(context);
    }
}
