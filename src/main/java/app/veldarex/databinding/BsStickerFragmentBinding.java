/*
 * Abstract binding base for a sticker list. It keeps the list view as a public final field and a
 * protected StickersListViewModel for subclasses to fill.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.StickersListViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * Binding that exposes only the list view. The view model field has no getter or setter here, so
 * it is only reachable from subclasses.
 */
public abstract class BsStickerFragmentBinding extends ViewDataBinding {
    public final EmptyRecyclerView list;

    protected StickersListViewModel viewModel;

    protected BsStickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyRecyclerView list) {
        // Forwards the observable slot count to ViewDataBinding before storing the list view.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
