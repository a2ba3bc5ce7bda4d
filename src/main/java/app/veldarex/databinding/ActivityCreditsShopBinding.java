/*
 * Declares the view references and the view-model slot for a credits shop screen with a collapsing
 * app bar. A subclass maps the layout, calls the constructor with all ten views and assigns
 * viewModel itself.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.CreditsViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The constructor's views are positional, so a subclass that passes the two LinearLayout arguments
 * in swapped order still compiles.
 */
public abstract class ActivityCreditsShopBinding extends ViewDataBinding {

    /**
     * Holds the bound view model for subclasses; the constructor leaves it unset.
     */
    protected CreditsViewModel viewModel;
    /**
     * Public and final, so callers reach these three views directly once the binding is built.
     */
    public final CenteredToolbar toolbar;
    public final EmptyView emptyView;
    public final EmptyRecyclerView emptyRecyclerView;
    /**
     * Of the ten views, only emptyView, emptyRecyclerView and toolbar are stored; the others are
     * accepted and dropped.
     */
    protected ActivityCreditsShopBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppBarLayout appBar,
                                       EmptyView emptyView,
                                       FrameLayout container,
                                       LinearLayout inHeader,
                                       LinearLayout layoutHeader,
                                       LottieAnimationView lottieView,
                                       EmptyRecyclerView emptyRecyclerView,
                                       CenteredToolbar toolbar,
                                       CollapsingToolbarLayout toolbarLayout,
                                       TextView toolbarTitle
                                       ) {
        // The local field count is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.emptyRecyclerView = emptyRecyclerView;
        this.toolbar = toolbar;
    }


}
