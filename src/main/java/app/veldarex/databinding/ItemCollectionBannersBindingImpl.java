/*
 * Keeps one banner row's title text in step with a CollectionBanners object through the
 * data-binding framework. setBanners stores the object, observes it in slot 0 and sets dirty bit
 * 0x1, and change events from that object come back through onFieldChange and onChangeBanners,
 * which set the same bit. invalidateAll sets bit 0x2 instead. Either way requestRebind leads the
 * framework to call executeBindings, which takes and clears the bits under this object's lock and
 * then writes the banner name into titleText.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.CollectionBanners;

import com.remush.R;

/**
 * Binds a collection banner's name to its title text. Bit 0x1 is the banners object, 0x2 full
 * invalidation.
 */
public class ItemCollectionBannersBindingImpl extends CollectionBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that carry no expressions to their slots in the bindings array: the
     * card goes to slot 2 and the image to slot 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 2);
        viewsWithIds.put(R.id.banner_image, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private ItemCollectionBannersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching the single slot 0 that setBanners
        // registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (CardView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemCollectionBannersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in all: the root at 0, the title at 1, and the two id-mapped views at 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * Only fieldId 0 (everything changed) is handled; a change event for a single property leaves
     * the title as it is.
     */
    private boolean onChangeBanners(CollectionBanners Banners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setBanners call during the view writes
            // leaves its bit for a later pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bannersName = null;
        CollectionBanners banners = this.banners;

        // 0x3 covers a new or changed banners object and full invalidation; a null banners gives a
        // null title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (banners != null) {
                    // read banners.getName()
                    bannersName = banners.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannersName);
        }
    }

    public void setBanners(CollectionBanners Banners) {
        // Slot 0 tracks the banners object, so the listener moves from the old instance to the new
        // one.
        updateRegistration(0, Banners);
        this.banners = Banners;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 119 is the generated id for the banners variable, and only that id is accepted in
        // setVariable.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the variable is left to whichever binding accepts it.
        if (119 == variableId) {
            setBanners((CollectionBanners) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field id equals the slot given to updateRegistration, so slot 0 events
                // always come from the current banners object.
                return onChangeBanners((CollectionBanners) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, which is harmless because the only other bit,
            // 0x1, falls in the same 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
