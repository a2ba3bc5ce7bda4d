/*
 * Holds an empty-state view, a swipe-to-refresh container, a recycler view and an included toolbar
 * binding, plus a SearchTagsViewModel variable for subclasses.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {
    public final app.veldarex.views.EmptyView emptyView;
    public final app.veldarex.databinding.IncludedLayoutBinding toolbarInclude;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final app.veldarex.views.EmptyRecyclerView recyclerView;
    protected app.veldarex.ui.searchtags.SearchTagsViewModel mViewModel;
    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.veldarex.views.EmptyView emptyView
        , app.veldarex.databinding.IncludedLayoutBinding toolbarInclude
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , app.veldarex.views.EmptyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.toolbarInclude = toolbarInclude;
        // The included toolbar binding is registered as contained, so its rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarInclude);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
