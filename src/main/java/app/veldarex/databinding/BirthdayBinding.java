/*
 * Binds the birthday input layout by finding its toolbar, labels, edit field and save button and
 * handing them to the InputFormBinding superclass as typed view fields. No variables or
 * observables are bound. Construction marks the binding dirty, requestRebind schedules
 * executeBindings, and executeBindings only clears the flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class BirthdayBinding extends InputFormBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills. Slots 1 to 6 hold these
     * views, and slot 0 is kept for the root layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.linearLayout, 2);
        VIEWS_WITH_IDS.put(R.id.textView4, 3);
        VIEWS_WITH_IDS.put(R.id.textView6, 4);
        VIEWS_WITH_IDS.put(R.id.birthday_id, 5);
        VIEWS_WITH_IDS.put(R.id.save_btn, 6);
    }
    // views
    private final android.widget.LinearLayout linearLayout;

    /**
     * All bits start set, so hasPendingBindings reports true until invalidateAll narrows the value
     * to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public BirthdayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private BirthdayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root view. Its tag is cleared and the root tag is then set to this
        // binding.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
