/*
 * Binds a paginated swipe-to-refresh list to a MusicViewModel. The model's loading flag drives the
 * SwipeRefreshLayout spinner, and its item list is passed to the RecyclerView through
 * RecyclerBindings.setAdapterItems. Setters and change callbacks OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and rereads
 * only the values whose masks match. The included pagination loader, stored as listHeader, is
 * rebound at the end of every pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.music.MusicViewModel;

public class AudioPaginationBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The loader layout is included inside the view at index 1, and its binding is stored at
        // index 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"pagination_progress_loader"}, new int[] {3}, new int[] {com.remush.R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        // empty_view is located by its id rather than by a binding tag, and is stored at index 4.
        sViewsWithIds.put(com.remush.R.id.empty_view, 4);
    }
    // views
    private final android.widget.FrameLayout mRootFrame;

    public AudioPaginationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: 0 is the root SwipeRefreshLayout, 1 is the
        // FrameLayout holding the include, 2 is the recycler, 3 is the loader binding and 4 is the
        // empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudioPaginationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots and matches cases 0 to 3 in onFieldChange. If a
        // view sits at a different index in the layout, these casts fail with ClassCastException.
        super(bindingComponent, root, 4
            , (app.veldarex.views.EmptyView) bindings[4]
            , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // The first pass reads the loading flag and the items even before a view model is set. In
        // that case the spinner is turned off and the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings,
                // so this one bit forces a full reread.
                mDirtyFlags = 0x10L;
        }
        // The included loader keeps its own flags, so it has to be invalidated separately.
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader also counts, because the loader is rebound inside this
        // binding's pass.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 113 is accepted. Any other id returns false, telling the caller
            // that this layout does not declare it.
            case 113 :
                setViewModel((MusicViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(MusicViewModel ViewModel) {
        // Slot 3 now observes the new model instead of the old one. A later whole-object change on
        // it sets 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both the 0x1a and 0x1c masks, so the next pass rereads both loading and
            // items from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the loader, 1 the
        // loading flag, 2 the item list and 3 the view model. Returning true triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.ModelAudio>) object, fieldId);
            case 3 :
                return onChangeViewModel((MusicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.veldarex.databinding.IncludedLayoutBinding Loader, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on. Bit 0x1 falls in none of
        // executeBindings' masks, so on its own it leads only to the listHeader pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Example: when loading flips, this sets 0x2. The next pass matches 0x1a but not 0x1c, so
        // only setRefreshing runs and the adapter is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.ModelAudio> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MusicViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.ModelAudio> viewModelItems = null;
        MusicViewModel viewModel = this.viewModel;

        // 0x1e combines loading (0x2), items (0x4), view model (0x8) and full invalidate (0x10).
        // When the view model is null, the defaults false and null are used.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Slot 1 is re-pointed at the current ObservableBoolean, even when that is null,
                // so the listener follows whichever model is current.
                updateRegistration(1, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Slot 2 likewise follows the current list, so changes it reports set 0x4.
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefresh.setRefreshing(viewModelLoading);
        }
        // This runs on every pass, even when no mask matched, so the loader can apply its own
        // pending changes.
        executeBindingsOn(listHeader);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
