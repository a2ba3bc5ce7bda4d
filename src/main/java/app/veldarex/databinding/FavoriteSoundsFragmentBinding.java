/*
 * Declares the abstract binding for a refreshable favorites list. It keeps the empty view, an
 * included loader binding, the recycler and the swipe layout as final public fields, and holds a
 * bindable FavoritesViewModel for a subclass to bind. The constructor stores each view and makes
 * the loader binding a child of this one.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.profile.favorites.sounds.FavoritesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Base for the favorites list, with an included progress loader binding.
 */
public abstract class FavoriteSoundsFragmentBinding extends ViewDataBinding {

    // views
    public final EmptyView emptyView;
    public final IncludedLayoutBinding loadingLayout;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    // variables
    @Bindable
    protected FavoritesViewModel mViewModel;

    /**
     * Leaves mViewModel null and observes nothing itself; the loader is the only part it makes a
     * contained binding.
     */
    protected FavoriteSoundsFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  EmptyView emptyView
        ,  IncludedLayoutBinding loader
        ,  EmptyRecyclerView recyclerView
        ,  SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadingLayout = loader;
        // The loader binding is registered as a child only after its field is set.
        setContainedBinding(this.loadingLayout);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
