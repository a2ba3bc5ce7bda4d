/*
 * Binds a profile options screen with a toolbar and text rows, none of which has a binding
 * expression. The constructor resolves eight views through mapBindings and hands slots 1 to 7 to
 * the superclass's fields, keeping the root ConstraintLayout itself. Dirty tracking uses one bit,
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ProfileOptionsBinding extends ActivityOtherSettingsBinding {
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each row id to its slot; these slot numbers are what the casts in the private
     * constructor index.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.share_profile, 3);
        sViewsWithIds.put(R.id.turn_on_post_notifications, 4);
        sViewsWithIds.put(R.id.hide_post, 5);
        sViewsWithIds.put(R.id.report, 6);
        sViewsWithIds.put(R.id.block, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ProfileOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileOptionsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag so View tags are free for other code; setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change asks for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
