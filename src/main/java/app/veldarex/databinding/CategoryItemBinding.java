package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * A layout with no variables; the binding only maps views and clears tags.
 */
public class CategoryItemBinding extends ItemContentLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 need ids because only the root card is tagged; the array size 3 passed
        // below covers slots 0 to 2.
        sViewsWithIds.put(R.id.category_selected_check, 1);
        sViewsWithIds.put(R.id.category_text, 2);
    }

    private long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.card.setTag(null);
        setRootTag(root);
        // Sets flag 1 so hasPendingBindings returns true until the first, empty pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // synchronize
        synchronized (this) {
            // The flags are only cleared, since there is nothing to write; this ends the pending
            // state.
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

    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 1;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Returns true for any id, so the caller will treat an unknown variable as accepted without an
     * error.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout has no variables, every id is reported as set
        boolean variableSet = true;
        return variableSet;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // it doesn't have observed fields
        return false;
    }

}
