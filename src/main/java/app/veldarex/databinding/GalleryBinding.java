/*
 * Abstract data-binding base that pairs a SwipeRefreshLayout and an EmptyRecyclerView with an
 * EmptyView placeholder. It also has a StickersViewModel slot for subclass binding code.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.gallery.stickers.StickersViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Not set or read in this class, so it remains null unless a subclass assigns it.
   */
  protected StickersViewModel galleryHandler;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views are stored in argument order. None of them is an included binding, so no contained
   * binding is registered.
   */
  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
