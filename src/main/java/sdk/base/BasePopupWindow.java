/*
 * Popup window base that registers itself with a BaseActivity host when constructed, so the
 * activity dismisses it on destroy. Its own handler forwards messages to the overridable
 * onMessage, and dismiss drops any pending ones. Helpers show it at the bottom or right edge with
 * set animations and configure touch, focus and outside-touch behavior.
 */
package sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.remush.R;

public class BasePopupWindow extends PopupWindow {

    protected Activity activity;

    /**
     * Unlike the activity's handler, this one does not catch exceptions from onMessage.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            onMessage(message);
        }
    };

    public BasePopupWindow(View contentView, int width, int height, Activity activity) {
        super(contentView, width, height);
        this.activity = activity;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).addPopupWindow(this);
        }
    }

    public void onMessage(Message message) {
    }

    public void showAtBottom(View view) {
        setAnimationStyle(R.style.CommonDialogBottomAnim);
        // view only supplies the window to attach to; the popup is placed at the bottom with zero
        // offsets.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Outside touches dismiss the popup only when flag is true, and focus is always turned off.
     */
    public void setOutsideDismissable(boolean flag) {
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(flag);
    }

    public void setInteractive(boolean outside, boolean focus) {
        setTouchable(true);
        setFocusable(focus);
        setOutsideTouchable(outside);
    }

    public void showAtRight(View view) {
        setAnimationStyle(R.style.CommonRightAnim);
        showAtLocation(view, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The handler stays usable after dismiss; only queued callbacks and messages are removed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
