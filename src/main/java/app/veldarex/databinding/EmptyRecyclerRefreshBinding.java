/*
 * Exposes the views of a list screen that stacks an EmptyRecyclerView, an EmptyView, a
 * SwipeRefreshLayout for pull-to-refresh and an included progress layout. It also carries a
 * protected TemplateListViewModel field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class EmptyRecyclerRefreshBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final FrameLayout frameLayout;
  public final IncludedLayoutBinding progressInclude;
  public final EmptyRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  protected TemplateListViewModel viewModel;

  protected EmptyRecyclerRefreshBinding(Object obj, View view, int localFieldCount,
      EmptyView emptyView,
      FrameLayout emptyLayout, IncludedLayoutBinding progressInclude,
      EmptyRecyclerView videoRecyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(obj, view, localFieldCount);
    this.emptyView = emptyView;
    // The emptyLayout argument becomes frameLayout, and videoRecyclerView below becomes
    // recyclerView.
    this.frameLayout = emptyLayout;
    this.progressInclude = progressInclude;
    // Registers the included progress binding as a child, so it follows this binding's lifecycle
    // and pending-binding runs; the field must be assigned first.
    setContainedBinding(this.progressInclude);
    this.recyclerView = videoRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
