/*
 * Concrete binding for a follow list screen, built on FollowListBinding. It watches three
 * observables in local field slots: the included pagination loader (0), the view model's items
 * list (1) and the FollowViewModel itself (2). A change in any of them sets a dirty bit, and
 * executeBindings uses those bits to decide whether to push the items into the recycler view, set
 * the title from the follow type, or only rebind the included loader.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileFollowBinding extends FollowListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // One include entry on slot 0, the root: the pagination_progress_loader layout is bound
        // into slot 3, which the constructor passes on as the IncludedLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"pagination_progress_loader"},
            new int[] {3},
            new int[] {com.remush.R.layout.pagination_progress_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.remush.R.id.toolbar, 4);
        sViewsWithIds.put(com.remush.R.id.empty_view, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileFollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three registration slots that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            , (app.veldarex.views.EmptyView) bindings[5]
            , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
            , (app.veldarex.views.CenteredToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included loader is invalidated as well, so a full invalidation also rebinds it;
        // hasPendingBindings likewise reports the loader's pending work.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.profile.follow.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.veldarex.ui.profile.follow.FollowViewModel ViewModel) {
        // Registering in slot 2 replaces any view model observed there before, so the new model's
        // property changes arrive as onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<app.veldarex.data.models.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModel((app.veldarex.ui.profile.follow.FollowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.veldarex.databinding.IncludedLayoutBinding Loader, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<app.veldarex.data.models.Profile> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.profile.follow.FollowViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFollowType = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.Profile> viewModelItems = null;
        app.veldarex.ui.profile.follow.FollowViewModel viewModel = this.viewModel;

        // 0xe is 0x2 | 0x4 | 0x8 (items, view model or invalidation). Re-registering slot 1 moves
        // the list observer to whatever list the current view model returns, or drops it when the
        // model is null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(1, viewModelItems);
        }
        // 0xc leaves out the items bit. For example, an items change sets only 0x2, so 0x2 & 0xe
        // refreshes the adapter, while 0x2 & 0xc is zero and the title is not set again.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.followType
                    viewModelFollowType = viewModel.getFollowType();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelFollowType);
        }
        // Runs after this binding's own views so that the loader's pending bindings are applied in
        // the same pass; a loader change (bit 0x1) matches neither mask and reaches only this
        // call.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loader
        flag 1 (0x2L): ViewModel.items
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
