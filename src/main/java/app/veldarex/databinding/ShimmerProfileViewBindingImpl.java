/*
 * Wires a profile placeholder layout into TwoViewBinding. The constructor maps the root
 * LinearLayout and four id-marked views once, and slots 1 to 4 go to the superclass. There are no
 * variables or observed fields, so dirtyFlags only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ShimmerProfileViewBindingImpl extends TwoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    /**
     * A value of -1 makes the binding count as pending from construction, before invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are only looked up by id; none of them has a binding expression.
        sViewsWithIds.put(R.id.followers_text, 1);
        sViewsWithIds.put(R.id.following_text, 2);
        sViewsWithIds.put(R.id.social_profiles_container, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }

    public ShimmerProfileViewBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for the ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerProfileViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // No fields are observed, so the list entries carry views and no data.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        // Slot 0 is the root. It is kept here because the superclass receives only the four child
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id reports success even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so no field change is routed
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
