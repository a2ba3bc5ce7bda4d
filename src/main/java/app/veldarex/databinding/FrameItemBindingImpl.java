/*
 * Draws a FrameItem into a card row: the title text, the card stroke colour from the pinned flag,
 * the divider and progress bar visibility from the favourite and premium flags, and an icon from
 * both. setItem registers the item in observed slot 0 and marks it dirty. Later property
 * notifications come through onFieldChange to onChangeFilterItem, which sets one dirty bit per
 * property. executeBindings takes and clears the bits under the lock and derives each value only
 * when a mask containing its inputs is set. It then writes each view only when that view's own
 * mask matches, so a change to one property touches only the views that depend on it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.local.entity.FrameItem;

import com.google.android.material.card.MaterialCardView;
import com.remush.R;

/**
 * Binds one FrameItem to a card: title, pinned stroke colour, favourite divider, premium rating
 * and the lock icon.
 */
public class FrameItemBindingImpl extends ItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids cover only filter_root and filter_imageView, at slots 6 and 7; slots 0 to 5 are filled
     * without entries here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_root, 6);
        sViewsWithIds.put(R.id.filter_imageView, 7);
    }
    /**
     * All bits set at start so any pass before invalidateAll rebinds everything.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    /**
     * The card whose stroke colour follows the item's pinned flag; the superclass has no field for
     * it, so it is kept here.
     */
    private final MaterialCardView mboundView01;

    @Override
    public void setItem(FrameItem FilterItem) {
        // Slot 0 listens to the item itself, so per-property notifications arrive in
        // onChangeFilterItem.
        updateRegistration(0, FilterItem);
        this.mItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 130 is the same id setVariable accepts, so callbacks registered on this binding for that
        // property are run.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    public FrameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: six bound views plus the two id-only views at indices 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the item itself.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (ProgressBar) bindings[4]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (MaterialCardView) bindings[1];
        this.mboundView01.setTag(null);
        this.divider.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit included in every mask below.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (130 == variableId) {
            setItem((FrameItem) variable);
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
                // Only slot 0 is registered, so every other slot returns false.
                return onChangeFilterItem((FrameItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItem(FrameItem FilterItem, int fieldId) {
        // Field 0 is a whole-object change and sets the item bit 0x1; 105, 122 and 68 set 0x2, 0x4
        // and 0x8, which feed the stroke colour, divider and rating masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        FrameItem filterItem = mItem;
        Boolean filterItemPremium = null;
        boolean filterItemFavorite;
        int strokeColor;
        String filterItemName;
        boolean premiumUnboxed;
        int dividerVisibility;
        int ratingVisibility;

        // 0x1f covers the item, its three properties and a full rebind; any of them enters here.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d is the item, favourite, premium and full-rebind bits; favourite is read
            // here because both the divider and the icon depend on it.
            if ((dirtyFlags & 0x1dL) != 0) {
                // safeUnbox turns a null Boolean, or a null item, into false.
                filterItemFavorite = ViewDataBinding.safeUnbox(filterItem != null ? filterItem.getFavorite() : null);
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (filterItemFavorite) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= filterItemFavorite ? 0x4000L : 0x2000L;
                }
                // The divider hides only for favourites; a non-favourite or a null item keeps it
                // visible.
                if ((dirtyFlags & 0x15L) != 0 && filterItemFavorite) {
                    dividerVisibility = View.GONE;
                }
                else {
                    dividerVisibility = View.VISIBLE;
                }
            }
            else {
                // Reached only when no bit in 0x1d is set, so these defaults never reach the
                // divider, whose mask 0x15 lies inside 0x1d.
                filterItemFavorite = false;
                dividerVisibility = View.VISIBLE;
            }

            // Mask 0x13 is the item, pinned and full-rebind bits; a change to only the favourite
            // or premium property skips the stroke entirely.
            if ((dirtyFlags & 0x13L) != 0) {
                boolean filterItemPinned = ViewDataBinding.safeUnbox(filterItem != null ? filterItem.getPinned() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= filterItemPinned ? 0x400L : 0x200L;
                }
                // Pinned items get a coloured stroke, others a transparent one, so stroke width
                // need not change.
                strokeColor = ViewDataBinding.getColorFromResource(this.mboundView01, filterItemPinned ? R.color.nightColorPrimary1 : R.color.transparent);
            }
            else {
                // Placeholder only: with 0x13 clear, the stroke is not written at the end.
                strokeColor = 0;
            }

            // With no item the title is cleared to null instead of keeping the previous text.
            filterItemName = (dirtyFlags & 0x11L) != 0 && filterItem != null ? filterItem.getName() : null;

            // Mask 0x19 is the item, premium and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (filterItem != null) {
                    filterItemPremium = filterItem.getPremium();
                }
                // A null premium flag counts as false, so the progress bar is hidden; for example,
                // premium true gives VISIBLE and premium null gives GONE.
                premiumUnboxed = ViewDataBinding.safeUnbox(filterItemPremium);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (premiumUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                ratingVisibility = premiumUnboxed ? View.VISIBLE : View.GONE;
            }
            else {
                ratingVisibility = View.VISIBLE;
                premiumUnboxed = false;
            }
        }
        else {
            // No relevant bit is set, so none of these defaults reaches a view: every write below
            // needs a mask that lies inside 0x1f.
            filterItemName = null;
            filterItemFavorite = false;
            ratingVisibility = View.VISIBLE;
            strokeColor = 0;
            premiumUnboxed = false;
            dividerVisibility = View.VISIBLE;
        }

        // the premium flag is still needed for the icon when the item is not a favorite
        if ((dirtyFlags & 0x800L) != 0) {
            premiumUnboxed = ViewDataBinding.safeUnbox(filterItem != null ? filterItem.getPremium() : filterItemPremium);
            if ((dirtyFlags & 0x19L) != 0) {
                if (premiumUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        int iconVisibility;
        if ((dirtyFlags & 0x1dL) != 0) {
            // A favourite hides the icon regardless of premium; for example favourite false and
            // premium true also gives GONE.
            if (filterItemFavorite) {
                premiumUnboxed = true;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= premiumUnboxed ? 0x100L : 0x80L;
            }
            // The icon shows only when the item is neither favourite nor premium.
            iconVisibility = premiumUnboxed ? View.GONE : View.VISIBLE;
        }
        else {
            iconVisibility = View.VISIBLE;
        }

        // Icon mask 0x1d: a change to the pinned property alone leaves the icon as it was.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        // Each view is written only when its own inputs are dirty, so unrelated property changes
        // leave the others untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 has no property bit, so the title changes only on setItem, a whole-item
            // notification or a full rebind, never on a per-property notification.
            TextViewBindingAdapter.setText(this.title, filterItemName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView01.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Worked example: a notification with field id 122 sets 0x4, which matches 0x15 and
            // 0x1d but not 0x11, 0x13 or 0x19, so only the divider and icon are rewritten.
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress bar is VISIBLE for premium items and GONE otherwise.
            this.progress.setVisibility(ratingVisibility);
        }
    }
}
