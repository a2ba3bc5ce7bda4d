/*
 * Drives a paginated swipe-to-refresh list of GalleryFrames from a GalleryFramesViewModel held in
 * galleryPresenter. The model's loading ObservableBoolean sets the SwipeRefreshLayout spinner, and
 * its ObservableList is handed to the RecyclerView via RecyclerBindings.setAdapterItems. Each
 * setter or change callback records a bit in mDirtyFlags and requests a rebind. executeBindings
 * swaps the bits out under the lock and updates only the views whose masks those bits hit. The
 * included loader binding, listHeader, is invalidated together with this binding and rebound after
 * every pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.video.gallery.GalleryFramesViewModel;

public class GalleryFramesBinding extends VideoGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 1 hosts one include. Its loader binding lands at index 3 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(1, new String[] {"pagination_progress_loader"}, new int[] {3}, new int[] {com.remush.R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        // The empty view has no binding expression; it is found by id and stored at index 4.
        sViewsWithIds.put(com.remush.R.id.empty_view, 4);
    }
    // views
    private final android.widget.FrameLayout mRootFrame;

    public GalleryFramesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array layout: 0 is the root SwipeRefreshLayout, 1 is the FrameLayout with the include, 2
        // is the recycler, 3 is the loader binding and 4 is the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryFramesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each onFieldChange case from 0 to 3. Each cast depends on
        // the view sitting at that index in the layout.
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
        // Every value starts stale. The first executeBindings therefore runs fully, and with no
        // presenter yet it pushes false to the spinner and null to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x10 replaces any narrower bits. Because 0x10 is in every
                // mask, one pass then refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The included loader binding tracks its own dirty state, so it needs its own invalidate
        // call.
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
        // Pending changes in the included loader keep this binding pending as well, since the
        // loader is bound during this binding's pass.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 113 is the only variable this layout takes. Unknown ids return false.
            case 113 :
                setViewModel((GalleryFramesViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(GalleryFramesViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        // The view model is stored as galleryPresenter; slot 3 is then notified of its changes.
        this.galleryPresenter = ViewModel;
        synchronized(this) {
            // 0x8 matches both 0x1a and 0x1c, so the new presenter's loading flag and items are
            // both read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to 0 loader, 1 loading flag, 2 item list and 3 presenter. A true result makes
        // the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.GalleryFrames>) object, fieldId);
            case 3 :
                return onChangeViewModel((GalleryFramesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.veldarex.databinding.IncludedLayoutBinding Loader, int fieldId) {
        // Only fieldId 0, a whole-object change, is acted on. Bit 0x1 matches none of the masks in
        // executeBindings, so by itself it only causes the listHeader pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Example: when loading toggles, the flags become 0x2. That hits 0x1a but not 0x1c, so
        // setRefreshing runs and the item list is not resent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.GalleryFrames> Items, int fieldId) {
        // Example: when the list reports a change, the flags become 0x4. Only the 0x1c branch
        // runs, so the adapter receives the list again and the spinner is untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GalleryFramesViewModel ViewModel, int fieldId) {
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
            // The flags are read and cleared in one locked step, so a change during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean galleryPresenterLoading = false;
        androidx.databinding.ObservableBoolean galleryPresenterLoading1 = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.GalleryFrames> galleryPresenterItems = null;
        GalleryFramesViewModel galleryPresenter = this.galleryPresenter;

        // 0x1e covers loading, items, presenter and full invalidate. The loader bit 0x1 is
        // deliberately outside it.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (galleryPresenter != null) {
                    // read galleryPresenter.loading
                    galleryPresenterLoading1 = galleryPresenter.getLoading();
                }
                // Called even with a null flag, this moves slot 1's listener to whatever the
                // current presenter exposes.
                updateRegistration(1, galleryPresenterLoading1);


                if (galleryPresenterLoading1 != null) {
                    // read galleryPresenter.loading.get()
                    galleryPresenterLoading = galleryPresenterLoading1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (galleryPresenter != null) {
                    // read galleryPresenter.items
                    galleryPresenterItems = galleryPresenter.getItems();
                }
                // Slot 2 is moved to the current presenter's list in the same way.
                updateRegistration(2, galleryPresenterItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When there is no presenter, null is passed on as the items.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, galleryPresenterItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefresh.setRefreshing(galleryPresenterLoading);
        }
        // The included loader is bound last, on every pass.
        executeBindingsOn(listHeader);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): galleryPresenter.loading
        flag 2 (0x4L): galleryPresenter.items
        flag 3 (0x8L): galleryPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
