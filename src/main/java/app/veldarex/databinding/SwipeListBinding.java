/*
 * Binds a pull-to-refresh list with an EmptyView, an EmptyRecyclerView and an included header
 * layout whose own binding is kept as listHeader. A MusicViewModel field is declared for the
 * subclass, with no accessor here.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.music.MusicViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

@SuppressWarnings("unchecked")
public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Binding of the included header layout, reachable as a child binding rather than as a plain
   * view.
   */
  @NonNull
  public final IncludedLayoutBinding listHeader;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected MusicViewModel viewModel;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludedLayoutBinding listHeader, EmptyRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listHeader = listHeader;
    // Registers the header binding as contained in this one, so its rebind requests go through
    // this parent; it must follow the field assignment it reads.
    this.setContainedBinding(this.listHeader);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
