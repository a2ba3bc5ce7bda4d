/*
 * Sets up a notification row whose avatar, text and timestamp views are found by id and passed to
 * the base class, with no variables and no observed fields. The dirty flag only records whether
 * the pass requested by invalidateAll has run: hasPendingBindings reports true until
 * executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Notification row with avatar, text and timestamp found by id only; nothing is bound, and 0x1
 * marks a pending pass.
 */
public class ItemNotificationCreditsBindingImpl extends CreditsNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout; slots 1 to 3 are the views set up by the base class.
        viewsWithIds.put(R.id.avatar_pic, 1);
        viewsWithIds.put(R.id.notificationText, 2);
        viewsWithIds.put(R.id.timestamp, 3);
    }

    private long dirtyFlags = -1;

    public ItemNotificationCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, found by its binding tag, and slots 1 to 3 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemNotificationCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root carries a binding tag to clear; the other views were reached by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, and executeBindings clears it without
                // checking which bit is set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id, though none is stored or used.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots, so there is never a field to react to, and false schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
