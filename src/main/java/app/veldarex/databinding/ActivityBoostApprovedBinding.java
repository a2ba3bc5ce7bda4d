/*
 * Base binding for a toolbar layout: a subclass maps the views and calls the protected
 * constructor, which passes the component, root and observed-field count on to ViewDataBinding and
 * keeps the toolbar for callers.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The title view is passed in but not kept, so only the toolbar can be reached.
 */
public abstract class ActivityBoostApprovedBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    protected ActivityBoostApprovedBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbar_title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
