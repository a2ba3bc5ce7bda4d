/*
 * Concrete binding for a layout with nine id'd views under a LinearLayout root. The static table
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * passes those slots to FilterSheetBinding in that class's parameter order. It has no variables or
 * observed fields, so the dirty-flag word only tracks whether a binding pass is pending.
 * Construction invalidates everything, requestRebind schedules executeBindings, and
 * executeBindings clears the flags without touching any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AnimationTimesBinding extends FilterSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view, so the ids take slots 1 to 9, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_animation_times_rl, 1);
        sViewsWithIds.put(R.id.times_current, 2);
        sViewsWithIds.put(R.id.times_total, 3);
        sViewsWithIds.put(R.id.animation_add_time_ll, 4);
        sViewsWithIds.put(R.id.animation_add_start_time_seek, 5);
        sViewsWithIds.put(R.id.animation_add_reyclerview, 6);
        sViewsWithIds.put(R.id.animation_add_pop_iv_close, 7);
        sViewsWithIds.put(R.id.animation_add_pop_setting_title, 8);
        sViewsWithIds.put(R.id.animation_add_pop_iv_confirm, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AnimationTimesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a 10-element array by looking up each id
        // in sViewsWithIds. sIncludes is null because no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AnimationTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FilterSheetBinding's constructor order, not slot order, so slot 7 (the
        // close view) comes first. Changing an id's slot means updating both the table and this
        // list.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[6]
                , (IndicatorSeekBar) bindings[5]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag stores this binding on root
        // so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: the local field count is 0, so no observable field is registered and no
        // field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
