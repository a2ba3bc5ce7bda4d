/*
 * Binds one user card row to a Profile. setProfile, and property changes on the registered
 * profile, set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask they hit: name, username and
 * verified badge; avatar; the more button's content description and background; and its icon.
 * invalidateAll sets bit 0x10, which every mask includes, so a full pass rewrites all these views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;

import com.remush.R;

public class UserCardBinding extends FollowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from these resource ids and slots 0 to 5 from the layout's tagged
        // views. Slot 3, the verified badge, is kept here, and the rest go to the parent
        // constructor.
        viewsWithIds.put(R.id.name_container, 6);
        viewsWithIds.put(R.id.divider3, 7);
    }

    @NonNull
    private final ImageView verifiedIcon;
    /**
     * Bit 0x1 means the profile was replaced or all its properties changed, 0x2, 0x4 and 0x8 each
     * mean one property changed, and 0x10 means full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 1 is the count of observable local fields; the Profile is the only one, registered
        // as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.nameView.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout.setTag(null);
        this.verifiedIcon = (ImageView) bindings[3];
        this.verifiedIcon.setTag(null);
        this.avatarView.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        if (113 == variableId) {
            setProfile((app.veldarex.data.models.Profile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable Profile Profile) {
        // Registering under local field 0 routes the profile's property-change callbacks to
        // onFieldChange case 0 and drops the listener on any previous profile.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 113 is the same id that setVariable matches, so listeners on this binding hear that the
        // profile changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((app.veldarex.data.models.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new profile. Ids 74, 43
        // and 171 each set a single bit, which the masks in executeBindings turn into a refresh of
        // only the avatar, the follow-state views, or the follow icon. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileDisplayName = null;
        int profileIsFollowingViewVisibility = 0;
        app.veldarex.data.models.Image profileAvatar = null;
        boolean profileAccountVerified = false;
        boolean profileIsFollowing = false;
        java.lang.String profileUsernameText = null;
        int profileFollowIcon = 0;
        android.graphics.drawable.Drawable buttonBgDrawableProfileIsFollowing0bmoreButtonAndroidDrawableTransparentButtonSmoothEdgesMoreButtonDrawableButtonSmoothEdges1 = null;
        java.lang.String profileIsFollowingViewContentDescription = null;
        app.veldarex.data.models.Profile profile = this.profile;
        boolean profileIsFollowingViewContentDescriptionFollow = false;

        // 0x1f covers bits 0x1 through 0x10. Each inner mask combines 0x1 and 0x10 with at most
        // one property bit, so a change to field id 74 (bit 0x2) matches only 0x13 and reloads
        // just the avatar.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        // A null profile leaves each value at its default: null avatar, null
                        // texts, icon 0, not verified and not following.
                        if (profile != null) {
                            // read profile.avatar
                            profileAvatar = profile.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (profile != null) {
                            // read profile.followIcon
                            profileFollowIcon = profile.getUserCardFollowIcon();
                        }
                }
                // Name, username and the verified flag depend on no single property bit, so only a
                // new profile or a full invalidation rereads them.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (profile != null) {
                            // read profile.displayName
                            profileDisplayName = profile.getDisplayName();
                            // read profile.usernameText
                            profileUsernameText = profile.getUsernameText();
                            // read profile.accountVerified
                            profileAccountVerified = profile.isAccountVerified();
                        }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(profileAccountVerified) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read profile.accountVerified ? View.VISIBLE : View.GONE
                    if((!profileAccountVerified)?((dirtyFlags & 0x11L) != 0) ? true:false:false) {
                        // An unverified account or a null profile hides the badge.
                        profileIsFollowingViewVisibility=View.GONE;
                    }
                    if((profileAccountVerified)?((dirtyFlags & 0x11L) != 0) ? true:false:false) {
                        profileIsFollowingViewVisibility=View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        // Bit 0x4, from field id 43, is the only single-property change that
                        // rereads the following state.
                        if (profile != null) {
                            // read profile.isFollowing
                            profileIsFollowing = profile.isFollowing();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(profileIsFollowing) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read profile.isFollowing ? "Unfollow" : "Follow"
                    profileIsFollowingViewContentDescription = profileIsFollowing ? "Unfollow" : "Follow";
                    // The value is true when the profile is unfollowed or null. For a followed
                    // profile it is false, and the description read just above is Unfollow.
                    profileIsFollowingViewContentDescriptionFollow = !profileIsFollowing;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(profileIsFollowingViewContentDescriptionFollow) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // filled background while not following, transparent while following
                    buttonBgDrawableProfileIsFollowing0bmoreButtonAndroidDrawableTransparentButtonSmoothEdgesMoreButtonDrawableButtonSmoothEdges1 = getDrawableFromResource(this.moreButton, profileIsFollowingViewContentDescriptionFollow ? R.drawable.button_smooth_edges : R.drawable.transparent_button_smooth_edges);
                }
        }
        // These three views share mask 0x11, so they are always updated together.
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, profileDisplayName);
                this.verifiedIcon.setVisibility(profileIsFollowingViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, profileUsernameText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // When the profile is null, the avatar passed here is null.
                app.veldarex.bindings.ImageBindings.loadProfileImage(this.avatarView, profileAvatar);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The content description is applied only when the build SDK int is at least 4; the
            // background below is applied on every matching pass.
            if(getBuildSdkInt() >= 4) {
            this.moreButton.setContentDescription(profileIsFollowingViewContentDescription);
            }

             androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.moreButton, buttonBgDrawableProfileIsFollowing0bmoreButtonAndroidDrawableTransparentButtonSmoothEdgesMoreButtonDrawableButtonSmoothEdges1);

        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Bit 0x8, from field id 171, updates only this icon. With a null profile the
                // resource id passed is 0.
                app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.moreButton, profileFollowIcon);
        }
    }
}
