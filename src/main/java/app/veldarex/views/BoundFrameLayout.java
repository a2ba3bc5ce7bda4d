/*
 * Inflates a CustomToastBinding2 layout into this frame and binds it to one ThemeViewModel, then
 * changes what the layout shows only by writing font size, icon size, text, icons and message into
 * that same model instance.
 */
package app.veldarex.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.veldarex.databinding.CustomToastBinding2;
import app.veldarex.viewmodel.ThemeViewModel;

public class BoundFrameLayout extends FrameLayout {

    private CustomToastBinding2 binding;
    ThemeViewModel item;

    public BoundFrameLayout(Context context, ThemeViewModel item) {
        super(context);
        this.item = item;
        // Must run after item is assigned, because inflateLayout hands item to the new binding.
        inflateLayout();
    }

    void inflateLayout() {
        // Passing this with true attaches the inflated root as a child of this frame.
        binding = CustomToastBinding2.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setViewModel(item);
    }

    public void updateItem(int fontSize, int iconSize, String iconText) {
        item.setFontSize(fontSize);
        item.setIconSize(iconSize);
        item.setText(iconText);
    }

    /**
     * Puts the icons and the message of a toast into the view model the layout shows.
     */
    public void setContent(int iconRes, int closeIconRes, String message) {
        item.setIconRes(iconRes);
        item.setCloseIconRes(closeIconRes);
        item.setMessage(message);
    }
}
