/*
 * Binds a sticker gallery layout to a StickersViewModel. The items list feeds the recycler view's
 * adapter, and the refreshing flag drives the swipe-refresh spinner. Change callbacks set bits in
 * mDirtyFlags: 0x1 refreshing, 0x2 items, 0x4 view model and 0x10 full rebind. executeBindings
 * refreshes only the views whose masks match. setViewModel registers the model and schedules the
 * pass that first shows its data.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.ui.gallery.stickers.StickersViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class StickersBinding extends GalleryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the empty view is found by id, in slot 2. The recycler view in slot 1 and the root
     * refresh layout in slot 0 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    
    private long mDirtyFlags = -1L;

    public StickersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private StickersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                    , (EmptyView) bindings[2]
                    , (EmptyRecyclerView) bindings[1]
                    , (SwipeRefreshLayout) bindings[0]
                    );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both source masks, 0x15 and 0x16, so a full rebind rereads the
                // refreshing flag and the items.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
    // Id 140 goes to setTitle and id 113 to setViewModel. Any other id returns false, telling the
    // caller the variable was not taken.
    if (140 == variableId) {
            setTitle((String) variable);
        }
        else if (113 == variableId) {
            setViewModel((StickersViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; for
        // example, slot 2, the view model, sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<StickersCollection>) object, fieldId);
            case 2 :
                return onChangeViewModel((StickersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; the same rule holds
        // in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<StickersCollection> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StickersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change during the pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableList<StickersCollection> viewModelItems = null;
        StickersViewModel viewModel = galleryHandler;

        // 0x17 covers the three source bits plus full rebind. 0x15 combines refreshing, view model
        // and full rebind; 0x16 combines items, view model and full rebind.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        ObservableBoolean viewModelRefreshing = null;
                        if (viewModel != null) {
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Moves the slot 0 listener to the current flag, or drops it when there is
                        // none.
                        updateRegistration(0, viewModelRefreshing);
                        if (viewModelRefreshing != null) {
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            viewModelItems = viewModel.getItems();
                        }
                        // Moves the slot 1 listener to the current list. With no view model, a
                        // null list is registered and handed to the adapter.
                        updateRegistration(1, viewModelItems);
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The spinner follows the flag. A missing view model or flag yields false, which stops
            // it.
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
    }
    
    /**
     * Registers the model in slot 2 and stores it in galleryHandler, which executeBindings reads.
     * Bit 0x4 is in both source masks, so both views are refreshed from the new model.
     */
    public void setViewModel(StickersViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.galleryHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setTitle(String Title) {
    }

}
