/*
 * Binds one integer image resource to a circular avatar view that is itself the layout root.
 * Setting the image or invalidating marks a dirty bit and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and reloads the resource through ImageBindings
 * only when a bit is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBinding extends AvatarItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setImage and bit 2 by invalidateAll; executeBindings reacts to either one
     * through mask 3.
     */
    private long dirtyFlags;

    public AvatarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, sViewsWithIds));
    }

    private AvatarBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (CircleImageView) objArr[0]);
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int image = this.image;
        // Because mask 3 covers the invalidate bit, a fresh binding loads whatever the inherited
        // image field holds, even if setImage was never called.
        if ((flags & 3) != 0) {
            ImageBindings.loadResource(this.avatar, image);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 109 is accepted, and obj must be an Integer: null or another type fails
        // at the cast or unboxing below.
        if (109 != variableId) {
            return false;
        }
        setImage(((Integer) obj).intValue());
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setImage(int image) {
        this.image = image;
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
