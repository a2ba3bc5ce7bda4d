/*
 * Shows a collection title and an item count in one row. setName and setItemsCount each store a
 * value, set their own dirty bit and request a rebind. executeBindings then writes only the text
 * view whose bit, or the full-redraw bit, is set. The count text is built from the number, a space
 * and a string resource.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.remush.R;

public class ItemsCountBinding extends ItemGalleryCollectionNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root and count views are kept as fields here because the superclass constructor receives
     * only the title view at slot 1.
     */
    private final ConstraintLayout rootLayout;
    private final TextView itemsText;
    /**
     * Dirty bits: 0x1 is the item count, 0x2 is the name and 0x4 is a full redraw.
     */
    private long mDirtyFlags = -1L;

    public ItemsCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the count text at 2. All three are found
        // by tag, so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsText = (TextView) bindings[2];
        this.itemsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the 0x5 and 0x6 masks both include 0x4 and a
                // full redraw rewrites both views anyway.
                mDirtyFlags = 0x4L;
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
        // Id 127 goes to setName and id 15 goes to setItemsCount. Any other id returns false.
        if (127 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setItemsCount((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setItemsCount(int ItemsCount) {
        this.mItemsCount = ItemsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setter called during this pass
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read whichever bit is set; the masks below decide which view is actually
        // written.
        int itemsCount = this.mItemsCount;
        java.lang.String name = this.mName;
        java.lang.String stringFormatItemsCountItemsTextText = null;

        // Mask 0x5 means the count changed or a full redraw is needed. Example: itemsCount 3 gives
        // "3 " followed by the items_text string resource.
        if ((dirtyFlags & 0x5L) != 0) {


                // read (itemsCount) + (" ")
                stringFormatItemsCountItemsTextText = (itemsCount) + (" ");
                // read (itemsCount) + (" ") + (itemsText.getResources().getString(R.string.items_text))
                stringFormatItemsCountItemsTextText = (stringFormatItemsCountItemsTextText) + (itemsText.getResources().getString(R.string.items_text));
        }
        // Mask 0x6 means the name changed or a full redraw is needed. After only setName the flags
        // are 0x2, and 0x2 & 0x5 is zero, so the count text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemsText, stringFormatItemsCountItemsTextText);
        }
    }
}
