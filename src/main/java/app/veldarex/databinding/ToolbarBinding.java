/*
 * Exposes one Toolbar from a layout as a final field, taken from the middle of the three view
 * arguments.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView loginTextView, Toolbar toolbar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
