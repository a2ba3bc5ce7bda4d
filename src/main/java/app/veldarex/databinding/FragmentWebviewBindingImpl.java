/*
 * Hands a layout made of a root RelativeLayout and a WebView to WebViewBinding through a two-slot
 * array that mapBindings fills. No variables or observable fields take part, so onFieldChange
 * always returns false and a binding pass only resets the pending flag. invalidateAll,
 * hasPendingBindings and executeBindings all read or write dirtyFlags under the object's lock.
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
 * Layout holding only a WebView. Nothing is data bound, so the single dirty bit 0x1 just tracks
 * that a pass is pending.
 */
public class FragmentWebviewBindingImpl extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Only the WebView needs an id entry; the root is always slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Starts at -1, so a pass counts as pending before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: slot 0 is the root layout and slot 1 the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.webkit.WebView) bindings[1]
        );
        // rootLayout is the superclass field filled from slot 0, so it can be used right after
        // super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable id even though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work done is clearing the pending flag, so hasPendingBindings turns false after
        // one pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
