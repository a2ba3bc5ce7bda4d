/*
 * Binds a layout with a LinearLayout root holding a ViewPager and a TabLayout, both found by id.
 * The VideoListViewModel variable is accepted, but nothing from it reaches the views.
 * executeBindings only clears the dirty flags, so hasPendingBindings reports false after each
 * pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.viewmodel.VideoListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class MediaTabsBinding extends TabsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks slot 0 and 0x2 a full rebind; -1 means pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout contentLayout;

    public MediaTabsBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Three views: the root at index 0 by tag, then the pager and the tabs by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_media_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    private MediaTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, handled as the viewmodel in onFieldChange.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            , (TabLayout) bindings[2]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the id of the viewmodel variable
            if (113 == variableId) {
                // Returns true for id 113 even though setViewmodel stores nothing.
                setViewmodel((VideoListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setViewmodel(@Nullable VideoListViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.veldarex.viewmodel.VideoListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.veldarex.viewmodel.VideoListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; clearing the flags is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
