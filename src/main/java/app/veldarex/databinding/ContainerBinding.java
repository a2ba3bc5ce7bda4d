/*
 * Binds a layout whose root is a LinearLayout, with no other mapped views and no variables. The
 * constructor maps the hierarchy, clears the root's tag and sets it as this binding's root, then
 * calls invalidateAll so that a rebind is requested. executeBindings later clears the dirty flag
 * that hasPendingBindings reads.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContainerBinding extends PlainViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the first
     * invalidateAll; 0x1 is the only bit set afterwards.
     */
    private long mDirtyFlags = -1L;

    public ContainerBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // A count of 1 gives an array holding only the root at index 0; with null includes and a
        // null id table, nothing else is looked up.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero here means there are no observable fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
