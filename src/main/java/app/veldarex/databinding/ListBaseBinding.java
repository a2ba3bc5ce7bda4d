/*
 * Abstract data-binding base for a list screen with a toolbar, an empty-state view and a recycler
 * view that can show that empty state. Subclasses supply the views, and the protected field can
 * hold a BadgesViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class ListBaseBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final EmptyRecyclerView recyclerView;

    protected BadgesViewModel viewModel;
    public final CenteredToolbar toolbar;
    public final EmptyView emptyView;
    public final EmptyRecyclerView emptyRecyclerView;
    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              EmptyView emptyView,
                              EmptyRecyclerView emptyRecyclerView,
                              CenteredToolbar toolbar,
                              TextView toolbarTitle
                              ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.emptyRecyclerView = emptyRecyclerView;
        this.toolbar = toolbar;
        // recyclerView and emptyRecyclerView refer to the same view object, so screens may use
        // either name.
        this.recyclerView = emptyRecyclerView;
    }


}
