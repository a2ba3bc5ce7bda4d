/*
 * Abstract binding for a list screen with a toolbar, a recycler view and its empty view, plus a
 * ChooseCategoryViewModel presenter that subclasses assign after construction.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyRecyclerView recyclerView, EmptyView emptyView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views arrive in the constructor order recyclerView, emptyView, toolbar, which subclasses
        // must match.
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
    protected app.veldarex.ui.post.categories.ChooseCategoryViewModel mPresenter;
    public final EmptyView emptyView;
    public final EmptyRecyclerView recyclerView;
}
