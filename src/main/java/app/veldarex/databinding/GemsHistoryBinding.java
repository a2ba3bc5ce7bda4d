/*
 * Binds a GemsHistoryViewModel's item list to a recycler view inside a coordinator layout, with an
 * EmptyView looked up by id. Two slots are observed: slot 0 holds the list from getItems() and
 * slot 1 the viewmodel itself. A change in either slot, a viewmodel replacement or invalidateAll
 * sets a dirty bit. Any such bit makes executeBindings re-read the list, re-register it and hand
 * it to RecyclerBindings.setAdapterItems.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.GemsTransactionHistory;
import app.veldarex.viewmodel.GemsHistoryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class GemsHistoryBinding extends EmptyRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the list slot, 0x2 the viewmodel and 0x4 a full rebind; -1 keeps bindings
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public GemsHistoryBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // emptyCredits is found by id at index 2; the recycler and root are found by their tags.
        sViewsWithIds.put(R.id.emptyCredits, 2);
    }
    private GemsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the slot count: slot 0 for the list, slot 1 for the viewmodel.
        super(bindingComponent, root, 2
            , (EmptyView) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the id of the viewmodel variable
            if (113 == variableId) {
                setViewmodel((GemsHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers the getItems() list in slot 0.
                return onChangeViewmodelSubtitle((ObservableList<GemsTransactionHistory>) object, fieldId);
            case 1 :
                return onChangeViewmodel((app.veldarex.viewmodel.GemsHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelSubtitle(ObservableList<GemsTransactionHistory> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(app.veldarex.viewmodel.GemsHistoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewmodelItems = null;
        app.veldarex.base.BaseViewModel viewmodel = listViewModel;

        // 0x7 matches any of the three bits, so every change re-reads the list.
        if ((dirtyFlags & 0x7l) != 0) {
                if (viewmodel != null) {
                    viewmodelItems = viewmodel.getItems();
                }
                // Passing null drops the previous list registration when there is no viewmodel.
                updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Receives null when no viewmodel is set.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewmodelItems);
        }
    }
    public void setViewmodel(@Nullable GemsHistoryViewModel viewModel) {
        // Registered first, so a change reported by the viewmodel itself with fieldId 0 sets 0x2
        // and refreshes the list.
        this.updateRegistration(1, viewModel);
        this.listViewModel = viewModel;
        synchronized (this) {
                mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
}
