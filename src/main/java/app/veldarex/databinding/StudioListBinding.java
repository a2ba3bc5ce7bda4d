/*
 * Holds a screen made of an EmptyView, an EmptyRecyclerView inside a SwipeRefreshLayout, a
 * FrameLayout container and an included toolbar layout with its own IncludedLayoutBinding. It also
 * keeps a protected TemplateListViewModel for subclasses.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class StudioListBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final FrameLayout container;
    public final IncludedLayoutBinding toolbar;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected TemplateListViewModel viewModel;

    protected StudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, FrameLayout container, IncludedLayoutBinding toolbar,
            EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.container = container;
        this.toolbar = toolbar;
        // Registers toolbar as a binding contained in this one, so this parent coordinates its
        // rebinds; it must follow the assignment above, because it reads this.toolbar.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
