/*
 * Binds a Video to a search-result item: its name, rounded duration and required image count go
 * into three text views. setVideo and the Video's own change notifications set bit 0x1 and request
 * a rebind, while invalidateAll sets 0x2. executeBindings takes the flags under the lock and, if
 * either bit is set, reads the video once and writes all three texts. The remaining views are only
 * captured from the bindings array for the parent class.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

/**
 * Extends VideoSearchPlayerBinding, which owns the fields for every view except nameView.
 */
public class TemplateSearchPlayerVideoBindingImpl extends VideoSearchPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaContainer, 4);
        sViewsWithIds.put(R.id.ivMediaCoverImage, 5);
        sViewsWithIds.put(R.id.ivMediaCoverImageOverlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.ivVolumeControl, 8);
        sViewsWithIds.put(R.id.details_container, 9);
        sViewsWithIds.put(R.id.image1, 10);
        sViewsWithIds.put(R.id.image2, 11);
        sViewsWithIds.put(R.id.use_template, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    // views
    @NonNull
    private final TextView nameView;

    /**
     * All bits set means a pass is pending until the first executeBindings, even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TemplateSearchPlayerVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots. Slots 1 to 3 are not in sViewsWithIds, so they must be tagged views bound by
        // expression: slot 1 is nameView, and slots 2 and 3 are passed up as TextViews. Slots 4 to
        // 13 are located by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TemplateSearchPlayerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which is the Video registered at slot 0 in
        // setVideo. Each cast is taken by slot index, not by argument order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[7]
                , (LottieAnimationView) bindings[13]
                , (Button) bindings[12]
        );
        // These views were found by binding tag, so the tag is cleared after capture. nameView has
        // no field in the superclass and is kept here.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.controls.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "invalidate all" bit, set apart from 0x1, which marks a video change.
            // executeBindings tests the mask 0x3, so either bit causes a refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value, from a setter, a field change or invalidateAll, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 139 is the id passed to notifyPropertyChanged in setVideo. Any other id returns false.
        if (139 == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        // The new Video replaces any earlier one in observation slot 0, so changes to the old
        // object stop triggering rebinds. Passing null just stops observing.
        updateRegistration(0, Video);
        this.video = Video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners before the rebind is queued. The text views update on the next
        // executeBindings pass, not during this call.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists, so changes reported for any other id are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideo(Video videoChange, int fieldId) {
        // Only fieldId 0 marks the video dirty. Other field ids return false and leave the views
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageCount = 0;
        java.lang.String imageCountString = null;
        java.lang.String videoDuration = null;
        String videoName = null;
        Video video = this.video;
        java.lang.Float videoMetadataDuration = null;
        VideoMetaData videoMetadata = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null video leaves videoName null and metadata unread, so the fields fall back to
            // the defaults below.
            if (video != null) {
                // read video.metadata
                videoMetadata = video.getMetadata();
                // read video.name
                videoName = video.getName();
            }


            // With no metadata, imageCount stays 0 and the duration stays null, so the texts
            // become "0" and "0s". A duration of 12.4 would give "12s", since Math.round rounds to
            // the nearest whole number.
            if (videoMetadata != null) {
                // read video.metadata.imagesRequired
                imageCount = videoMetadata.imagesRequired;
                // read video.metadata.duration
                videoMetadataDuration = videoMetadata.duration;
            }

            // read ("" + video.metadata.imagesRequired)
            imageCountString = ("" + imageCount);
            // read (java.lang.Math.round(video.metadata.duration)) + ("s")
            videoDuration = (Math.round(ViewDataBinding.safeUnbox(videoMetadataDuration))) + ("s");
        }
        // This tests the same mask as the read block above, so the texts are written exactly when
        // the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // title receives the duration text and subtitle the image count.
            TextViewBindingAdapter.setText(this.title, videoDuration);
            TextViewBindingAdapter.setText(this.subtitle, imageCountString);
            // videoName is null when there is no video, which the adapter passes to the view and
            // so clears its text.
            TextViewBindingAdapter.setText(this.nameView, videoName);
        }
    }
}
