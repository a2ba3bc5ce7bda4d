/*
 * Binds a screen of five policy text views inside a root linear layout. No variables or observed
 * fields exist. The binding maps the views, keeps a single dirty bit that invalidateAll sets, and
 * clears that bit when executeBindings runs.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class PoliciesBinding extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIncludes;

    static {
        sparseIncludes = new SparseIntArray();
        sparseIncludes.put(R.id.terms_and_conditions, 1);
        sparseIncludes.put(R.id.privacy_policy, 2);
        sparseIncludes.put(R.id.intellectual_property_policy, 3);
        sparseIncludes.put(R.id.community_guidelines, 4);
        sparseIncludes.put(R.id.virtual_credits_policy, 5);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PoliciesBinding(DataBindingComponent component, View view) {
        // There are six slots: the root in slot 0, and the five policy texts, found by id, in
        // slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sparseIncludes));
    }

    private PoliciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings

    ) {
        // Slots reach the parent in the order 4, 3, 2, 1, 5, not in the order of the id table
        // above.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; once set, hasPendingBindings returns true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }


}
