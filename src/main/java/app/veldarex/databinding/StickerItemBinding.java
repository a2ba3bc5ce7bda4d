/*
 * Binds a sticker tile layout and keeps its title text in step with the name variable. setName is
 * reached directly or through setVariable with id 127. It stores the name, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock, then pushes mName into titleView when either bit is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.remush.R;

public class StickerItemBinding extends StickerBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public StickerItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots: the root at 0 and the title at 1 are not listed in sViewsWithIds, and slots
        // 2 to 4 are.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, StickerItemBinding.sIncludes, StickerItemBinding.sViewsWithIds));
    }
    
    private StickerItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ConstraintLayout)array[0], (ImageView)array[3], (TextView)array[1], (ProgressBar)array[4], (ImageView)array[2]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setName that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mName = this.mName;
        // Mask 0x3 covers both the name bit and the invalidate bit. After setName alone the flags
        // are 1, and 1 & 3 is nonzero, so the title text is set.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, mName);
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
            // Uses bit 0x2 so that a full invalidation stays separate from the name bit but is
            // still caught by the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setName(final String mName) {
        this.mName = mName;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 127 before scheduling the rebind that will apply the
        // text.
        super.notifyPropertyChanged(127);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        switch (variableId) {
            default: {
                // Unknown ids return false so the caller can tell that the variable was not
                // applied.
                handled = false;
                break;
            }
            case 127: {
                this.setName((String)variable);
                handled = true;
                break;
            }
        }
        return handled;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.sticker_image, 2);
        StickerItemBinding.sViewsWithIds.put(R.id.downloadImage, 3);
        StickerItemBinding.sViewsWithIds.put(R.id.progres_bar_loading, 4);
    }
}
