// Stand-in for the chat library's PermissionRequestHandler (not served here): completes when the
// permission is held, fails otherwise (it does not ask).
package sdk.chat.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Completable;

public class PermissionRequestHandler {
    public static Completable requestWriteExternalStorage(Activity activity) {
        return Completable.defer(() -> ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ? Completable.complete()
                : Completable.error(new SecurityException("Permission denied: " + Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }
}
