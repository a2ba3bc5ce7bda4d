/*
 * Concrete binding for the tag-scroller placeholder. The constructor maps the root into slot 0,
 * keeps it as container and calls invalidateAll. With no variables and a local field count of 0,
 * the dirty state is one bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is its root LinearLayout.
 */
public class ShimmerTagScrollerBindingImpl extends ShimmerTagScrollerBinding  {

    /**
     * Null because no child views carry ids that need fields.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All bits are set, so a new binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout container;

    public ShimmerTagScrollerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding only the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShimmerTagScrollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        // Kept in this class because the superclass takes no view arguments.
        this.container = (LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then stores this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone "rebind all" flag.
                mDirtyFlags = 0x1L;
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
            // Reports every id as handled while ignoring the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
