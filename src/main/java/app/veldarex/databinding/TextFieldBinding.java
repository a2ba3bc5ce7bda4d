/*
 * Binds a layout holding a label and an edit text inside a ConstraintLayout, with no data
 * variables, so a binding pass only clears the dirty flags. The constructor maps the view tree
 * into an array, passes the typed views to the superclass, and marks the binding dirty so that one
 * pass is scheduled.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextFieldBinding extends ReplaceableEditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the label and edit text ids to slots 1 and 2, and slot 0 holds the ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.remush.R.id.text, 1);
        sViewsWithIds.put(com.remush.R.id.edit_text, 2);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then assigns the single bit
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TextFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observed-object slots, and the casts follow the superclass parameter
        // order, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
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
                // Assigns rather than ORs, and requestRebind then schedules the pass that clears
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
