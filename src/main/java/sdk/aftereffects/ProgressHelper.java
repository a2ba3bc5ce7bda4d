/*
 * Keeps one static helper that owns at most one spinner dialog. showProgress creates or reuses it
 * and sets the message. hideProgress cancels the dialog and drops the helper, so the next show
 * starts fresh.
 */
package sdk.aftereffects;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressHelper {
    private static ProgressHelper instance;

    ProgressDialog dialog;

    public static void showProgress(Activity activity, String message) {
        // Later calls from the same activity reuse its dialog; a call from another activity
        // replaces the dialog with one owned by that activity.
        if (instance == null) {
            instance = new ProgressHelper();
            instance.createDialog(activity);
        } else if (instance.dialog.getOwnerActivity() != activity) {
            instance.createDialog(activity);
        }
        instance.updateMessage(message);
    }

    public static void hideProgress() {
        if (instance != null) {
            instance.dismissDialog();
            instance = null;
        }
    }

    public void dismissDialog()	{
        // Failures while cancelling are logged and swallowed, so hiding never throws.
        try {
            if(dialog!=null) {
                dialog.cancel();
                dialog=null;
            }
        }catch (Exception e){
            e.printStackTrace();
            DemoLog.logError("DemoProgress cancel error.");
        }
    }

    public void createDialog(Activity activity) {
        // Cancels any earlier dialog first, so only one stays open.
        dismissDialog();

        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Processing...");
        // The user cannot cancel it, so it stays open until hideProgress.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void updateMessage(String message) {
        // Requires a dialog, which showProgress ensures right before it calls this.
        dialog.setMessage(message);
    }
}
