/*
 * Binds a video post layout to a Video, a favorite flag and a subtitle string. Setters and
 * observable callbacks only record dirty bits under the object lock and request a rebind.
 * executeBindings then snapshots and clears those bits, reads each variable once, computes the
 * values whose masks are hit, and writes only the matching views. The profile shown is the one the
 * video returns; it is re-read during each pass and registered on slots 0 and 3. A null video or
 * profile leaves the derived values at their defaults.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.OriginalResource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.util.AppUtils;

import com.remush.R;

/**
 * Binds a video post layout. Pending work is tracked as bits in mDirtyFlags; executeBindings reads
 * each view's mask to decide what to refresh. Bit 0x800000 is the "everything" bit set by
 * invalidateAll, so every mask below includes it.
 */
public class MediaListItemBindingImpl extends MediaListItemBinding {

    /**
     * There are no included layouts, so mapBindings uses only the tagged views and sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array built by mapBindings; slots 0 to 22 are
        // tagged views, 23 to 40 are views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaContainer, 23);
        sViewsWithIds.put(R.id.ivMediaCoverImage, 24);
        sViewsWithIds.put(R.id.ivMediaCoverImageOverlay, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.details_container, 27);
        sViewsWithIds.put(R.id.video_player_views_wrapper, 28);
        sViewsWithIds.put(R.id.video_player_like_wrapper, 29);
        sViewsWithIds.put(R.id.video_player_comment_wrapper, 30);
        sViewsWithIds.put(R.id.download_container, 31);
        sViewsWithIds.put(R.id.video_player_share_wrapper, 32);
        sViewsWithIds.put(R.id.parentMediaContainer, 33);
        sViewsWithIds.put(R.id.audio, 34);
        sViewsWithIds.put(R.id.profile_and_description_container, 35);
        sViewsWithIds.put(R.id.desc_container, 36);
        sViewsWithIds.put(R.id.description_container, 37);
        sViewsWithIds.put(R.id.expandableTextViewMoreWrapper, 38);
        sViewsWithIds.put(R.id.expandableTextViewMore, 39);
        sViewsWithIds.put(R.id.profile_container, 40);
    }

    /**
     * Slot 15 of the bindings array, kept in this class rather than passed to the superclass; it
     * receives only the title value, under mask 0x800080.
     */
    @NonNull
    private final android.widget.TextView captionView;
    /**
     * -1 marks every bit as dirty until the constructor's invalidateAll replaces it with 0x800000.
     */
    private long mDirtyFlags = -1L;

