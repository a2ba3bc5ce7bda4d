/*
 * Keeps the empty view, recycler and swipe refresh layout of the frames gallery layout for a
 * subclass. It also holds a bindable FramesViewModel field left for that subclass to set.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.gallery.frames.FramesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Abstract binding for a frames gallery list that has pull to refresh; it holds the views and the
 * bindable gallery model.
 */
public abstract class FragmentFramesCollectionsBinding extends ViewDataBinding {
  @NonNull public final EmptyView emptyView;
  @NonNull public final EmptyRecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until assigned; marked Bindable so a change to it can be announced as a property change.
   */
  @Bindable
  protected FramesViewModel mGallery;

  /**
   * Argument order matters: emptyView, recyclerView, swipeRefresh, each stored into the field of
   * the same name.
   */
  protected FragmentFramesCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

}
