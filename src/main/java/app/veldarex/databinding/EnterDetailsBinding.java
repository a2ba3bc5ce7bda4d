/*
 * Locates the 18 views of a details form and passes them to RegisterFormBinding: slot 0 is the
 * root layout, and slots 1 to 17 are found by id. No variable or observable is bound, so a pass
 * only clears the dirty bit.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

public class EnterDetailsBinding extends RegisterFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot that the constructor casts to the matching view type, so renumbering
     * an entry means changing its cast too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar3, 2);
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.enter_name, 4);
        sViewsWithIds.put(R.id.error_name, 5);
        sViewsWithIds.put(R.id.enter_name_field, 6);
        sViewsWithIds.put(R.id.enter_email, 7);
        sViewsWithIds.put(R.id.email_error, 8);
        sViewsWithIds.put(R.id.enter_email_field, 9);
        sViewsWithIds.put(R.id.enter_phone, 10);
        sViewsWithIds.put(R.id.enter_phone_field, 11);
        sViewsWithIds.put(R.id.enter_upi, 12);
        sViewsWithIds.put(R.id.upi_error, 13);
        sViewsWithIds.put(R.id.enter_upi_field, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.submit, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    
    private long mDirtyFlags = -1L;

    public EnterDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    
    private EnterDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, and onFieldChange below never marks anything
        // dirty.
        super(bindingComponent, root, 0
                    , (TextView) bindings[15], (TextView) bindings[8]
                    , (TextView) bindings[7], (EditText) bindings[9]
                    , (TextView) bindings[4], (EditText) bindings[6]
                    , (TextView) bindings[10], (EditText) bindings[11]
                    , (TextView) bindings[12], (EditText) bindings[14]
                    , (TextView) bindings[5], (RelativeLayout) bindings[0]
                    , (RelativeLayout) bindings[3], (LottieAnimationView) bindings[17]
                    , (Button) bindings[16], (AppBarLayout) bindings[1]
                    , (Toolbar) bindings[2], (TextView) bindings[13]
                    );
        // Only the root carried a binding tag, and clearing it gives the tag back to normal use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It stays set until executeBindings runs, and
                // hasPendingBindings reports exactly that.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags, which makes hasPendingBindings
        // return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
