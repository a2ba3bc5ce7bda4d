/*
 * Binds a language-choice layout whose views carry no binding expressions, so the class only
 * resolves the views and keeps the dirty-flag bookkeeping the framework calls. mapBindings fills
 * nine slots: the root LinearLayout at 0, kept here, and eight ids mapped through sViewsWithIds,
 * which the superclass receives as public fields. With no variables or observed fields, a bind
 * only clears the pending flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class LanguageChooserBinding extends PlaylistHeaderBinding {
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id a fixed slot in the nine-entry array; the casts in the private constructor
     * index these slots.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.language, 5);
        sViewsWithIds.put(R.id.terms_and_conditions, 6);
        sViewsWithIds.put(R.id.privacy_policy, 7);
        sViewsWithIds.put(R.id.choose_btn, 8);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public LanguageChooserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageChooserBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are reserved since nothing registers observers, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
