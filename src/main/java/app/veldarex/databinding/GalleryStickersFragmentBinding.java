/*
 * Base binding for the sticker gallery screen. It keeps the empty view, the list, the refresh
 * layout and the nested loading binding as fields for the subclass that binds them.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.video.gallery.StickerGalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Gallery binding. The loading layout is a nested IncludedLayoutBinding, registered as contained so
 * it follows this binding.
 */
public abstract class GalleryStickersFragmentBinding extends ViewDataBinding
  {


    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final IncludedLayoutBinding loadingLayout;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;





    /**
     * GalleryStickersFragmentBindingImpl supplies these from bindings slots 4, 3, 2 and 0, in that
     * order.
     */
    protected GalleryStickersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, IncludedLayoutBinding loadingLayout, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadingLayout = loadingLayout;
        // Registering the child after the assignment keeps it bound and rebound together with this
        // binding.
        setContainedBinding(this.loadingLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
      }


    /**
     * Assigned by setGallery in GalleryStickersFragmentBindingImpl and read into a local at the
     * start of each executeBindings; null until then.
     */
    @Nullable
    protected StickerGalleryViewModel galleryViewModel;
  }
