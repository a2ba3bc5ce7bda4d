/*
 * Shows a GIF collection's name and a price label, recomputed whenever the collection is set or
 * the binding is fully invalidated. setGifsCollection stores the collection and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings reads name and price, decides free or not from a
 * zero price, records that choice in the local bits 0x8 or 0x4, builds the price text and then
 * writes both text views. Nothing inside the collection is observed, so edits to it show only
 * after the setter or invalidateAll is called again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.GifsCollection;

import com.remush.R;

/**
 * Binds one GIF collection row: the name and a price label that reads as the free-cost string when
 * the price is zero.
 */
public class ItemGifsCollectionBindingImpl extends GifsCollectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIncludes;

    static {
        sparseIncludes = new SparseIntArray();
        // These two views have ids but no bindings; they are mapped to slots 3 and 4 so the
        // superclass receives them.
        sparseIncludes.put(R.id.card_view, 3);
        sparseIncludes.put(R.id.banner_image, 4);
    }

    /**
     * Kept here because the superclass constructor receives only the other four views.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public ItemGifsCollectionBindingImpl(DataBindingComponent component, View view) {
        // Five slots: root 0, name 1, count 2, and the id-mapped card and image at 3 and 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, sparseIncludes));
    }

    private ItemGifsCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings

    ) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (androidx.cardview.widget.CardView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 belongs to the collection variable; the 0x3 mask
            // in executeBindings covers both.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 119 is the only variable id accepted here.
        if (119 == variableId) {
            setGifsCollection((GifsCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGifsCollection(GifsCollection collection) {
        this.gifsCollection = collection;
        synchronized (this) {
            // ORs rather than replaces, so a pending full rebind bit 0x2 survives a later set.
            dirtyFlags |= 1;
        }
        // Announces the change under id 119, the same id setVariable accepts.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered, so field changes inside the collection
        // never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a concurrent set schedules
            // a new pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        java.lang.String gifsCollectionName = null;
        java.lang.String gifsCollectionPriceCredits = null;
        int gifsCollectionPriceCreditsValue = 0;
        java.lang.String gifsCollectionIsFreeGifCollectionN3 = null;
        app.veldarex.data.models.GifsCollection gifsCollection = this.gifsCollection;

        boolean gifsCollectionIsFreeGifCollection = false;
        // Both 0x1 and 0x2 lead to the same full recompute; there is no narrower update path.
        if ((dirtyFlags & 0x3) != 0) {

            // A null collection leaves the price at 0, so it is shown as free and the name is
            // cleared.
            if (gifsCollection != null) {
                // read gifsCollection.name
                gifsCollectionName = gifsCollection.getName();
                // read gifsCollection.price
                gifsCollectionPriceCreditsValue = gifsCollection.getPrice();
            }
            // The number is converted before the free check, so for example a price of 25 becomes
            // "25".
            gifsCollectionPriceCredits = java.lang.String.valueOf(gifsCollectionPriceCreditsValue);
            // a price of zero means the collection is free
            gifsCollectionIsFreeGifCollection = gifsCollectionPriceCreditsValue == 0;
            if ((dirtyFlags & 0x3) != 0) {
                if (gifsCollectionIsFreeGifCollection) {
                    dirtyFlags = dirtyFlags | 0x8;
                } else {
                    dirtyFlags = dirtyFlags | 0x4;
                }
            }
        }
        // The price bits 0x4 and 0x8 are only set inside the 0x3 block, so these appends run only
        // on a pass that also refreshes the text.
        if ((dirtyFlags & 0x4) != 0) {

            // Example: a price of 25 gives "25 Credits", which is what the label shows for a
            // non-free collection.
            gifsCollectionPriceCredits = gifsCollectionPriceCredits + " Credits";
        }
        if ((dirtyFlags & 0x8) != 0) {

            gifsCollectionPriceCredits = gifsCollectionPriceCredits + countText.getResources().getString(R.string.free_cost);
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Only the non-free branch uses the built-up string; a price of 0 always shows the
            // free-cost resource.
            gifsCollectionIsFreeGifCollectionN3 = gifsCollectionIsFreeGifCollection ? countText.getResources().getString(R.string.free_cost) : gifsCollectionPriceCredits;
        }
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.nameText, gifsCollectionName);
            // The name and the price label are always written together, so both reflect the same
            // collection.
            TextViewBindingAdapter.setText(this.countText, gifsCollectionIsFreeGifCollectionN3);
        }
    }

}
