/*
 * Implements the studio video item binding. setVideo and setTitle each store their input, set a
 * dirty bit and schedule a pass. executeBindings loads the Video's thumbnails into the ImageView
 * through ImageBindings and writes the title into the duration TextView. Only the Video is
 * observed, at slot 0, so a whole-object change reported by it also sets bit 0x1, while the title
 * changes only through setTitle. Each pass copies and clears the flags under the lock and updates
 * only the views whose mask matches.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.data.models.Video;

/**
 * Binds a Video's thumbnails and a title string onto a card. Flags: 0x1 is video, 0x2 is title and
 * 0x4 is a full invalidate.
 */
public class StudioVideoLayoutBindingImpl extends StudioVideoLayoutBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the media-type container needs an id lookup. The card, thumbnail and duration text
        // take slots 0 to 2 through layout tags.
        sViewsWithIds.put(com.remush.R.id.parent_media_type, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 2. The base class has no field for it, so it is held here.
     */
    private final TextView durationText;

    public StudioVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: 0 card, 1 thumbnail, 2 duration text and 3 media-type
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudioVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: the Video, at registration id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings to consult.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 139 and 129 must match the ids passed to notifyPropertyChanged in setVideo and setTitle.
        if (139 == variableId) {
            setVideo((Video) variable);
        }
        else if (129 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(Video videoObj, int fieldId) {
        // Field id 0 means the whole Video object signalled a change. Specific property ids are
        // ignored, so only whole-object notifications trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // update is queued for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Thumbnails videoThumbnails = null;
        Video video = this.mVideo;
        // Both inputs are read into locals once, so every view update in this pass uses the same
        // values.
        String videoTitle = this.videoTitle;

        // 0x7 is any of the three bits. For example, setTitle alone gives 0x2, which passes here
        // but fails 0x5, so the thumbnails are neither read nor reloaded.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the video changed or all are dirty. Thumbnails stay null when the video is
            // null, and loadThumbnails then receives null.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (video != null) {
                        // read video.thumbnails
                        videoThumbnails = video.getThumbnails();
                    }
            }
        }
        // 0x6 means the title changed or all are dirty. The title string is written into
        // durationText.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, videoTitle);
        }
        // For example, setVideo gives 0x1: 0x1 & 0x5 is non-zero, so the thumbnails reload, while
        // 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.loadThumbnails(this.thumbnailView, videoThumbnails);
        }
    }

    public void setVideo(Video video) {
        // Swaps the observer to the new Video so later field changes reach onChangeVideo. Passing
        // null only unregisters.
        updateRegistration(0, video);
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        // Schedules the rebind on the superclass, after the flag is set, so the pending pass sees
        // the change.
        super.requestRebind();
    }
    /**
     * Unlike setVideo, this makes no registration, because a String is not observed; bit 0x2 is
     * set only by this setter.
     */
    public void setTitle(String title) {
        this.videoTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
}
