/*
 * Abstract binding for a toolbar frame layout that keeps the toolbar and its title text view as
 * public fields for callers to configure directly. A concrete subclass passes the resolved views
 * to the protected constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarFrameBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleView;

    protected ToolbarFrameBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout toolbarFrame
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
