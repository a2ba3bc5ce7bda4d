/*
 * Abstract binding for a notifications screen. It exposes a SwipeRefreshLayout, a FrameLayout
 * container, an EmptyRecyclerView, its EmptyView and an included layout's binding as final fields.
 * It also holds a bindable NotificationViewModel for subclasses to bind.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.notifications.NotificationViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class NotificationsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected NotificationViewModel viewModel;

    /**
     * Views arrive in layout order from subclasses; the included layout comes as its own binding
     * object, not as a view.
     */
    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView

            , IncludedLayoutBinding includedLayout

            , EmptyRecyclerView recyclerView
            , FrameLayout container
            , SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includedLayout = includedLayout;
        // Marks the included binding as contained by this one, so its rebinds and lifecycle owner
        // follow this binding. The field must be set first because the call reads it.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }
}
