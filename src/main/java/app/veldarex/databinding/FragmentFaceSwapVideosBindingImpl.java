/*
 * Binds a TemplateListViewModel to a refreshable recycler list that also includes a pagination
 * loader layout. setViewModel observes the view model in slot 3. executeBindings then reads
 * getRefreshing and getItems and observes them in slots 1 and 2. It writes the refreshing state to
 * the SwipeRefreshLayout and the items to the recycler through RecyclerBindings. Each change
 * callback only sets its bit and returns true, and executeBindings uses those bits to decide which
 * parts to redo before rebinding the included loader.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Video;
import app.veldarex.ui.studio.TemplateListViewModel;

import com.remush.R;

/**
 * Binds a TemplateListViewModel to a refreshable recycler list. Dirty bits: 0x1 pagination loader,
 * 0x2 isLoading, 0x4 items, 0x8 viewModel, 0x10 full rebind.
 */
public class FragmentFaceSwapVideosBindingImpl extends EmptyRecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Five views are mapped; slot 3 is the included pagination loader layout inside slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"pagination_progress_loader"}, new int[]{3}, new int[]{R.layout.pagination_progress_loader});
        viewsWithIds = new SparseIntArray();
        // The empty view is found by its id and placed at index 4.
        viewsWithIds.put(R.id.empty_view, 4);
    }

    /**
     * Starts with all bits set so the first pass sees everything as dirty; the constructor narrows
     * this to 0x10 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentFaceSwapVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentFaceSwapVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Four observable slots, one each for the loader, isLoading, items and the view model.
        super(bindingComponent, root, 4
                , (app.veldarex.views.EmptyView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
                , (app.veldarex.views.EmptyRecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views.
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are set, because invalidateAll calls into progressInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask in executeBindings, so this one
                // bit forces every binding.
                dirtyFlags = 0x10L;
        }
        // The included loader keeps its own dirty state, so it has to be invalidated separately.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either this binding or the included loader still has dirty
        // bits.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the generated id for the viewModel variable; any other id is reported back as not
        // handled.
        if (113 == variableId) {
            setViewModel((TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TemplateListViewModel ViewModel) {
        // Moves the observer from the old view model to the new one so changes on a replaced model
        // no longer mark this binding dirty.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 loader, 1
        // isLoading, 2 items, 3 viewModel.
        switch (localFieldId) {
            case 0 :
                return onChangePaginationLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
            case 3 :
                return onChangeViewModel((app.veldarex.ui.studio.TemplateListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaginationLoader(IncludedLayoutBinding PaginationLoader, int fieldId) {
        // fieldId 0 means the whole observable changed, and only that marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks, so a loader change leads only
                    // to the included loader being rebound.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0x1a but not 0x1c, so a refresh change updates the indicator
                    // without re-reading the items.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.Video> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is inside 0x1c only, so a list change re-sends the items without
                    // re-reading isLoading.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TemplateListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported by the view model itself may mean getRefreshing or
                    // getItems now return other objects, so both are fetched and re-registered.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a change arriving during the rebind is kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays false when there is no view model or no ObservableBoolean, so the refresh
        // indicator is turned off.
        boolean isLoadingGet = false;
        TemplateListViewModel viewModel = this.viewModel;
        ObservableList<Video> viewModelItems = null;

        // 0x1e covers every bit except the loader's 0x1; a loader-only change skips reading the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a = full rebind | viewModel | isLoading. Example: a new viewModel (0x8) takes
            // this branch and also re-reads items through 0x1c.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.getRefreshing();
                }
                // Registering even when null drops the listener on the previous ObservableBoolean.
                updateRegistration(1, isLoading);

                if (isLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            }
            // E.g. with flags 0x2 alone, 0x2 & 0x1c = 0, so viewModelItems stays null, and it is
            // not sent either, because the later items block uses the same mask.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // With a null view model, null is registered here and the adapter receives null
                // items.
                updateRegistration(2, viewModelItems);
            }
        }
        // Same mask as the read above, so null reaches the adapter only when the items were
        // actually read as null.
        if ((dirtyFlags & 0x1cL) != 0) {
                app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the value read above; a pass with only 0x4 set skips this and leaves the
            // indicator as it was.
            this.refreshLayout.setRefreshing(isLoadingGet);
        }
        // Rebinds the included loader last, after this layout's own views.
        executeBindingsOn(progressInclude);
    }
}
