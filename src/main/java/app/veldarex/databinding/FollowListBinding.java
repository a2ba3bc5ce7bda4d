/*
 * Abstract binding for a follow-list screen. It holds an EmptyRecyclerView, an EmptyView, a
 * CenteredToolbar, a title view and the binding of an included layout, plus a bindable
 * FollowViewModel for subclasses to bind.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.profile.follow.FollowViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class FollowListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final CenteredToolbar toolbar;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected FollowViewModel viewModel;

    protected FollowListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyRecyclerView recyclerView
            , EmptyView emptyView
            , IncludedLayoutBinding includedLayout
            , CenteredToolbar toolbar
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.includedLayout = includedLayout;
        // Registers the included binding as contained by this one, so this binding's rebinds and
        // lifecycle owner reach it too. The call must come after the field assignment because it
        // reads includedLayout.
        setContainedBinding(this.includedLayout);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
