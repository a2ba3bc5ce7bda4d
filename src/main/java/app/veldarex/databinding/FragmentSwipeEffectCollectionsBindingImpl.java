/*
 * Keeps a refreshable swipe-effects list in step with a SwipeEffectsViewModel held in mPresenter.
 * setViewModel, and changes to the model, its item list or its loading flag, set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then copies and clears
 * the bits, reads the loading flag and items from the current model, and writes the spinner state
 * and adapter items only for bits that changed. Slot 0 watches the loading flag, slot 1 the list
 * and slot 2 the model. Variable 113 sets the model; 140 is accepted and dropped.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.ui.gallery.swipeeffects.SwipeEffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds the refresh spinner and swipe-effect list from the view model.
 */
public class FragmentSwipeEffectCollectionsBindingImpl extends FragmentSwipeEffectCollectionsBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 refreshing, 0x2 items, 0x4 view model, 0x10 full invalidate.
     */
    private long mDirtyFlags;
    
    public FragmentSwipeEffectCollectionsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // 3 is the bindings array size: slot 0 is the refresh layout, 1 the recycler view and 2
        // the empty view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, FragmentSwipeEffectCollectionsBindingImpl.sIncludes, FragmentSwipeEffectCollectionsBindingImpl.sViewsWithIds));
    }
    
    private FragmentSwipeEffectCollectionsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Three observables: 0 refreshing flag, 1 items, 2 view model.
        super(bindingComponent, view, 3, (EmptyView)array[2], (EmptyRecyclerView)array[1], (SwipeRefreshLayout)array[0]);
        // Set after the superclass call, so -1 stands only until invalidateAll below replaces it
        // with 16.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeRefreshing(final ObservableBoolean refreshing, final int fieldId) {
        // Field id 0 means the whole flag changed; 0x1 is only in the 0x15 mask, so only the
        // spinner is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItems(final ObservableList<SwipeEffectsCollection> items, final int fieldId) {
        // Sets 0x2, which is only in the 0x16 mask, so only the adapter gets the list again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModel(final SwipeEffectsViewModel viewModel, final int fieldId) {
        // Sets 0x4, which is in both masks, so a notified model has both its flag and its list
        // re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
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
        // Read once so the whole pass uses one model, even if setViewModel runs meanwhile.
        final SwipeEffectsViewModel mPresenter = this.mPresenter;
        ObservableList<SwipeEffectsCollection> items = null;
        // The false default means a missing model or flag stops the refresh spinner.
        boolean refreshing = false;
        // 0x17 is the union of the two masks below.
        if ((dirtyFlags & 0x17L) != 0x0L) {
            // 0x15 means refreshing bit 1, view model bit 4 or full invalidate bit 16.
            if ((dirtyFlags & 0x15L) != 0x0L) {
                ObservableBoolean loading;
                if (mPresenter != null) {
                    // The spinner follows getEventLoading, the model's loading flag.
                    loading = mPresenter.getEventLoading();
                } else {
                    loading = null;
                }
                // Slot 0 follows the current flag; a null flag unregisters it.
                this.updateRegistration(0, loading);
                if (loading != null) {
                    refreshing = loading.get();
                }
            }
            // 0x16 means items bit 2, view model bit 4 or full invalidate bit 16.
            if ((dirtyFlags & 0x16L) != 0x0L) {
                if (mPresenter != null) {
                    items = mPresenter.getItems();
                }
                // Re-registering slot 1 moves the list listener to the current list.
                this.updateRegistration(1, items);
            }
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            // Items are null when there is no model; what the list does with null is up to
            // RecyclerBindings.
            RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // Example: a loading change alone gives 0x1; 0x1 & 0x16 is 0 and 0x1 & 0x15 is 1, so
            // only this call runs.
            this.refreshLayout.setRefreshing(refreshing);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sits above every field bit, so a full rebind passes both masks.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls; unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModel((SwipeEffectsViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeItems((ObservableList<SwipeEffectsCollection>)object, fieldId);
            }
            case 0: {
                return this.onChangeRefreshing((ObservableBoolean)object, fieldId);
            }
        }
    }
    
    /**
     * Accepted for variable 140 but not stored or bound.
     */
    public void setTitle(final String title) {
        // The title variable has no binding expression in this layout.
    }
    
    /**
     * Passing null unregisters slot 2 at once, and slots 0 and 1 on the next pass, which clears
     * the list and stops the spinner.
     */
    public void setViewModel(final SwipeEffectsViewModel mPresenter) {
        // Slot 2 watches the view model; changes to its list and flag are tracked by slots 1 and
        // 0.
        this.updateRegistration(2, mPresenter);
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 113 is the view model variable id, the same id setVariable sends here.
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // A value of the wrong type for the id fails its cast with ClassCastException.
        switch (variableId) {
            default: {
                return false;
            }
            case 140: {
                this.setTitle((String)variable);
                break;
            }
            case 113: {
                this.setViewModel((SwipeEffectsViewModel)variable);
                break;
            }
        }
        // Ids 140 and 113 report handled; others return false early.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.empty_view, 2);
    }
}
