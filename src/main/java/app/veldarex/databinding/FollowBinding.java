/*
 * Abstract binding for a follow-tags screen made of a collapsing toolbar, an included layout, a
 * recycler view with an empty state and a back button. It also carries a FollowTagsViewModel
 * presenter for subclasses to set.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.home.follow.FollowTagsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FollowBinding extends ViewDataBinding {
    protected FollowBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, FrameLayout button, IncludedLayoutBinding includedLayout, RelativeLayout container, ImageButton btnBack, EmptyRecyclerView recyclerView, ToolbarFollowTagsBinding toolbarLayout, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includedLayout = includedLayout;
        // Registering the included binding as contained lets this binding's pending-binding pass
        // also run the nested one; the toolbar layout below is registered the same way.
        setContainedBinding(this.includedLayout);
        this.container = container;
        // The button field is filled from the btnBack image button argument.
        this.button = btnBack;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    public final IncludedLayoutBinding includedLayout;
    public final ToolbarFollowTagsBinding toolbarLayout;
    public final RelativeLayout container;
    protected FollowTagsViewModel mPresenter;
    public final ImageButton button;
    public final EmptyView emptyView;
    public final EmptyRecyclerView recyclerView;
}
