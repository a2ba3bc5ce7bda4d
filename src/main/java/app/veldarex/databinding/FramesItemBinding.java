/*
 * Binds one frames collection item to its views: the name goes to the title, the price and credits
 * decide the count text and its leading play icon, and the purchased flag decides whether count or
 * preview is visible. Setters and observed property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and applies only the parts
 * they cover. Bit 0x1 means the collection was replaced or wholly changed, 0x2 means its property
 * 13 changed, and 0x4 means invalidateAll; higher bits are set only on the local copy to record
 * which branch was taken.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.FramesCollection;

import com.remush.R;

public class FramesItemBinding extends ItemFramesCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * The card and banner are found by id at indices 4 and 5 of the bindings array; the other
     * slots are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.banner_image, 5);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Every read and write happens under synchronized(this); the constructor's invalidateAll
     * replaces this initial value with 0x4.
     */
    private long mDirtyFlags = -1;

    @Override
    public void setFramesCollection(FramesCollection FramesCollection) {
        // Moves observer slot 0 to the new collection, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, FramesCollection);
        this.mFramesCollection = FramesCollection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 119 changed, then schedules executeBindings instead of
        // updating the views now.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public FramesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FramesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching the single registration in
        // setFramesCollection; bindings 1 to 3 become title, count and preview, the views
        // executeBindings writes to.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.count.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a collection is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both the 0x5 and 0x7 masks, so the next
                // pass rebinds text, icon and visibility.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows the value was not taken; a
        // non-FramesCollection value for 119 throws ClassCastException.
        if (119 == variableId) {
            setFramesCollection((FramesCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFramesCollection((FramesCollection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFramesCollection(FramesCollection FramesCollection, int fieldId) {
        // Field id 0 stands for a change to every property, so it is treated like a new collection
        // (0x1), and name, price and purchased state are all read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FramesCollection framesCollection = this.mFramesCollection;
        boolean framesCollectionPrice0;
        String framesCollectionName;
        Drawable framesCollectionPrice0Drawable;
        int countVisibility;
        int previewVisibility;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                int framesCollectionPrice;
                // A null collection reads as name null and price 0, so it shows as free with the
                // play icon.
                if (framesCollection != null) {
                    framesCollectionName = framesCollection.getName();
                    framesCollectionPrice = framesCollection.getPrice();
                }
                else {
                    framesCollectionName = null;
                    framesCollectionPrice = 0;
                }
                framesCollectionPrice0 = framesCollectionPrice == 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (framesCollectionPrice0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                framesCollectionPrice0Drawable = framesCollectionPrice0 ? ViewDataBinding.getDrawableFromResource(this.count, R.drawable.ic_play_small) : null;
            }
            else {
                framesCollectionPrice0Drawable = null;
                framesCollectionName = null;
                framesCollectionPrice0 = false;
            }

            // Purchased state is read on every dirty pass, including a property-13 change, because
            // both visibilities depend on it.
            boolean framesCollectionPurchased;
            if (framesCollection != null) {
                framesCollectionPurchased = framesCollection.getIsPurchased();
            }
            else {
                framesCollectionPurchased = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (framesCollectionPurchased) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Exactly one of count and preview is visible: purchased true shows the preview and
            // hides the count, and false does the reverse.
            countVisibility = !framesCollectionPurchased ? View.VISIBLE : View.GONE;
            previewVisibility = framesCollectionPurchased ? View.VISIBLE : View.GONE;
        }
        else {
            // With no dirty bits these defaults are never applied, since every view update below
            // checks 0x5 or 0x7.
            framesCollectionPrice0Drawable = null;
            previewVisibility = View.VISIBLE;
            countVisibility = View.VISIBLE;
            framesCollectionName = null;
            framesCollectionPrice0 = false;
        }

        // credits text is only built for paid collections
        String countText = (dirtyFlags & 0x20L) != 0 ? (framesCollection != null ? framesCollection.getCredits() : 0) + " Credits" : null;
        // A free collection overrides the credits text. With price 0, bit 0x20 is clear, so the
        // text starts as null and becomes free_cost here. With price 5 and credits 30, it stays
        // "30 Credits". Without 0x5 it is reset to null, but it is not applied either.
        if ((dirtyFlags & 0x5L) != 0) {
            if (framesCollectionPrice0) {
                countText = this.count.getResources().getString(R.string.free_cost);
            }
        }
        else {
            countText = null;
        }

        // Title, count text and icon change only under 0x5, so a property-13 change leaves them as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, framesCollectionName);
            TextViewBindingAdapter.setText(this.count, countText);
            TextViewBindingAdapter.setDrawableStart(this.count, framesCollectionPrice0Drawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.count.setVisibility(countVisibility);
            this.preview.setVisibility(previewVisibility);
        }
    }
}
