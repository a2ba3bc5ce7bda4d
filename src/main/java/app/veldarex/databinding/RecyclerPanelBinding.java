/*
 * Abstract data-binding base holding a recycler view and an included search toolbar binding.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

  public final app.veldarex.databinding.SearchToolbarBinding loaderInclude;
  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected RecyclerPanelBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final androidx.recyclerview.widget.RecyclerView recyclerView
    , final app.veldarex.databinding.SearchToolbarBinding loaderInclude
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.loaderInclude = loaderInclude;
    // Links the included binding so it rebinds with this one; it reads loaderInclude, so it must
    // come after that assignment.
    setContainedBinding(this.loaderInclude);
  }

}
