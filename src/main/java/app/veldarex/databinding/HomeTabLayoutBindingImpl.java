/*
 * Binding for the home tab layout, which has no expressions. The constructor maps the root, the
 * text view and the strip into a three-slot array, passes the two child views up, and then marks a
 * single pending pass. executeBindings clears that pass without touching any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binding for a strip item whose layout binds no expressions; it only holds the strip view and the
 * text view.
 */
public class HomeTabLayoutBindingImpl extends HomeTabLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The text view uses the platform id android.R.id.text1, placed in slot 1.
        viewsWithIds.put(android.R.id.text1, 1);
        viewsWithIds.put(R.id.strip_view, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    /**
     * Held only so its tag can be cleared after mapping.
     */
    private final LinearLayout rootLayout;

    private HomeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only used for mapping, so it is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HomeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the text at 1 and the strip at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set even though nothing is stored; callers cannot use the
        // return value to find an unknown id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since every pass does the same thing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
