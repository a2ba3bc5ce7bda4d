/*
 * Connects an invite screen layout to its view references. The static table gives each view id a
 * slot, the public constructor fills a 13-entry array from the root, and the private constructor
 * hands those views to the superclass. The layout binds no variables, so its only state is a dirty
 * flag. invalidateAll sets that flag, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public class InviteBinding extends ComposeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Slot 0 is kept for the root view, so the twelve ids take slots 1 to 12 and the array
        // needs 13 entries.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.invite_container, 1);
        VIEW_IDS.put(R.id.id_enter_email, 2);
        VIEW_IDS.put(R.id.send_invite_to_email, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
        VIEW_IDS.put(R.id.phone_contacts, 5);
        VIEW_IDS.put(R.id.email_contacts, 6);
        VIEW_IDS.put(R.id.id_share_invite_link, 7);
        VIEW_IDS.put(R.id.platform_share_widget, 8);
        VIEW_IDS.put(R.id.twitter_share, 9);
        VIEW_IDS.put(R.id.facebook_share, 10);
        VIEW_IDS.put(R.id.instagram_share, 11);
        VIEW_IDS.put(R.id.whatsapp_share, 12);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public InviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    private InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 6,
        // the email_contacts button, and the EditText comes from slot 2. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[10]
            , (EditText) bindings[2]
            , (Button) bindings[7]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (LottieAnimationView) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1 is the only flag this class ever uses.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
