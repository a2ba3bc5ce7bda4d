package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * User card: binds the names, avatar, follow state and icon from an observable Profile.
 */
public class ProfileCardBinding extends PlatformUsersViewholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider3, 5);
    }

    /**
     * Dirty bits: 0x1 profile, 0x2 avatar, 0x4 following, 0x8 follow icon, 0x10 everything.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // Only the divider needs an id mapping; the other views are found by binding tags, which
        // the constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,(View) bindings[5],
                (TextView) bindings[2],
                (ImageButton) bindings[4],
                (CircleImageView) bindings[1],
                (TextView) bindings[3]);
        this.username.setTag(null);
        this.moreInfoButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAvatar.setTag(null);
        this.userQuote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //=========================================================
    //  Registered listeners
    //=========================================================
    private boolean onChangeProfile(Profile profile, int fieldId) {
        // Field 0 (the whole profile) sets only 0x1, yet every mask includes 0x1, so every value
        // is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            // rebinds the avatar
            synchronized (this) {
                // Example: an avatar change gives 0x2; that hits 0x13 and not 0x11, 0x15 or 0x19,
                // so only the image reloads.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 43) {
            // rebinds the following state
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 171) {
            // rebinds the follow icon
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long mDirtyFlags1 = 0;
        java.lang.String profileDisplayName = null;
        java.lang.String followText = null;
        Image profileAvatar = null;
        Drawable followButtonColour = null;
        java.lang.String profileUsernameText = null;
        boolean followingGet = false;
        int profileUserCardFollowIcon = 0;
        // synchronize
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile profile = mViewModel;
        // profile dirty flag
        if ((mDirtyFlags1 & 0x1FL) != 0) {
            // avatar dirty flag
            if ((mDirtyFlags1 & 0x13L) != 0) {
                if (profile != null) {
                    // profile get avatar
                    profileAvatar = profile.getAvatar();
                }
            }
            // names dirty flag
            if ((mDirtyFlags1 & 0x11L) != 0) {
                if (profile != null) {
                    // profile get display name
                    profileDisplayName = profile.getDisplayName();
                    // profile get username text
                    profileUsernameText = profile.getUsernameText();
                }
            }
            // follow icon dirty flag
            if ((mDirtyFlags1 & 0x19L) != 0) {
                if (profile != null) {
                    // profile get user card follow icon
                    profileUserCardFollowIcon = profile.getUserCardFollowIcon();
                }
            }
            // following dirty flag
            if ((mDirtyFlags1 & 0x15L) != 0) {
                if (profile != null) {
                    // following get
                    followingGet = profile.isFollowing();
                }

                if ((mDirtyFlags1 & 0x15L) != 0) {
                    if (followingGet) {
                        // is following
                        mDirtyFlags1 |= 0x40L;
                    } else {
                        // isn't following
                        mDirtyFlags1 |= 0x20L;
                    }
                }

                if ((mDirtyFlags1 & 0x15L) != 0) {
                    if (!followingGet) {
                        // isn't following
                        mDirtyFlags1 |= 0x100L;
                    } else {
                        // is following
                        mDirtyFlags1 |= 0x80L;
                    }
                }

                // get the string
                followText = followingGet ? "Unfollow" : "Follow";
                // follow button background
                followButtonColour = ViewDataBinding.getDrawableFromResource(this.moreInfoButton, followingGet ? R.drawable.transparent_button_smooth_edges : R.drawable.button_smooth_edges);
            }
        }
        // names dirty flag
        if ((mDirtyFlags1 & 0x11L) != 0) {
            // set profile display name to text
            TextViewBindingAdapter.setText(this.username , profileDisplayName);
            // set profile username text to bio text
            TextViewBindingAdapter.setText(this.userQuote , profileUsernameText);
        }
        // following dirty flag
        if ((mDirtyFlags1 & 0x15L) != 0) {
            // content description is only set on API 4 and above
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // push the follow button text to the content description
                this.moreInfoButton.setContentDescription(followText);
            }
            // set the follow button background
            ViewBindingAdapter.setBackground(this.moreInfoButton , followButtonColour);
        }
        // follow icon dirty flag
        if ((mDirtyFlags1 & 0x19L) != 0) {
            // set the follow icon
            ImageBindings.setImageResourceSafely(this.moreInfoButton, profileUserCardFollowIcon);
        }
        // avatar dirty flag
        if ((mDirtyFlags1 & 0x13L) != 0) {
            // load the profile image
            ImageBindings.loadProfileImageWithPlaceholder(this.userAvatar, profileAvatar);
        }
    }


    @Override
    public void setViewModel(Profile profile) {

        // Registered first so the old profile's listener is replaced before the field changes.
        updateRegistration(0, profile);

        this.mViewModel = profile;
        synchronized (this) {
            // mark the profile as dirty
            mDirtyFlags |= 0x1L;
        }
        // 113 is the profile
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    //=========================================================
    //  pending bindings and variable settings
    //=========================================================
    @Override
    public boolean hasPendingBindings() {
        // synchronize
        synchronized (this) {
            // return if it has a pending binding
            if (mDirtyFlags != 0) {
                // it has a pending binding
                return true;
            }
        }
        // no new pending bindings
        return false;
    }

    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 16;
        }
        // request the rebind
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 113 is the profile
        if (113 != variableId) {
            // not a variable of this layout
            return false;
        } else {
            // set it to the profile
            this.setViewModel((Profile) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // Only slot 0 is registered, the profile; the field id passed in then selects the dirty
        // bit in onChangeProfile.
        switch (fieldId) {
            case 0 :
                return onChangeProfile((Profile) objectD, localFieldId);
        }
        return false;
    }

}
