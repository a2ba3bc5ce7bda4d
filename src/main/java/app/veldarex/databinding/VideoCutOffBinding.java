/*
 * Binds a cut-off editing layout: start, total and end time texts, a thumbnail container with a
 * ThumbnailView, and close and confirm containers. All are found by id and passed to
 * VideoSummaryBinding, while the root LinearLayout is kept here. No variable is read: setVariable
 * reports true for any id and executeBindings only clears the bit from invalidateAll.
 * hasPendingBindings is therefore true only between construction or invalidateAll and the next
 * executeBindings.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;

public class VideoCutOffBinding extends VideoSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 7; the root takes slot 0.
        sViewsWithIds.put(R.id.cut_off_start_time, 1);
        sViewsWithIds.put(R.id.cut_off_total_time, 2);
        sViewsWithIds.put(R.id.cut_off_end_time, 3);
        sViewsWithIds.put(R.id.cut_off_thumbnail_layout, 4);
        sViewsWithIds.put(R.id.cut_off_thumbnail_view, 5);
        sViewsWithIds.put(R.id.cutoff_iv_close, 6);
        sViewsWithIds.put(R.id.cutoff_iv_confirm, 7);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    public VideoCutOffBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // 8 slots: the root plus the seven id entries.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 8, sIncludes, sViewsWithIds));
    }
    private VideoCutOffBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        // The order follows the superclass parameters: end time 3, start time 1, thumbnail layout
        // 4, thumbnail view 5, total time 2, close 6, confirm 7. Swapping them would wire the
        // wrong view to each field.
        super(bindingComponent, vie, 0
            , (android.widget.TextView) bi[3]
            , (android.widget.TextView) bi[1]
            , (android.widget.LinearLayout) bi[4]
            , (sdk.view.ThumbnailView) bi[5]
            , (android.widget.TextView) bi[2]
            , (android.widget.RelativeLayout) bi[6]
            , (android.widget.RelativeLayout) bi[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bi[0];
        this.mboundView0.setTag(null);
        setRootTag(vie);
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
                // 1L is the only flag used here.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId, known or not, is reported as set.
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
