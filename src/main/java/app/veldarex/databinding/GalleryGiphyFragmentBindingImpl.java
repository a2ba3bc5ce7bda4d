/*
 * Binds a gif gallery screen from its view model by tracking in a bit mask which inputs changed.
 * Setting the view model, or a change reported by the model, its loading flag or its item list,
 * sets a dirty bit and requests a rebind. executeBindings then copies and clears the mask, reads
 * only the model values the set bits need, and moves the listeners onto those values. It then
 * pushes the items into the recycler and the loading flag into the refresh spinner. The included
 * progress loader is invalidated, checked and executed together with this binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.video.gallery.GalleryGiphyViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds a gif gallery: loading drives the swipe-refresh spinner and items fill the list, with an
 * included pagination loader.
 */
public class GalleryGiphyFragmentBindingImpl extends GalleryGiphyFragmentBinding {

    /**
     * Both tables are built once per class and passed to mapBindings, which uses them to place
     * each inflated view in its slot of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Five slots: the swipe layout is the root at 0, the FrameLayout is 1, the recycler 2, the
        // included loader 3 and the empty view 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Index 1 is the view that holds the include tag; the tag name, its binding slot 3 and its
        // layout resource are parallel arrays with one entry each.
        INCLUDES.setIncludes(1, new String[] {"pagination_progress_loader"},
            new int[] {3}, new int[] {R.layout.pagination_progress_loader});
        VIEW_IDS = new SparseIntArray();
        // The empty view has an id but no expression, so it is found by id and stored at slot 4.
        VIEW_IDS.put(R.id.empty_view, 4);
    }

    /**
     * Kept only so its tag can be cleared; no expression writes to it.
     */
    private final FrameLayout mboundView0;
    // dirty bits: 0x1 loader, 0x2 loading, 0x4 items, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns a five-element array,
     * which the private constructor unpacks.
     */
    public GalleryGiphyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private GalleryGiphyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 loader, 1 viewModel.loading, 2 viewModel.items, 3 the view model
        // itself.
        super(bindingComponent, root, 4
            , (EmptyView) bindings[4]
            , (IncludedLayoutBinding) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Here the root is the SwipeRefreshLayout at index 0, so the FrameLayout kept locally
        // comes from index 1.
        this.mboundView0 = (FrameLayout) bindings[1];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the whole model; until this
        // call the field's -1 already counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x10 alone matches every mask in
                // executeBindings, so the bits it replaces are not needed.
                mDirtyFlags = 0x10L;
        }
        // The included loader has its own dirty state, so it must be invalidated too or it would
        // not rebind with this layout.
        progressBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader also counts, so callers do not consider the screen
        // settled early.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id 113 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong here.
        if (113 == variableId) {
            setViewModel((GalleryGiphyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GalleryGiphyViewModel ViewModel) {
        // Unlike a plain setter, the view model is observed, so its own change notices set the 0x8
        // bit through slot 3.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case only marks its bit, and
        // the work on the views waits for executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoaderBinding((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<GalleryGif>) object, fieldId);
            case 3 :
                return onChangeViewModel((GalleryGiphyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoaderBinding(IncludedLayoutBinding LoaderBinding, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<GalleryGif> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GalleryGiphyViewModel ViewModel, int fieldId) {
        // For the view model only field id 0 counts, and its bit 0x8 falls in both masks, so both
        // the flag and the items are read again.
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
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<GalleryGif> viewModelItems = null;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelLoading1 = null;
        // Read once into a local so the whole pass uses the same model, even if setViewModel runs
        // in the meantime.
        GalleryGiphyViewModel viewModel = this.viewModel;

        // 0x1e is every bit except the loader's 0x1; a loader change alone is handled by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is loading, viewModel or full rebind; 0x1c is items, viewModel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Moves the slot 1 listener from the previous loading flag to the current one, or
                // drops it when the model or the flag is null, so a replaced model's flag stops
                // triggering rebinds.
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
                // Same for slot 2: the listener follows whichever item list the current model
                // returns.
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: an item-list change sets 0x4. 0x4 & 0x1c is nonzero, so the adapter gets
            // the list, while 0x4 & 0x1a is zero, so the spinner is left alone. With no model,
            // null is passed.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or no loading flag this passes false, stopping the spinner.
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
        // Runs last so the included loader rebinds after this layout, whatever bits were set.
        executeBindingsOn(progressBinding);
    }
}
