/*
 * Binds a CollectionBanners model to an item layout and writes the model's name into the title
 * text view. The model arrives through setBanners or setVariable. Either path, and any
 * whole-object change reported by the registered model, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the instance lock and then pushes the
 * name to the view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.CollectionBanners;

import com.remush.R;

public class CollectionBannersBinding extends StudioMaterialItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the card slot 2 and the banner image slot 3 of the four-slot bindings array, while
     * slots 0 and 1 (root and title) are filled without an id entry.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 2);
        viewsWithIds.put(R.id.banner_image, 3);
    }
        /**
         * Bit 0x1 means the banners value changed and 0x2 means a full invalidation. Starting at
         * -1 sets every bit, so the binding counts as pending until the constructor's
         * invalidateAll replaces the value with 0x2.
         */
        private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
        public CollectionBannersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CollectionBannersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and title views drops their binding tags once mapBindings
        // has resolved them.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
            // Assigns rather than ORs, so earlier bits are replaced by the single invalidate bit,
            // which the 0x3 mask in executeBindings still picks up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        // Only variable id 119 is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (119 == variableId) {
            setBanners((app.veldarex.data.models.CollectionBanners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setBanners(app.veldarex.data.models.CollectionBanners Banners) {
        // Registers the new model on local slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Banners);
        this.banners = Banners;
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
                return onChangeBanners((app.veldarex.data.models.CollectionBanners) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanners(app.veldarex.data.models.CollectionBanners object, int fieldId) {
        // Only field id 0 marks the binding dirty; a change to any other field returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        java.lang.String BannersName = null;
        app.veldarex.data.models.CollectionBanners Banners = this.banners;
        long bannersDirty = dirtyFlags & 0x3L;
        // A null model leaves the name null, so the title is cleared rather than keeping text from
        // an earlier item.
        if (bannersDirty != 0 && Banners != null) {
            BannersName = Banners.getName();
        }
        if (bannersDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, BannersName);
        }
    }
}
