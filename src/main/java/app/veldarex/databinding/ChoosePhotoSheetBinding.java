/*
 * Binds a bottom-sheet layout made of a LinearLayout and three text views, and holds no data
 * variables, so a binding pass has nothing to write and only clears the dirty state. The public
 * constructor collects the inflated views into an array, hands them to the superclass by type, and
 * then marks the binding dirty so that one pass is scheduled.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChoosePhotoSheetBinding extends StatsRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3 of the array that mapBindings fills, and slot 0 holds
     * the LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.remush.R.id.add_photo_to_swap, 1);
        sViewsWithIds.put(com.remush.R.id.take_photo, 2);
        sViewsWithIds.put(com.remush.R.id.choose_from_gallery, 3);
    }

    /**
     * Starts with every bit set, and the invalidateAll call in the constructor then replaces it
     * with the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChoosePhotoSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosePhotoSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 3 (choose_from_gallery)
        // comes before slot 2 (take_photo), and 0 means no observed-object slots are reserved.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.sheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to bind, a pass only resets the flags, which makes hasPendingBindings
            // return false afterwards.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
