/*
 * Concrete sign-up form binding. Its static table gives slots 1 to 11 to a toolbar, a
 * RelativeLayout, two text labels, the username, password and confirm-password fields, the
 * continue button, an already-have-an-account row, a log-in link and terms text. The
 * ConstraintLayout root takes slot 0. The private constructor reorders those slots into
 * ToolbarEditBinding's parameter order and stores the root itself. With no variables, the
 * dirty-flag cycle only runs one empty binding pass after construction.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class SignUpBinding extends ToolbarEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all (the root plus 11 ids), matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.relativeLayout2, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.username_id, 5);
        sViewsWithIds.put(R.id.password_id, 6);
        sViewsWithIds.put(R.id.confirm_password_id, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
        sViewsWithIds.put(R.id.already_have_acc, 9);
        sViewsWithIds.put(R.id.log_in_btn, 10);
        sViewsWithIds.put(R.id.terms_and_conditions, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L has every bit set; the constructor's invalidateAll narrows it to 0x1 until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 12-element array by finding each id in sViewsWithIds. There are no
        // included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ToolbarEditBinding's order starts with slots 9, 7 and 8, so each entry must match both
        // the cast type and the position. For example, slot 7, the confirm-password EditText, is
        // passed second.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (EditText) bindings[7]
                , (Button) bindings[8]
                , (TextView) bindings[10]
                , (EditText) bindings[6]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
                , (EditText) bindings[5]
        );
        // Slot 0 holds the root, cast to ConstraintLayout; its tag is cleared, then setRootTag
        // records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update and only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
