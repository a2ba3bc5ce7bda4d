/*
 * Static binding helper that sets a start drawable on an EditText at its intrinsic size and clears
 * the drawables on the other three sides.
 */
package app.veldarex.bindings;

import android.widget.EditText;

/**
 * Puts an icon at the start of an edit field.
 */
public class EditTextAdapter {

    /** 0 removes the icon. */
    public static void setIcon(EditText view, int iconRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
