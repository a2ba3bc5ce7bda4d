/*
 * Holds the views of a tag-filtered sound list screen: an empty view, a recycler view, a
 * pull-to-refresh layout and the included toolbar's own binding. It also has a viewModel field for
 * subclasses. The constructor only stores the arguments and registers the toolbar binding as a
 * child of this one.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.music.tags.SoundByTagsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Tag-filtered sound list binding with an included toolbar.
 */
public abstract class SoundByTagsFragmentBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final IncludedLayoutBinding toolbar;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * No code in this class assigns it, so it is null until it is set elsewhere.
     */
    protected SoundByTagsViewModel viewModel;

    protected SoundByTagsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, IncludedLayoutBinding toolbar, EmptyRecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        // Attaches the included toolbar binding to this parent. It must come after the toolbar
        // field is assigned, or null would be registered.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
