/*
 * Shows a themed AlertDialog built from resource ids, where a zero id leaves out that title,
 * message or button. Each button runs its optional Runnable and then dismisses the dialog. Once
 * shown, the dialog recolors its negative and positive button text.
 */
package app.veldarex.ui.chat.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.remush.R;

public class AlertDialogHelper {

    public static void showAlertDialog(Context context, int titleResId, int messageResId, int positiveButtonResId, int negativeButtonResId, Runnable positiveRunnable, Runnable negativeRunnable) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ChatAlertDialog);
        if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
        if (messageResId != 0) {
            builder.setMessage(messageResId);
        }
        if (positiveButtonResId != 0) {
            // A null Runnable is skipped, so the button just closes the dialog.
            builder.setPositiveButton(positiveButtonResId, (dialog, which) -> {
                if (positiveRunnable != null) {
                    positiveRunnable.run();
                }
                dialog.dismiss();
            });
        }
        if (negativeButtonResId != 0) {
            builder.setNegativeButton(negativeButtonResId, (dialog, which) -> {
                if (negativeRunnable != null) {
                    negativeRunnable.run();
                }
                dialog.dismiss();
            });
        }
        AlertDialog alertDialog = builder.create();
        // Colors are set in onShow because getButton returns the dialog's buttons only once it has
        // been shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.nightColorPrimary2));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.nightColorPrimary1));
            }
        });
        alertDialog.show();
    }
}
