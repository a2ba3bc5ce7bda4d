/*
 * Base binding for the gif gallery screen. The subclass constructor receives views that are
 * already mapped, and this class keeps them as public final fields for callers to reach. The view
 * model field is left for the subclass to fill and to read when it rebinds.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.video.gallery.GalleryGiphyViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Holds a nested progress binding alongside the list and its refresh layout.
 */
public abstract class GalleryGiphyFragmentBinding extends ViewDataBinding {

    /**
     * Set by setViewModel in GalleryGiphyFragmentBindingImpl and read at the start of its
     * executeBindings; null until a view model is supplied.
     */
    protected GalleryGiphyViewModel viewModel;
    public final EmptyView emptyView;
    public final IncludedLayoutBinding progressBinding;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected GalleryGiphyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyLayout,
                              IncludedLayoutBinding progressLayout, EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyLayout;
        this.progressBinding = progressLayout;
        // Registering the nested progress binding makes its pending bindings run with this one.
        setContainedBinding(this.progressBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
