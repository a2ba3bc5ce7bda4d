/*
 * Concrete binding for the edit-profile screen. It locates eleven id-mapped views plus the root
 * and hands them to EditProfileBinding. mapBindings fills a twelve-slot array, the private
 * constructor casts each slot to its view type, and invalidateAll then schedules the first bind.
 * With no variables or expressions, the dirty-flag cycle only records that this initial bind is
 * pending and then clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileBindingImpl extends EditProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 through 11, and the count 12 passed to mapBindings must stay one more than the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.display_picture, 5);
        sViewsWithIds.put(R.id.edit_dp, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.is_username_available, 8);
        sViewsWithIds.put(R.id.bio, 9);
        sViewsWithIds.put(R.id.continue_to_remush_btn, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type stored at that slot. A wrong index fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (EditText) bindings[9]
                , (Button) bindings[10]
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[2]
                , (LottieAnimationView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
                , (EditText) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind pass only marks the binding clean.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; setting it makes hasPendingBindings report true until
            // the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
