/*
 * Binds a StickersCollection to a row: title, a count label with an optional play icon, and the
 * visibility of the count label and the arrow. setCollection registers the collection in
 * observation slot 0 and sets bit 0x1; a whole-object change notification reaches
 * onChangeCollection through onFieldChange and sets the same bit. executeBindings takes and clears
 * the bits under the lock. On 0x1 or the full-rebind bit 0x2 it derives purchased and free states
 * from the collection and applies every view at once, so any change rebinds the whole row.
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

import app.veldarex.data.models.StickersCollection;

import com.remush.R;

/**
 * Binds a StickersCollection to a row; bit 0x1 is the collection and 0x2 a full rebind, and higher
 * bits record branch outcomes.
 */
public class ItemStickersCollectionBindingImpl extends StickersCollectionItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor, then replaced by 2 in invalidateAll.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.banner_image, 5);
    }

    /**
     * mapBindings fills 6 slots: 0 is the root, 1 to 3 are the bound views, and 4 and 5 are the
     * card and banner from the id map.
     */
    public ItemStickersCollectionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sViewsWithIds));
    }

    private ItemStickersCollectionBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // A local field count of 1 reserves observation slot 0 for the collection.
        super(component, view, 1, (ImageView) objArr[5], (CardView) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3]);
        this.dirtyFlags = -1;
        // Clears the binding tags left from mapping on every view this class binds.
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.countText.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCollection(StickersCollection stickersCollection, int fieldId) {
        // Only a whole-object change (field 0) marks it dirty; individual property changes are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String name;
        boolean isFree;
        long flags;
        int countVisibility;
        int arrowVisibility;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StickersCollection stickersCollection = this.collection;
        // Mask 3 is the collection bit or a full rebind; every later step is gated on the same
        // mask.
        if ((flags & 3) != 0) {
            int price;
            boolean isPurchased;
            if (stickersCollection != null) {
                name = stickersCollection.getName();
                price = stickersCollection.getPrice();
                isPurchased = stickersCollection.getIsPurchased();
            } else {
                // A null collection is treated as unpurchased with price 0, which makes it count
                // as free.
                price = 0;
                name = null;
                isPurchased = false;
            }
            if ((flags & 3) != 0) {
                if (isPurchased) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
                if (isPurchased) {
                    flags |= 0x80;
                } else {
                    flags |= 0x40;
                }
            }
            // Only a price of exactly 0 counts as free; any other value, negative included, is
            // treated as paid.
            if (price == 0) {
                isFree = true;
            } else {
                isFree = false;
            }
            // Purchased rows hide the count label and show the arrow; unpurchased rows do the
            // opposite.
            if (isPurchased) {
                countVisibility = View.GONE;
                arrowVisibility = View.VISIBLE;
            } else {
                countVisibility = View.VISIBLE;
                arrowVisibility = View.GONE;
            }
            if ((flags & 3) != 0) {
                if (isFree) {
                    flags |= 0x20;
                } else {
                    flags |= 0x10;
                }
                if (isFree) {
                    flags |= 0x200;
                } else {
                    flags |= 0x100;
                }
            }
            // Only free collections get the ic_play_small start drawable; paid ones clear it with
            // null.
            if (isFree) {
                drawable = ViewDataBinding.getDrawableFromResource(this.countText, R.drawable.ic_play_small);
            } else {
                drawable = null;
            }
        } else {
            // These defaults never reach the views, because the apply step below is gated on the
            // same mask 3.
            name = null;
            isFree = false;
            countVisibility = View.VISIBLE;
            arrowVisibility = View.VISIBLE;
            drawable = null;
        }
        // 0x10 is set only for non-free collections, so the credits label is built only then; e.g.
        // 25 credits gives "25 Credits", and a null collection gives "0 Credits".
        String countLabel = (flags & 0x10) != 0
                ? (stickersCollection != null ? stickersCollection.getCredits() : 0) + " Credits"
                : null;
        if ((flags & 3) != 0) {
            // Free collections replace the credits text with the free-cost string and also get the
            // play icon.
            if (isFree) {
                countLabel = this.countText.getResources().getString(R.string.free_cost);
            }
        } else {
            // Without bit 1 or 2 the label is dropped, and nothing is applied in that case.
            countLabel = null;
        }
        // All five views are set together. Example: a purchased collection priced 0 gets its title
        // and the free-cost text with the play icon, the count label hidden and the arrow shown.
        // An unpurchased one with 25 credits and a nonzero price shows "25 Credits" with no icon,
        // and the arrow is hidden.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.countText, countLabel);
            TextViewBindingAdapter.setDrawableStart(this.countText, drawable);
            this.countText.setVisibility(countVisibility);
            this.arrowIcon.setVisibility(arrowVisibility);
        }
    }

    @Override
    public void setCollection(StickersCollection stickersCollection) {
        // Moves change observation to the new collection before it replaces the old one.
        updateRegistration(0, stickersCollection);
        this.collection = stickersCollection;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 119 matches the id checked in the variable setter.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Any id but 119 returns false without touching the binding.
        if (119 != variableId) {
            return false;
        }
        setCollection((StickersCollection) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only registered observable.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCollection((StickersCollection) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock, so a bit set by a setter on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, which mask 3 in the bind pass includes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
