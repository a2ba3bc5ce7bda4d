/*
 * Concrete binding for a tabbed home layout. The constructor maps five views, passes them to the
 * parent binding and schedules a first rebind. Its only variable, expanded, is accepted through
 * setVariable but changes nothing, so executeBindings merely clears the dirty flags. The flag
 * methods exist so the binding framework can see when a rebind is due.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class HomeTabBinding extends TabbedFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is the root,
        // which is why the numbering starts at 1.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.tab_layout_home, 2);
        sViewsWithIds.put(R.id.messenger, 3);
        sViewsWithIds.put(R.id.toggle_video_layout, 4);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 50 is the expanded variable; the cast unboxes, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (50 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    // the layout binds nothing to this variable
    public void setExpanded(boolean expanded) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
