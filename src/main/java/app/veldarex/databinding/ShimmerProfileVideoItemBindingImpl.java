/*
 * Binds a layout whose only mapped view is its root LinearLayout, with one observable slot for a
 * News item. invalidateAll sets bit 0x2, and a whole-object change on slot 0 ORs in bit 0x1.
 * hasPendingBindings reports any nonzero flag until executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

/**
 * Binding for a news row with no bound views; setNews stores nothing and executeBindings only
 * clears the flags.
 */
public class ShimmerProfileVideoItemBindingImpl extends ShimmerProfileVideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // With no id table, mapBindings fills only slot 0, the root, which matches the array size
        // of 1 passed in the constructor.
        viewsWithIds = null;
    }
        /**
         * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
         */
        private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
        public ShimmerProfileVideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ShimmerProfileVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 creates slot 0, which onFieldChange dispatches to onChangeNews.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        // Only id 113 is accepted. Every other id returns false, so the caller knows this layout
        // has no such variable.
        if (113 == variableId) {
            setNews((app.veldarex.data.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Nothing is stored and no rebind is requested, though setVariable still reports the variable
     * as set.
     */
    public void setNews(app.veldarex.data.models.News News) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((app.veldarex.data.models.News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(app.veldarex.data.models.News object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the 0x2 bit from invalidateAll, so a news change before the
                    // next rebind leaves 0x3, and executeBindings clears both bits.
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; the news change bit 0x1 drives no view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
