/*
 * Concrete binding for a password reset form. mapBindings collects the root and eight id-mapped
 * views into a nine-slot array, and the private constructor hands the views to EditFormBinding in
 * that class's parameter order. The binding holds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit around
 * requestRebind.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public class ResetPasswordScreenBinding extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indices into the bindings array. Slot 0 is reserved for the root, which is
     * why nine slots are requested for eight ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.password_id, 5);
        sViewsWithIds.put(R.id.confirm_password_id, 6);
        sViewsWithIds.put(R.id.reset_password, 7);
        sViewsWithIds.put(R.id.progress_bar_anim, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ResetPasswordScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResetPasswordScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The first argument is slot 6, the confirm
        // password EditText, and the third is slot 5, the password EditText, so swapping them
        // would hand each field to the other's place in EditFormBinding. Every cast throws
        // ClassCastException if the layout's view has another type.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[5]
            , (LottieAnimationView) bindings[8]
            , (Button) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for the whole layout, since there are no variable bits to set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
