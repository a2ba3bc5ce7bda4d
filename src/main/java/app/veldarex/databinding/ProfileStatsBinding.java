/*
 * Concrete binding for a profile statistics layout with followers and following text, a social
 * profiles container and tabs. The constructor maps five views, hands four to the parent and keeps
 * the root LinearLayout itself. Because no variables are bound, the dirty-flag methods only drive
 * one empty rebind pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ProfileStatsBinding extends SplitLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followers_text, 1);
        sViewsWithIds.put(R.id.following_text, 2);
        sViewsWithIds.put(R.id.social_profiles_container, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins as -1 so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as handled and nothing is stored, so callers get true even for ids
        // this layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
