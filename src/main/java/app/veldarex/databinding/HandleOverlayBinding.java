/*
 * Binds a frame layout with two image views, found by id into slots 1 and 2, with the frame root
 * in slot 0, and hands all three to the MediaFrameBinding constructor. setVariable accepts two
 * variable ids, but both setters keep nothing and executeBindings only clears the dirty flags, so
 * a rebind touches no view. The dirty flags, guarded by the instance lock, decide
 * hasPendingBindings, which stays true from construction until the first executeBindings.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;

public class HandleOverlayBinding extends MediaFrameBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root is not listed
     * here because it always takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.handle_overlay, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public HandleOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // Asks mapBindings for 3 slots: the root frame at 0 plus the two id entries at 1 and 2.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 3, sIncludes, sViewsWithIds));
    }
    private HandleOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        super(bindingComponent, vie, 0
            , (android.widget.ImageView) bi[1]
            , (android.widget.ImageView) bi[2]
            , (android.widget.FrameLayout) bi[0]
            );
        // Clears the tag on the root frame once mapping has finished with it.
        this.frame.setTag(null);
        setRootTag(vie);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the only bit this class ever sets; any non-zero value makes
                // hasPendingBindings return true until executeBindings zeroes it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setLabel and id 66 to setExpanded; any other id returns false so the
        // caller can try elsewhere. The (boolean) cast unboxes, so a null value for id 66 throws
        // NullPointerException.
        if (16 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean expanded) {
    }
    public void setLabel(String label) {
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
