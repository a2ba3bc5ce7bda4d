/*
 * Maps a layout of three text and subtext pairs to TextView references for its superclass, with no
 * variables to bind. The constructor fills seven slots from the root and calls invalidateAll,
 * which sets the single dirty bit and asks for a rebind. executeBindings then only clears that
 * bit, so hasPendingBindings turns false after the first pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ThreeLineItemBinding extends AboutGemsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each pair takes neighbouring slots, from text1 at 1 and sub1 at 2 up to sub3 at 6; slot
        // 0 is the root, giving 7 in total.
        VIEW_IDS.put(R.id.text1, 1);
        VIEW_IDS.put(R.id.sub1, 2);
        VIEW_IDS.put(R.id.text2, 3);
        VIEW_IDS.put(R.id.sub2, 4);
        VIEW_IDS.put(R.id.text3, 5);
        VIEW_IDS.put(R.id.sub3, 6);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ThreeLineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private ThreeLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the three sub views in slots 2, 4 and 6 come
        // before the text views in slots 1, 3 and 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
