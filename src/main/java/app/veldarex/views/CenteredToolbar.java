/*
 * Replaces the toolbar's own title with a single-line TextView child that is centred across the
 * whole bar and created on the first setTitle call. getTitle reads the text back from that child.
 * setTitleTextColor updates the parent, and it also stores the colour so that a title created
 * later still picks it up.
 */
package app.veldarex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar whose title is shown centred over the whole bar rather than after the navigation icon.
 */
public class CenteredToolbar extends Toolbar {
    /**
     * Null until setTitle first runs, and getTitle returns null while it is.
     */
    private TextView centeredTitle;
    // No initializer: the colour may be set while the superclass constructor runs.
    private Integer titleTextColor;

    public CenteredToolbar(Context context) {
        super(context);
    }

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (centeredTitle == null) {
            centeredTitle = new TextView(getContext());
            centeredTitle.setSingleLine(true);
            if (titleTextColor != null) {
                centeredTitle.setTextColor(titleTextColor);
            }
            // Gravity.CENTER in Toolbar.LayoutParams centres the child over the full bar width,
            // regardless of where the navigation icon sits.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(centeredTitle, params);
        }
        centeredTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return centeredTitle == null ? null : centeredTitle.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        super.setTitleTextColor(color);
        titleTextColor = color;
        if (centeredTitle != null) {
            centeredTitle.setTextColor(color);
        }
    }
}