    public MediaListItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 41 is the size of the bindings array, one more than the highest slot (40) used below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private MediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots passed to updateRegistration and routed by
        // onFieldChange (0 to 3). The casts must match each slot's view type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
                , (com.airbnb.lottie.LottieAnimationView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (androidx.appcompat.widget.LinearLayoutCompat) bindings[31], (app.veldarex.ui.expandableTextView.ExpandableTextView) bindings[16], (android.widget.TextView) bindings[39], (android.widget.LinearLayout) bindings[38], (app.veldarex.views.AspectRatioImageView) bindings[24], (app.veldarex.views.DoubleTapImageView) bindings[25], (android.widget.TextView) bindings[5], (android.widget.FrameLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.RelativeLayout) bindings[33], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[40], (android.widget.ProgressBar) bindings[26], (android.widget.ImageView) bindings[19], (de.hdodenhof.circleimageview.CircleImageView) bindings[17], (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[22], (android.widget.ImageView) bindings[21], (com.airbnb.lottie.LottieAnimationView) bindings[10], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[3]);
        // Clearing the tags removes the binding markers mapBindings read, so the views can't be
        // mistaken for unbound layout tags later.
        this.loader.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.likeCountText.setTag(null);
        // Read from slot 15 before its tag is cleared on the next line; the other tagged views
        // were handed to the superclass above.
        this.captionView = (android.widget.TextView) bindings[15];
        this.captionView.setTag(null);
        this.commentCountText.setTag(null);
        this.headerLayout.setTag(null);
        this.likeIcon.setTag(null);
        this.avatar.setTag(null);
        this.statsLayout.setTag(null);
        this.commentIcon.setTag(null);
        this.likeText.setTag(null);
        this.dateText.setTag(null);
        this.shareCountText.setTag(null);
        this.shareIcon.setTag(null);
        this.likeAnimation.setTag(null);
        this.menuIcon.setTag(null);
        this.playIcon.setTag(null);
        this.pauseIcon.setTag(null);
        this.verifiedIcon.setTag(null);
        this.muteIcon.setTag(null);
        this.buttonLayout.setTag(null);
        this.hashtagText.setTag(null);
        setRootTag(root);
        // Forces a full first bind so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any partial bits are replaced by the single all-refresh bit,
            // which every mask in executeBindings includes.
            mDirtyFlags = 0x800000L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // and setter calls in a row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and change handlers use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2. fieldId 0 means the whole object changed; other field ids are ignored here.
     */
    private boolean onProfileChanged(app.veldarex.data.models.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the video. Each known field id sets its own bit so only the views depending
     * on that field are refreshed; an unknown id returns false and triggers no rebind.
     */
    private boolean onVideoChanged(app.veldarex.data.models.Video Video, int fieldId) {
        // Bit 0x2 is in every video mask, so a whole-video change recomputes all of them. For
        // example, a likes change (107) sets only 0x1000, which hits just 0x801002 for the like
        // count and its visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 152) { // views
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 6) { // likeIcon
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 107) { // likes
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 155) { // comments
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 97) { // boostBg
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 170) { // boostAnimation
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 149) { // boostIcon
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 136) { // boostStatus
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 138) { // description
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the video's profile as registered for the own-profile check.
     */
    private boolean onProfileIdChanged(app.veldarex.data.models.Profile Profile, int fieldId) {
        // Only a whole-object notification is handled. Any field id returns false, so
        // buttonLayout's visibility refreshes only through bit 0x1, a new video or a full rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the same profile registered again for follow, avatar, verified and name
     * fields; each field has its own bit.
     */
    private boolean onProfileFollowChanged(app.veldarex.data.models.Profile Profile, int fieldId) {
        // Bit 0x8 sits in every follow, avatar and verified mask, so a whole-profile change
        // refreshes all profile views at once.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 74) { // avatar
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 71) { // followBackground
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 153) { // followLeftDrawable
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 62) { // followText
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration; an unknown slot is
        // ignored.
        switch (localFieldId) {
            // The same profile is registered on slots 0 and 3, so a whole-object notification from
            // it reaches both handlers and sets 0x1 and 0x8 together.
            case 0:
                return onProfileIdChanged((app.veldarex.data.models.Profile) object, fieldId);
            case 1:
                return onVideoChanged((app.veldarex.data.models.Video) object, fieldId);
            case 2:
                return onProfileChanged((app.veldarex.data.models.Profile) object, fieldId);
            case 3:
                return onProfileFollowChanged((app.veldarex.data.models.Profile) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        // Assign before setting the bit so a rebind on another thread can't read the old value
        // after seeing the new bit.
        this.favorite = Favorite;
        synchronized (this) {
            // Favorite is not observable, so this bit changes only through the setter, and it
            // drives only the header color.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Accepts the variable so setVariable reports it as handled, but nothing is stored or bound.
     */
    public void setHasBoost(@Nullable java.lang.Boolean HasBoost) {
    }

    public void setShowOverlay(@Nullable java.lang.Boolean ShowOverlay) {
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Stored in the title field; executeBindings binds this value to captionView under bit
        // 0x80.
        this.title = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding under 42, the same id setVariable uses for this
        // setter.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {

    }

    @Override
    public void setCaption(@Nullable java.lang.String Caption) {

    }

    @Override
    public void setProfile(@Nullable app.veldarex.data.models.Profile Profile) {

    }

    @Override
    public void setVideo(@Nullable app.veldarex.data.models.Video Video) {
        // Moves the observer from any previous video to this one; passing null only unregisters
        // the slot.
        updateRegistration(1, Video);
        this.video = Video;
        synchronized (this) {
            // Bit 0x2 is part of every video and profile mask, so a new video refreshes every
            // dependent view, including re-reading and re-registering its profile.
            mDirtyFlags |= 0x2L;
        }
        // 113 is also the id setVariable routes to setVideo.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are generated binding ids. Ids not listed return false so the caller knows
        // the variable doesn't belong here.
        if (31 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (56 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        } else if (135 == variableId) {
            setHasBoost((java.lang.Boolean) variable);
        } else if (42 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (113 == variableId) {
            setVideo((app.veldarex.data.models.Video) variable);
        } else if (61 == variableId) {
            setCaption((java.lang.String) variable);
        } else if (28 == variableId) {
            setProfile((app.veldarex.data.models.Profile) variable);
        } else if (14 == variableId) {
            setShowOverlay((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock so changes arriving during this pass set new
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent value
        // even if a setter runs on another thread in the meantime.
        java.lang.Boolean favourite = this.favorite;
        java.lang.String title = this.title;
        Video video = this.video;

        // Wherever a block is skipped or its source is null, the defaults apply: 0 for ints and
        // resource ids, null for text and images. A visibility of 0 equals View.VISIBLE.
        int colorPrimaryIntJ = 0;
        String videoComments = null;
        int commentsVisibility = 0;
        int ownProfileVisibility = 0;
        int likeIconRes = 0;
        int boostAnimationVisibility = 0;
        int boostIconVisibility = 0;
        String videoDescription = null;
        String videoLikes = null;
        int likesVisibility = 0;
        int boostStatus = 0;
        int boostIcon = 0;
        String videoViews = null;
        int viewsVisibility = 0;
        int profileFollowText = 0;
        Image profileAvatar = null;
        String profileUsernameText = null;
        int verifiedVisibility = 0;
        int followLeftDrawable = 0;
        int profileFollowBackground = 0;
        int audioVisibility = 0;
        int videoBoostBg = 0;

        // Mask 0x800020 is the favorite bit plus full refresh; for example, favorite TRUE gives
        // nightColorPrimary1 as the headerLayout background.
        if ((dirtyFlags & 0x800020L) != 0L) {
            boolean isFavourite = ViewDataBinding.safeUnbox(favourite);
            // The bits ORed into the local copy are never read later in this method; they only
            // mark which branch was taken.
            if ((dirtyFlags & 0x800020L) != 0L) {
                if (isFavourite) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // A null favorite unboxes to false, selecting nightColorPrimary2.
            colorPrimaryIntJ = isFavourite
                    ? ViewDataBinding.getColorFromResource(this.headerLayout, R.color.nightColorPrimary1)
                    : ViewDataBinding.getColorFromResource(this.headerLayout, R.color.nightColorPrimary2);
        }

        // Only runs the video and profile section when one of their bits or the all-refresh bit is
        // set.
        if ((dirtyFlags & 0xfffc0bL) != 0L) {
            // Mask 0x802002 is full refresh, the comments field (155) or a new video; the count
            // feeds nameText's text and its visibility.
            if ((dirtyFlags & 0x802002L) != 0L) {
                int commentCount = 0;
                if (video != null) {
                    commentCount = video.getComments();
                }
                // A count of zero or less hides the text; e.g. 0 comments gives GONE, 3 gives
                // VISIBLE.
                boolean hasComments = commentCount > 0;
                // The text is still formatted for a zero count even though the view is then
                // hidden.
                videoComments = AppUtils.formatCompactNumber(commentCount);
                if ((dirtyFlags & 0x802002L) != 0L) {
                    if (hasComments) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                commentsVisibility = hasComments ? View.VISIBLE : View.GONE;
            }

            // Reacts to a full refresh, a new video or a whole-object change on slot 0.
            if ((dirtyFlags & 0x800003L) != 0L) {
                Profile videoProfile = null;
                if (video != null) {
                    videoProfile = video.getProfile();
                }
                // Re-registered on every pass because the video may now point to another profile;
                // a null profile unregisters slot 0.
                updateRegistration(0, videoProfile);
                // A null profile or null flag counts as not own profile, so the buttons are shown.
                boolean notOwnProfile = !ViewDataBinding.safeUnbox(videoProfile != null ? videoProfile.getViewingOwnProfile() : null);
                if ((dirtyFlags & 0x800003L) != 0L) {
                    if (notOwnProfile) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // For example, getViewingOwnProfile() TRUE hides buttonLayout, while FALSE or null
                // shows it.
                ownProfileVisibility = notOwnProfile ? View.VISIBLE : View.GONE;
            }

            // Like icon resource for pauseIcon; it stays 0 when the video is null.
            if ((dirtyFlags & 0x800802L) != 0L && video != null) {
                likeIconRes = video.getLikeIcon();
            }

            if ((dirtyFlags & 0x808002L) != 0L) {
                // A null video reads as no animation: the loader is hidden and the comment icon
                // shown. The two views are always in opposite states.
                boolean boostAnimation = video != null ? video.getBoostAnimation() : false;
                if ((dirtyFlags & 0x808002L) != 0L) {
                    if (boostAnimation) {
                        dirtyFlags |= 0x80000000L | 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x10000000000L;
                    }
                }
                boostAnimationVisibility = boostAnimation ? View.VISIBLE : View.GONE;
                boostIconVisibility = boostAnimation ? View.GONE : View.VISIBLE;
            }

            // Feeds descriptionText; a null video leaves it null, which clears the text.
            if ((dirtyFlags & 0x840002L) != 0L && video != null) {
                videoDescription = video.getDescription();
            }

            // Same pattern as the comment count: 1 like gives VISIBLE and 0 gives GONE.
            if ((dirtyFlags & 0x801002L) != 0L) {
                int likeCount = 0;
                if (video != null) {
                    likeCount = video.getLikes();
                }
                boolean hasLikes = likeCount > 0;
                videoLikes = AppUtils.formatCompactNumber(likeCount);
                if ((dirtyFlags & 0x801002L) != 0L) {
                    if (hasLikes) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                likesVisibility = hasLikes ? View.VISIBLE : View.GONE;
            }

            // Read only on a full refresh, a new video or field 136.
            if ((dirtyFlags & 0x820002L) != 0L && video != null) {
                boostStatus = video.getBoostStatus();
            }

            // Boost icon for commentIcon, refreshed by field 149.
            if ((dirtyFlags & 0x810002L) != 0L && video != null) {
                boostIcon = video.getBoostIcon();
            }

            // View count for hashtagText; for example, 0 views hides it and 250 shows it.
            if ((dirtyFlags & 0x800402L) != 0L) {
                int viewCount = 0;
                if (video != null) {
                    viewCount = video.getViews();
                }
                videoViews = AppUtils.formatCompactNumber(viewCount);
                boolean hasViews = viewCount > 0;
                if ((dirtyFlags & 0x800402L) != 0L) {
                    if (hasViews) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                viewsVisibility = hasViews ? View.VISIBLE : View.GONE;
            }

            // 0xf8000a covers the video change, the slot 3 whole-profile change, the four follow
            // field bits and the all-refresh bit.
            if ((dirtyFlags & 0xf8000aL) != 0L) {
                // The profile is read again rather than reused from the own-profile block, since
                // that block may have been skipped on this pass.
                Profile videoProfile = null;
                if (video != null) {
                    videoProfile = video.getProfile();
                }
                // Same profile as slot 0 but on slot 3, so follow field changes reach only the
                // follow views.
                updateRegistration(3, videoProfile);

                // Each profile field has its own mask. For example, a followText change (62, bit
                // 0x400000) hits only 0xc0000a and updates shareCountText alone.
                if ((dirtyFlags & 0xc0000aL) != 0L && videoProfile != null) {
                    profileFollowText = videoProfile.getFollowText();
                }

                // A null avatar is still passed on to loadProfileImage.
                if ((dirtyFlags & 0x88000aL) != 0L && videoProfile != null) {
                    profileAvatar = videoProfile.getAvatar();
                }

                // No field bit feeds this mask, so verified status and username refresh only on a
                // whole-profile change, a new video or a full rebind.
                if ((dirtyFlags & 0x80000aL) != 0L) {
                    boolean profileAccountVerified = false;
                    if (videoProfile != null) {
                        profileAccountVerified = videoProfile.isAccountVerified();
                        // The username is read only with a non-null profile; otherwise the text is
                        // set to null.
                        profileUsernameText = videoProfile.getUsernameText();
                    }
                    if ((dirtyFlags & 0x80000aL) != 0L) {
                        if (profileAccountVerified) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    // For example, isAccountVerified() true shows likeIcon, and a null profile
                    // hides it.
                    verifiedVisibility = profileAccountVerified ? View.VISIBLE : View.GONE;
                }

                // Left drawable for shareIcon, refreshed by field 153.
                if ((dirtyFlags & 0xa0000aL) != 0L && videoProfile != null) {
                    followLeftDrawable = videoProfile.getFollowLeftDrawable();
                }

                // Background resource for buttonLayout, refreshed by field 71.
                if ((dirtyFlags & 0x90000aL) != 0L && videoProfile != null) {
                    profileFollowBackground = videoProfile.getFollowBackground();
                }
            }

            if ((dirtyFlags & 0x800002L) != 0L) {
                OriginalResource videoOriginalAudio = video != null ? video.getOriginalAudio() : null;
                // No original audio hides the view; a null video counts as no audio.
                boolean noAudio = videoOriginalAudio == null;
                if ((dirtyFlags & 0x800002L) != 0L) {
                    if (noAudio) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                audioVisibility = noAudio ? View.GONE : View.VISIBLE;
            }

            // Background resource for statsLayout, refreshed by field 97.
            if ((dirtyFlags & 0x804002L) != 0L && video != null) {
                videoBoostBg = video.getBoostBg();
            }
        }

        // Views are written only for set bits, so unchanged views keep their state. Values
        // computed above stay at their defaults (0, null) when the video or profile is null.
        if ((dirtyFlags & 0x808002L) != 0) {
            this.loader.setVisibility(boostAnimationVisibility);
            this.commentIcon.setVisibility(boostIconVisibility);
        }
        // nameText shows the comment count, so both its text and its visibility follow mask
        // 0x802002.
        if ((dirtyFlags & 0x802002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoComments);
            this.nameText.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, videoDescription);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
            // likeCountText shows the like count and is hidden for zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, videoLikes);
            this.likeCountText.setVisibility(likesVisibility);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, title);
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            // Converters turns the color int into a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryIntJ));
        }
        // likeIcon takes the verified visibility and dateText the username; both use the
        // whole-profile mask 0x80000a.
        if ((dirtyFlags & 0x80000aL) != 0) {
            this.likeIcon.setVisibility(verifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, profileUsernameText);
        }
        if ((dirtyFlags & 0x88000aL) != 0) {
            ImageBindings.loadProfileImage(this.avatar, profileAvatar);
        }
        if ((dirtyFlags & 0x804002L) != 0) {
            ViewLayoutBindings.setBackgroundDrawableRes(this.statsLayout, videoBoostBg);
        }
        if ((dirtyFlags & 0x810002L) != 0) {
            // commentIcon gets its image here and its visibility from the animation block above;
            // the two masks are independent, so either can change without the other.
            ImageBindings.setImageResourceSafely(this.commentIcon, boostIcon);
        }
        if ((dirtyFlags & 0x820002L) != 0) {
            // setText with an int treats it as a string resource id, so a zero from a null video
            // must not reach here with a view expecting text; the same holds for profileFollowText
            // below.
            this.likeText.setText(boostStatus);
        }
        if ((dirtyFlags & 0xc0000aL) != 0) {
            this.shareCountText.setText(profileFollowText);
        }
        if ((dirtyFlags & 0xa0000aL) != 0) {
            // shareIcon receives the follow left drawable, or 0 when there is no profile.
            ImageBindings.setImageResourceSafely(this.shareIcon, followLeftDrawable);
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            // likeAnimation takes the audio visibility, so it is GONE without original audio.
            this.likeAnimation.setVisibility(audioVisibility);
        }
        // Static icons depend on no variable, so they load only on a full refresh.
        if ((dirtyFlags & 0x800000L) != 0) {
            // These four load fixed drawables with the same corner and angle arguments that
            // pauseIcon uses below.
            ImageBindings.loadRoundedDrawable(this.menuIcon, getDrawableFromResource(this.menuIcon, R.drawable.ic_comment), 5f, 5f, -90f);
            ImageBindings.loadRoundedDrawable(this.playIcon, getDrawableFromResource(this.playIcon, R.drawable.ic_save_device), 5f, 5f, -90f);
            ImageBindings.loadRoundedDrawable(this.verifiedIcon, getDrawableFromResource(this.verifiedIcon, R.drawable.ic_white_share), 5f, 5f, -90f);
            ImageBindings.loadRoundedDrawable(this.muteIcon, getDrawableFromResource(this.muteIcon, R.drawable.ic_player_views), 5f, 5f, -90f);
        }
        if ((dirtyFlags & 0x800802L) != 0) {
            // Unlike the fixed icons, pauseIcon depends on the video and refreshes with the
            // likeIcon field (6) or a new video.
            ImageBindings.loadRoundedResource(this.pauseIcon, likeIconRes, 5f, 5f, -90f);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            // buttonLayout gets its visibility from the own-profile mask and its background from
            // the follow mask below, so each property is written only by its own trigger.
            this.buttonLayout.setVisibility(ownProfileVisibility);
        }
        if ((dirtyFlags & 0x90000aL) != 0) {
            ViewLayoutBindings.setBackgroundDrawableRes(this.buttonLayout, profileFollowBackground);
        }
        if ((dirtyFlags & 0x800402L) != 0) {
            // hashtagText shows the formatted view count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashtagText, videoViews);
            this.hashtagText.setVisibility(viewsVisibility);
        }
    }
}
