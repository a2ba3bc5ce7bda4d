/*
 * Declares the abstract base binding for a list screen with an empty view, a Lottie loading
 * animation, a recycler and a swipe refresh layout. The constructor stores the four views in final
 * public fields, and leaves the view model field null for a subclass to set and read when it
 * rebinds.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.viewmodel.VideoListViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Refreshable list binding; subclasses hold the view model in the protected field.
 */
public abstract class FragmentAllScopeBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final LottieAnimationView loadingAnimation;
    public final EmptyRecyclerView recyclerView;
    /**
     * This VideoListViewModel comes from app.veldarex.viewmodel, not from the profile package.
     */
    protected VideoListViewModel viewModel;
    public final SwipeRefreshLayout swipeRefresh;
    protected FragmentAllScopeBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyView emptyView
        , LottieAnimationView loadingAnimation
        , EmptyRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        // This class registers no observables; the local field count is for those of a subclass.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
