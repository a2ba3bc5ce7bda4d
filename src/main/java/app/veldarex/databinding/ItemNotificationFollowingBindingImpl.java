/*
 * Loads one Image into the avatar view of a notification row through
 * ImageBindings.loadProfileImageWithPlaceholder. setAvatar or setVariable store the image, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and reloads the avatar when either bit is set. Nothing inside the image is observed, so the
 * avatar changes only when a new image is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;

import com.remush.R;

/**
 * Binds one avatar image into a notification row; the other row views come from the layout by id
 * and are not bound here.
 */
public class ItemNotificationFollowingBindingImpl extends ItemNotificationFollowingBinding {

    /**
     * Null because this row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and index 1 the avatar, so the ids start at 2 and mapBindings is
        // sized for 6 slots.
        sViewsWithIds.put(R.id.notification_box, 2);
        sViewsWithIds.put(R.id.notification_text, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.follow_btn, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // bit 0: avatar, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 6-slot array, which the private constructor
     * then unpacks.
     */
    public ItemNotificationFollowingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing for change observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapping read from the bound views; the root gets its own
        // tag through setRootTag.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set so the first executeBindings loads the avatar even if it
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and it passes the 0x3 mask in executeBindings just as
                // bit 0 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending work, including the initial -1 or the full-rebind bit.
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
        // Id 74 is the avatar variable; any other id returns false and leaves the binding
        // unchanged.
        if (74 == variableId) {
            setAvatar((Image) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The image is stored before bit 0 is set under the lock, so a rebind that reads the flags
     * sees the new image. notifyPropertyChanged(74) tells listeners on the binding that the
     * variable changed.
     */
    @Override
    public void setAvatar(Image avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during the rebind
            // starts a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image avatar = this.mAvatar;
    // Example: after setAvatar alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the avatar
    // reloads; with flags 0 nothing happens.
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on a null avatar too, so that call must take null.
        ImageBindings.loadProfileImageWithPlaceholder(this.avatar, avatar);
    }
    }
}
