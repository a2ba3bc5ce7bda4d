/*
 * Binds a refreshable gallery list, with an EmptyRecyclerView inside a SwipeRefreshLayout and an
 * EmptyView for the empty state, all stored as final fields.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.gallery.gifs.GifsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

@SuppressWarnings("unchecked")
public abstract class GalleryListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView galleryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * GifsViewModel for this layout; no setter or getter is declared, so only subclasses assign or
   * read it.
   */
  @Bindable
  protected GifsViewModel galleryViewModel;

  protected GalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EmptyRecyclerView galleryList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.galleryList = galleryList;
    this.swipeRefresh = swipeRefresh;
  }
}
