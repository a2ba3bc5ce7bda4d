/*
 * Binds a collapsing-toolbar follow screen to a FollowTagsViewModel. The recycler gets the model's
 * item list, and two included layouts, a toolbar and a pagination progress loader, are bound as
 * child bindings. setFollowSource registers the model in slot 3 and marks bit 8. executeBindings
 * reads the presenter's items into slot 2 and the recycler, then runs both child bindings. The
 * dirtyFlags bits are 1 for the progress include, 2 for the toolbar include, 4 for the list, 8 for
 * the model and 16 for a full refresh. hasPendingBindings and invalidateAll also reach both
 * children, so one pass here covers the included layouts.
 */
package app.veldarex.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.ui.home.follow.FollowTagsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class HomeFollowBinding extends FollowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIncludes;
    private static final android.util.SparseIntArray viewIdMap;
    private final CoordinatorLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    static {
        // Nine slots match the mapBindings count. Slot 0, the root, includes the loader into slot
        // 4, and slot 1 includes the toolbar into slot 3. Each include carries its layout resource
        // so that a child binding is built for it.
        viewIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
            viewIncludes.setIncludes(0, new String[] {"pagination_progress_loader"}, new int[] {4}, new int[] {com.remush.R.layout.pagination_progress_loader});
            viewIncludes.setIncludes(1, new String[] {"toolbar_follow_tags"}, new int[] {3}, new int[] {com.remush.R.layout.toolbar_follow_tags});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id. Slot 2, the recycler, has no entry here.
        viewIdMap.put(com.remush.R.id.toolbar_layout, 5);
        viewIdMap.put(com.remush.R.id.search_cancel, 6);
        viewIdMap.put(com.remush.R.id.frame_container, 7);
        viewIdMap.put(com.remush.R.id.empty_view, 8);
    }

    public HomeFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIncludes, viewIdMap));
    }
    private HomeFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 observed fields are the progress include 0, the toolbar include 1, the item list 2
        // and the model 3. The casts follow the superclass parameter order, not slot order, so any
        // slot change must be mirrored here.
        super(bindingComponent, root, 4
            , (EmptyView) bindings[8], (android.widget.FrameLayout) bindings[7], (IncludedLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1], (android.widget.ImageButton) bindings[6], (EmptyRecyclerView) bindings[2]
            , (ToolbarFollowTagsBinding) bindings[3], (CollapsingToolbarLayout) bindings[5]);
        // Clears the mapping tags on the views that carried them once the array is filled.
        container.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        recyclerView.setTag(null);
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
        // Pending work in either child counts, because executeBindings here also runs them.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is the full-refresh bit. The children are invalidated too, so the first pass
            // rebinds the whole tree.
            dirtyFlags = 16;
        }
        toolbarLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 2 in executeBindings and 3 in
        // setFollowSource.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFollowTags((ToolbarFollowTagsBinding) object, fieldId);
            case 2 :
                return onChangeTags((androidx.databinding.ObservableList<TrendingTag>) object, fieldId);
            case 3 :
                return onChangeFollowSource((FollowTagsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(IncludedLayoutBinding Progress, int fieldId) {
        // In this and the three handlers below, only fieldId 0, the whole-object notice, sets a
        // bit. Other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowTags(ToolbarFollowTagsBinding FollowTags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTags(androidx.databinding.ObservableList<TrendingTag> Tags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowSource(FollowTagsViewModel FollowSource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change that arrives mid-pass set new
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList tags = null;
        BaseViewModel presenter = mPresenter;

        // Mask 28 is 4 | 8 | 16, meaning list, model or full refresh. A change only in an include
        // gives flags 1 or 2, and 1 & 28 = 0 and 2 & 28 = 0, so the adapter is left alone and only
        // the child passes below run.
        if ((dirtyFlags & 28) != 0) {
            if (presenter != null) {
                // read presenter.Items
                tags = presenter.getItems();
            }
            // Moves slot 2's listener to the current list, or leaves no list observed when the
            // presenter is null.
            updateRegistration(2, tags);

        }
        if ((dirtyFlags & 28) != 0) {
            RecyclerBindings.setAdapterItems(this.recyclerView, tags);
        }
        // Runs after the adapter update whatever the flags are, so child changes are applied on
        // every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    public void setFollowSource(FollowTagsViewModel FollowSource) {
        // Registering in slot 3 before storing lets later model notices set bit 8 through
        // onChangeFollowSource.
        updateRegistration(3, FollowSource);
        this.mPresenter = FollowSource;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        // Uses 113, the one id that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the source unchanged.
        if (113 == variableId) {
            setFollowSource((FollowTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
