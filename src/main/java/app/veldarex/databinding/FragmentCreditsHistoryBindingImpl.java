/*
 * Binds a CreditsTransactionListViewModel to the credits history recycler inside a
 * CoordinatorLayout, with an EmptyView found by its id. setViewModel observes the view model in
 * slot 1. executeBindings then fetches getItems, observes that list in slot 0 and passes it to
 * RecyclerBindings.setAdapterItems. Change callbacks only set bits in mDirtyFlags and return true.
 * The views are updated later in executeBindings, which takes and clears those bits under the
 * lock.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.viewmodel.CreditsTransactionListViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Feeds the view model's item list into the recycler view and reacts to list changes.
 */
public class FragmentCreditsHistoryBindingImpl extends CoordinatorListBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public FragmentCreditsHistoryBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Three entries are mapped: the root at 0, the recycler at 1 and the id-only empty view at
        // 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, FragmentCreditsHistoryBindingImpl.sIncludes, FragmentCreditsHistoryBindingImpl.sViewsWithIds));
    }
    
    private FragmentCreditsHistoryBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Two observable slots: 0 is the item list and 1 is the view model.
        super(bindingComponent, view, 2, (EmptyView)array[2], (EmptyRecyclerView)array[1], (CoordinatorLayout)array[0]);
        // All bits set here, then overwritten with 4 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these two views.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeTransactions(final ObservableList<CreditsTransaction> transactions, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Any change to the list marks bit 1 so the adapter gets the list again.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModel(final CreditsTransactionListViewModel viewModel, final int fieldId) {
        // Only fieldId 0 counts; a change reported on the view model itself sets bit 2, so the
        // item list is fetched and registered again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one presenter.
        final BaseViewModel mPresenter = this.mPresenter;
        ObservableList items = null;
        // 0x7 covers the list bit 1, the view model bit 2 and the full-invalidate bit 4.
        final long bindingFlags = dirtyFlags & 0x7L;
        // E.g. a list change leaves 0x1, and 0x1 & 0x7 = 0x1, so the list is read and then handed
        // to the adapter.
        if (bindingFlags != 0L) {
            if (mPresenter != null) {
                items = mPresenter.getItems();
            }
            // Re-registering slot 0 moves the listener to the current list, or drops it when items
            // is null.
            this.updateRegistration(0, items);
        }
        if (bindingFlags != 0L) {
            // Called with null when there is no presenter.
            RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or any callback until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is above both field bits, so a full rebind satisfies the 0x7 mask.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids follow the updateRegistration calls, 1 from setViewModel and 0 from
        // executeBindings; unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModel((CreditsTransactionListViewModel)object, fieldId);
            }
            case 0: {
                return this.onChangeTransactions((ObservableList<CreditsTransaction>)object, fieldId);
            }
        }
    }
    
    public void setViewModel(final CreditsTransactionListViewModel mPresenter) {
        // Slot 1 watches the view model itself; its item list is registered in executeBindings.
        this.updateRegistration(1, mPresenter);
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 113 is the same id that setVariable accepts.
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Only variable 113 is handled; other ids return false so the caller knows this layout has
        // no such variable.
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 113: {
                this.setViewModel((CreditsTransactionListViewModel)variable);
                handled = true;
                break;
            }
        }
        return handled;
    }
    
    static {
        // No included layouts; the empty view is found by R.id.emptyCredits and placed at index 2,
        // which the constructor passes as the EmptyView.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.emptyCredits, 2);
    }
}
