/*
 * Binds an EventViewModel's loading flag to a SwipeRefreshLayout and its items to an
 * EmptyRecyclerView, with a pagination loader included inside the root's FrameLayout. Change
 * callbacks OR bits 0x1 to 0x10 into mDirtyFlags by slot, and invalidateAll sets 0x20.
 * executeBindings reads getEventLoading and getItems as the masks select, pushes them, and always
 * finishes by running the loader's bindings. setViewModel is the only setter that changes
 * anything.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.EventViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds the refresh spinner and list items from the view model, with an included loader.
 */
public class FragmentPeopleBindingImpl extends SwipeRefreshBinding {
    
    /**
     * Both statics are filled by the static block at the end of the class, which runs at class
     * load and so before any constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The FrameLayout from slot 1 that holds the include; kept so its binding tag can be cleared.
     */
    private final FrameLayout mboundView0;
    /**
     * Pending-work bits, read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    
    public FragmentPeopleBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Five slots: 0 is the SwipeRefreshLayout, 1 the FrameLayout holding the include at slot
        // 3, 4 the empty view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, FragmentPeopleBindingImpl.sIncludes, FragmentPeopleBindingImpl.sViewsWithIds));
    }
    
    private FragmentPeopleBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Five observables: 0 title, 1 loader, 2 refreshing flag, 3 items, 4 view model.
        super(bindingComponent, view, 5, (EmptyView)array[4], (IncludedLayoutBinding)array[3], (EmptyRecyclerView)array[2], (SwipeRefreshLayout)array[0]);
        // Set to all ones first; invalidateAll then replaces this with 32.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)array[1];
        // Clears the binding tags on the bound views after mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Also invalidates the loader, so both bindings get a first full pass.
        this.invalidateAll();
    }
    
    /**
     * Only fieldId 0 marks the bit and returns true; returning inside the synchronized block still
     * releases the lock.
     */
    private boolean onChangeRefreshing(final ObservableBoolean refreshing, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 passes none of executeBindings' masks, so it only makes a pass pending
                // that changes nothing here.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItems(final ObservableList items, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModel(final EventViewModel viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLoader(final IncludedLayoutBinding loader, final int fieldId) {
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
        // Takes and clears the bits in one locked step, so events arriving during the pass set
        // fresh bits for another one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean refreshing = false;
        // The view model is read outside the lock.
        final EventViewModel mPresenter = this.mPresenter;
        ObservableList items = null;
        // 0x3C is the union of the two masks below, so nothing is read unless one of them applies.
        if ((dirtyFlags & 0x3CL) != 0x0L) {
            // 0x34 means refreshing bit 4, view model bit 16 or full invalidate bit 32.
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableBoolean loading;
                if (mPresenter != null) {
                    loading = mPresenter.getEventLoading();
                } else {
                    loading = null;
                }
                // Registering the flag at slot 2 lets a later set() on it rerun this branch.
                this.updateRegistration(2, loading);
                if (loading != null) {
                    // With no presenter or no flag, refreshing stays false and the spinner is
                    // hidden.
                    refreshing = loading.get();
                }
            }
            // 0x38 means items bit 8, view model bit 16 or full invalidate bit 32.
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (mPresenter != null) {
                    items = mPresenter.getItems();
                }
                // Slot 3 follows the current list; a null list drops the listener.
                this.updateRegistration(3, items);
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            // items is null when there is no presenter, and the adapter helper gets null.
            RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // The loader rebinds every pass; its own bit 2 is therefore not in any mask here.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The loader's pending work counts too, since executeBindings runs it from here.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the highest bit used, so a full rebind passes every mask.
            this.mDirtyFlags = 32L;
        }
        // The included binding keeps its own flags, so it needs its own invalidate.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Maps each registration slot to its handler; any other slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModel((EventViewModel)object, fieldId);
            }
            case 3: {
                return this.onChangeItems((ObservableList)object, fieldId);
            }
            case 2: {
                return this.onChangeRefreshing((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onChangeLoader((IncludedLayoutBinding)object, fieldId);
            }
            case 0: {
                // Unchecked cast; slot 0 would only ever hold the title field.
                return this.onChangeTitle((ObservableField<String>)object, fieldId);
            }
        }
    }
    
    /**
     * The title slot 0 is never registered, so onChangeTitle is never reached from this setter.
     */
    public void setTitle(final ObservableField<String> title) {
        // The title variable has no binding expression in this layout.
    }
    
    public void setViewModel(final EventViewModel mPresenter) {
        // Slot 4 observes the view model, so its change events set 0x10 and both branches run
        // again.
        this.updateRegistration(4, mPresenter);
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Reports variable 113 as changed, then schedules a pass.
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id other than 140 or 113 returns false right away.
        switch (variableId) {
            default: {
                return false;
            }
            case 140: {
                this.setTitle((ObservableField<String>)variable);
                break;
            }
            case 113: {
                this.setViewModel((EventViewModel)variable);
                break;
            }
        }
        // Ids 140 and 113 both report handled; any other id returns false early.
        return true;
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "pagination_progress_loader" }, new int[] { 3 }, new int[] { R.layout.pagination_progress_loader });
        (sViewsWithIds = new SparseIntArray()).put(R.id.empty_view, 4);
    }
}
