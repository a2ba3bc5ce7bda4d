/*
 * Binds an UploadsViewModel to a refreshable list screen, driving the empty-state view from the
 * model's isEmpty flag and keeping an included loader layout bound alongside. setViewModel
 * registers the model on local slot 2, and executeBindings registers its isEmpty ObservableBoolean
 * on slot 0. Changes from either, or from the included binding on slot 1, return through
 * onFieldChange and set dirty bits. Pending state, invalidation and execution are all forwarded to
 * the included binding, so it rebinds together with this one.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModel;
import app.veldarex.ui.profile.uploads.UploadsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class ProfileVideoListBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The five-slot layout places the included pagination loader in slot 3, nested inside the
        // view in slot 1, and finds the recycler view by id for slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"pagination_progress_loader"}
            , new int[] {3}
            , new int[] {R.layout.pagination_progress_loader});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view_profile_video_list, 4);
    }
        /**
         * Bit 0x1 is the empty flag, 0x2 the included loader, 0x4 the view model and 0x8 a full
         * invalidation. The initial -1 keeps the binding pending until invalidateAll sets 0x8.
         */
        private long dirtyFlags = -1;
    private final FrameLayout rootLayout;
        public ProfileVideoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ProfileVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, passed last as the refresh layout, is the root SwipeRefreshLayout, and slot 1 is
        // the FrameLayout held in rootLayout.
        super(bindingComponent, root, 3
            , (EmptyView) bindings[2]
            , (IncludedLayoutBinding) bindings[3]
            , (EmptyRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, so a caller waiting on this screen
        // waits for the loader too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((UploadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(UploadsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoader((IncludedLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((UploadsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(IncludedLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UploadsViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int emptyStateViewVISIBLEViewGONE = 0;
        ObservableBoolean emptyState = null;
        BaseViewModel viewModel = this.viewModel;
        // Mask 0xd combines the empty-flag, view-model and invalidate bits but omits 0x2, so a
        // loader change alone leaves the empty view untouched.
        long emptyStateDirty = dirtyFlags & 0xdL;

        if (emptyStateDirty != 0) {

                if (viewModel != null) {
                    emptyState = viewModel.getIsEmpty();
                }
                // Registering on each pass keeps slot 0 on whichever ObservableBoolean the current
                // model returns, so toggling it reaches onChangeEmptyState and schedules a rebind.
                updateRegistration(0, emptyState);

                boolean emptyStateGet;
                if (emptyState != null) {
                    emptyStateGet = emptyState.get();
                } else {
                    emptyStateGet = false;
                }

                if (emptyStateDirty != 0) {
                        if(emptyStateGet) {
                                    // These branch bits only mark the value read and are not
                                    // checked again in this method.
                                    dirtyFlags |= 0x20L;
                        }
                        else {
                                    dirtyFlags |= 0x10L;
                        }
                }

                // The visibility starts at 0, the value of View.VISIBLE, and becomes GONE when the
                // list is not empty. A null model or flag reads as false, so the empty view is
                // hidden.
                if (!emptyStateGet) {
                    emptyStateViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyView.setVisibility(emptyStateViewVISIBLEViewGONE);
        }
        // Runs on every pass, so the included loader flushes its own pending bindings whenever
        // this binding executes.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
