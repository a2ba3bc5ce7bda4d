/*
 * On API 23 and up, checks both external storage permissions and, if either is missing, asks for
 * both and returns false so the answer arrives through the activity's permission callback; a
 * request code of 0 is sent as 3. allZero then confirms every result is PERMISSION_GRANTED, which
 * is 0.
 */
package sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionHelper {

    public static boolean requestStoragePermission(Activity context, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ||
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode == 0 ? 0x3 : requestCode
                );
                return false;
            }
        }
        return true;
    }

    public static boolean allZero(int[] grantResults) {
        // An empty result array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult != 0) {
                return false;
            }
        }
        return true;
    }

}
