/*
 * PopupWindow subclass whose dismiss override throws before any base dismiss runs.
 */
package sdk.shoot.popup;

import android.widget.PopupWindow;

/**
 * Calling dismiss throws a NullPointerException, so this override never closes the window.
 */
public class ShootPopupThree extends PopupWindow {

    @Override
    public void dismiss() {
        throw null;
    }

}
