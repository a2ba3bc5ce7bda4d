/*
 * Binds a layout whose root is itself a single TextView, with no ids to look up, no variables and
 * no observed data. The view is mapped as slot 0, its tag is cleared and the root is linked to the
 * binding, and each pass only clears the refresh flag.
 */
package app.veldarex.databinding;

import androidx.databinding.ViewDataBinding;

public class TextLabelBinding extends EmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIncludes;
    private static final android.util.SparseIntArray viewIdMap;
    private final android.widget.TextView labelView;
    // runtime
    private long dirtyFlags = -1L;

    static {
        viewIncludes = null;
        // Both are null because the single root view in slot 0 is all that mapBindings needs,
        // hence the count of 1.
        viewIdMap = null;
    }

    public TextLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, viewIncludes, viewIdMap));
    }
    private TextLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        this.labelView = (android.widget.TextView) bindings[0];
        this.labelView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass just resets the flag set by invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
