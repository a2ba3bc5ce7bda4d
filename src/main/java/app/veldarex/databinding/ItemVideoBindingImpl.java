/*
 * Fills a video tile from a Video observed in slot 1, the Profile that video returns observed in
 * slot 0, and three stored flags: compact, highlighted and muted2. Every setter and field callback
 * only ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose mask meets those bits, and then applies
 * them under the same masks. The profile is never set from outside; each pass that hits mask 0xa03
 * reads it again from the current video and registers it in slot 0. The playing, muted and loading
 * setters do nothing, and the entity passed to setViewModel is only stored.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds a video tile: thumbnail and its height, play icon, avatar, handle, view count and more
 * button, driven by the video, its profile and the compact, highlighted and muted2 flags.
 */
public class ItemVideoBindingImpl extends VideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are found by id; the tagged views in slots 0 to 6 are found without this
        // table, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_1, 7);
        sViewsWithIds.put(R.id.scoop_root, 8);
        sViewsWithIds.put(R.id.profile_container, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }

    /**
     * -1L marks everything dirty until invalidateAll in the constructor replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    private app.veldarex.data.local.entity.VideoEntity viewModel;
    /**
     * compact, highlighted and muted2 are plain fields with no observable registration; they
     * change only through their setters.
     */
    private boolean compact;
    private boolean highlighted;
    private boolean muted2;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers binding slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super is the number of observed slots: 0 for the profile and 1 for the
     * video.
     */
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[4]
                , (android.view.View) bindings[10]
        );
        this.thumbnail.setTag(null);
        this.playIcon.setTag(null);
        this.avatar.setTag(null);
        this.actionsLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask in executeBindings, so the first pass sets every view.
                mDirtyFlags = 0x800L;
        }
        // The rebind is scheduled, not run, so several setters called in a row share one
        // executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            // Playing, compact and muted are unboxed, so a null value for these ids throws;
            // muted2, loading and highlighted are passed boxed.
            setPlaying(((java.lang.Boolean) variable).booleanValue());
        }
        else if (47 == variableId) {
            // The Boolean is unboxed on the call to setMuted2, so null throws here as well.
            setMuted2((java.lang.Boolean) variable);
        }
        else if (117 == variableId) {
            setCompact(((java.lang.Boolean) variable).booleanValue());
        }
        else if (116 == variableId) {
            setMuted(((java.lang.Boolean) variable).booleanValue());
        }
        else if (148 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setVideo((app.veldarex.data.models.Video) variable);
        }
        else if (92 == variableId) {
            setViewModel((app.veldarex.data.local.entity.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity without any flag or rebind, so it has no effect on the views.
     */
    public void setViewModel(@Nullable app.veldarex.data.local.entity.VideoEntity viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * Registering slot 1 routes the new video's field changes to onChangeVideo. Bit 0x2 lies in
     * masks 0xe03, 0x802, 0xc02, 0xa03 and 0x803, so the thumbnail, view count, profile, avatar
     * and handle are all recomputed.
     */
    @Override
    public void setVideo(@Nullable app.veldarex.data.models.Video video) {
        updateRegistration(1, video);
        this.video = video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * This setter and the next two take a value but store nothing and mark no bit, so calling them
     * leaves every view as it is.
     */
    @Override
    public void setPlaying(boolean Playing) {
    }
    @Override
    public void setMuted(boolean Muted) {
    }
    @Override
    public void setLoading(boolean Loading) {
    }
    /**
     * Bit 0x10 lies only in mask 0x890, so this reapplies the avatar and countText visibility but
     * not the thumbnail height, whose mask 0x880 excludes it.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x80 lies in both 0x890 and 0x880, so a highlight change resizes the thumbnail and also
     * reapplies the visibility that compact controls.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x808, so only the play icon's visibility is redone.
     */
    public void setMuted2(boolean muted2) {
        this.muted2 = muted2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls: 0 for the profile read inside
     * executeBindings and 1 for the video.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((app.veldarex.data.models.Profile) object, fieldId);
            case 1 :
                return onChangeVideo((app.veldarex.data.models.Video) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-profile change sets 0x1, which lies in 0xe03, 0xa03 and 0x803, so the profile is
     * read again and both the avatar and the handle text are reapplied.
     */
    private boolean onChangeProfile(app.veldarex.data.models.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    // Field 74 on the profile sets 0x200, which lies in mask 0xa03 and reloads
                    // only the avatar, not the handle (0x803).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-video change sets 0x2, the same bit setVideo uses, so it redoes everything that
     * depends on the video.
     */
    private boolean onChangeVideo(app.veldarex.data.models.Video Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    // Field 152 on the video sets 0x400, which lies in mask 0xc02 and refreshes
                    // only the view count and its visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fields are copied into locals after the lock is released; a setter that runs during the pass
     * marks its bit again, so the next pass picks up the new value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean muted2 = this.muted2;
        boolean compact = this.compact;
        boolean highlighted = this.highlighted;
        float thumbnailHeight = 0.0F;
        app.veldarex.data.models.Video video = this.video;
        int playIconVisibility = 0;
        app.veldarex.data.models.Thumbnails videoThumbnails = null;
        java.lang.String videoViewsFormatCount = null;
        int videoViewsViewVisible = 0;
        app.veldarex.data.models.Profile profile = null;
        app.veldarex.data.models.Image profileAvatar = null;
        java.lang.String stringFormatProfileDisplayName = null;
        int avatarVisibility = 0;

        // Example: muted2 true gives View.VISIBLE for playIcon, false gives View.GONE. Bits 0x2000
        // and 0x1000 are only added to the local copy.
        if ((dirtyFlags & 0x808L) != 0) {
                if(muted2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read muted2 ? View.VISIBLE : View.GONE
                playIconVisibility = (muted2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x890L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            // With only 0x10 set, this block is skipped, thumbnailHeight keeps 0.0F, and it is not
            // applied because the setViewHeight call uses the same 0x880 mask.
            if((dirtyFlags & 0x880L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                    // read thumbnail.getResources().getDimension(highlighted ? R.dimen.profile_video_item_height : R.dimen.video_item_height)
                    thumbnailHeight = this.thumbnail.getResources().getDimension(highlighted ? R.dimen.profile_video_item_height : R.dimen.video_item_height);
            }
        }
        if ((dirtyFlags & 0xe03L) != 0) {

                // Thumbnails are read only under 0x802, the same mask that loads them, so a null
                // here means there is no video rather than a skipped read.
                if((dirtyFlags & 0x802L) != 0 && video != null) {
                        // read video.thumbnails
                        videoThumbnails = video.getThumbnails();
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    int videoViews = 0;
                    if (video != null) {
                        // read video.views
                        videoViews = video.getViews();
                    }
                    // Zero or negative views hide the count text and the more button; the
                    // formatted text is still set.
                    boolean videoViewsPositive = videoViews > 0;
                    // The count is formatted even when it is zero or negative; only the visibility
                    // below depends on the sign.
                    videoViewsFormatCount = app.veldarex.util.AppUtils.formatCount(videoViews);
                    if(videoViewsPositive) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    videoViewsViewVisible = (videoViewsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The profile is read under 0xa03 but the handle is rebuilt only under 0x803, so
                // bit 0x200 from a profile field change reloads the avatar and leaves the text.
                if((dirtyFlags & 0xa03L) != 0) {
                    if (video != null) {
                        // read video.profile
                        profile = video.getProfile();
                    }
                    // Registering whatever profile was just read keeps slot 0 on the current
                    // video's profile, so a profile that was replaced no longer triggers
                    // onChangeProfile.
                    updateRegistration(0, profile);
                    if((dirtyFlags & 0x803L) != 0) {
                        // read ("@" + profile.displayName)
                        stringFormatProfileDisplayName = "@" + (profile != null ? profile.getDisplayName() : null);
                    }
                    if(profile != null) {
                        // read profile.avatar
                        profileAvatar = profile.getAvatar();
                    }
                }
        }
        if ((dirtyFlags & 0x890L) != 0) {
                // highlighted items are treated as compact: avatar and name are hidden
                if (highlighted) {
                    // Forcing compact on a local copy leaves the stored flag unchanged, so
                    // clearing highlighted restores the stored compact value.
                    compact = true;
                }
                // Example: highlighted true with stored compact false still takes this branch and
                // gives View.GONE; highlighted false and compact false give View.VISIBLE.
                if(compact) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // Compact hides both the avatar and the handle text.
                avatarVisibility = (compact) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // Runs under the same mask as the read above, so a null video passes null thumbnails
            // to loadThumbnails.
            app.veldarex.bindings.ImageBindings.loadThumbnails(this.thumbnail, videoThumbnails);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            app.veldarex.bindings.ImageBindings.setViewHeight(this.thumbnail, thumbnailHeight);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.playIcon.setVisibility(playIconVisibility);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // avatar and countText always share one visibility value, so countText is hidden
            // whenever compact or highlighted holds.
            this.avatar.setVisibility(avatarVisibility);
            this.countText.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            // Receives null when the video or its profile is null, because profileAvatar keeps its
            // initial value in that case.
            app.veldarex.bindings.ImageBindings.loadProfileImage(this.avatar, profileAvatar);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // titleText receives the formatted view count, and moreButton shares its visibility.
            // For example, views of 0 hide both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoViewsFormatCount);
            this.titleText.setVisibility(videoViewsViewVisible);
            this.moreButton.setVisibility(videoViewsViewVisible);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // countText receives "@" joined to the profile's display name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatProfileDisplayName);
        }
    }
}
