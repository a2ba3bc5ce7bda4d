/*
 * Concrete binding for a video item that passes the root RelativeLayout, a thumbnail image and a
 * player view to ItemVideoSearchTemplateBinding. It has no variables or expressions, so its bind
 * cycle only tracks whether the initial bind is still pending.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.AspectRatioImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.remush.R;

public class VideoItemBindingImpl extends ItemVideoSearchTemplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root itself, so the two ids take slots 1 and 2 and mapBindings gets a
        // count of 3.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.video_view, 2);
    }

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AspectRatioImageView) bindings[1]
                , (PlayerView) bindings[2]
        );
        // The root serves as the container field here, so no separate mboundView0 is kept; its tag
        // is cleared once it has been mapped.
        this.container.setTag(null);
        this.setRootTag(root);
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
            // Setting 0x1 makes hasPendingBindings return true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
