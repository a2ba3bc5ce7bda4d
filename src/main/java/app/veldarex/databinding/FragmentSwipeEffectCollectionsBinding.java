/*
 * Declares the views shared by the swipe-effect collections layout binding: an empty view, a list
 * and a refresh layout. The constructor stores them once as final fields. A presenter field is
 * added, which subclasses fill in and read when they bind.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Base binding for a refreshable gallery list; the presenter is left for subclasses to set.
 */
public abstract class FragmentSwipeEffectCollectionsBinding extends ViewDataBinding {
    protected FragmentSwipeEffectCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The local field count is forwarded unchanged to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Final and public, so callers reach the views directly once the binding is built.
     */
    public final EmptyRecyclerView recyclerView;
    /**
     * No assignment here, so it is null until a subclass sets it.
     */
    protected app.veldarex.ui.gallery.swipeeffects.SwipeEffectsViewModel mPresenter;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout refreshLayout;
}
