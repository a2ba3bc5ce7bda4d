/*
 * Concrete list-item binding whose layout has a LinearLayout root plus an icon ImageView and a
 * name TextView, handed to ListItemBinding by slot. It has no variables, so its dirty flags only
 * mark the single pending pass that construction requests, and executeBindings just clears them.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ItemOperateBinding extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings is sized at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_operate_ic, 1);
        sViewsWithIds.put(R.id.tv_operate_name, 2);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOperateBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes is null because no included layouts are mapped; only the two ids in
        // sViewsWithIds are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListItemBinding's order is icon, root, name, so the slots go 1, 0, 2. A wrong cast type
        // for a slot would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tag on the inherited container view, then setRootTag stores this binding on
        // root so it can be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout binds no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings use.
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
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates are needed; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
