/*
 * Binds the sticker gallery screen from a StickerGalleryViewModel by using a dirty-bit mask. The
 * setter and the change callbacks only set bits and request a rebind. executeBindings clears the
 * mask, reads the refreshing flag and the item list only when their bits or the model bit are set,
 * and moves the listeners onto the values it read. It then updates the adapter and the spinner and
 * runs the nested loading binding last. Both invalidateAll and hasPendingBindings also reach into
 * the nested binding, so the two always rebind as a unit.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.video.gallery.StickerGalleryViewModel;

import com.remush.R;

/**
 * Binding for a sticker gallery with an included pagination loader; the refresh spinner follows
 * isLoading and the recycler follows the items list.
 */
public class GalleryStickersFragmentBindingImpl extends GalleryStickersFragmentBinding {

    /**
     * Shared by every instance; mapBindings uses them to fill the five-slot bindings array from
     * the inflated tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 matches the bindings array size; the included pagination layout is attached under slot
        // 1 and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"pagination_progress_loader"}, new int[]{3}, new int[]{R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        // The empty view takes slot 4, the last slot in an array of 5.
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    /**
     * Kept only so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * All bits are set until invalidateAll in the constructor narrows the mask to 16, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public GalleryStickersFragmentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings is given 5, the same size as the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GalleryStickersFragmentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 4
                , (app.veldarex.views.EmptyView) bindings[4]
                , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
                , (app.veldarex.views.EmptyRecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Slot 1 is the FrameLayout that hosts the include, while slot 0 is the refresh layout
        // passed to the superclass as root.
        this.mRootLayout = (FrameLayout) bindings[1];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the references are held.
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending here, since this binding runs it
        // in executeBindings.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind marker; bits 1, 2, 4 and 8 are the pagination binding,
            // isLoading, items and the view model.
            mDirtyFlags = 16L;
        }
        // The included binding is invalidated as well so a full rebind also refreshes the loader.
        loadingLayout.invalidateAll();
        // requestRebind schedules executeBindings for later, so changes made before it runs share
        // one pass.
        requestRebind();
    }

    private boolean onLoaderChanged(final androidx.databinding.ObservableBoolean ObservableBoolean, final int fieldId) {
        // Handles slot 1, the flag from getRefreshing, and sets bit 2; any field id other than 0
        // returns false without marking anything.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStickersChanged(final androidx.databinding.ObservableList<GallerySticker> ObservableList, final int fieldId) {
        // Slot 2, the item list: sets bit 4, so the adapter is refreshed on the next pass.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPaginationChanged(final IncludedLayoutBinding PaginationBinding, final int fieldId) {
        // Slot 0 sets bit 1, which matches neither mask 26 nor 28, so for this change
        // executeBindings only reaches executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGalleryChanged(final StickerGalleryViewModel GalleryViewModel, final int fieldId) {
        // Slot 3, the view model: bit 8 is in both masks, so a model change reads both the flag
        // and the items again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot number is the one given to updateRegistration, so each case must stay matched
        // to its registration call.
        switch (localFieldId) {
            case 0:
                return onPaginationChanged((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1:
                return onLoaderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onStickersChanged((androidx.databinding.ObservableList<GallerySticker>) object, fieldId);
            case 3:
                return onGalleryChanged((StickerGalleryViewModel) object, fieldId);
        }
        return false;
    }

    public void setGallery(@Nullable final StickerGalleryViewModel GalleryViewModel) {
        // Slot 3 must match the case 3 branch in onFieldChange.
        updateRegistration(3, GalleryViewModel);
        this.galleryViewModel = GalleryViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Notifies listeners of this binding that variable 113 changed, then schedules the rebind
        // that reads the new model.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the id 113 is accepted; other ids return false and nothing is stored.
        if (113 == variableId) {
            setGallery((StickerGalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets new bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxGalleryIsLoadingGet = false;
        // Read once so the whole pass uses the same model, even if setGallery runs in the
        // meantime.
        @Nullable final StickerGalleryViewModel galleryViewModel = this.galleryViewModel;
        @Nullable androidx.databinding.ObservableList<GallerySticker> stickers = null;
        // Mask 30 is bits 2, 4, 8 and 16; a change only in the pagination binding (bit 1) skips
        // reading the model.
        final long dirtyFlagsAll = dirtyFlags & 30L;
        @Nullable androidx.databinding.ObservableBoolean ObservableBoolean = null;
        if (dirtyFlagsAll != 0) {

            // 26 is isLoading, model or full rebind; 28 is items, model or full rebind, so a
            // change to one observable does not rebind the other.
            if ((dirtyFlags & 26L) != 0) {

                if (galleryViewModel != null) {
                    // read Gallery.isLoading
                    ObservableBoolean = galleryViewModel.getRefreshing();
                }
                // Moves the slot 1 listener to the current flag, or removes it when the model or
                // the flag is null, so a replaced model's flag stops triggering rebinds.
                updateRegistration(1, ObservableBoolean);


                if (ObservableBoolean != null) {
                    // Stays false when the model or its flag is null, so the spinner stops instead
                    // of failing.
                    androidxDatabindingViewDataBindingSafeUnboxGalleryIsLoadingGet = ObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {

                if (galleryViewModel != null) {
                    // read Gallery.items
                    stickers = galleryViewModel.getItems();
                }
                // Same for slot 2: the listener follows the list that the current model returns.
                updateRegistration(2, stickers);
            }
        }
        if ((dirtyFlags & 28L) != 0) {

            // Example: a stickers change sets 4. 4 & 28 is 4, so the adapter gets the list, while
            // 4 & 26 is 0, so the spinner is untouched. With no model, null is passed.
            RecyclerBindings.setAdapterItems(this.recyclerView, stickers);
        }
        if ((dirtyFlags & 26L) != 0) {

            // Example: after setGallery the mask holds 8, which passes both 26 and 28, so the
            // spinner and the list are both updated in one pass.
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxGalleryIsLoadingGet);
        }
        // The included loader is executed last, after this binding's own views are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingLayout);
    }

}
