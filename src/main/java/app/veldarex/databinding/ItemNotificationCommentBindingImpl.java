/*
 * Binds a notification row whose only variable is an avatar Image, passed to
 * ImageBindings.loadProfileImageWithPlaceholder. setAvatar sets bit 0x1 and invalidateAll sets
 * 0x2; executeBindings takes and clears both under the instance lock and loads the image if either
 * is set. The notification text and timestamp views are found by id and handed to the base class,
 * but nothing here ever writes them.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a notification row whose only bound value is the avatar image.
 */
public class ItemNotificationCommentBindingImpl extends NotificationCommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 and 3 are found by id. Slots 0 and 1 come from binding tags, which the constructor
     * clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.notificationText, 2);
        viewsWithIds.put(R.id.timestamp, 3);
    }
        /**
         * Starts at -1 so the binding counts as pending until the constructor's invalidateAll
         * replaces it with 0x2.
         */
        private long dirtyFlags = -1;
        public ItemNotificationCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemNotificationCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives an event to handle.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.commentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: 0x2 already triggers the load, so a pending 0x1 is not
            // needed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (74 == variableId) {
            setAvatar((app.veldarex.data.models.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setAvatar(app.veldarex.data.models.Image Avatar) {
        // The avatar is not registered as an observable, so only a call to this setter refreshes
        // the image.
        this.avatar = Avatar;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change event is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setAvatar during the pass
            // schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.veldarex.data.models.Image Avatar = this.avatar;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new avatar (0x1) or invalidate-all (0x2); a null avatar is passed on
            // unchanged.
            ImageBindings.loadProfileImageWithPlaceholder(this.avatarView, Avatar);
        }
    }
}
