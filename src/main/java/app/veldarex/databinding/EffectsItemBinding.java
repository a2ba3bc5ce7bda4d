/*
 * Binds an EffectsCollection to an item layout that shows its name, a price subtitle and a
 * provider icon. setCollection or setVariable stores the model and registers it on local slot 0.
 * Whole-object changes and changes to field 13 set separate dirty bits through onChangeCollection.
 * executeBindings snapshots and clears the bits under the instance lock, recomputes only the
 * values those bits cover and writes them to the title, subtitle and icon views. Price text and
 * drawable depend on whether the price is zero; subtitle and icon visibility depend on whether the
 * collection is purchased.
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

import app.veldarex.data.models.EffectsCollection;

import com.remush.R;

public class EffectsItemBinding extends EffectsCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The card goes to slot 4 and the banner image to slot 5 of the six-slot bindings array; slots
     * 1 to 3 hold the title, subtitle and provider icon passed to the superclass.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 4);
        viewsWithIds.put(R.id.banner_image, 5);
    }
        /**
         * Bit 0x1 is a collection change, 0x2 a change to field 13 and 0x4 a full invalidation.
         * The initial -1 keeps every bit set until invalidateAll in the constructor narrows it to
         * 0x4.
         */
        private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
        public EffectsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private EffectsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.providerIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        if (119 == variableId) {
            setCollection((app.veldarex.data.models.EffectsCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCollection(app.veldarex.data.models.EffectsCollection Collection) {
        updateRegistration(0, Collection);
        this.collection = Collection;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollection((app.veldarex.data.models.EffectsCollection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollection(app.veldarex.data.models.EffectsCollection object, int fieldId) {
        // Field id 0 invalidates everything derived from the collection, while field 13 sets only
        // 0x2, which executeBindings uses just for the purchased-state visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.veldarex.data.models.EffectsCollection Collection = this.collection;
        boolean collectionIsFree;
        java.lang.String collectionName;
        Drawable subtitleTextDrawableLeft;
        int subtitleTextVisibility;
        int iconImageVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 leaves out the field-13 bit, so name, price and drawable are recomputed
            // only when the collection itself changed or everything was invalidated.
            long collectionDirty = dirtyFlags & 0x5L;
            if (collectionDirty != 0) {
                int collectionPrice;
                if (Collection != null) {
                    collectionName = Collection.getName();
                    collectionPrice = Collection.getPrice();
                } else {
                    collectionName = null;
                    collectionPrice = 0;
                }
                // A null collection counts as price 0 and is therefore shown as free.
                collectionIsFree = collectionPrice == 0;
                if (collectionDirty != 0) {
                    // free collections use the free label, others the credit price
                    if (collectionIsFree) {
                        // These higher bits only record which branch was taken; the only one read
                        // again is 0x20, set for a non-zero price, when the credits text is built.
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                subtitleTextDrawableLeft = collectionIsFree ? ViewDataBinding.getDrawableFromResource(this.subtitleText, R.drawable.ic_play_small) : null;
            } else {
                subtitleTextDrawableLeft = null;
                collectionName = null;
                collectionIsFree = false;
            }
            boolean collectionIsPurchased;
            if (Collection != null) {
                collectionIsPurchased = Collection.getIsPurchased();
            } else {
                collectionIsPurchased = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (collectionIsPurchased) {
                    dirtyFlags |= 0x10L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            // A purchased collection hides the subtitle and shows the provider icon; an
            // unpurchased one does the reverse, and a null collection counts as unpurchased.
            subtitleTextVisibility = !collectionIsPurchased ? android.view.View.VISIBLE : android.view.View.GONE;
            iconImageVisibility = collectionIsPurchased ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            subtitleTextDrawableLeft = null;
            iconImageVisibility = View.VISIBLE;
            subtitleTextVisibility = View.VISIBLE;
            collectionName = null;
            collectionIsFree = false;
        }
        // For example, price 50 with 30 credits sets 0x20 and gives "30 Credits" with no drawable.
        // Price 0 never sets 0x20, so this starts null and is replaced below by the free_cost
        // string, shown with the ic_play_small drawable.
        java.lang.String subtitleTextPrice = (dirtyFlags & 0x20L) != 0 ? (Collection != null ? Collection.getCredits() : 0) + " Credits" : null;
        long collectionDirty = dirtyFlags & 0x5L;
        // When only field 13 changed, collectionDirty is 0 and the text values stay null. The
        // setText calls below are skipped too, so the views keep their earlier text.
        if (collectionDirty != 0) {
            if (collectionIsFree) {
                subtitleTextPrice = this.subtitleText.getResources().getString(R.string.free_cost);
            }
        } else {
            subtitleTextPrice = null;
        }
        if (collectionDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, collectionName);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextPrice);
            TextViewBindingAdapter.setDrawableStart(this.subtitleText, subtitleTextDrawableLeft);
        }
        // Visibilities are applied for any of the three low bits, and this is the only view work
        // done for a field-13 change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.providerIcon.setVisibility(iconImageVisibility);
        }
    }
}
