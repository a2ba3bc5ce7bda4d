/*
 * Concrete binding for a three-column layout. The public constructor asks
 * ViewDataBinding.mapBindings for three view slots, with sViewsWithIds placing take_video at index
 * 1 and choose_from_gallery at index 2. The private constructor casts the slots to LinearLayouts
 * for ThreeColumnBinding. One dirtyFlags long tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class VideoSourceBinding extends ThreeColumnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array that mapBindings returns. The count 3 passed to
     * mapBindings must exceed the largest index here, which is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.take_video, 1);
        sViewsWithIds.put(R.id.choose_from_gallery, 2);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public VideoSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (choose_from_gallery) is passed before bindings[1] (take_video), so it fills
        // the earlier ThreeColumnBinding slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag on leftColumn, then setRootTag records this binding on the root view so
        // it can be found from that view.
        this.leftColumn.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so this read never overlaps
        // a write to dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this binding uses, so invalidating sets just that bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound to copy into views, a rebind only resets the flags.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


}
