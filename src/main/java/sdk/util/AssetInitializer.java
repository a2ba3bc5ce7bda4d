package sdk.util;

import android.content.Context;

/**
 * Prepares the editor's file area before material is copied out of the assets: the lansong folder
 * under Movies, where MediaFileUtils puts copied and saved files.
 */
public class AssetInitializer {

    public static void init(Context context) {
        MediaFileUtils.ensureLansongDir();
    }
}
