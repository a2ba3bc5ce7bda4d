/*
 * Binding helpers that change a view's margins, size, background and text color from numbers or
 * resource ids. Most of them treat 0 as "no value" and return without change. Each one edits the
 * view's current layout params or drawable state directly.
 */
package app.veldarex.bindings;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ViewLayoutBindings {

    /**
     * Frame, Linear and Relative params get the margin in place and return at once. Toolbar,
     * Constraint and RecyclerView params share the final setMargins. Null params, or any other
     * type, are left alone. No layout is requested, so the new margin shows on the next layout
     * pass. The float is truncated, so 8.9 becomes 8.
     */
    public static void setLeftMargin(View view, float leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = null;

        if (view.getLayoutParams() instanceof Toolbar.LayoutParams) {
            layoutParams = (Toolbar.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams currentLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            currentLayoutParams.setMargins((int) leftMargin, currentLayoutParams.topMargin, currentLayoutParams.rightMargin, currentLayoutParams.bottomMargin);
            return;
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams currentLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            currentLayoutParams.setMargins((int) leftMargin, currentLayoutParams.topMargin, currentLayoutParams.rightMargin, currentLayoutParams.bottomMargin);
            return;
        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams currentLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            currentLayoutParams.setMargins((int) leftMargin, currentLayoutParams.topMargin, currentLayoutParams.rightMargin, currentLayoutParams.bottomMargin);
            return;
        } else if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        }

        if (layoutParams == null) return;
        layoutParams.setMargins((int) leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    public static void setBackgroundDrawableRes(View view, int drawableRes) {
        if (drawableRes == 0) return;

        // Any failure to load the drawable is printed, and the background stays as it was.
        try
        {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), drawableRes));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void setSizeResources(View view, int widthRes, int heightRes) {
        // Both ids must be set. The dimensions are converted to whole pixels, and requestLayout is
        // needed because the params are changed in place.
        if (widthRes == 0 || heightRes == 0) return;
        view.getLayoutParams().width = view.getContext().getResources().getDimensionPixelSize(widthRes);
        view.getLayoutParams().height = view.getContext().getResources().getDimensionPixelSize(heightRes);
        view.requestLayout();
    }

    public static void setButtonSize(Button view, int widthRes, int heightRes) {
        if (widthRes == 0 || heightRes == 0) return;
        // -1 and -2 equal MATCH_PARENT and WRAP_CONTENT and are used as sizes directly; any other
        // value is looked up as a dimension resource. A 0 in either argument skips the whole call.
        if (widthRes == -1 || widthRes == -2) {
            view.getLayoutParams().width = widthRes;
        } else {
            view.getLayoutParams().width = view.getContext().getResources().getDimensionPixelSize(widthRes);
        }

        if (heightRes == -1 || heightRes == -2) {
            view.getLayoutParams().height = heightRes;
        } else {
            view.getLayoutParams().height = view.getContext().getResources().getDimensionPixelSize(heightRes);
        }
        view.requestLayout();
    }

    public static void setTextColorAttr(View view, int color) {
        if (color == 0) return;
        TypedValue s = new TypedValue();
        // If the value is a theme attribute that resolves to a resource, that color resource is
        // used. Otherwise the value itself is treated as a color resource id. Views that are not
        // TextViews are ignored.
        view.getContext().getTheme().resolveAttribute(color, s, true);
        if (s.resourceId != 0) {
            color = s.resourceId;
        }
        if (view instanceof Button) {
            ((Button) view).setTextColor(ContextCompat.getColor(view.getContext(), color));
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
    }


    public static void setBackgroundRes(View view, int backgroundRes) {
        // 0 is skipped, leaving the current background.
        if (backgroundRes == 0) return;
        view.setBackgroundResource(backgroundRes);
    }
}
