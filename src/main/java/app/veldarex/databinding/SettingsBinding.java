/*
 * Holds references to the settings screen's views, found by id inside a ScrollView root, and
 * passes them to the parent binding class. No value from SettingsViewModel reaches any view:
 * executeBindings only clears mDirtyFlags, and setViewModel keeps no reference. The change
 * tracking still follows the shared scheme, with one observable slot, bit 0x1 for the view model
 * and 0x2 for a full invalidate.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.settings.SettingsViewModel;

public class SettingsBinding extends SettingsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Each of the 23 child views in the table below is located
        // by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.remush.R.id.linearLayout3, 1);
        sViewsWithIds.put(com.remush.R.id.account_title, 2);
        sViewsWithIds.put(com.remush.R.id.manage_my_account, 3);
        sViewsWithIds.put(com.remush.R.id.blocked_users, 4);
        sViewsWithIds.put(com.remush.R.id.privacy, 5);
        sViewsWithIds.put(com.remush.R.id.cred_bal, 6);
        sViewsWithIds.put(com.remush.R.id.share_profile, 7);
        sViewsWithIds.put(com.remush.R.id.invite, 8);
        sViewsWithIds.put(com.remush.R.id.profile_verification, 9);
        sViewsWithIds.put(com.remush.R.id.gems_feature, 10);
        sViewsWithIds.put(com.remush.R.id.button12, 11);
        sViewsWithIds.put(com.remush.R.id.push_notifications, 12);
        sViewsWithIds.put(com.remush.R.id.language, 13);
        sViewsWithIds.put(com.remush.R.id.content_preference, 14);
        sViewsWithIds.put(com.remush.R.id.settings_theme, 15);
        sViewsWithIds.put(com.remush.R.id.share, 16);
        sViewsWithIds.put(com.remush.R.id.button15, 17);
        sViewsWithIds.put(com.remush.R.id.policies, 18);
        sViewsWithIds.put(com.remush.R.id.chat, 19);
        sViewsWithIds.put(com.remush.R.id.logout, 20);
        sViewsWithIds.put(com.remush.R.id.divider_above_delete, 21);
        sViewsWithIds.put(com.remush.R.id.delete_account, 22);
        sViewsWithIds.put(com.remush.R.id.progress_bar, 23);
    }
    // views
    private final android.widget.ScrollView mRootScroll;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: index 0 is the root ScrollView, and indices 1 to 23 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching the single case in onFieldChange. The view
        // arguments follow the parent's parameter order, not index order: index 2 comes first and
        // index 23, the progress LinearLayout, comes near the end. Adding a view means changing
        // both the id table and this list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootScroll = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared here; the child views are left as they are.
        this.mRootScroll.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any 0x1 bit set earlier. Either way, the next
                // executeBindings clears everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The only state checked is this binding's own flags, because no included layout
            // exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 113 is reported as handled and returns true. Other ids return false.
            case 113 :
                setViewModel((SettingsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SettingsViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot.
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1 and returns true so a rebind is scheduled. Other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the model or written to a view. Zeroing the flags is what makes
            // hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
