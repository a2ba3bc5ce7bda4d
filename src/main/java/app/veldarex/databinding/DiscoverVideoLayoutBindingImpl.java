/*
 * Keeps a video card in step with its Video. setVideo registers the video as observed local field
 * 0 and sets bit 0x1. When the video later reports a change, onFieldChange passes it to
 * onChangeVideo, which sets 0x1 for a whole-object change or 0x2 for property 152. executeBindings
 * snapshots and clears the flags. It reloads the thumbnail only for 0x1 or 0x4, and rewrites the
 * count text and both visibilities for any of 0x1, 0x2 or 0x4. invalidateAll sets 0x4, so every
 * step runs.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.data.models.Video;
import app.veldarex.util.AppUtils;

/**
 * Binds a Video to a card. It loads the thumbnail, shows the formatted view count and hides the
 * count and options button when views is zero or less.
 */
public class DiscoverVideoLayoutBindingImpl extends VideoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public DiscoverVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots and no ids, so every view must be tagged in the layout. Slot 0 is the
        // RelativeLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the Video uses at local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageButton) bindings[3]
            );
        // The tags set by the mapping are cleared so the views are not matched again as binding
        // targets.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both the 0x7 mask and the 0x5 mask in
                // executeBindings include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 139 goes to setVideo; a value of any other type throws ClassCastException at the
        // cast.
        if (139 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        // Registers the video at local id 0 so its property changes reach onChangeVideo. This
        // happens before mVideo is assigned.
        updateRegistration(0, Video);
        this.video = Video;
        synchronized(this) {
            // OR keeps bits from a pending invalidate or a property change.
            dirtyFlags |= 0x1L;
        }
        // Announces variable 139 to listeners on this binding.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, made by setVideo.
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(Video Video, int fieldId) {
        // Field id 0 means the whole object changed, so it is handled the same as a new video.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored, so changes to them leave the card as it is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change during the pass sets a new bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the video is null.
        int views = 0;
        java.lang.String viewsText = null;
        boolean hasViews = false;
        Video video = this.video;
        Thumbnails videoGetThumbnails = null;

        // 0x7 covers video, property 152 and the full invalidate. 0x5 leaves out 0x2, so a
        // property 152 change skips the thumbnail reload.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (video != null) {
                    // read video.getThumbnails()
                    videoGetThumbnails = video.getThumbnails();
                }
            }


                // With a null video, views stays 0, so the text is formatCount(0) and both views
                // are hidden.
                if (video != null) {
                    // read video.getViews()
                    views = video.getViews();
                }
                // read AppUtils.formatCount(video.getViews())
                viewsText = AppUtils.formatCount(views);
                // read (video.getViews())>(0)
                hasViews = (views)>(0);
            // The 0x8 and 0x10 bits record which branch was taken. Nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                // Worked example: 1500 views make hasViews true and set 0x10, while 0 or -3 views
                // set 0x8.
                if(hasViews) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs only on 0x1 or 0x4; with a null video, loadThumbnails receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindings.loadThumbnails(this.imageView, videoGetThumbnails);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewsText);
            // Both views use the same test, so the count text and the button always show or hide
            // together. GONE also removes them from layout, so they take no space.
            this.titleView.setVisibility(hasViews ? View.VISIBLE : View.GONE);
            this.actionButton.setVisibility(hasViews ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): video property 152
        flag 2 (0x4L): all
        flag 3 (0x8L): video.getViews() <= 0
        flag 4 (0x10L): video.getViews() > 0
    flag mapping end*/
}
