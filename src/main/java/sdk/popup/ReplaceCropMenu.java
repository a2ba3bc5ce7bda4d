/*
 * PopupWindow subclass for the replace and crop entries. It sets up its own dismissal behaviour,
 * and the host attaches click listeners to the two public text views.
 */
package sdk.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.remush.R;

/**
 * Small menu shown next to a template slot with "replace" and "crop" entries; the host binds both.
 */
public class ReplaceCropMenu extends PopupWindow {
    public TextView replaceView;
    public TextView cropView;

    public ReplaceCropMenu(View contentView, int width, int height) {
        super(contentView, width, height);
        replaceView = contentView.findViewById(R.id.ae_edit_replace);
        cropView = contentView.findViewById(R.id.ae_edit_crop);
        // Outside-touchable plus focusable, with a non-null background, lets a tap outside the
        // menu or the back key dismiss it. Colour 0 keeps that background transparent.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Shows the menu below the anchor, shifted by the given offsets in pixels.
     */
    public void showAtOffset(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
