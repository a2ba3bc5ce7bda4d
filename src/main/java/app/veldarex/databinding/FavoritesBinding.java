/*
 * Abstract data-binding base for a list layout: a SwipeRefreshLayout around an EmptyRecyclerView,
 * an EmptyView placeholder and an included header layout binding. The constructor stores the views
 * and registers the header binding as a contained child. A FavoriteTagsViewModel slot is kept for
 * subclass binding code.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.profile.favorites.tags.FavoriteTagsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class FavoritesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Stays null unless a subclass assigns it. No accessor is declared in this class.
   */
  protected FavoriteTagsViewModel favoritesHandler;

  @NonNull
  public final IncludedLayoutBinding headerLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludedLayoutBinding headerLayout, EmptyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    // Called after the field assignment because it reads headerLayout. Any earlier, it would
    // receive null.
    setContainedBinding(this.headerLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
