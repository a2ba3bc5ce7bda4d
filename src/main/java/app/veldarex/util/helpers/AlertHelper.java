/*
 * Shows a modal dialog titled "prompt" with the given message and an "ok" button. Any exception
 * while building or showing it is printed and swallowed, so callers never see a failure.
 */
package app.veldarex.util.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

/** 给activity中提供一些提示信息*/
public class  AlertHelper
{
    public static void showAlert(Activity activity,String message)
    {
        try
        {
            new AlertDialog.Builder(activity).setTitle("prompt").setMessage(message)
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        // The listener does nothing itself; pressing an AlertDialog button
                        // dismisses the dialog by default.
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    }).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public AlertHelper()
    {
        new ArrayList<String>();
    }

}
