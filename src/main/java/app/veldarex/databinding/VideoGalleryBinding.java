/*
 * Binds a refreshable video-frame gallery, with an EmptyRecyclerView in a SwipeRefreshLayout, an
 * EmptyView and an included header binding, plus a GalleryFramesViewModel field for the subclass.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.video.gallery.GalleryFramesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

@SuppressWarnings("unchecked")
public abstract class VideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final IncludedLayoutBinding listHeader;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * No accessor is declared for this view model, so only subclasses set or read it.
   */
  @Bindable
  protected GalleryFramesViewModel galleryPresenter;

  protected VideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludedLayoutBinding included, EmptyRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // The included binding arrives as included and is kept as listHeader.
    this.listHeader = included;
    // Marks the header as contained in this binding so its rebinds route through here; listHeader
    // must be assigned first.
    this.setContainedBinding(this.listHeader);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
