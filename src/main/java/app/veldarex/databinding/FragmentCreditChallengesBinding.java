/*
 * Declares the abstract base of the credit challenges binding: it keeps the RelativeLayout
 * container and the EmptyRecyclerView handed in by a subclass constructor, plus a bindable view
 * model field that a subclass assigns and reads while binding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.CreditChallengesViewModel;
import app.veldarex.views.EmptyRecyclerView;

public abstract class FragmentCreditChallengesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    /**
     * Marked Bindable so a subclass can announce a property change after replacing it.
     */
    @Bindable
    protected CreditChallengesViewModel viewModel;

    /**
     * Both views are stored unchanged, and the view model is left for the subclass to bind.
     */
    protected FragmentCreditChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
