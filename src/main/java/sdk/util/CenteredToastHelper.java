/*
 * Shows toasts at the centre of the screen in two ways. The static methods each make an
 * independent toast that a one-shot Timer cancels early. The instance methods keep one toast in a
 * field, so each new message cancels the previous one, and they use the standard durations. cancel
 * clears both fields, so an instance cannot show anything useful after it.
 */
package sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class CenteredToastHelper {

    /**
     * Held for makeText. It becomes null after cancel when a toast existed.
     */
    Context context;
    Toast toast;

    public CenteredToastHelper(Context context) {
        this.context = context;
    }

    /**
     * The toast is cancelled after 2500 ms using a one-shot Timer that is stopped after it fires.
     */
    public static void showLongToast(Context context, String text) {
        // Null or empty text shows nothing and starts no timer.
        if (!TextUtils.isEmpty(text)) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Each call creates its own Timer, whose task runs on the timer's background thread.
            // Calling timer.cancel inside the task ends that thread once the toast has been
            // cancelled.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    toast.cancel();
                    timer.cancel();
                }
            }, 2500);
        }
    }

    /**
     * Cancelled after 500 ms, earlier than LENGTH_SHORT would end on its own.
     */
    public static void showShortToast(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    toast.cancel();
                    timer.cancel();
                }
            }, 500);
        }
    }

    /**
     * Also drops the context, so a later show call passes a null context to makeText.
     */
    public void cancel() {
        // When no toast was ever shown, this does nothing, and the context is kept.
        if (toast != null) {
            toast.cancel();
            toast = null;
            context = null;
        }
    }

    public void showLong(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Cancels the previous toast so messages replace each other instead of queueing.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void showShort(String text) {
        // Follows the same pattern as showLong, with LENGTH_SHORT and no timer, so the toast lasts
        // for the standard short duration unless a later call replaces it.
        if (!TextUtils.isEmpty(text)) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


}
