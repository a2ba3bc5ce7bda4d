package sdk.util;

import android.content.Context;

public class FullScreenDialog extends com.hb.dialog.dialog.LoadingDialog {

    /**
     * Neither a back press nor a touch outside dismisses this dialog.
     */
    public FullScreenDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void setMessage(String des) {
        // Shows the dialog if it is not already visible, so calling setMessage() repeatedly does not stack
        // show() calls.
        super.setMessage(des);
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void show() {
        // With a notch the window keeps the system bars, otherwise it goes immersive full screen.
        if (NotchHelper.hasNotch()) {
            NotchHelper.clearFullScreenWindow(getWindow());
        } else {
            NotchHelper.setFullScreenWindow(getWindow());
        }
        super.show();
    }
}
