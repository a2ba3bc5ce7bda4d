/*
 * Holds typed references to a header layout's title text view and toolbar for the subclass that
 * performs the binding. The views arrive already resolved through the protected constructor, and
 * the binding bookkeeping values are passed on to the data binding base class.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityHeaderBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityHeaderBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout headerLayout
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
