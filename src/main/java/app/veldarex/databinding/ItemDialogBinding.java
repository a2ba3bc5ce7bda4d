/*
 * Binds a dialog layout to a BadgeItemViewModel held in presenter. The item's badge icon resource
 * goes to iconImage, its name text to messageText and its subtitle text to cancelText. The name
 * and subtitle are ObservableFields registered in slots 0 and 1, and the item itself is in slot 2.
 * Each change therefore sets its own bit in mDirtyFlags, and executeBindings rereads only the
 * matching values. A property change with id 63 on the item sets a separate bit that refreshes
 * only the icon.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.BadgeItemViewModel;

public class ItemDialogBinding extends DialogActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView1, textView2 and button carry no binding expression; they are located by id and
        // stored at indices 4 to 6.
        sViewsWithIds.put(com.remush.R.id.textView1, 4);
        sViewsWithIds.put(com.remush.R.id.textView2, 5);
        sViewsWithIds.put(com.remush.R.id.button, 6);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootCoordinator;

    public ItemDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root CoordinatorLayout, 1 is the icon, 2 and 3 are the two bound
        // TextViews, and 4 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots (name, subtitle and item) match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.mRootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootCoordinator.setTag(null);
        this.messageText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // With no item set, the first pass binds icon resource 0 and null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask, so this single bit refreshes the icon, name and
                // subtitle.
                mDirtyFlags = 0x10L;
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
        switch(variableId) {
            // The item is stored as presenter; only variable 113 is handled.
            case 113 :
                setItem((BadgeItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(BadgeItemViewModel Item) {
        // Slot 2 now follows this item. Its whole-object change sets 0x4, and its id-63 change
        // sets 0x8.
        updateRegistration(2, Item);
        this.presenter = Item;
        synchronized(this) {
            // 0x4 is in all three masks (0x1c, 0x15 and 0x16), so a new item rereads the icon,
            // name and subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the name field, 1 the subtitle field and 2 the item.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItem((BadgeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Example: when the name text changes, the flags become 0x1. That hits only 0x15, so
        // messageText is reset and the icon and subtitle are not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        // A subtitle change sets 0x2, which only the 0x16 mask contains, so only cancelText is
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(BadgeItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change that lands
            // mid-pass starts another pass.
            mDirtyFlags = 0;
        }
        // These defaults (null texts and resource 0) are still pushed to the views whenever the
        // item or one of its fields is null.
        java.lang.String titleGet = null;
        java.lang.String subtitleGet = null;
        BadgeItemViewModel item = presenter;
        int badgeIconRes = 0;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The icon id is a plain int with no listener of its own. It is reread only on an item
            // change, a full invalidate or the 0x8 bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.badgeIconRes
                        badgeIconRes = item.getBadgeIconRes();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.name
                    title = item.getName();
                }
                // Slot 0 is moved to the current item's name field, so edits to that field set
                // 0x1.
                updateRegistration(0, title);


                if (title != null) {
                    // read item.name.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.subtitle
                    subtitle = item.getSubtitle();
                }
                // Slot 1 is moved to the current item's subtitle field in the same way.
                updateRegistration(1, subtitle);


                if (subtitle != null) {
                    // read item.subtitle.get()
                    subtitleGet = subtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.iconImage, badgeIconRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The name text ends up in messageText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, titleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The subtitle text ends up in cancelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, subtitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item
        flag 3 (0x8L): item.badgeIconRes
        flag 4 (0x10L): null
    flag mapping end*/
}
