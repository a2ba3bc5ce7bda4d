/*
 * Abstract binding for a templates list. It holds an empty-state view, a relative-layout container
 * and an EmptyRecyclerView, and carries a bindable AeTemplatesViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class TemplatesListBinding extends ViewDataBinding {
  @NonNull public final EmptyView emptyView;
  @NonNull public final RelativeLayout container;
  @NonNull public final EmptyRecyclerView recyclerView;

  /**
   * No accessor is declared here. Being protected, the field can be reached only from subclasses
   * or from this package.
   */
  @Bindable
  protected AeTemplatesViewModel mTemplates;

  protected TemplatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RelativeLayout container, EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

}
