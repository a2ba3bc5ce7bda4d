/*
 * Gives a ShareBottomSheetBinding the two container layouts and two TextViews of the share and
 * report sheet, with no data bound. The LinearLayout in slot 0 goes to the superclass along with
 * the four views looked up by id, and its tag is cleared. Rebinds only reset the dirty flags, and
 * variables are accepted without being stored.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ShareReportBinding extends ShareBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_container, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.report_container, 3);
        sViewsWithIds.put(R.id.report, 4);
    }

    private long mDirtyFlags = -1L;

    public ShareReportBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareReportBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 0 is the LinearLayout whose tag is cleared next, and the four ids fill slots 1 to
        // 4, making 5 slots in all.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it keeps hasPendingBindings true until the first pass clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
