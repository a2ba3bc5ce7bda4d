/*
 * Keeps the gallery list and the pull-to-refresh spinner in step with a GalleryViewModel.
 * setViewModel, also reached through setVariable, observes the model in slot 3 and marks it dirty.
 * executeBindings then reads the model's refreshing ObservableBoolean and items ObservableList and
 * registers them in slots 1 and 2, so their later changes arrive through onFieldChange as their
 * own dirty bits. It writes them to the SwipeRefreshLayout and, through
 * RecyclerBindings.setAdapterItems, to the list. The included loader binding is invalidated,
 * checked for pending work and executed together with this one.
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
import app.veldarex.video.gallery.GalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds a GalleryViewModel's refreshing flag and items, and forwards execution to an included
 * pagination loader.
 */
public class GalleryGifsFragmentBindingImpl extends GalleryGifsFragmentBinding {
    /**
     * Five slots: the SwipeRefreshLayout root, the inner FrameLayout, the list, the included
     * loader and the empty view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Layout index 1, the inner FrameLayout, includes the pagination loader, which is bound in
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"pagination_progress_loader"},
                new int[]{3}, new int[]{R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        // The empty view is the only slot found through an id entry.
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    
    private final FrameLayout mRootView;

    
    /**
     * Bits: 0x1 loader, 0x2 refreshing, 0x4 items, 0x8 view model, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public GalleryGifsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private GalleryGifsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed field count. The root is the SwipeRefreshLayout in slot 0, and the
        // FrameLayout in slot 1 is held separately in mRootView.
        super(bindingComponent, root, 4
                    , (EmptyView) bindings[4]
                    , (IncludedLayoutBinding) bindings[3]
                    , (EmptyRecyclerView) bindings[2]
                    , (SwipeRefreshLayout) bindings[0]
                    );
        this.mRootView = (FrameLayout) bindings[1];
        // Tags are cleared on the views this binding holds or writes once they are mapped.
        this.mRootView.setTag(null);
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
        // Work pending in the include also counts, so the pair reports as one unit.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so this forces a full re-evaluation. The
                // include is invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
    // 113 is the id setViewModel reports with notifyPropertyChanged; other ids return false and
    // change nothing.
    if (113 == variableId) {
            setViewModel((GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }
    
    /**
     * Slot 0 is the included loader. Its bit (0x1) is outside every mask in executeBindings,
     * because its own pass handles it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaginationLoader((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<GalleryGif>) object, fieldId);
            case 3 :
                return onChangeViewModel((GalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaginationLoader(IncludedLayoutBinding PaginationLoader, int fieldId) {
        // Only whole-object notifications, with id 0, mark the loader; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // ObservableBoolean reports each change of value with id 0, so every toggle lands here and
        // marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<GalleryGif> ViewModelItems, int fieldId) {
        // List listeners report inserts, removals, moves and replacements with id 0, so any change
        // to the items marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GalleryViewModel ViewModel, int fieldId) {
        // Notifications naming a single property of the model return false; only id 0 triggers a
        // rebind.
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
        // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its fields are null: the spinner is turned off
        // and the list is handed null.
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableList<GalleryGif> viewModelItems = null;
        GalleryViewModel viewModel = videoGalleryHandler;

        // 0x1e is every bit except the loader bit. 0x1a covers refreshing, 0x1c covers items, and
        // each also includes the view model and full-rebind bits.
        if ((dirtyFlags & 0x1eL) != 0) {
                // Worked example: toggling refreshing sets 0x2, which matches 0x1e and 0x1a but
                // not 0x1c, so only the spinner is written and the adapter is left alone.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableBoolean viewModelRefreshing = null;
                        if (viewModel != null) {
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Re-registering moves observation to a new view model's field. A null
                        // field leaves refreshing false.
                        updateRegistration(1, viewModelRefreshing);
                        if (viewModelRefreshing != null) {
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelItems = viewModel.getItems();
                        }
                        // Passing null here drops the listener on any previous list, so an old
                        // model's items stop marking this binding.
                        updateRegistration(2, viewModelItems);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list receives the same ObservableList instance that slot 2 now observes.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // The included loader is executed after the local views are updated.
        executeBindingsOn(this.includedLayout);
    }
    
    public void setViewModel(GalleryViewModel ViewModel) {
        // Slot 3 observes the view model itself, so its changes set bit 0x8.
        updateRegistration(3, ViewModel);
        // Stored in the base class field, which executeBindings reads as the current model.
        this.videoGalleryHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Setting 0x8 makes the next pass re-read both refreshing and items, since 0x8 is in masks
        // 0x1a and 0x1c.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

}
