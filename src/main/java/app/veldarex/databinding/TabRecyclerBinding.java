/*
 * Abstract binding for a list screen with a CustomTabLayout and a RecyclerView exposed as final
 * fields, and a bindable FilterListViewModel for subclasses to bind.
 */
package app.veldarex.databinding;

import android.support.design.widget.CustomTabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.viewmodel.FilterListViewModel;

public abstract class TabRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @Bindable
    protected FilterListViewModel viewModel;

    /**
     * Subclasses pass six views in layout order. Only the recycler and tab layout become fields,
     * so the other views stay reachable only through the root view.
     */
    protected TabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View emptyView
            , Button actionButton
            , LinearLayout container
            , RecyclerView recyclerView
            , CustomTabLayout tabLayout
            , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
