/*
 * Maps a single root LinearLayout, reserves one observable slot for a News object and tracks
 * rebinds with two dirty bits. setVariable routes id 113 to setNews, and field changes on slot 0
 * reach onChangeNews and set bit 0x1. invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the bits without touching any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with one observed local field but no bound views.
 */
public class ShimmerMaterialsItemBindingImpl extends ShimmerMaterialsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views; mapBindings gets a null table, so only the root in slot 0 is found.
        sViewsWithIds = null;
    }
    
    /**
     * A value of -1 sets every bit, so a fresh binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public ShimmerMaterialsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShimmerMaterialsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 creates slot 0, which is the only localFieldId that
        // onFieldChange accepts.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "all" bit; 0x1 is set when the observed item reports a change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the library that the variable does not belong to
        // this layout.
        if (113 == variableId) {
            setNews((app.veldarex.data.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is neither stored nor registered, so onChangeNews is never reached through it.
     */
    public void setNews(@Nullable app.veldarex.data.models.News News) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((app.veldarex.data.models.News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(app.veldarex.data.models.News News, int fieldId) {
        // Only a whole-object change (field 0) is handled; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2: after invalidateAll plus a news change the flags
                    // are 0x3, and the next executeBindings clears both together.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared without updating any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a change that arrives afterwards sets
            // fresh bits and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
