/*
 * Static setters for the empty and error screens. Background and text colour are passed on to
 * ViewLayoutBindings, and the layout size is read from dimension resources.
 */
package app.veldarex.bindings;

import android.view.View;

/**
 * Background, text colour and size of the views of the empty and error screens, each given as a
 * resource id (0 leaves the view unchanged).
 */
public class DrawableBindings {

    public static void setBackground(View view, int drawableRes) {
        ViewLayoutBindings.setBackgroundDrawableRes(view, drawableRes);
    }

    public static void setTextColorAttr(View view, int color) {
        ViewLayoutBindings.setTextColorAttr(view, color);
    }

    /** Height and width are dimension resource ids; -1 and -2 stand for match and wrap. */
    public static void setSize(View view, int heightRes, int widthRes) {
        // A 0 in either argument leaves both sizes unchanged; for example, heightRes -2 with
        // widthRes 0 does nothing. Otherwise getLayoutParams must be non-null, so the view needs
        // layout params from a parent.
        if (widthRes == 0 || heightRes == 0) return;
        view.getLayoutParams().width = widthRes < 0 ? widthRes : view.getResources().getDimensionPixelSize(widthRes);
        view.getLayoutParams().height = heightRes < 0 ? heightRes : view.getResources().getDimensionPixelSize(heightRes);
        view.requestLayout();
    }
}
