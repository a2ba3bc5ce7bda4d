/*
 * Binds a notification row's avatar Image and a Thumbnails preview, each through its own
 * ImageBindings loader. setAvatar and bindThumbnails store their value, set their own dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock and reloads only
 * the images whose bit, or the full-invalidation bit, is set. The constructor ends with
 * invalidateAll, so the first pass loads both images even if neither was set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Thumbnails;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a notification row. Bits: 0x1 avatar, 0x2 thumbnails, 0x4 full invalidation.
 */
public class ItemNotificationLikesBindingImpl extends ItemNotificationLikesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three unbound views to slots 3 to 5; slots 0 to 2 hold the views bound by
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notification_box, 3);
        sViewsWithIds.put(R.id.notification_text, 4);
        sViewsWithIds.put(R.id.timestamp, 5);
    }
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with
     * just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationLikesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 covers slots 0 to 5; slots 3, 4 and 5 have no expressions and come from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the avatar and thumbnails are read once per set call and never
        // watched for changes.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the binding tags left from mapping on the three views this class binds.
        this.avatar.setTag(null);
        this.likesContainer.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so from construction until the first executeBindings.
     */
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
        // Variable 111 goes to bindThumbnails and 74 to setAvatar; any other id is reported as not
        // set.
        if (111 == variableId) {
            bindThumbnails((Thumbnails) variable);
        }
        else if (74 == variableId) {
            setAvatar((Image) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The parameter is stored in mImage, which executeBindings reads as the avatar.
     */
    @Override
    public void setAvatar(Image Avatar) {
        this.mImage = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setAvatar, with bit 0x2 and property id 111.
     */
    @Override
    public void bindThumbnails(Thumbnails Thumbnails) {
        this.mThumbnails = Thumbnails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * No observables are registered (field count 0), so a field change never calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that runs now sets its bit
        // again and requests a new pass.
        Thumbnails thumbnails = this.mThumbnails;
        Image avatar = this.mImage;

        // The avatar and the preview each reload only on their own bit or a full invalidation, so
        // setting one does not reload the other image.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null avatar is still passed on, leaving the placeholder decision to
            // loadProfileImageWithPlaceholder.
            ImageBindings.loadProfileImageWithPlaceholder(this.avatar, avatar);
        }
        // 0x6 is the thumbnails bit or full invalidation. Example: after setAvatar alone the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the preview is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindings.loadVodPreview(this.thumbnailView, thumbnails);
        }
    }
}
