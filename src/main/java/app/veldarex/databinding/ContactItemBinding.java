/*
 * Binds a Contacts object into a contact row by writing the contact's name and phone number into
 * two text views. The picture, divider and selection views are only located here and get no
 * values. bind() or setVariable stores the contact, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock, then writes both texts.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.Contacts;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactItemBinding extends PhoneNumberListViewholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding tag are found by id and placed at these fixed slots. Slots 0 to
     * 2 come from tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_pic, 3);
        sViewsWithIds.put(R.id.divider3, 4);
        sViewsWithIds.put(R.id.select_btn, 5);
        sViewsWithIds.put(R.id.selected_img, 6);
    }
    /**
     * Dirty bits: 0x1 means a new contact was set and 0x2 means a full redraw. Starting at all
     * ones keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // The seven slots cover the three tagged views plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the tags that were used to locate these views, so no binding tag is left on them.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.phoneNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. A pending
                // contact bit is not lost, because the 0x3 mask in executeBindings treats both
                // bits the same way.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted. Any other id returns false, which tells the caller
        // this binding does not hold that variable.
        if (113 == variableId) {
            bind((Contacts) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void bind(Contacts Contacts) {
        this.mContact = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a bind() that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contacts contacts = this.mContact;
        java.lang.String contactPhone = null;
        java.lang.String contactName = null;

        // This runs when either bit is set. With a null contact both strings stay null, and null
        // is still passed to both text views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (contacts != null) {
                    // read contacts.contactName
                    contactName = contacts.getContactName();
                    // read contacts.contactPhone
                    contactPhone = contacts.getContactPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, contactName);
            TextViewBindingAdapter.setText(this.phoneNumberText, contactPhone);
        }
    }
}
