/*
 * Returns an absolute path to a files-folder copy of the named asset and copies the asset only
 * when no usable copy exists. A zero-length file counts as missing and is copied again. A failed
 * copy deletes the partial file and returns null, so callers must check for null.
 */
package sdk.aftereffects;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an AE template file from the app's assets into its files folder (the LanSong decoder
 * reads paths, not assets) and gives the path of the copy; a copy already made is reused.
 */
public class AeAssetLoader {

    public static String getAssetPath(Context context, String assetName) {
        File dir = new File(context.getFilesDir(), "ae_assets");
        File out = new File(dir, assetName);
        // Nonzero length is the only check made; the copy's content is never compared with the
        // asset.
        if (out.exists() && out.length() > 0) {
            return out.getAbsolutePath();
        }
        if (!dir.exists()) {
            // The mkdirs result is not checked; if it fails, opening the output stream throws and
            // the method returns null.
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }
}
