/*
 * Maps the views of a sticker tab strip onto the TabPagerBinding base: a divider, a view pager, a
 * tab layout and an image. No observable data is watched. executeBindings only clears
 * mPendingFlags, so a binding pass changes no view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.video.effects.EffectsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class StickerTabsBinding extends TabPagerBinding
{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 1 to 4; slot 0 is the LinearLayout root kept in mRoot.
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.plus_sticker, 4);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * Starts fully set, then invalidateAll narrows it to 0x2; any nonzero value means a pass is
     * pending.
     */
    private long mPendingFlags = -1L;

    public StickerTabsBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StickerTabsBinding(DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings)
    {
        // Passes 0 observer slots: no field is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[4], (TabLayout) bindings[3], (ViewPager) bindings[2]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized (this)
        {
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
        // The value is cast to EffectsViewModel, so a non-null value of another type under id 113
        // throws ClassCastException.
        if (113 == variableId)
        {
            setStickers((EffectsViewModel) variable);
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
        return false;
    }

    public void setStickers(@Nullable EffectsViewModel stickers)
    {
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mPendingFlags = 0x2L;
        }
        requestRebind();
    }
}
