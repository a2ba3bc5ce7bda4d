/*
 * Binds a favourite-tag item layout to a TrendingTag by passing the tag's video list to
 * RecyclerBindings.setAdapterItems for the recycler. The constructor maps six views, then
 * invalidateAll marks everything pending and requests a rebind. setTrendingTag and whole-object
 * change notifications on the observed tag set bit 0x1. executeBindings takes and clears
 * dirtyFlags under the lock and acts when bit 0x1 or 0x2 is set. The image, title, view-all text
 * and empty view are only mapped into fields and are never written here.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

import java.util.List;

public class ProfileFavoriteTagItemBindingImpl extends FavoriteTagBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to wire up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are the id-mapped views; slot 1 is the tagged recycler and slot 0 the
        // container root.
        sViewsWithIds.put(R.id.tag_image, 2);
        sViewsWithIds.put(R.id.tag_title, 3);
        sViewsWithIds.put(R.id.fav_tag_view_all, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    public ProfileFavoriteTagItemBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // The 6 is the slot count, 0 to 5. mapBindings fills slots 2 to 5 from sViewsWithIds, and
        // slots 0 and 1 from the binding tags on those views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileFavoriteTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 is the local field count: only slot 0, the TrendingTag, can be observed. The cast
        // order must match the base constructor's parameters, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (EmptyView) bindings[5]
                , (EmptyRecyclerView) bindings[1]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the binding tags that mapBindings used to find these two views leaves the tags
        // free for other use.
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which is inside the 0x3 mask, so the first pass loads the video list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 is dropped, but the next
            // pass still runs fully because 0x2 is inside the 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 103 is the only accepted variable; other ids return false.
        if (103 == variableId) {
            setTrendingTag((TrendingTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrendingTag(TrendingTag trendingTag) {
        // Registering under field 0 lets whole-object change notifications set bit 0x1.
        updateRegistration(0, trendingTag);
        // Registration happens before the store, so a later whole-object change on this tag
        // reaches onFieldChange through slot 0.
        this.trendingTag = trendingTag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new variable, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTag((TrendingTag) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTag(TrendingTag Tag, int fieldId) {
        // Only whole-object changes (field 0) rebind; notifications for any other field are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under one lock means a flag raised during this pass stays
            // set for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from one tag even if setTrendingTag runs
        // at the same time.
        TrendingTag trendingTag = this.trendingTag;
        List<Video> tagVideos = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null tag, null is still passed to setAdapterItems, so the adapter
                // receives an empty value rather than keeping old items.
                if (trendingTag != null) {
                    // read trendingTag.videos
                    tagVideos = trendingTag.getVideos();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a tag holding three videos passes a three-item list to setAdapterItems.
            RecyclerBindings.setAdapterItems(this.recyclerView, tagVideos);
        }
    }
}
