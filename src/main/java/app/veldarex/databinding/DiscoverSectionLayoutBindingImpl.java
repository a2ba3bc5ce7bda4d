/*
 * Shows one discover section as a header with a title, a count button and a list of videos.
 * setSection stores the section, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the pending flags under the lock. If either bit is set, it reads the name, videos and
 * count from the section. It then pushes them into the title, the button text and the RecyclerView
 * through RecyclerBindings.setAdapterItems. No bit separates the three views, so each pass
 * rewrites all three together.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.DiscoverSection;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

import java.util.ArrayList;

/**
 * Binds a discover section's name, videos and count. Bit 0x1 is the section variable and 0x2 is
 * invalidate-all.
 */
public class DiscoverSectionLayoutBindingImpl extends DiscoverSectionBinding
{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only head_parent needs an id. The other views are reached by slot because they are
        // tagged.
        sViewsWithIds.put(R.id.head_parent, 4);
    }

    /**
     * The slot 0 root, held only so its tag can be cleared.
     */
    private final RelativeLayout mRoot;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mPendingFlags = -1L;

    public DiscoverSectionLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Five slots: root 0, title 1, button 2, list 3 and header 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DiscoverSectionLayoutBindingImpl(DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    Object[] bindings)
    {
        // The casts fix what each slot means. The arguments follow DiscoverSectionBinding's
        // constructor order, not the slot order.
        super(bindingComponent, root, 0, (EmptyRecyclerView) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[4], (Button) bindings[2]);
        // Views with bound expressions carry tags during mapping, and these are cleared once they
        // are captured.
        recyclerView.setTag(null);
        titleView.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The flags are copied and reset while locked. A setSection that arrives during the
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        // Read once into a local, so the whole pass uses one section even if setSection runs in
        // the meantime.
        DiscoverSection section = this.section;
        java.lang.String stringVideosCount = null;
        ArrayList<app.veldarex.data.models.Video> sectionVideos = null;
        java.lang.String sectionName = null;

        // 0x3 covers both the section bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0)
        {


            // With a null section, the adapter receives null items and the title receives null
            // text.
            if (section != null)
            {
                // read section.name
                sectionName = section.getName();
                // read section.videos
                sectionVideos = section.getVideos();
                // read section.count
                stringVideosCount = section.getCount();
            }

            // Applies even when the section or its count is null, which gives "null posts".
            stringVideosCount = stringVideosCount + " posts";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0)
        {
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, sectionVideos);
            TextViewBindingAdapter.setText(this.titleView, sectionName);
            // Worked example: a count of "12" makes the button read "12 posts".
            TextViewBindingAdapter.setText(this.actionButton, stringVideosCount);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero means a pass has been requested but has not run yet.
            if (mPendingFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Id 108 is the section variable.
        if (108 == variableId)
        {
            setSection((DiscoverSection) variable);
        }
        else
        {
            // Unknown ids return false before any state is touched.
            return false;
        }
        return true;
    }

    /**
     * The section is not observed, so changes inside it show only after setSection is called again
     * or the binding is invalidated.
     */
    @Override
    public void setSection(@Nullable DiscoverSection section)
    {
        this.section = section;
        synchronized (this)
        {
            // OR keeps a pending invalidate bit; for example, 0x2 becomes 0x3.
            mPendingFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 108 changed.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces the flags with the invalidate bit alone. executeBindings treats 0x2 the
            // same as 0x1, because both of its tests use the mask 0x3.
            mPendingFlags = 0x2L;
        }
        requestRebind();
    }
}
