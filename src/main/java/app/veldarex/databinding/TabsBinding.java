/*
 * Holds the binding for a tab layout above a view pager. The constructor maps the root into slot
 * 0, and the ids in sViewsWithIds put the tab layout into slot 1 and the pager into slot 2. Both
 * are handed to the parent constructor, and only the root is kept here. With no variables and no
 * observed fields, the dirty-flag cycle only schedules and clears one empty bind pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

/**
 * Binds fragment_email_contacts: a tab layout over a view pager. It has no variables.
 */
public class TabsBinding extends FragmentEmailContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, which mapBindings finds by its binding tag rather than by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * Starting with every bit set means hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root at slot 0 and the two id-mapped views at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for observation, so onFieldChange
        // below is never given a real change.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been captured, and setRootTag then links
        // the root view back to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has only the single invalidate bit, so any nonzero value means a pass is
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id is rejected and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
