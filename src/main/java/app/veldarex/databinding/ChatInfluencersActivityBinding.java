/*
 * Abstract binding base for an influencers list screen. It holds an empty view, a divider, a
 * recycler, a toolbar and a container as public final fields, plus a protected EventViewModel.
 * ChatInfluencersActivityBindingImpl fills the views from its bindings array, sets the view model,
 * and observes both the view model and its items.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.EventViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class ChatInfluencersActivityBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setViewModel; executeBindings reads the items from here.
     */
    protected EventViewModel viewModel;
    public final EmptyView emptyView;
    public final View divider;
    public final EmptyRecyclerView emptyRecyclerView;
    public final Toolbar toolbar;
    public final ConstraintLayout container;
    /**
     * The headerLayout argument is stored as the container field; profileImage and toolbarTitle
     * are not stored.
     */
    protected ChatInfluencersActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                    EmptyView emptyView,
                                    View divider,
                                    EmptyRecyclerView emptyRecyclerView,
                                    ConstraintLayout headerLayout,
                                    ImageView profileImage,
                                    Toolbar toolbar,
                                    TextView toolbarTitle
                                    ) {
        // localFieldCount comes from the subclass, which passes 2: one slot for the items and one
        // for the view model.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.divider = divider;
        this.emptyRecyclerView = emptyRecyclerView;
        this.container = headerLayout;
        this.toolbar = toolbar;
    }


}
