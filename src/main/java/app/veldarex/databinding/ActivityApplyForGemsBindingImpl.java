/*
 * Binds the verification screen by mapping its 35 views into the fields of ContentBinding. The
 * static table gives each view id a slot, the public constructor fills the slot array from the
 * view tree, and the private constructor casts every slot to the type that ContentBinding's
 * constructor expects at that position. After construction only the dirty-flag bookkeeping
 * required by ViewDataBinding remains. A bind pass clears the single flag, and it stays clear
 * until invalidateAll runs again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

/**
 * Binds the verification screen layout. It declares no variables and no observed fields, so it
 * never has anything to bind.
 */
public class ActivityApplyForGemsBindingImpl extends ContentBinding {

    /**
     * With no included layouts, mapBindings fills every slot either from sViewsWithIds or, for
     * slot 0, from the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Each slot here must match the index
     * cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only so that its tag can be cleared. The root is not passed on to ContentBinding.
     */
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * replaces it with a single bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 34 are filled by id. Slot 0 is the root layout, which is why the array size
        // passed below is 35.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to AppBarLayout and slot 2 to Toolbar. If the layout declares other types
        // for these ids, the casts fail with ClassCastException during construction.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar3, 2);
        sViewsWithIds.put(R.id.gem_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        // Slot 6 is the first view handed to ContentBinding, cast as a LinearLayout.
        sViewsWithIds.put(R.id.approval_status, 6);
        sViewsWithIds.put(R.id.is_approved_title, 7);
        sViewsWithIds.put(R.id.is_approved_subtitle, 8);
        sViewsWithIds.put(R.id.go_to_gems, 9);
        // Slot 10 is cast to RelativeLayout, so the main content view must be declared with that
        // type.
        sViewsWithIds.put(R.id.main_content, 10);
        sViewsWithIds.put(R.id.how_to_apply, 11);
        sViewsWithIds.put(R.id.verified_container, 12);
        sViewsWithIds.put(R.id.circle1, 13);
        sViewsWithIds.put(R.id.verified_account, 14);
        sViewsWithIds.put(R.id.verified_text_desc, 15);
        sViewsWithIds.put(R.id.request_verification_btn, 16);
        sViewsWithIds.put(R.id.user_verified_container, 17);
        sViewsWithIds.put(R.id.verified_user_textfield, 18);
        sViewsWithIds.put(R.id.views_container, 19);
        sViewsWithIds.put(R.id.circle2, 20);
        sViewsWithIds.put(R.id.views_required_title, 21);
        sViewsWithIds.put(R.id.views_required_subtitle, 22);
        // Slot 23 is the only ProgressBar cast in the constructor.
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.total_views_count, 24);
        sViewsWithIds.put(R.id.views_achieved_container, 25);
        sViewsWithIds.put(R.id.social_verification_container, 26);
        sViewsWithIds.put(R.id.circle3, 27);
        sViewsWithIds.put(R.id.verify_contact, 28);
        sViewsWithIds.put(R.id.verify_contact_desc, 29);
        sViewsWithIds.put(R.id.phone_number, 30);
        sViewsWithIds.put(R.id.phone_number_btn, 31);
        sViewsWithIds.put(R.id.phone_verified_container, 32);
        sViewsWithIds.put(R.id.phone_verified_textfield, 33);
        // Slot 34, the highest slot, is cast to Button. That is why the array is sized 35.
        sViewsWithIds.put(R.id.gems_apply_button, 34);
    }

    public ActivityApplyForGemsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 35 is one more than the highest slot used (34). Adding a view means adding a
        // slot and raising this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index is read exactly once in the argument list, and slot 0 is read separately for
     * the root. A slot that is missing from the layout stays null and is passed through as null.
     */
    private ActivityApplyForGemsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields. The argument order must match the
        // superclass constructor, not the slot order.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[13]
                , (ImageView) bindings[20]
                , (ImageView) bindings[27]
                , (ImageView) bindings[3]
                , (Button) bindings[34]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[30]
                , (Button) bindings[31]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[33]
                , (ProgressBar) bindings[23]
                , (Button) bindings[16]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
        );
        // Slot 0 always holds the root, because it is not listed in sViewsWithIds.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once it has been located, so the tag is not read again as a
        // binding marker.
        this.rootLayout.setTag(null);

        // Tags the root view with this binding, which is how the data binding library finds the
        // binding again from the view.
        setRootTag(view);
        // Marks the binding dirty so that the first rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it stands for "everything".
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule a bind pass. executeBindings then clears the flag that was
        // just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is inside the lock so it is ordered with writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change notification arrives here, so only invalidateAll can
        // make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
