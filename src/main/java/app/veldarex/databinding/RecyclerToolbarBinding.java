/*
 * Binds a screen that has a RecyclerView under an included search toolbar, exposing both views.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final SearchToolbarBinding toolbarInclude;

  protected RecyclerToolbarBinding(
      Object obj, View view, int localFieldCount, RecyclerView recyclerView,
      SearchToolbarBinding toolbarInclude) {
    super(obj, view, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    // Makes the included SearchToolbarBinding a child, so its pending bindings run with this
    // binding.
    setContainedBinding(this.toolbarInclude);
  }
}
