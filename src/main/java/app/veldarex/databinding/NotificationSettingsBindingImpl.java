/*
 * Holds the root LinearLayout and five SwitchCompat views of a notification-settings layout, all
 * found by id, with no variables and no observed fields. The constructor maps the views, tags the
 * root and requests one bind. executeBindings only clears the dirty flag because nothing is bound.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;

public class NotificationSettingsBindingImpl extends app.veldarex.databinding.NotificationSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The five switches take slots 1 to 5 in this order. Slot 0 is the root.
        sViewsWithIds.put(R.id.likes_switch, 1);
        sViewsWithIds.put(R.id.comments_switch, 2);
        sViewsWithIds.put(R.id.new_followers_switch, 3);
        sViewsWithIds.put(R.id.mentions_switch, 4);
        sViewsWithIds.put(R.id.videos_from_follows_switch, 5);
    }
    // views
    private final android.widget.LinearLayout root;

    public NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots 2, 1, 4, 3, 5 in that order, which is the superclass parameter
        // order, not id order. Swapping them would give a field the wrong switch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the root LinearLayout. setRootTag then stores this
        // binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It marks a full rebind as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind pass only marks the binding clean, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
