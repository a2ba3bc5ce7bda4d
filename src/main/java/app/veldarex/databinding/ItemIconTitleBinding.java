/*
 * Binds a row layout holding an icon and a title to its parent binding class, with no data
 * expressions to evaluate. mapBindings fills a three-slot array with the root at index 0 and,
 * through sViewsWithIds, the img_icon and tv_title views at 1 and 2. The private constructor
 * passes the last two slots to the superclass. Rebinding only clears the single dirty flag that
 * invalidateAll sets.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ItemIconTitleBinding extends ImageTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    public ItemIconTitleBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array size 3 must be one more than the highest index in sViewsWithIds, because index
        // 0 is reserved for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemIconTitleBinding.sIncludes, ItemIconTitleBinding.sViewsWithIds));
    }
    
    private ItemIconTitleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and hasPendingBindings stays true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so nothing here ever asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id and discards the value, because no bound expression reads a variable.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_icon, 1);
        ItemIconTitleBinding.sViewsWithIds.put(R.id.tv_title, 2);
    }
}
