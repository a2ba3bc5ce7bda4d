/*
 * Locates the views of a tabbed home layout, including an included toolbar_home layout, and passes
 * them to ProfileTabsBinding. Its only observed source is the included toolbar binding in local
 * slot 0. A pass clears the flags and forwards execution to that binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class HomeBinding extends ProfileTabsBinding {
    /**
     * The toolbar_home layout sits inside the view in slot 1, and its binding fills slot 2, which
     * the constructor passes on as an IncludedNavBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_home"},
                new int[]{2}, new int[]{R.layout.toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.search_cancel, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
        sViewsWithIds.put(R.id.search_pager, 7);
    }

    
    private final CoordinatorLayout mRootView;

    
    private long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                    , (FrameLayout) bindings[6], (RelativeLayout) bindings[1]
                    , (ImageButton) bindings[4], (ViewPager) bindings[7]
                    , (TabLayout) bindings[5], (IncludedNavBinding) bindings[2]
                    , (CollapsingToolbarLayout) bindings[3]
                    );
        // Clears the binding tags of the views that mapBindings found by tag rather than by id.
        this.headerLayout.setTag(null);
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also reports pending work when the included toolbar binding has its own pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a change from the included toolbar; both lead to
                // the same pass. The included binding is invalidated separately because it keeps
                // its own flags.
                mDirtyFlags = 0x2L;
        }
        includedNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHome((IncludedNavBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHome(IncludedNavBinding ToolbarHome, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding runs its own pass here, whatever bits were set.
        executeBindingsOn(this.includedNav);
    }

}
