/*
 * Binds a layout holding one EmptyView to a TagNews variable. setVariable routes id 113 to
 * setTagNews. A change reported for the one observed field reaches onFieldChange, which marks bit
 * 0x1 dirty, while invalidateAll marks bit 0x2. executeBindings clears both bits without touching
 * any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TagNews;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class TagNewsBinding extends ItemSearchEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.empty_view, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TagNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: the root LinearLayout at 0 and the empty_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private TagNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, numbered 0, which is the case onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (EmptyView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used here so it stays apart from bit 0x1, which onChangeTagNews sets
                // for a TagNews change; for example, flags of 0x1 become 0x2 after this call.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (113 == variableId) {
            setTagNews((TagNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagNews(TagNews TagNews) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagNews((TagNews) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagNews(TagNews TagNews, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; every other field id returns
        // false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
