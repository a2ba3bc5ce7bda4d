/*
 * Binding helpers for a TextView's color and weight.
 */
package app.veldarex.bindings;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

public class TextBindings {

    public static void setTextColorRes(TextView view, int color) {
        // 0 means no color and leaves the current text color.
        if (color == 0) return;
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    public static void setEmphasized(TextView view, boolean i) {
        // Bold keeps the current typeface family; turning it off builds a normal-style typeface
        // from it.
        if (i) view.setTypeface(view.getTypeface(), Typeface.BOLD);
        else view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL));
    }

    private static DecimalFormat format = new DecimalFormat("##.#");
}
