/*
 * Binds a swipeable video list: an EmptyRecyclerView inside a SwipeRefreshLayout, an EmptyView, an
 * included header binding, and a SwipeGalleryViewModel field with no accessor here.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.video.gallery.SwipeGalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

@SuppressWarnings("unchecked")
public abstract class VideoListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final IncludedLayoutBinding listHeader;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only subclasses can assign or read this view model, as no setter or getter is declared.
   */
  @Bindable
  protected SwipeGalleryViewModel videoListPresenter;

  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             EmptyView emptyView, IncludedLayoutBinding included,
                             EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // The included binding is stored under the name listHeader.
    this.listHeader = included;
    // Links the header binding to this one so its rebind requests are forwarded here; the field
    // must be set before this call.
    this.setContainedBinding(this.listHeader);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
