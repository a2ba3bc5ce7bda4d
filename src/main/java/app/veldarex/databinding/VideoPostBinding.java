/*
 * Connects a video post layout, with its header and footer button rows, loaders and a SurfaceView,
 * to its superclass's view fields. Unlike the other bindings it keeps no separate root field: slot
 * 0, the RelativeLayout root, goes straight to the superclass. It binds no variables, so its only
 * state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class VideoPostBinding extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Thirteen ids take slots 1 to 13 and the root takes slot 0, which is why 14 is passed to
        // mapBindings.
        VIEW_IDS.put(R.id.initial_loader, 1);
        VIEW_IDS.put(R.id.progress_dialog, 2);
        VIEW_IDS.put(R.id.header, 3);
        VIEW_IDS.put(R.id.cancel_btn, 4);
        VIEW_IDS.put(R.id.download, 5);
        VIEW_IDS.put(R.id.video_view, 6);
        VIEW_IDS.put(R.id.footer, 7);
        VIEW_IDS.put(R.id.share_button, 8);
        VIEW_IDS.put(R.id.share_text, 9);
        VIEW_IDS.put(R.id.edit_btton, 10);
        VIEW_IDS.put(R.id.edit_text, 11);
        VIEW_IDS.put(R.id.new_post_button, 12);
        VIEW_IDS.put(R.id.post_text, 13);
    }

    private long mDirtyFlags = -1L;

    public VideoPostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }
    private VideoPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: cancel_btn from slot 4 comes first, the
        // root from slot 0 is thirteenth and video_view from slot 6 is last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (SurfaceView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view is assigned, so the first rebind requested here finds them in
        // place.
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
