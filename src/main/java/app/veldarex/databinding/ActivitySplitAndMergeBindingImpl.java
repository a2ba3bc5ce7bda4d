/*
 * Maps a LinearLayout root holding a toolbar, a toolbar title, the view with id next and the main
 * content into the ActivityHeaderBinding fields. The public constructor builds the slot array from
 * sViewsWithIds, and the private one casts and forwards it, then invalidates. Pending work is
 * tracked in mPendingFlags under the object lock. invalidateAll sets it, and executeBindings
 * clears it without touching any view. setVariable accepts one variable id, which is routed to
 * setShowNext.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Next step screen data binding.
 */
public class ActivitySplitAndMergeBindingImpl extends ActivityHeaderBinding
{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // These slot numbers index the array passed to the private constructor, so renumbering one
        // requires changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.main_content, 4);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * All bits are set at construction; invalidateAll immediately replaces this with 0x2.
     */
    private long mPendingFlags = -1L;

    public ActivitySplitAndMergeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySplitAndMergeBindingImpl(DataBindingComponent bindingComponent,
                             @NonNull View root,
                             Object[] bindings)
    {
        // The arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
        // Slot 0 is the root that mapBindings was given. It is kept here because none of the
        // superclass arguments takes it.
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clearing under the lock makes hasPendingBindings report false once a pass has run,
            // even though no view is updated.
            mPendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mPendingFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only variable id 67 is recognised. Any other id returns false so the caller knows it was
        // not consumed.
        if (67 == variableId)
        {
            // Unboxing is not involved here, so a null Boolean is passed through as it is.
            setShowNext((Boolean) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With a local field count of 0 nothing is observed, so no change is ever accepted.
        return false;
    }

    /**
     * Stores nothing and schedules no rebind, so the value has no effect on the views.
     */
    public void setShowNext(@Nullable Boolean showNext)
    {
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 sits above the variable's bit, so invalidateAll never sets the bit for
            // showNext.
            mPendingFlags = 0x2L;
        }
        requestRebind();
    }
}
