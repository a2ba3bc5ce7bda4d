/*
 * Abstract binding for a pull-to-refresh list with an included layout, a recycler view and its
 * empty view, plus an EventViewModel presenter that subclasses assign.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.EventViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, IncludedLayoutBinding includedLayout, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includedLayout = includedLayout;
        // Registering the included binding as contained lets this binding's pending-binding pass
        // also run the nested one.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final SwipeRefreshLayout refreshLayout;
    /**
     * Protected and non-final so a generated subclass setter can assign it after construction.
     */
    protected EventViewModel mPresenter;
    public final EmptyRecyclerView recyclerView;
    public final IncludedLayoutBinding includedLayout;
    public final EmptyView emptyView;
}
