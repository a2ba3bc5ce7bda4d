/*
 * Binds a toolbar layout holding a search view, using IncludedNavBinding as its base. The
 * constructor maps two views, passes the search view and toolbar to the base, and queues a first
 * rebind. No variable drives any view, so executeBindings only zeroes the flag that invalidateAll
 * sets. hasPendingBindings is true in between.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

import com.remush.R;

public class ToolbarHomeBindingImpl extends IncludedNavBinding {

    /**
     * Null because no included layouts need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the search view and slot 0 the toolbar root.
        sViewsWithIds.put(R.id.search_view, 1);
    }

    public ToolbarHomeBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // mapBindings fills a two-element array, and the private constructor casts its entries to
        // the base's view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (SearchView) bindings[1]
                , (Toolbar) bindings[0]
        );
        // Clears the mapping tag on the toolbar field inherited from the base class.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, but executeBindings reads no bits, so nothing is bound
            // either way.
            dirtyFlags = 2;
        }
        // Runs after the lock is released and schedules the rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 140 is accepted and reported as set, yet setTitle stores nothing and requests no
        // rebind, so the title never reaches a view.
        if (140 == variableId) {
            setTitle((String) variable);
        } else {
            // Unknown ids return false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No fields are registered, so every change callback is ignored.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag ends the pending state until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
