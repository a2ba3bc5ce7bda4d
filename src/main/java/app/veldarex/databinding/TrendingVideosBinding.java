/*
 * Feeds the videos of a TrendingTag into a list view, the only view this binding updates.
 * setTrendingTag observes the tag in slot 0, sets bit 1 and requests a rebind; a field change with
 * id 0 on the observed tag sets the same bit. executeBindings runs when bit 1 or the invalidateAll
 * bit 2 is set, and passes trendingTag.getVideos() to RecyclerBindings.setAdapterItems. The image,
 * title, "view all" button and empty view are only mapped and handed to ItemSoundByTagBinding.
 */
package app.veldarex.databinding;

import android.view.View;

import app.veldarex.data.models.TrendingTag;

import com.remush.R;

public class TrendingVideosBinding extends ItemSoundByTagBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 2 to 5 are found by id; slot 1, the list, and slot 0, the root, are the two
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tag_image, 2);
        sViewsWithIds.put(R.id.tag_title, 3);
        sViewsWithIds.put(R.id.fav_tag_view_all, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public TrendingVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // 6 slots: root 0, list 1, and the four id entries 2 to 5.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 6, sIncludes, sViewsWithIds));
    }
    private TrendingVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        // Arguments follow the superclass parameter order: empty view 5, list 1, button 4, root 0,
        // image 2, title 3.
        super(bindingComponent, vie, 1
            , (app.veldarex.views.EmptyView) bi[5]
            , (app.veldarex.views.EmptyRecyclerView) bi[1]
            , (android.widget.Button) bi[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bi[0]
            , (android.widget.ImageView) bi[2]
            , (android.widget.TextView) bi[3]
            );
        this.tagList.setTag(null);
        this.contentLayout.setTag(null);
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
                // 2L is the invalidateAll bit; mask 0x3 in executeBindings covers it, so the first
                // bind always pushes the list.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 103 is the only variable; any other id returns false.
        if (103 == variableId) {
            setTrendingTag((TrendingTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendingTag(TrendingTag TrendingTag) {
        // Observes the new tag in slot 0, so its later field changes come back through
        // onFieldChange.
        updateRegistration(0, TrendingTag);
        this.mTrendingTag = TrendingTag;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendingTag((TrendingTag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendingTag(TrendingTag object, int fieldId) {
        // Only fieldId 0 marks the list dirty; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setTrendingTag from losing its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<app.veldarex.data.models.Video> trendingTagVideos = null;
        app.veldarex.data.models.TrendingTag trendingTag = this.mTrendingTag;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tag the list value stays null, and that null is what setAdapterItems
                // receives.
                if (trendingTag != null) {
                    // read trendingTag.getVideos()
                    trendingTagVideos = trendingTag.getVideos();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter items are pushed only when bit 1 or bit 2 was set, for example once
            // after setTrendingTag and not again until another change.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.tagList, trendingTagVideos);
        }
    }
}
