/*
 * Abstract binding base for a profile's swipe-to-refresh list. It holds the empty view, the
 * recycler, the refresh layout and an included header binding, plus a video list view model field
 * for subclasses to bind.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.profile.videos.VideoListViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class ProfileListBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final IncludedLayoutBinding header;
    public final EmptyRecyclerView recyclerView;
    protected VideoListViewModel viewModel;
    public final SwipeRefreshLayout swipeRefresh;
    protected ProfileListBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyView emptyView
        , IncludedLayoutBinding header
        , EmptyRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.header = header;
        // Registering the header as a contained binding lets the framework execute its pending
        // bindings and apply lifecycle changes together with this parent.
        setContainedBinding(this.header);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
