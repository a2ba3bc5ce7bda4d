/*
 * Binds the video editor screen's layout. sViewsWithIds gives each view id a slot, and the
 * constructor collects the inflated views into those seventeen slots and hands them to
 * VideoEditorBinding in that class's parameter order, keeping the root here. No variables or
 * observables are bound, so the binding methods only track one pending flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.videoeditor.LSOAexPlayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Video editor screen data binding.
 */
public class ActivityReAeVideoEditBindingImpl extends VideoEditorBinding
{

    /**
     * Null because the layout has no includes, so mapBindings produces no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.continue_btn, 3);
        sViewsWithIds.put(R.id.aex_view, 4);
        sViewsWithIds.put(R.id.edit_music, 5);
        sViewsWithIds.put(R.id.v_play, 6);
        sViewsWithIds.put(R.id.tv_cur_dur, 7);
        sViewsWithIds.put(R.id.sb_video, 8);
        sViewsWithIds.put(R.id.tv_total_dur, 9);
        sViewsWithIds.put(R.id.ae_video_edit, 10);
        sViewsWithIds.put(R.id.edit_text_container, 11);
        sViewsWithIds.put(R.id.ae_video_text, 12);
        sViewsWithIds.put(R.id.rv_ae_video, 13);
        sViewsWithIds.put(R.id.rv_ae_text, 14);
        sViewsWithIds.put(R.id.rl_operate, 15);
        sViewsWithIds.put(R.id.rv_video_operate, 16);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * -1 sets every bit; invalidateAll replaces it with 0x1 during construction, so the value
     * stays non-zero until the first executeBindings.
     */
    private long mPendingFlags = -1L;

    public ActivityReAeVideoEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seventeen slots: the root plus the sixteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments go in VideoEditorBinding's order, not slot order: bindings[10], the ae_video_edit
     * view, comes first, and bindings[1], the toolbar, comes twelfth. A localFieldCount of 0 means
     * nothing is observed.
     */
    private ActivityReAeVideoEditBindingImpl(DataBindingComponent bindingComponent,
                                @NonNull View root,
                                Object[] bindings)
    {
        // The casts must match each view's type in the layout, or construction fails with a
        // ClassCastException. Slot 0, the root, is kept separately below.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[12], (LSOAexPlayer) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[11], (RelativeLayout) bindings[15], (RecyclerView) bindings[14],
                (RecyclerView) bindings[13], (RecyclerView) bindings[16], (IndicatorSeekBar) bindings[8], (Toolbar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[9], (ImageView) bindings[6]);

        mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can claim it for this binding.
        mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // There is nothing to bind, so this only records that no work is pending.
            mPendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mPendingFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts every variable id and ignores the value, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observable slots, no field change can arrive, so none is ever handled.
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The only flag bit this binding uses.
            mPendingFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }
}
