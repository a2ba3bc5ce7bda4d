/*
 * Concrete binding for a video popup that locates five id-mapped views and passes them to
 * MultiLayoutBinding: the animation in, out and group containers and the close and confirm views.
 * With no variables or expressions, executeBindings only clears the dirty flag that invalidateAll
 * sets during construction.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class VideoPopupBindingImpl extends MultiLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 5 follow this id order. Slot 0 is the root LinearLayout, which gives the
        // count 6 used in mapBindings.
        sViewsWithIds.put(R.id.animation_pop_video_in, 1);
        sViewsWithIds.put(R.id.animation_pop_video_out, 2);
        sViewsWithIds.put(R.id.animation_pop_video_group, 3);
        sViewsWithIds.put(R.id.animation_pop_iv_close, 4);
        sViewsWithIds.put(R.id.animation_pop_iv_confirm, 5);
    }

    public VideoPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. The close and
        // confirm RelativeLayouts (slots 4 and 5) come first, then the group, in and out
        // LinearLayouts (slots 3, 1 and 2).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Scheduling the first bind here means hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
