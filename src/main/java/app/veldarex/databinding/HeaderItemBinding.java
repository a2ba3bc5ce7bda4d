package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Header row whose text view is not bound to data; the name and items count variables are accepted
 * but ignored.
 */
public class HeaderItemBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root is kept as a private field only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public HeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2: slot 0 is the root, slot 1 is the header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds));
    }

    private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        // synchronize
        synchronized (this) {
            mDirtyFlags = 0;

        }
        // nothing to bind
    }


    //=========================================================
    //  pending bindings and variable settings
    //=========================================================
    @Override
    public boolean hasPendingBindings() {
        // synchronize
        synchronized (this) {
            // return if it has a pending binding
            if (mDirtyFlags != 0) {
                // it has a pending binding
                return true;
            }
        }
        // no new pending bindings
        return false;
    }

    /**
     * Only makes the first pass pending; executeBindings writes nothing.
     */
    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 4;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Returns true for 127 and 15 even though the setters do nothing, so callers see them as
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 127 is the name
        if (127 != variableId) {
                // 15 is the items count
                if (15 != variableId) {
                // not a variable of this layout
                return false;
            } else {
                // set it to the items count
                this.setItemsCount((int) variable);
            }
        } else {
            // set it to the text
            this.setName((String) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // it doesn't have observed fields
        return false;
    }



    //=========================================================
    //  Setters
    //=========================================================
    // the name isn't bound in this layout
    public void setName(String name) {
    }
    // the items count isn't bound in this layout
    public void setItemsCount(int itemsCount) {
    }

}
