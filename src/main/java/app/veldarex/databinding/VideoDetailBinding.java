/*
 * Fills a video grid item: thumbnail, author avatar, the author's name with an "@" prefix, a
 * compact view count and a verified badge. The bound Video and its Profile are both registered as
 * observables. Besides bind() calls, change notices from either object therefore set dirty bits
 * through onFieldChange. executeBindings reads and clears the bits under the lock and fetches only
 * the values whose bits are set. It re-registers the current profile, then writes each view under
 * its own mask.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.data.models.Video;
import app.veldarex.util.AppUtils;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDetailBinding extends HomeGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 hold views that are found by id only; slots 0 to 5 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gridview_item, 6);
        sViewsWithIds.put(R.id.relativeLayout3, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.video_player_views, 9);
        sViewsWithIds.put(R.id.frameLayout2, 10);
    }
    /**
     * Dirty bits: 0x1 is a whole profile change, 0x2 is the video set or wholly changed, 0x4 is
     * profile property 74, 0x8 is video property 152 and 0x10 is a full redraw.
     */
    private long mDirtyFlags = -1L;

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the profile and 1 for the video.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageButton) bindings[9]
            , (View) bindings[8]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full redraw sets only 0x10. Every view mask below includes 0x10, so every view
                // is rewritten.
                mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            bind((Video) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void bind(Video video) {
        // Registers the video as observed field 1, replacing the listener on any previous video,
        // so its change notices reach onChangeVideo.
        updateRegistration(1, video);
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the profile and 1 is the video. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((Profile) object, fieldId);
            case 1 :
                return onChangeVideo((Video) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // fieldId 0 signals a change to the whole profile and sets the broad bit 0x1. Property 74
        // sets only 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo(Video Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Thumbnails videoThumbnails = null;
        int videoProfileIsAccountVerifiedViewGONEViewVISIBLE = 0;
        java.lang.String stringFormatHomeItemsUserNametagText = null;
        Video video = this.mVideo;
        int videoViews = 0;
        java.lang.String stringFormatNumberInputViewsText = null;
        Profile videoProfile = null;
        java.lang.String videoProfileDisplayName = null;
        Image videoProfileAvatar = null;
        boolean videoProfileIsAccountVerified = false;

        // 0x1f covers all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x12 means the video was set or a full redraw is needed. Thumbnails depend only
            // on the video reference.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (video != null) {
                        // read video.thumbnails
                        videoThumbnails = video.getThumbnails();
                    }
            }
            // Mask 0x1a adds property 152. With a null video, views stays 0 and 0 is formatted.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (video != null) {
                        // read video.views
                        videoViews = video.getViews();
                    }
                    // read AppUtils.formatCompactNumber(video.views)
                    stringFormatNumberInputViewsText = AppUtils.formatCompactNumber(videoViews);
            }
            // Mask 0x17 is every bit except 0x8: profile, video, property 74 or a full redraw.
            if ((dirtyFlags & 0x17L) != 0) {


                    if (video != null) {
                        // read video.profile
                        videoProfile = video.getProfile();
                    }
                    // The profile is registered on each pass through here, so a profile swapped
                    // inside the video becomes observed field 0. A null profile clears that
                    // registration.
                    updateRegistration(0, videoProfile);


                // Mask 0x13 excludes property 74, so that property only reloads the avatar. With a
                // null profile or display name, the concatenation below gives "@null", and the
                // badge is hidden.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (videoProfile != null) {
                            // read video.profile.displayName
                            videoProfileDisplayName = videoProfile.getDisplayName();
                            // read video.profile.isAccountVerified
                            videoProfileIsAccountVerified = videoProfile.isAccountVerified();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(videoProfileIsAccountVerified) {
                                // These bits go into the local copy only and record which
                                // visibility branch was taken.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read ("@") + (video.profile.displayName)
                    stringFormatHomeItemsUserNametagText = ("@") + (videoProfileDisplayName);
                        // read video.profile.isAccountVerified ? View.VISIBLE : View.GONE
                        videoProfileIsAccountVerifiedViewGONEViewVISIBLE = videoProfileIsAccountVerified ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                    // The avatar is read under 0x17, so property 74 alone still reaches this read,
                    // and a null profile leaves the avatar null.
                    if (videoProfile != null) {
                        // read video.profile.avatar
                        videoProfileAvatar = videoProfile.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageBindings.loadThumbnails(this.imageView, videoThumbnails);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ImageBindings.loadProfileImage(this.avatar, videoProfileAvatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, stringFormatNumberInputViewsText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.title, stringFormatHomeItemsUserNametagText);
            // The badge is VISIBLE only for a verified account and GONE otherwise, so it takes no
            // layout space when hidden.
            this.badge.setVisibility(videoProfileIsAccountVerifiedViewGONEViewVISIBLE);
        }
    }
}
