/*
 * Binds an observable Profile to a user card: avatar, verified badge, caption, names, follower
 * count, and a follow button's background and icon. setProfile registers the profile in
 * observation slot 0, so a new profile and its own property notifications both become dirty bits,
 * either directly or through onFieldChange and onChangeProfile. executeBindings takes and clears
 * the bits under the lock. It reads only the profile values each changed bit needs, then pushes
 * them to the views whose mask matches. The full invalidation (0x20) from the constructor makes
 * the first pass bind every view.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a Profile to a user card. Bits: 0x1 whole profile, 0x2 avatar (field 74), 0x4 followers
 * (46), 0x8 following (43), 0x10 follow icon (171), 0x20 full invalidation; 0x40 to 0x200 record
 * branches taken.
 */
public class ItemPeopleBindingImpl extends PeopleItemBinding {

    /**
     * No included layouts in this card.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 8 and 9 hold views with ids but no expressions; slots 0 to 7 are the bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linear_layout_1, 8);
        viewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * The verified badge at slot 3 is held only by this class, not by the base binding.
     */
    private final ImageView avatarView;

    private ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the profile registered in
        // setProfile.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[7]
                , (RelativeLayout) bindings[0]
                , (View) bindings[9]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapping read, on every view this class binds.
        this.arrowButton.setTag(null);
        this.container.setTag(null);
        this.followersView.setTag(null);
        this.groupPic.setTag(null);
        this.avatarView = (ImageView) bindings[3];
        this.avatarView.setTag(null);
        this.captionView.setTag(null);
        this.displayNameView.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings fills 10 slots, indices 0 to 9, before the private constructor unpacks them.
     */
    public ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // field ids are the generated property ids of the bound Profile
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // Field id 0 reports a change to the whole object and sets the whole-profile bit, which
        // every mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id returns false, so that notification sets no bit and starts no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Profile profile = this.profile;
        // These defaults are what the views get when the profile is null: no texts, no avatar, not
        // verified, not following, icon resource 0.
        String profileCaption = null;
        String profileDisplayName = null;
        Image profileAvatar = null;
        boolean profileNotFollowing = false;
        boolean profileAccountVerified = false;
        int profileAccountVerifiedViewVISIBLEAvatarViewVISIBLEGONE = 0;
        String profileFollowersCount = null;
        String stringJavaLangString = null;
        int profileUserCardFollowIcon = 0;
        String profileUsernameText = null;
        Drawable followButtonAndroidDrawableButtonSmoothEdgesFollowButtonAndroidDrawableTransparentButtonSmoothEdges = null;

        // 0x3f covers bits 0 to 5, so any data change or full invalidation enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 is avatar, the whole profile, or full invalidation; an avatar change alone
                // reloads only the image.
                if (((dirtyFlags & 0x23L) != 0)) {
                        if (profile != null) {
                                // read profile.getAvatar()
                            profileAvatar = profile.getAvatar();
                        }
                }

                // Caption, names and the verified flag have no bit of their own, so they are read
                // again only when the whole profile changes or on full invalidation.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (profile != null) {
                                // read profile.getCaption()
                            profileCaption = profile.getCaption();
                                // read profile.getDisplayName()
                            profileDisplayName = profile.getDisplayName();
                                // read profile.getUsernameText()
                            profileUsernameText = profile.getUsernameText();
                                // read profile.isAccountVerified()
                            profileAccountVerified = profile.isAccountVerified();
                        }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(profileAccountVerified) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // Unverified profiles hide the badge with GONE, so it takes no space in
                        // the layout.
                        profileAccountVerifiedViewVISIBLEAvatarViewVISIBLEGONE = ((profileAccountVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                            // read (profile.getUsernameText()) + (", ")
                        stringJavaLangString = (profileUsernameText) + (", ");
                }

                // 0x25 is the whole profile, the followers field or full invalidation. Example: a
                // count of 12 gives "12 Followers", and a null profile gives "0 Followers".
                if ((dirtyFlags & 0x25L) != 0) {
                            // read (profile.getFollowersCount()) + (" Followers")
                        profileFollowersCount = (((profile != null) ? (profile.getFollowersCount()):(0))) + (" Followers");
                }

                // 0x31 is the whole profile, the follow icon field or full invalidation; with a
                // null profile the icon stays 0.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (profile != null) {
                                // read profile.getUserCardFollowIcon()
                            profileUserCardFollowIcon = profile.getUserCardFollowIcon();
                        }
                }

                // 0x29 is the whole profile, the following field or full invalidation. A null
                // profile counts as not following and gets the button_smooth_edges background; a
                // followed profile gets transparent_button_smooth_edges.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read !profile.isFollowing()
                    profileNotFollowing = !((profile != null) ? (profile.isFollowing()):(false));
                if((dirtyFlags & 0x29L) != 0) {
                    if(profileNotFollowing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // The drawable is resolved against the button's own context, so theme
                    // attributes follow that button.
                    followButtonAndroidDrawableButtonSmoothEdgesFollowButtonAndroidDrawableTransparentButtonSmoothEdges = ViewDataBinding.getDrawableFromResource(this.arrowButton, profileNotFollowing ? R.drawable.button_smooth_edges : R.drawable.transparent_button_smooth_edges);
                }
        }
        // The background (0x29) and the icon (0x31) are set independently; a change to the
        // following state does not reset the icon.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.arrowButton, followButtonAndroidDrawableButtonSmoothEdgesFollowButtonAndroidDrawableTransparentButtonSmoothEdges);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the icon resource read in the 0x31 block, which is 0 when the profile is
            // null.
            ImageBindings.setImageResourceSafely(this.arrowButton, profileUserCardFollowIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersView, profileFollowersCount);
        }
        // Runs on a null avatar too, so the placeholder choice is left to
        // loadProfileImageWithPlaceholder.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindings.loadProfileImageWithPlaceholder(this.groupPic, profileAvatar);
        }
        // Example: a verified profile with username text "user1" shows the badge, and the username
        // view reads "user1, ".
        if ((dirtyFlags & 0x21L) != 0) {
            this.avatarView.setVisibility(profileAccountVerifiedViewVISIBLEAvatarViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, profileCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, profileDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, stringJavaLangString);
        }
    }

    /**
     * Registration comes before the field is stored, so passing a new profile moves observation
     * slot 0 off the old one. 113 is the id that setVariable routes here.
     */
    @Override
    public void setProfile(Profile Profile) {
        // Slot 0 watches the profile, so property notifications from it reach onChangeProfile with
        // their field ids.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Only id 113 is accepted, and the value is cast to Profile, so an object of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setProfile((Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the only registered slot, so only profile notifications are passed on; anything
     * else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfile((Profile) object, fieldId);
        }
        return false;
    }

    /**
     * Reads under the lock, so the check sees bits set by setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits, including pending per-field ones, with 0x20; nothing is lost because
     * every mask includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
