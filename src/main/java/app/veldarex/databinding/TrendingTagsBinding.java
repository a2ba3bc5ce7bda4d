/*
 * Drives a trending tags list screen from a SearchTagsViewModel. The view model is registered in
 * slot 3 and its loading flag and items list in slots 1 and 2. Their changes set dirty bits, and
 * executeBindings uses those bits to drive the swipe-refresh spinner and the recycler adapter. The
 * included loader binding is treated as part of this one: invalidateAll, hasPendingBindings and
 * executeBindings all forward to it.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.remush.R;

public class TrendingTagsBinding extends EmptyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the five bound views. The loader layout included inside
        // the view at index 1 gets binding index 3, so its binding object arrives in bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"pagination_progress_loader"},
            new int[] {3},
            new int[] {R.layout.pagination_progress_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty view is located by id; the other bound views are found through binding
        // tags.
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    // views
    private final android.widget.FrameLayout loadingContainer;

    public TrendingTagsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrendingTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (app.veldarex.views.EmptyView) bindings[4]
            , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            );
        // The view at index 1 is the container that holds the included loader layout.
        this.loadingContainer = (android.widget.FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every view-model mask in
                // executeBindings (0x1e, 0x1a and 0x1c).
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the loader
        // layout.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while either this binding or the included loader binding has unapplied
        // changes.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted, cast to SearchTagsViewModel; other ids return false.
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.searchtags.SearchTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.veldarex.ui.searchtags.SearchTagsViewModel ViewModel) {
        // Registration in slot 3 moves the property listener to the new view model, so
        // notifications from a replaced one no longer dirty this binding.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both branch masks (0x1a and 0x1c), so a new view model re-reads
            // loading and items.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot, and each handler ignores any
        // fieldId other than 0.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag>) object, fieldId);
            case 3 :
                return onChangeViewModel((app.veldarex.ui.searchtags.SearchTagsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.veldarex.databinding.IncludedLayoutBinding ViewModelIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // ObservableBoolean.set notifies with property id 0, so each loading change marks 0x2 and
        // updates the spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag> ViewModelItems, int fieldId) {
        // List callbacks all report fieldId 0, so any change to the items list marks 0x4 and
        // re-sends the list to the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.searchtags.SearchTagsViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the view writes cause
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        app.veldarex.ui.searchtags.SearchTagsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag> viewModelItems = null;

        // 0x1e covers loading, items, viewModel and full rebind but not the toolbarInclude bit
        // 0x1. A change there alone reads nothing from the view model and only reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a is loading (0x2), viewModel (0x8) or full rebind. Example:
                // setViewModel(null) sets 0x8, slot 1 is re-registered with null, and the spinner
                // is set to false.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        // With a null view model, null is registered here, which drops the old
                        // list's listener, and null is then passed to the adapter setter.
                        updateRegistration(2, viewModelItems);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        // Runs the included loader binding's pending work in the same pass, after this binding's
        // own views are set.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
