/*
 * Keeps at most one spinner dialog, held in a static instance. The first show() creates and shows
 * it, and later show() calls only change its message, ignoring the activity passed in. dismiss()
 * cancels the dialog and clears the instance, so the next show() builds a fresh dialog.
 */
package app.veldarex.util.helpers;

import android.app.Activity;
import android.app.ProgressDialog;

import app.veldarex.util.ErrorLogger;

public class ProgressHelper {

    private static ProgressHelper instance;

    ProgressDialog progressDialog ;

    public static void show(Activity activity, String message){

        if(instance == null){
            instance = new ProgressHelper();
            instance.showDialog(activity);
        }

        instance.updateMessage(message);


    }

    public static void dismiss(){

        if(instance!=null){
            instance.dismissDialog();
        }
        instance = null;
    }

    public void dismissDialog(){
        try {
            if (this.progressDialog != null) {
                this.progressDialog.cancel();
                this.progressDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorLogger.log("DemoProgress cancel error.");
        }
    }

    public void showDialog(Activity activity) {
        // Cancels any dialog this object already holds before creating a new one, so an earlier
        // dialog is not left on screen.
        dismissDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void updateMessage(String message){
        progressDialog.setMessage(message);
    }

}
