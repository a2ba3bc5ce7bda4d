/*
 * Abstract binding for a layout with a bottom navigation bar, a relative layout, a coordinator
 * layout and an image view, each exposed as a public final field. Its bindable variable,
 * mViewModel, is an ObservableBoolean rather than a view model class.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.BottomNavigationViewEx;

public abstract class BottomNavigationBinding extends ViewDataBinding {

    // views
    public final BottomNavigationViewEx bottomNavigation;
    public final RelativeLayout recorderLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView videoMaker;

    // variables
    @Bindable
    protected androidx.databinding.ObservableBoolean mViewModel;

    /**
     * Parameters map to fields by position, not by name: rootLayout becomes recorderLayout and
     * imageView becomes videoMaker, so callers must use the field names, not the parameter names.
     */
    protected BottomNavigationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  BottomNavigationViewEx bottomNavigation
        ,  RelativeLayout rootLayout
        ,  CoordinatorLayout coordinatorLayout
        ,  ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.recorderLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.videoMaker = imageView;
    }
}
