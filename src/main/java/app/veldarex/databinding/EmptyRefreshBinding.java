/*
 * Keeps typed handles to an EmptyView, an EmptyRecyclerView and the SwipeRefreshLayout around
 * them, and forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.gallery.effects.EffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class EmptyRefreshBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * An EffectsViewModel held for subclasses; this class declares no setter or getter for it.
     */
    protected EffectsViewModel adapter;

    protected EmptyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
