/*
 * Binds a sign-in layout of fourteen views, one of which is an included provider-buttons layout
 * held as the child binding includedFooter. The layout has no variables of its own, so its work is
 * keeping that child in step with it. Invalidation and pending checks are passed on to the child,
 * and a whole-object change reported by the child marks bit 0x1 dirty. executeBindings only clears
 * the flags and runs the child's bindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class LoginBinding extends SignInScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sparseIncludes;

    static {
        // Slot 1 holds one include, the view_continue_with_providers layout, whose binding goes
        // into slot 2 of the fourteen-slot bindings array.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
                1,
                new String[]{"view_continue_with_providers"},
                new int[]{2},
                new int[]{R.layout.view_continue_with_providers});
        sparseIncludes = new SparseIntArray();
        // These views are found by id rather than by binding tag, and each is mapped to its slot
        // in the bindings array, slots 3 to 13.
        sparseIncludes.put(R.id.toolbar, 3);
        sparseIncludes.put(R.id.linearLayout, 4);
        sparseIncludes.put(R.id.textView4, 5);
        sparseIncludes.put(R.id.textView6, 6);
        sparseIncludes.put(R.id.username_id, 7);
        sparseIncludes.put(R.id.password_id, 8);
        sparseIncludes.put(R.id.forgot_password, 9);
        sparseIncludes.put(R.id.signin_btn, 10);
        sparseIncludes.put(R.id.progress_bar, 11);
        sparseIncludes.put(R.id.sign_up, 12);
        sparseIncludes.put(R.id.progres_bar_loading, 13);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, sparseIncludes));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, and onFieldChange handles it as id 0.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[9], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.EditText) bindings[8], (android.widget.ProgressBar) bindings[13], (com.airbnb.lottie.LottieAnimationView) bindings[11], (app.veldarex.databinding.TwitterLoginBinding) bindings[2], (android.widget.Button) bindings[12], (android.widget.Button) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.EditText) bindings[7]
        );
        this.formLayout.setTag(null);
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
        // Pending work in the child binding counts as pending here too, so a caller checking this
        // binding also sees the child's unbound changes.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The child is invalidated together with the parent so that a full rebind also refreshes
        // the included views.
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeContinueWithProviders(TwitterLoginBinding ContinueWithProviders,
        int fieldId) {
        // Only field id 0, a whole-object change from the child, marks this binding dirty; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContinueWithProviders((app.veldarex.databinding.TwitterLoginBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this pass, so the child is
        // bound whenever the parent is.
        executeBindingsOn(includedFooter);
    }


}
