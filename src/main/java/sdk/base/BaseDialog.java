/*
 * Dialog base bound to an activity, using CommonDialogTheme, a given layout and a cancelable flag,
 * plus helpers that place its window at the bottom or in the center. When hosted by a
 * BaseActivity, show registers the dialog and dismiss unregisters it, so the activity can dismiss
 * whatever is still open when it is destroyed. Showing also applies the same notch-dependent
 * window mode as the activity.
 */
package sdk.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.veldarex.util.ScreenConfigUtils;

import com.remush.R;

import sdk.util.NotchHelper;

public class BaseDialog extends Dialog {

    protected Activity activity;
    protected Activity hostActivity;
    protected Resources resources;
    /**
     * Only the value "camera" changes behavior: dismiss then calls ScreenConfigUtils.hideSystemUi
     * on the activity.
     */
    public String source = "editor";

    /**
     * flag goes to setCancelable. The content is set here, so the layout exists before any style
     * call.
     */
    public BaseDialog(Activity activity, boolean flag, int layoutId) {
        super(activity, R.style.CommonDialogTheme);
        this.activity = activity;
        this.hostActivity = activity;
        resources = activity.getResources();
        setContentView(layoutId);
        setCancelable(flag);
    }

    /**
     * Passing a dim of 0 leaves the background undimmed, and the bottom animation is applied.
     */
    public BaseDialog showAtBottom() {
        return setBottomStyle(0, true);
    }

    public BaseDialog setBottomStyle(float dim, boolean anim) {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A dim outside 0 to 1, such as -1, leaves the theme's dim amount unchanged.
        if (dim >= 0 && dim <= 1) {
            win.setDimAmount(dim);
        }
        if (anim) {
            win.setWindowAnimations(R.style.CommonDialogBottomAnim);
        }
        return this;
    }

    /**
     * w and h go straight to Window.setLayout, so either pixel sizes or the MATCH_PARENT and
     * WRAP_CONTENT constants work. The animation applied is the same bottom one.
     */
    public BaseDialog setCenterStyle(float dim, boolean anim, int w, int h) {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setLayout(w, h);
        if (dim >= 0 && dim <= 1) {
            win.setDimAmount(dim);
        }
        if (anim) {
            win.setWindowAnimations(R.style.CommonDialogBottomAnim);
        }
        return this;
    }

    @Override
    public void dismiss() {
        try {
            // Unregistering before super.dismiss keeps dismissed dialogs out of the activity's
            // list. Any exception, including one from the host, is printed and swallowed.
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).removeDialog(this);
            }
            if (source.equals("camera")) {
                ScreenConfigUtils.hideSystemUi(activity);
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // Registration happens before showing, and BaseActivity.addDialog skips it when the
            // activity is finishing.
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).addDialog(this);
            }
            // The window is not focusable while it is being shown, then made focusable again
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (NotchHelper.hasNotch()) {
                NotchHelper.clearFullScreenWindow(this.getWindow());
            } else {
                NotchHelper.setFullScreenWindow(this.getWindow());
            }
            super.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
