/*
 * Abstract base that a concrete subclass fills with the gallery's mapped views through the
 * constructor, exposing them as public final fields. The included layout's binding is registered
 * as contained, which ties its rebind requests to this binding.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.video.gallery.GalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Binding for the video gallery. It matches the favorites layout shape: an empty view, an included
 * layout, a list and a refresh layout.
 */
public abstract class GalleryGifsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Handler variable for this layout. It stays null until a subclass assigns it.
   */
  protected GalleryViewModel videoGalleryHandler;

  @NonNull
  public final IncludedLayoutBinding includedLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected GalleryGifsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludedLayoutBinding includedLayout, EmptyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The field count is the number of observed slots; GalleryGifsFragmentBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includedLayout = includedLayout;
    // Must follow the includedLayout assignment, since it is passed the field.
    setContainedBinding(this.includedLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
