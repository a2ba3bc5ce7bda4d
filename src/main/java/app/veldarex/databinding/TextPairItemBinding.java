/*
 * Locates a root ConstraintLayout and four TextViews for a two-pair text item and passes them to
 * AboutCreditsItemBinding. Nothing is bound, so a pass only clears the dirty bit.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class TextPairItemBinding extends AboutCreditsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here decide which TextView each cast in the constructor receives.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.sub1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.sub2, 4);
    }

    
    private final ConstraintLayout mRootView;

    
    private long mDirtyFlags = -1L;

    public TextPairItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private TextPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 4, 1, 3, that is sub1, sub2, text1, text2. This follows the
        // superclass's parameter order rather than slot order, so reordering either side changes
        // which view each field holds.
        super(bindingComponent, root, 0
                    , (TextView) bindings[2]
                    , (TextView) bindings[4]
                    , (TextView) bindings[1]
                    , (TextView) bindings[3]
                    );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after lookup, giving the tag back to normal use.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
