/*
 * Maps a category card layout into its CardView, check ImageView and TextView, and runs the usual
 * dirty-flag cycle with nothing to bind. The constructor clears the card's tag, records the root
 * and calls invalidateAll, which sets bit 0x1 and requests a pass. executeBindings then resets the
 * mask. hasPendingBindings is therefore true only between an invalidation and the next pass.
 */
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
 * This layout has no variables or expressions; the binding only offers typed access to the card,
 * check icon and text.
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_selected_check, 1);
        // These slot numbers must agree with the constructor's casts: 1 for the ImageView and 2
        // for the TextView.
        sViewsWithIds.put(R.id.category_text, 2);
    }
    /**
     * Starts at -1, so bindings are pending until invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the card at 0 and the two id views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never reached with a real change.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; any nonzero value makes hasPendingBindings true.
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
            // Reports true for any id even though nothing is stored, so a caller cannot detect an
            // unknown variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so there is nothing to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings goes false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
