/*
 * Base binding for a coordinator-based screen. It keeps the coordinator layout and the title and
 * subtitle text views as public fields, and declares a ThemeViewModel variable for subclasses. A
 * concrete subclass resolves the views and hands them in through the protected constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CoordinatorBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    protected app.veldarex.viewmodel.ThemeViewModel viewModel;

    protected CoordinatorBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.ImageView logoView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.LinearLayout footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.coordinator = coordinator;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
