/*
 * Binds a list screen that keeps an EmptyRecyclerView and a CenteredToolbar as final fields and
 * has a BadgesViewModel field for the subclass. The EmptyView and text view passed in are not
 * stored.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

@SuppressWarnings("unchecked")
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final CenteredToolbar toolbar;
    /**
     * No accessor is declared, so only subclasses can set or read listPresenter.
     */
    @Bindable
    protected BadgesViewModel listPresenter;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView customLayout,
                                EmptyRecyclerView recyclerView, CenteredToolbar toolbar, TextView customText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
