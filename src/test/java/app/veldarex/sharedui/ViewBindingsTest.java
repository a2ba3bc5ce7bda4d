/*
 * Calls the static binding adapters of ViewLayoutBindings and TextBindings directly on a plain
 * TextView, the way data binding would. It checks that a zero resource id changes nothing and that
 * emphasis applies a bold typeface.
 */
package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.veldarex.bindings.TextBindings;
import app.veldarex.bindings.ViewLayoutBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The empty and error screens bind resource ids where 0 means "leave the view as it is".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingsTest {

    private TextView newText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Fixed layout params of 11 by 22 pixels give the size adapter a known starting value to
        // compare against.
        view.setLayoutParams(new ViewGroup.LayoutParams(11, 22));
        return view;
    }

    @Test
    public void zeroIdsLeaveBackgroundAndSize() {
        TextView view = newText();
        // A drawable made in code rather than from a resource; it remains the same object only if
        // the zero id leaves the background alone.
        Drawable before = new ColorDrawable(0xff00ff00);
        view.setBackground(before);

        ViewLayoutBindings.setBackgroundDrawableRes(view, 0);
        // Only the width id is zero, while the height id names a real dimension. Since both sizes
        // must stay at 11 and 22, a zero in either place leaves the whole size untouched.
        ViewLayoutBindings.setSizeResources(view, 0, android.R.dimen.app_icon_size);

        assertSame(before, view.getBackground());
        assertEquals(11, view.getLayoutParams().width);
        assertEquals(22, view.getLayoutParams().height);

    }

    @Test
    public void emphasisTurnsBold() {
        TextView view = newText();
        TextBindings.setEmphasized(view, true);
        assertNotNull(view.getTypeface());
        // getStyle returns the style flags, so plain BOLD passes but BOLD_ITALIC would not.
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
    }
}
