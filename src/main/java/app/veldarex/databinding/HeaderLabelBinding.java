/*
 * Binds a RelativeLayout root holding one view, the header_label id in slot 1, which goes to
 * ShimmerFavHashtagsBinding while the root is kept in this class. No variables are read:
 * setVariable returns true for any id, and executeBindings only resets the bit that invalidateAll
 * set. hasPendingBindings therefore reports work from construction until the first executeBindings
 * and never again unless invalidateAll runs.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;

public class HeaderLabelBinding extends ShimmerFavHashtagsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the only id lookup; the root always takes slot 0.
        sViewsWithIds.put(R.id.header_label, 1);
    }

    private final android.widget.RelativeLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;
    public HeaderLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // mapBindings fills 2 slots: the root at 0 and the header_label view at 1.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 2, sIncludes, sViewsWithIds));
    }
    private HeaderLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        super(bindingComponent, vie, 0
            , (android.view.View) bi[1]
            );
        // The root is kept here rather than passed to the superclass, and its tag is cleared after
        // mapping.
        this.mRootView = (android.widget.RelativeLayout) bi[0];
        this.mRootView.setTag(null);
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
                // Bit 1L is the only flag this class uses, so any pending state is this one bit.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
