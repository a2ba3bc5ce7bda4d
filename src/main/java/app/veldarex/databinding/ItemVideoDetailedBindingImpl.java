/*
 * Binds a detailed video row from a Video observed in slot 0 and the expanded flag stored by
 * setShowAvatar. setVideo and onChangeVideo mark 0x1 or 0x40, setShowAvatar marks 0x4, and
 * invalidateAll marks 0x80. executeBindings takes and clears the flags under the lock and
 * recomputes only the values whose masks they hit: 0x81 for the thumbnail, 0x84 for the avatar's
 * visibility and 0xc1 for the view count. The other setters either drop their argument or store it
 * without scheduling a rebind.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;
import app.veldarex.util.AppUtils;

import com.remush.R;

/**
 * Binds a video row: the thumbnail, an avatar whose visibility follows the highlighted flag, and a
 * formatted view count that hides together with the share button when the count is zero.
 */
public class ItemVideoDetailedBindingImpl extends VideoDetailedItemBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIncludes;

    static {
        sparseIncludes = new SparseIntArray();
        // These views are not driven by bindings; they are mapped only so they can be passed to
        // the superclass.
        sparseIncludes.put(R.id.title_text, 5);
        sparseIncludes.put(R.id.linear_layout_1, 6);
        sparseIncludes.put(R.id.scoop_root, 7);
        sparseIncludes.put(R.id.description_require_images, 8);
    }

    /**
     * -1L keeps a binding pending until invalidateAll in the constructor replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public ItemVideoDetailedBindingImpl(DataBindingComponent component, View view) {
        // 9 covers binding slots 0 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, sparseIncludes));
    }

    private ItemVideoDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings

    ) {
        // The 1 passed to super is the single observed slot, which onFieldChange maps to the
        // video.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.ImageButton) bindings[4]
        );
        // These five views are found by their binding tags during mapping; clearing the tags
        // leaves them untagged afterwards.
        this.thumbnail.setTag(null);
        this.avatarImage.setTag(null);
        this.actionBar.setTag(null);
        this.likesText.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x80, so the thumbnail, the avatar's visibility and the
        // count are all set once.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and is part of every mask used in executeBindings (0x84,
            // 0x81, 0xc1).
            dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Ids outside the six listed return false. The Boolean ids are unboxed by the setters' boolean
     * parameters, so a null value for them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (159 == variableId) {
            // The liked, muted and pinned setters ignore their value, so only highlighted and
            // video affect the views.
            setShowContent((Boolean) variable);
        } else if (47 == variableId) {
            setShowAvatar((Boolean) variable);
        } else if (116 == variableId) {
            setShowActionBar((Boolean) variable);
        } else if (148 == variableId) {
            setPinned((Boolean) variable);
        } else if (113 == variableId) {
            setVideo((Video) variable);
        } else if (92 == variableId) {
            setActionHandler((VideoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowContent(boolean liked) {
    }

    public void setShowAvatar(boolean highlighted) {
        // The value is stored in the field named expanded and drives the avatar's visibility under
        // bit 0x4.
        this.expanded = highlighted;
        // Bit 0x4 lies only in mask 0x84, so only the avatar's visibility is reapplied; the
        // thumbnail and the count keep their current values.
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setShowActionBar(boolean muted) {
    }

    public void setPinned(boolean pinned) {
    }

    public void setActionHandler(VideoEntity actionHandler) {
        // The handler is stored without marking any flag or requesting a rebind.
        this.playerState = actionHandler;
    }

    /**
     * A whole-video change sets 0x1, which lies in 0x81 and 0xc1; field 152 sets 0x40, which lies
     * only in 0xc1, so it refreshes the count text and its visibility without reloading the
     * thumbnail.
     */
    private boolean onChangeVideo(Video video, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }

    /**
     * The flags are swapped out under the lock; expanded and video are then read from the fields
     * without the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int videoViewsNZERO = 0;
        java.lang.String videoViewsNZEROS = null;
        int videoViewsNZEROInt0E = 0;
        int expandedBooleanExpandedViewGONEViewVISI = 0;
        boolean videoViewsNZEROIs0 = false;

        boolean expanded = this.expanded;
        app.veldarex.data.models.Thumbnails videoThumbnails = null;
        app.veldarex.data.models.Video video = this.video;

        if ((dirtyFlags & 0x84L) != 0) {

                // read expanded ? View.VISIBLE : View.GONE
                expandedBooleanExpandedViewGONEViewVISI = expanded ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x81L) != 0) {

            if (video != null) {
                // read video.thumbnails
                videoThumbnails = video.getThumbnails();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null video the count stays 0, so the text is still set from formatCount(0)
            // while the text and the share button are hidden.
            if (video != null) {
                // read video.views
                videoViewsNZEROInt0E = video.getViews();
            }
            // read video.views > 0
            videoViewsNZEROIs0 = videoViewsNZEROInt0E > 0;
            // read AppUtils.formatCount(video.views)
            videoViewsNZEROS = AppUtils.formatCount(videoViewsNZEROInt0E);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (videoViewsNZEROIs0) {
                    // 0x800 and 0x400 go only into the local copy and have no effect afterwards.
                    dirtyFlags = dirtyFlags | 0x800;
                } else {
                    dirtyFlags = dirtyFlags | 0x400;
                }
            }

            // Example: 1500 views give View.VISIBLE; 0 or any negative count gives View.GONE.
            videoViewsNZERO = videoViewsNZEROIs0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Uses the same mask as the read, so a null video passes null thumbnails to
            // loadThumbnails.
            ImageBindings.loadThumbnails(this.thumbnail, videoThumbnails);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.avatarImage.setVisibility(expandedBooleanExpandedViewGONEViewVISI);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // likesText receives the formatted view count, and shareButton shares its visibility.
            TextViewBindingAdapter.setText(this.likesText, videoViewsNZEROS);
            this.likesText.setVisibility(videoViewsNZERO);
            this.shareButton.setVisibility(videoViewsNZERO);
        }
    }

    @Override
    public void setVideo(Video video) {
        // Registering before the field is stored means field changes of the new video reach
        // onChangeVideo; 0x1 then triggers both the thumbnail and the count masks.
        updateRegistration(0, video);
        this.video = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }


}
