/*
 * Shows one Filters entry as a card, with the name in the title text and the selected flag
 * choosing the card's stroke colour. bind stores the Filters, registers it as observed slot 0,
 * notifies id 78 and requests a rebind. Later changes to the object come back through
 * onFieldChange to onChangeFilters, which sets dirty bits. executeBindings takes and clears the
 * bits under the lock, reads only the values the set bits need, and writes the stroke and title.
 * The constructor's invalidateAll makes the first pass write both.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.Filters;

import com.google.android.material.card.MaterialCardView;
import com.remush.R;

/**
 * Binding for a filter chip. Bits: 0x1 filters object, 0x2 field 105, 0x4 full invalidation.
 */
public class RecordScreenFilterItemBindingImpl extends RecordScreenFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 (container, card and title) are found from binding tags instead of ids. The
     * constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_imageView, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecordScreenFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers slots 0 to 3; slot 3, the image, comes only from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordScreenFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, 0, which holds the Filters object.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Only the tag-found views are cleared; the image was found by id and carries no binding
        // tag.
        this.actionFilterType.setTag(null);
        this.container.setTag(null);
        this.imageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both the 0x7 mask and the 0x5 mask, so the next pass sets both
                // the stroke and the title.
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
        // Only id 78 is accepted, the same id that bind announces through notifyPropertyChanged.
        if (78 == variableId) {
            bind((Filters) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void bind(Filters Filters) {
        // updateRegistration moves observation onto this object, so its own change notifications
        // reach onFieldChange through slot 0.
        updateRegistration(0, Filters);
        this.mFilter = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        // requestRebind schedules executeBindings rather than running it inside bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilters((Filters) object, fieldId);
        }
        return false;
    }
    /**
     * Field 105 only recolours the stroke (mask 0x7); the name is refreshed only for the whole
     * object (mask 0x5).
     */
    private boolean onChangeFilters(Filters Filters, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock keeps any bit raised during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filtersSelectedJavaLangObjectNullBooleanFALSEXnightColorPrimary1ViewColorVideo = 0;
        java.lang.Boolean filtersSelected = null;
        boolean filtersSelectedJavaLangObjectNullBoolean = false;
        java.lang.String filtersName = null;
        // The field is read once, so the name and the selection in this pass come from the same
        // object.
        Filters filters = this.mFilter;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 leaves out the field-105 bit, so a change to the selection alone does not touch
            // the name.
            if ((dirtyFlags & 0x5L) != 0) {
                if (filters != null) {
                    // read filters.name
                    filtersName = filters.getName();
                }
            }


                // When filters is null, filtersSelected stays null and safeUnbox gives false, so
                // the card gets the transparent stroke.
                if (filters != null) {
                    // read filters.selected
                    filtersSelected = filters.getSelected();
                }


                // read safeUnbox(filters.selected)
                filtersSelectedJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(filtersSelected);
            if((dirtyFlags & 0x7L) != 0) {
                if(filtersSelectedJavaLangObjectNullBoolean) {
                        // Bits 0x10 and 0x8 are written only to the local copy and are not read
                        // again.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read filters.selected ? @color/nightColorPrimary1 : @color/transparent
                filtersSelectedJavaLangObjectNullBooleanFALSEXnightColorPrimary1ViewColorVideo = filtersSelectedJavaLangObjectNullBoolean ? ViewDataBinding.getColorFromResource(this.actionFilterType, R.color.nightColorPrimary1) : ViewDataBinding.getColorFromResource(this.actionFilterType, R.color.transparent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Resolved against the card's context. For example, selected TRUE gives
            // nightColorPrimary1, while FALSE or null gives transparent.
            this.actionFilterType.setStrokeColor(filtersSelectedJavaLangObjectNullBooleanFALSEXnightColorPrimary1ViewColorVideo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a field-105 change sets only 0x2. Since 0x2 & 0x5 is 0, this write is
            // skipped and the title keeps its old text, even though filtersName is null in this
            // pass.
            TextViewBindingAdapter.setText(this.imageTitle, filtersName);
        }
    }
}
