/*
 * Concrete binding for the notification layout. mapBindings fills a 4-slot array from the id map,
 * and the private constructor passes the frame, toolbar and title to the superclass in that order.
 * It then clears the RelativeLayout root's tag and calls invalidateAll. Because nothing is
 * observed (field count 0), dirtyFlags only says whether the requested rebind has run yet, which
 * hasPendingBindings reports.
 */
package app.veldarex.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no expressions, so it only maps the toolbar, its title and the
 * content frame.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    /**
     * Despite the name, this holds the included-layout table, which is null here. The id map is
     * viewIdMap2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIdMap;
    private static final android.util.SparseIntArray viewIdMap2;
    /**
     * Slot 0; used only in the constructor, to clear its tag.
     */
    private final android.widget.RelativeLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        viewIdMap = null;
        viewIdMap2 = new android.util.SparseIntArray();
        viewIdMap2.put(com.remush.R.id.toolbar, 1);
        viewIdMap2.put(com.remush.R.id.toolbar_title, 2);
        viewIdMap2.put(com.remush.R.id.main_content, 3);
    }

    public ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: 0 root, then toolbar, title and content at 1 to 3 as mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdMap, viewIdMap2));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 3 goes in as the divider frame,
        // then slot 1 as the toolbar and slot 2 as the title.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the pass it requests sees the fully built binding.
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
            // The single bit only marks that an initial pass is pending.
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind just clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
