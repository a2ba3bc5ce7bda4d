/*
 * Logs the label of each app named by the extras of a received broadcast. Every extra is read as a
 * ComponentName and its package is looked up through the PackageManager.
 */
package app.veldarex.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Objects;

public class ApplicationSelectorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no extras throws NullPointerException here, before the loop starts.
        for (String key : Objects.requireNonNull(intent.getExtras()).keySet()) {
            // Failures are caught per key, so a bad extra is printed and the next key is still
            // tried.
            try {
                ComponentName componentName = (ComponentName) intent.getExtras().get(key);
                final PackageManager packageManager = context.getPackageManager();
                ApplicationInfo ai = packageManager.getApplicationInfo(componentName.getPackageName(), PackageManager.GET_META_DATA);
                // getApplicationLabel returns a CharSequence, so a label that is not a String
                // fails the cast and lands in the catch.
                Log.i("Selected App Name", (String) packageManager.getApplicationLabel(ai));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
