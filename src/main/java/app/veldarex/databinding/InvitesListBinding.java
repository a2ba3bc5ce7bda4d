/*
 * Abstract data-binding base for an invites list screen. It holds an empty view, an empty-aware
 * recycler view and an included layout binding, plus a protected view-model field.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InvitesListBinding extends ViewDataBinding {

  public final app.veldarex.databinding.IncludedLayoutBinding loaderInclude;
  // views
  public final app.veldarex.views.EmptyView emptyView;
  public final app.veldarex.views.EmptyRecyclerView recyclerView;

  protected app.veldarex.ui.invites.suggested.InviteViewModel viewModel;

  protected InvitesListBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final app.veldarex.views.EmptyView emptyView
    , final app.veldarex.databinding.IncludedLayoutBinding loaderInclude
    , final app.veldarex.views.EmptyRecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.loaderInclude = loaderInclude;
    // Reads the field assigned just above, so it must stay after that assignment; the included
    // binding then rebinds with this one.
    setContainedBinding(this.loaderInclude);
    this.recyclerView = recyclerView;
  }

}
