/*
 * Abstract binding for the home screen. It exposes a frame container, a progress bar, a
 * coordinator layout, a view pager and the tabbed header as an included TabbedFrameBinding. The
 * HomeViewModel variable lives in mViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.di.HomeViewModel;
import app.veldarex.util.CustomViewPager;

public abstract class HomeMainFragmentBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final TabbedFrameBinding toolbar;
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayout;
    public final CustomViewPager viewPager;

    // variables
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * topLayout is accepted but not kept. tabbedLayout is stored as toolbar.
     */
    protected HomeMainFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  FrameLayout container
        ,  LinearLayout topLayout
        ,  TabbedFrameBinding tabbedLayout
        ,  ProgressBar progressBar
        ,  CoordinatorLayout coordinatorLayout
        ,  CustomViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = tabbedLayout;
        // Marks this binding as the container of the included header binding, so rebind requests
        // raised by the header are forwarded to this binding.
        setContainedBinding(this.toolbar);
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager;
    }
}
