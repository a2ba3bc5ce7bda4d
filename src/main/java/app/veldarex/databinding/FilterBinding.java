/*
 * Binds the filter adjustment panel by finding its reset label, seek bar, adjustment list and
 * close and confirm buttons by id and passing them to the IndicatorListBinding superclass. No
 * variables or observable fields are bound, so the only state is a dirty flag that construction
 * sets and executeBindings clears.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class FilterBinding extends IndicatorListBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 5 in the mapped array come from these ids, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_reset, 1);
        VIEWS_WITH_IDS.put(R.id.seek_bar_filter, 2);
        VIEWS_WITH_IDS.put(R.id.rv_adjust, 3);
        VIEWS_WITH_IDS.put(R.id.iv_close, 4);
        VIEWS_WITH_IDS.put(R.id.iv_confirm, 5);
    }
    // views
    private final android.widget.LinearLayout linearLayout;

    /**
     * -1 keeps hasPendingBindings true from field initialisation until the first executeBindings
     * resets it.
     */
    private long mDirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own argument order, so the slot indexes here
        // follow that order rather than the id table's order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
