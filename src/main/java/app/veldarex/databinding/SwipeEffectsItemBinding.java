/*
 * Binds one swipe-effects collection item. It shows the collection name and a subtitle that is
 * either a free-cost string or a credits count, adds a start drawable for free items, and toggles
 * the subtitle and an icon by purchase state. setVariable or setCollection stores the collection,
 * registers it as observed field 0 and marks it dirty, while change reports from the observable
 * arrive through onFieldChange. executeBindings reads and clears the bits under the lock and then
 * writes only the views those bits affect.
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

import app.veldarex.data.models.SwipeEffectsCollection;

import com.remush.R;

public class SwipeEffectsItemBinding extends SwipeEffectsCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the collection was replaced, 0x2 that its property 13 changed, and 0x4 a full
     * invalidation. Higher bits are set only inside executeBindings, to record which branch was
     * taken.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The card at index 4 and the banner image at index 5 are found by id. Indices 1 to 3 are
        // tagged views and index 0 is the root, giving six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.banner_image, 5);
    }

    public SwipeEffectsItemBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeEffectsItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (CardView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x7 masks, so the next pass rewrites every bound
            // view.
            dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 119 is accepted; any other id returns false to the caller.
        if (119 == variableId) {
            setCollection((SwipeEffectsCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollection(SwipeEffectsCollection collection) {
        // Registers the new collection as observed field 0, so its property changes come back
        // through onFieldChange.
        updateRegistration(0, collection);
        this.collection = collection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCollection((SwipeEffectsCollection) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollection(SwipeEffectsCollection Collection, int fieldId) {
        // Field id 0 signals a change to the whole object and is handled like replacing it. Id 13
        // sets only 0x2, which refreshes visibility alone. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String collectionName = null;
        java.lang.String collectionSubtitle = null;
        Drawable collectionIcon = null;

        app.veldarex.data.models.SwipeEffectsCollection collection = this.collection;
        boolean collectionIsPurchased = false;
        boolean collectionIsFree = false;

        int collectionPriceInt0 = 0;
        int collectionCreditsInt0 = 0;
        int isCurrentPlanStringJava0 = 0;
        int collectionIsFreeIsViewVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Name, price and icon are read only when the collection was replaced or everything
            // was invalidated, not on a property-13 change alone.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null collection the name stays null and the price stays 0, so the item
                // shows as free.
                if (collection != null) {
                    // read collection.name
                    collectionName = collection.getName();
                    // read collection.price
                    collectionPriceInt0 = collection.getPrice();
                }

                // read collection.price == 0
                collectionIsFree = collectionPriceInt0 == 0;

                // Example: price 0 sets 0x40 and 0x400 and picks the play icon. Price 50 sets 0x20
                // and 0x200, leaves the icon null and later builds the credits subtitle.
                if(collectionIsFree) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }

                // read collection.price == 0 ? @drawable/ic_play_small : null
                collectionIcon = collectionIsFree ? ViewDataBinding.getDrawableFromResource(subtitleView, R.drawable.ic_play_small) : null;
            }

                // Purchase state is read on any dirty bit, including a property-13 change alone.
                if (collection != null) {
                    // read collection.isPurchased
                    collectionIsPurchased = collection.getIsPurchased();
                }

            if(collectionIsPurchased) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }

            // Purchased items hide the subtitle and show iconView; unpurchased ones do the
            // reverse.
            if(collectionIsPurchased) {
                    isCurrentPlanStringJava0 = View.GONE;
            }
            else {
                    isCurrentPlanStringJava0 = View.VISIBLE;
            }
            if(collectionIsPurchased) {
                    collectionIsFreeIsViewVisible = View.VISIBLE;
            }
            else {
                    collectionIsFreeIsViewVisible = View.GONE;
            }
        }
        // 0x20 is set only for a non-zero price, so credits are read only then; with 30 credits
        // the subtitle becomes "30 Credits".
        if (((0x20L & dirtyFlags) != 0)) {

                if (collection != null) {
                    // read collection.credits
                    collectionCreditsInt0 = collection.getCredits();
                }

                // read collection.credits + " Credits"
                collectionSubtitle = ((collectionCreditsInt0) + (" Credits"));
        }
        // For free items the resource string replaces the subtitle. When only 0x2 is set the
        // subtitle is nulled, but it is not written below.
        if ((dirtyFlags & 0x5L) != 0) {

            if (collectionIsFree) {
                collectionSubtitle = subtitleView.getResources().getString(R.string.free_cost);
            }

        } else {
            collectionSubtitle = null;
        }
        // Texts and the drawable are written only when the collection changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, collectionName);
            TextViewBindingAdapter.setText(this.subtitleView, collectionSubtitle);
            TextViewBindingAdapter.setDrawableStart(this.subtitleView, collectionIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.subtitleView.setVisibility(isCurrentPlanStringJava0);
            this.iconView.setVisibility(collectionIsFreeIsViewVisible);
        }
    }
}
