/*
 * Binds a tab strip row whose only bound value is the root layout's background, set to the
 * platform transparent color on each full refresh. It locates the tab title and the strip view for
 * the superclass and has no variables or observed fields. invalidateAll is therefore the only
 * thing that sets the dirty flag, and executeBindings applies the background when that flag is
 * present.
 */
package app.veldarex.databinding;

import androidx.databinding.ViewDataBinding;

public class TabStripBinding extends BottomSheetTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIncludes;
    private static final android.util.SparseIntArray viewIdMap;
    private final android.widget.LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    static {
        viewIncludes = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 1 is the title TextView and slot 2 the strip View. Slot 0 is the LinearLayout root,
        // which is why mapBindings gets a count of 3.
        viewIdMap.put(com.remush.R.id.tab_title, 1);
        viewIdMap.put(com.remush.R.id.strip_view, 2);
    }

    public TabStripBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIncludes, viewIdMap));
    }
    private TabStripBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 1 is set by invalidateAll and by the initial -1, so the background is applied once
        // per full refresh and skipped otherwise.
        if ((dirtyFlags & 1) != 0) {
            // The color resource is resolved through the root view and wrapped in a drawable
            // before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.transparent)));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
