/*
 * Binds a gallery list of GifsCollection items to a GifsViewModel. The loading flag drives the
 * SwipeRefreshLayout spinner, and the items reach galleryList through
 * RecyclerBindings.setAdapterItems. Setters and change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and rereads only what the matching
 * masks cover. There is no included layout, so no child binding is invalidated, checked or
 * rebound.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.gallery.gifs.GifsViewModel;

public class GifsBinding extends GalleryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.remush.R.id.empty_view, 2);
    }

    public GifsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root SwipeRefreshLayout, 1 is the list and 2 is the empty view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GifsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots (loading, items and view model) match the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.veldarex.views.EmptyView) bindings[2]
            , (app.veldarex.views.EmptyRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.galleryList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Starting fully stale makes the first pass push false to the spinner and null to the list
        // when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so setting it alone forces a full reread.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 113 goes to the view model setter and id 140 to setTitle. Both return true, and
            // any other id returns false.
            case 113 :
                setGalleryViewModel((GifsViewModel) variable);
                return true;
            case 140 :
                setTitle((java.lang.String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGalleryViewModel(GifsViewModel GalleryViewModel) {
        // Slot 2 now watches this model, so its whole-object changes come back as 0x4.
        updateRegistration(2, GalleryViewModel);
        this.galleryViewModel = GalleryViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so the next pass reads loading and items from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setTitle(java.lang.String globalTitle) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots here are numbered differently from the paginated bindings: 0 is loading, 1 is
        // items and 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.GifsCollection>) object, fieldId);
            case 2 :
                return onChangeGalleryViewModel((GifsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Only fieldId 0 counts. Other property ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.GifsCollection> Items, int fieldId) {
        // Example: when the list changes, the flags become 0x2. That matches 0x16 but not 0x15, so
        // only the adapter is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModel(GifsViewModel GalleryViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean galleryViewModelLoading = false;
        androidx.databinding.ObservableBoolean galleryViewModelLoading1 = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.GifsCollection> galleryViewModelItems = null;
        GifsViewModel galleryViewModel = this.galleryViewModel;

        // 0x17 combines loading 0x1, items 0x2, view model 0x4 and full invalidate 0x10.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (galleryViewModel != null) {
                    // read galleryViewModel.loading
                    galleryViewModelLoading1 = galleryViewModel.getLoading();
                }
                // Re-registering slot 0 even with null keeps the loading listener on the current
                // model's flag.
                updateRegistration(0, galleryViewModelLoading1);


                if (galleryViewModelLoading1 != null) {
                    // read galleryViewModel.loading.get()
                    galleryViewModelLoading = galleryViewModelLoading1.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (galleryViewModel != null) {
                    // read galleryViewModel.items
                    galleryViewModelItems = galleryViewModel.getItems();
                }
                // Slot 1 is moved to the current model's item list in the same way.
                updateRegistration(1, galleryViewModelItems);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.galleryList, galleryViewModelItems);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: after setGalleryViewModel(null) the flags are 0x4. Both branches run with
            // their defaults, so the list receives null and the spinner stops.
            this.swipeRefresh.setRefreshing(galleryViewModelLoading);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryViewModel.loading
        flag 1 (0x2L): galleryViewModel.items
        flag 2 (0x4L): galleryViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
