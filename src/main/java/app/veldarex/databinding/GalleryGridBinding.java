/*
 * Binds a GalleryEffectViewModel to a pull-to-refresh grid: the refresh spinner follows the
 * model's refreshing flag, and the recycler gets the model's item list. Setters, observable
 * callbacks and invalidateAll only OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit: 0x1 loader, 0x2 refreshing, 0x4 items, 0x8 view model, 0x10 full refresh. The included
 * pagination loader binding is re-executed, invalidated and checked for pending work together with
 * this one.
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
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.video.gallery.GalleryEffectViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class GalleryGridBinding extends GalleryEffectsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Five bound views; the view at index 1 (the FrameLayout) includes
        // pagination_progress_loader, whose binding lands in slot 3 of the mapped array.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"pagination_progress_loader"}
            , new int[] {3}
            , new int[] {R.layout.pagination_progress_loader});
        viewsWithIds = new SparseIntArray();
        // The empty view has no binding expression, so it is located by its id and stored at index
        // 4.
        viewsWithIds.put(R.id.empty_view, 4);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    private GalleryGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange;
        // the casts depend on the index layout fixed by the static tables.
        super(bindingComponent, root, 4
                , (EmptyView) bindings[4]
                , (IncludedLayoutBinding) bindings[3]
                , (EmptyRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public GalleryGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private boolean onChangePaginationLoader(IncludedLayoutBinding PaginationLoader, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GalleryEffectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshing(ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<GalleryEffect> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays false when there is no view model or no refreshing observable, so the spinner is
        // switched off.
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableList<GalleryEffect> viewModelItems = null;
        ObservableBoolean viewModelRefreshing = null;
        GalleryEffectViewModel viewModel = this.searchViewModel;

        // 0x1e covers every bit except the loader's 0x1; a loader-only change skips the model
        // reads and only re-executes the included binding below.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: setViewModel sets 0x8, which hits both 0x1a and 0x1c, so both values
                // are re-read; a refreshing toggle alone (0x2) hits only 0x1a and leaves the
                // adapter untouched.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshing()
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Re-points slot 1 at the current observable, which may be null, so later
                        // toggles come back through onChangeIsRefreshing.
                        updateRegistration(1, viewModelRefreshing);

                        if (viewModelRefreshing != null) {
                            // read viewModel.getRefreshing().get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItems()
                            viewModelItems = viewModel.getItems();
                        }
                        // Slot 2 follows the current list so its mutations reach onChangeItems;
                        // with no view model the list passed on below is null.
                        updateRegistration(2, viewModelItems);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // Runs on every pass, whichever bits were dirty.
        ViewDataBinding.executeBindingsOn(this.progress);
    }

    public void setViewModel(GalleryEffectViewModel ViewModel) {
        // Slot 3 watches the model itself; a whole-object change later sets 0x8 through
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.searchViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 is the only variable id this binding accepts; any other id returns false.
        if (113 == variableId) {
            setViewModel((GalleryEffectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaginationLoader((IncludedLayoutBinding) object, fieldId);
            case 1:
                return onChangeIsRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItems((androidx.databinding.ObservableList<GalleryEffect>) object, fieldId);
            case 3:
                return onChangeViewModel((GalleryEffectViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader also counts as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 alone hits every mask in executeBindings, so all
            // views are rebound.
            dirtyFlags = 0x10L;
        }
        progress.invalidateAll();
        requestRebind();
    }
}
