/*
 * Abstract binding that exposes a layout's toolbar as a public field. A concrete subclass supplies
 * the resolved views and the base-class bookkeeping values through the protected constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarTitleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarTitleBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.toolbar = toolbar;
    }
}
