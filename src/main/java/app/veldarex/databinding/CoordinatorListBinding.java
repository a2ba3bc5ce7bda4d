/*
 * Abstract binding for a coordinator layout that wraps a recycler view and its empty-state view.
 * Concrete subclasses pass in the inflated views and assign mPresenter.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class CoordinatorListBinding extends ViewDataBinding {
    protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, EmptyRecyclerView recyclerView, CoordinatorLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public final CoordinatorLayout container;
    public final EmptyRecyclerView recyclerView;
    /**
     * Protected and non-final so a generated subclass setter can assign the view model after
     * construction; until then it holds null.
     */
    protected app.veldarex.viewmodel.CreditsTransactionListViewModel mPresenter;
    public final EmptyView emptyView;
}
