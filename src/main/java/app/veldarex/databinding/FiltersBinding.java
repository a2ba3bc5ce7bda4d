/*
 * Binds a filter screen to a view model whose observable item list feeds a RecyclerView adapter.
 * The constructor maps the inflated views into slots and marks the binding dirty. setViewModel and
 * changes to the registered list set bits in dirtyFlags and request a rebind. executeBindings then
 * takes those bits, re-registers a listener on the current list and pushes that list to the
 * adapter, with every read and write of dirtyFlags made under the binding's own lock.
 */
package app.veldarex.databinding;

import android.support.design.widget.CustomTabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.ListViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Filters;
import app.veldarex.viewmodel.FilterListViewModel;

import com.remush.R;

public class FiltersBinding extends TabRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to binding slots for mapBindings; slot 0 is the root, and slot 1,
        // the RecyclerView, has no entry here, so it is found through its binding tag rather than
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewComments, 2);
        sViewsWithIds.put(R.id.linear_filters, 3);
        sViewsWithIds.put(R.id.id_filter_select, 4);
        sViewsWithIds.put(R.id.tab_layout_home, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FiltersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the root, the recycler and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class track one observable field, local id 0, which onFieldChange
        // handles as the view model's item list; the views follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (CustomTabLayout) bindings[5]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of dirtyFlags is
        // replaced by the invalidate bit before the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags but inside the 0x7 mask that
                // executeBindings tests, so a full invalidate re-reads the items.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under id 113 that is not a FilterListViewModel or null makes the cast throw
        // ClassCastException; any other id returns false.
        if (113 == variableId) {
            setViewModel((FilterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<Filters> ViewModelItems, int fieldId) {
        // Only fieldId 0, the change to the whole list, sets the flag; other ids return false and
        // leave dirtyFlags as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Registering the current list, or null when there is no view model, moves the
                // listener off any earlier list. Example: a list change sets 0x1, 0x1 & 0x7 is
                // nonzero, so this block calls getItems() again and re-registers.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model is null.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
