/*
 * Draws a horizontal divider under each visible child of a RecyclerView, spanning the list's width
 * inside its left and right padding. The drawable comes from the resource id given to the
 * constructor, and every draw pass places one copy of it below each child.
 */
package app.veldarex.ui.profile.favorites;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Loaded once in the constructor; onDraw reuses it for every child and takes the strip's
     * thickness from its intrinsic height.
     */
    private Drawable divider;

    /**
     * Custom divider will be used
     */
    public DividerDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin, so a child whose bottom is at 100
            // with a bottomMargin of 8 gets a divider from 108 down to 108 plus the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
