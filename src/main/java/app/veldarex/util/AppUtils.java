package app.veldarex.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's UI helpers under the name most callers use: everything of AppUtils2, plus the
 * snackbar helper.
 */
public class AppUtils extends AppUtils2 {
    /**
     * Shows a short snackbar with the message, anchored on the given view.
     */
    public static void showSnackbar(View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_SHORT).show();
    }
}
