/*
 * Holds a trending-tag row whose TrendingTag and Profile can be set through setVariable. Its
 * setters only store the fields, and executeBindings only clears the dirty mask, so no view
 * content is written here. The constructor maps five views and clears the root's tag.
 * onFieldChange would set bit 0x1 or 0x2 for slots 0 and 1, but no method in this class registers
 * an observable in those slots.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class TrendingTagItemBinding extends PostMentionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id into slots 1 to 4; only the root at slot 0 comes from a
        // binding tag, so it alone has its tag cleared.
        sViewsWithIds.put(R.id.circleImageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.verified_btn, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    private long mDirtyFlags = -1L;

    public TrendingTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrendingTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent
                , root, 2
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the per-field bits 0x1 and 0x2; it only keeps
                // hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 goes to setTag and id 28 to setProfile; any other id returns false.
        if (103 == variableId) {
            setTag((app.veldarex.data.models.TrendingTag) variable);
        }
        else if (28 == variableId) {
            setProfile((app.veldarex.data.models.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable app.veldarex.data.models.TrendingTag Tag) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.tag = Tag;
    }
    @Override
    public void setProfile(@Nullable app.veldarex.data.models.Profile _profile) {
        this.profile = _profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((app.veldarex.data.models.Profile) object, fieldId);
            case 1 :
                return onChangeTrendingTag((app.veldarex.data.models.TrendingTag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(app.veldarex.data.models.Profile Profile, int fieldId) {
        // Only field id 0 counts as a change; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendingTag(app.veldarex.data.models.TrendingTag TrendingTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without touching any view, so a pending rebind only ends with
        // hasPendingBindings returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
