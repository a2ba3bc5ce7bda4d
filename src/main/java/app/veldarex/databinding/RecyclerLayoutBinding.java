/*
 * Abstract binding base for a layout holding an EmptyRecyclerView inside a RelativeLayout
 * container. It exposes both views and keeps a protected CreditsChallengeViewModel field for
 * subclasses to bind.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.CreditsChallengeViewModel;
import app.veldarex.views.EmptyRecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final EmptyRecyclerView recyclerView;
    protected CreditsChallengeViewModel viewModel;
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , EmptyRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
