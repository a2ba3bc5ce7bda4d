/*
 * Keeps the views of a profile screen in step with one ProfileViewModel and the observables it
 * exposes: the user, an access-denied flag, an empty flag and a credits text. Each observed object
 * sits in a registration slot from 0 to 4, and a change it reports reaches onFieldChange, whose
 * handler ORs a bit into mDirtyFlags and returns true so that a rebind is requested.
 * executeBindings snapshots and clears those bits, reads only the values whose masks are hit,
 * re-registers what it read, and writes views under the same masks. Bit 0x200000, set by
 * invalidateAll, is in every view-update mask.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.User;
import app.veldarex.listeners.PositionClickListener;
import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.util.AppUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragmentBinding extends ProfileToolbarBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 24 of the 25-entry array that mapBindings fills, and slots 0 to
     * 15 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.remush.R.id.toolbar_collapsing, 16);
        sViewsWithIds.put(com.remush.R.id.textViewContainer, 17);
        sViewsWithIds.put(com.remush.R.id.following_text, 18);
        sViewsWithIds.put(com.remush.R.id.followers_text, 19);
        sViewsWithIds.put(com.remush.R.id.total_views_text, 20);
        sViewsWithIds.put(com.remush.R.id.social_profiles_button, 21);
        sViewsWithIds.put(com.remush.R.id.my_videos_button, 22);
        sViewsWithIds.put(com.remush.R.id.messenger, 23);
        sViewsWithIds.put(com.remush.R.id.toolbar, 24);
    }

    /**
     * One bit per tracked change. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change with field id 0
     * in slots 0 to 4 (accessDenied, user, creditsText, isEmpty, view model), 0x20 to 0x10000 mark
     * single User fields, 0x20000 to 0x100000 mark single view-model fields, and 0x200000 marks a
     * full refresh. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Kept here because slot 4 is not passed to the superclass constructor, and executeBindings
     * shows or hides it from the user's verified flag.
     */
    private final ImageView verifiedIcon;
    /**
     * Created once in the constructor and attached to the edit button on a full refresh, and its
     * clicks come back through onItemClick.
     */
    private final View.OnClickListener editButtonClickListener;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Fills slots 0 to 24 from root, taking the id-based slots from sViewsWithIds, and passes
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-object slots and matches registration ids 0 to 4 used below.
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[0]
            , (Button) bindings[13]
            , (Button) bindings[6]
            , (Button) bindings[12]
            , (Button) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[22]
            , (CircleImageView) bindings[2]
            , (ImageButton) bindings[21]
            , (TabLayout) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[17]
            , (Toolbar) bindings[24]
            , (CollapsingToolbarLayout) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            );
        this.appBarLayout.setTag(null);
        this.badgeText.setTag(null);
        this.editButton.setTag(null);
        this.shareButton.setTag(null);
        this.followButton.setTag(null);
        this.followersCountText.setTag(null);
        this.followingCountText.setTag(null);
        this.followersLabel.setTag(null);
        this.verifiedIcon = (ImageView) bindings[4];
        this.verifiedIcon.setTag(null);
        this.ownProfileLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.followingLabel.setTag(null);
        this.usernameText.setTag(null);
        this.captionText.setTag(null);
        this.displayNameText.setTag(null);
        this.viewsCountText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must be assigned here because the field is final. Position 1 is handed to onItemClick,
        // which does not read it.
        editButtonClickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with only the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Slot 3 handler. Only a change with field id 0 counts, and it sets 0x8, which lies inside the
     * access-denied mask 0x200019, so the labels' visibility is recomputed and the empty flag is
     * read again when access is allowed.
     */
    private boolean onChangeIsEmpty(ObservableBoolean isEmptyObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler. A change sets 0x4, which selects only the share button's text update under
     * mask 0x200014.
     */
    private boolean onChangeCreditsText(ObservableField<String> creditsTextObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler. Field id 0 sets 0x2, which appears in every user-derived mask, and each
     * other listed id sets a bit that only its own update tests. For example, field 74 sets 0x20,
     * and mask 0x200032 then reloads the avatar alone. Ids that are not listed return false and
     * request no rebind.
     */
    private boolean onChangeUser(User userObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler. 0x10 is in every mask that reads the view model, and field 169 reuses the
     * user bit 0x2, so the user and all user-derived views are re-read. Fields 168, 156, 104 and
     * 55 refresh the edit button background, edit button text, caption visibility and display name
     * in turn.
     */
    private boolean onChangeProfileViewModel(ProfileViewModel profileViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler. A change sets 0x1, which is part of mask 0x200019, the mask that recomputes
     * the follower labels' visibility.
     */
    private boolean onChangeAccessDenied(ObservableBoolean accessDeniedObj, int fieldId) {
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
        // Snapshot and clear under the lock, so a change reported while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses a single view model even if setProfileViewModel
        // runs in the meantime.
        ProfileViewModel profileViewModel = mProfileViewModel;
        boolean accessDeniedGet;
        int followButtonBackground;
        String badgeCount;
        int editButtonBackground;
        String displayName;
        int ownProfileVisibility;
        String caption;
        int verifiedVisibility;
        String totalViewsText;
        Image avatar;
        String atUsername;
        String followersCountString;
        int editButtonText;
        int captionVisibility;
        int followButtonText;
        int btnTextColor;
        Drawable followButtonDrawable;
        String creditsTextValue;
        int editButtonVisibility;
        String followingCountString;

        // 0x3fffff covers every bit that the handlers, setProfileViewModel and invalidateAll can
        // set into mDirtyFlags, and when none is set every value takes its default in the else
        // branch.
        if ((dirtyFlags & 0x3fffffL) != 0) {
                if ((dirtyFlags & 0x200019L) != 0) {
                        ObservableBoolean accessDenied;
                        if (profileViewModel != null) {
                            // read profileViewModel.accessDenied
                            accessDenied = profileViewModel.getAccessDenied();
                        } else {
                            accessDenied = null;
                        }
                        // Points slot 0 at the current flag object, so the flag of a newly set
                        // view model is observed in place of the old one, and a null flag reads as
                        // false.
                        updateRegistration(0, accessDenied);
                        if (accessDenied != null) {
                            accessDeniedGet = accessDenied.get();
                        } else {
                            accessDeniedGet = false;
                        }
                    // The result picks a bit on the local copy, and 0x400000, set when access is
                    // allowed, is what gates the empty-flag read below.
                    if((dirtyFlags & 0x200019L) != 0) {
                        if(accessDeniedGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                } else {
                    accessDeniedGet = false;
                }
                // Display name has no registration of its own and refreshes only through 0x10,
                // 0x100000 or a full refresh.
                if ((dirtyFlags & 0x300010L) != 0 && profileViewModel != null) {
                    // read profileViewModel.displayName
                    displayName = profileViewModel.getDisplayName();
                } else {
                    displayName = null;
                }
                // 0x21fff2 is the union of all user-derived masks, so the user is fetched and slot
                // 1 re-registered only when at least one of them is hit.
                if ((dirtyFlags & 0x21fff2L) != 0) {
                        User user;
                        if (profileViewModel != null) {
                            // read profileViewModel.user
                            user = profileViewModel.getUser();
                        } else {
                            user = null;
                        }
                        updateRegistration(1, user);
                        if ((dirtyFlags & 0x208012L) != 0) {
                            // A null user counts as 0 views before the count is formatted.
                            totalViewsText = AppUtils.formatCount(user != null ? user.getTotalViewsCount() : 0);
                        } else {
                            totalViewsText = null;
                        }
                        if ((dirtyFlags & 0x200032L) != 0 && user != null) {
                            avatar = user.getAvatar();
                        } else {
                            avatar = null;
                        }
                        // Field 37 (bit 0x400) refreshes only the follow button text, and a null
                        // user gives 0, the same value used when the mask is not hit.
                        followButtonText = (dirtyFlags & 0x200412L) != 0 && user != null ? user.getFollowBtnText() : 0;
                        if ((dirtyFlags & 0x200112L) != 0 && user != null) {
                            btnTextColor = user.getBtnTextColor();
                        } else {
                            btnTextColor = 0;
                        }
                        // Field 70 (bit 0x200) drives the follow button icon.
                        if ((dirtyFlags & 0x200212L) != 0) {
                                boolean userIsFollowing;
                                if (user != null) {
                                    userIsFollowing = user.getIsFollowing();
                                } else {
                                    userIsFollowing = false;
                                }
                            if((dirtyFlags & 0x200212L) != 0) {
                                dirtyFlags |= userIsFollowing ? 0x2000000L : 0x1000000L;
                            }
                                // Only a user who is not followed gets the add-person icon at the
                                // start of the follow button, and following sets it to null.
                                if (!userIsFollowing) {
                                    followButtonDrawable = getDrawableFromResource(followButton, com.remush.R.drawable.ic_add_person_themeless);
                                } else {
                                    followButtonDrawable = null;
                                }
                        } else {
                            followButtonDrawable = null;
                        }
                        // No user field id maps to this value, so it is re-read only when the
                        // whole user, the view model or everything changes.
                        if ((dirtyFlags & 0x200012L) != 0) {
                                boolean userAccountVerified;
                                if (user != null) {
                                    userAccountVerified = user.isAccountVerified();
                                } else {
                                    userAccountVerified = false;
                                }
                            if((dirtyFlags & 0x200012L) != 0) {
                                dirtyFlags |= userAccountVerified ? 0x80000000L : 0x40000000L;
                            }
                                // verified ? View.VISIBLE : View.GONE
                                verifiedVisibility = userAccountVerified ? View.VISIBLE : View.GONE;
                        } else {
                            verifiedVisibility = View.VISIBLE;
                        }
                        // Field 168 of the user (bit 0x80) refreshes the follow button background,
                        // which is a different bit from field 168 of the view model.
                        followButtonBackground = (dirtyFlags & 0x200092L) != 0 && user != null ? user.getBtnBackground() : 0;
                        if ((dirtyFlags & 0x204012L) != 0) {
                            followingCountString = "" + String.valueOf(user != null ? user.getFollowingCount() : null);
                        } else {
                            followingCountString = null;
                        }
                        // The own-profile layout is shown only when the user reports that the
                        // viewer is on their own profile, and a null user hides it.
                        if ((dirtyFlags & 0x200812L) != 0) {
                                boolean userIsViewingOwnProfile;
                                if (user != null) {
                                    userIsViewingOwnProfile = user.getIsViewingOwnProfile();
                                } else {
                                    userIsViewingOwnProfile = false;
                                }
                            if((dirtyFlags & 0x200812L) != 0) {
                                dirtyFlags |= userIsViewingOwnProfile ? 0x20000000L : 0x10000000L;
                            }
                                // own profile ? View.VISIBLE : View.GONE
                                ownProfileVisibility = userIsViewingOwnProfile ? View.VISIBLE : View.GONE;
                        } else {
                            ownProfileVisibility = View.VISIBLE;
                        }
                        if ((dirtyFlags & 0x200052L) != 0) {
                            // Adds the @ prefix for the username text.
                            atUsername = "@" + (user != null ? user.getUsername() : null);
                        } else {
                            atUsername = null;
                        }
                        if ((dirtyFlags & 0x202012L) != 0) {
                            followersCountString = "" + String.valueOf(user != null ? user.getFollowersCount() : null);
                        } else {
                            followersCountString = null;
                        }
                        badgeCount = (dirtyFlags & 0x210012L) != 0 && user != null ? user.getBadgeCount() : null;
                        if ((dirtyFlags & 0x201012L) != 0 && user != null) {
                            caption = user.getCaption();
                        } else {
                            caption = null;
                        }
                } else {
                    atUsername = null;
                    followersCountString = null;
                    followButtonDrawable = null;
                    followingCountString = null;
                    badgeCount = null;
                    caption = null;
                    totalViewsText = null;
                    avatar = null;
                    followButtonText = 0;
                    ownProfileVisibility = View.VISIBLE;
                    verifiedVisibility = View.VISIBLE;
                    followButtonBackground = 0;
                    btnTextColor = 0;
                }
                // Re-registered on every read, so replacing the view model moves the slot 2
                // listener onto the new credits field.
                if ((dirtyFlags & 0x200014L) != 0) {
                        ObservableField<String> creditsText;
                        if (profileViewModel != null) {
                            // read profileViewModel.creditsText
                            creditsText = profileViewModel.getCreditsText();
                        } else {
                            creditsText = null;
                        }
                        updateRegistration(2, creditsText);
                        if (creditsText != null) {
                            creditsTextValue = creditsText.get();
                        } else {
                            creditsTextValue = null;
                        }
                } else {
                    creditsTextValue = null;
                }
                // These view-model values are plain getters with no registration. For example,
                // field 156 sets 0x40000, and mask 0x240010 then re-reads the edit button text.
                editButtonBackground = (dirtyFlags & 0x220010L) != 0 && profileViewModel != null ? profileViewModel.getEditButtonBackground() : 0;
                if ((dirtyFlags & 0x240010L) != 0 && profileViewModel != null) {
                    editButtonText = profileViewModel.getEditButtonText();
                } else {
                    editButtonText = 0;
                }
                if ((dirtyFlags & 0x280010L) != 0 && profileViewModel != null) {
                    captionVisibility = profileViewModel.getCaptionVisibility();
                } else {
                    captionVisibility = View.VISIBLE;
                }
                // No field id maps to this value, so the edit button's visibility follows only a
                // view-model change or a full refresh and is visible only on one's own profile.
                if ((dirtyFlags & 0x200010L) != 0) {
                        boolean profileViewModelIsOwnProfile;
                        if (profileViewModel != null) {
                            profileViewModelIsOwnProfile = profileViewModel.isOwnProfile();
                        } else {
                            profileViewModelIsOwnProfile = false;
                        }
                    if((dirtyFlags & 0x200010L) != 0) {
                        dirtyFlags |= profileViewModelIsOwnProfile ? 0x8000000L : 0x4000000L;
                    }
                        editButtonVisibility = profileViewModelIsOwnProfile ? View.VISIBLE : View.GONE;
                } else {
                    editButtonVisibility = View.VISIBLE;
                }
        } else {
            creditsTextValue = null;
            followButtonDrawable = null;
            badgeCount = null;
            followersCountString = null;
            followingCountString = null;
            avatar = null;
            atUsername = null;
            caption = null;
            displayName = null;
            totalViewsText = null;
            editButtonVisibility = View.VISIBLE;
            editButtonBackground = 0;
            accessDeniedGet = false;
            editButtonText = 0;
            btnTextColor = 0;
            followButtonText = 0;
            followButtonBackground = 0;
            verifiedVisibility = View.VISIBLE;
            ownProfileVisibility = View.VISIBLE;
            captionVisibility = View.VISIBLE;
        }
        boolean isEmptyGet;
        // isEmpty is only read when access is not denied
        if ((dirtyFlags & 0x400000L) != 0) {
                // Example: with access allowed and this flag true, emptyVisibility below becomes
                // View.GONE.
                ObservableBoolean profileViewModelIsEmpty = profileViewModel != null ? profileViewModel.getIsEmpty() : null;
                updateRegistration(3, profileViewModelIsEmpty);
                if (profileViewModelIsEmpty != null) {
                    isEmptyGet = profileViewModelIsEmpty.get();
                } else {
                    isEmptyGet = false;
                }
        } else {
            isEmptyGet = false;
        }

        int emptyVisibility;
        // Access denied forces the empty case. Denied gives GONE whatever the empty flag holds,
        // while allowed and not empty gives VISIBLE.
        if ((dirtyFlags & 0x200019L) != 0) {
                if(accessDeniedGet) {
                        isEmptyGet = true;
                }
            if((dirtyFlags & 0x200019L) != 0) {
                dirtyFlags |= isEmptyGet ? 0x200000000L : 0x100000000L;
            }
                // accessDenied || isEmpty ? View.GONE : View.VISIBLE
                emptyVisibility = isEmptyGet ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = View.VISIBLE;
        }
        // Each view is written only when its mask is hit, and each mask is the same one that
        // guarded its value's read above, so the fallback values of skipped branches never reach a
        // view.
        if ((dirtyFlags & 0x210012L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, badgeCount);
        }
        if ((dirtyFlags & 0x220010L) != 0) {
            ViewLayoutBindings.setBackgroundDrawableRes(this.editButton, editButtonBackground);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.editButton.setOnClickListener(editButtonClickListener);
        }
        if ((dirtyFlags & 0x240010L) != 0) {
            this.editButton.setText(editButtonText);
        }
        if ((dirtyFlags & 0x200010L) != 0) {
            this.editButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x200014L) != 0) {
            TextViewBindingAdapter.setText(this.shareButton, creditsTextValue);
        }
        if ((dirtyFlags & 0x200092L) != 0) {
            ViewLayoutBindings.setBackgroundDrawableRes(this.followButton, followButtonBackground);
        }
        if ((dirtyFlags & 0x200112L) != 0) {
            ViewLayoutBindings.setTextColorAttr(this.followButton, btnTextColor);
        }
        if ((dirtyFlags & 0x200212L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.followButton, followButtonDrawable);
        }
        if ((dirtyFlags & 0x200412L) != 0) {
            this.followButton.setText(followButtonText);
        }
        if ((dirtyFlags & 0x202012L) != 0) {
            TextViewBindingAdapter.setText(this.followersCountText, followersCountString);
        }
        if ((dirtyFlags & 0x204012L) != 0) {
            TextViewBindingAdapter.setText(this.followingCountText, followingCountString);
        }
        // The followers and following labels share one visibility value.
        if ((dirtyFlags & 0x200019L) != 0) {
            this.followersLabel.setVisibility(emptyVisibility);
            this.followingLabel.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x200012L) != 0) {
            this.verifiedIcon.setVisibility(verifiedVisibility);
        }
        if ((dirtyFlags & 0x200812L) != 0) {
            this.ownProfileLayout.setVisibility(ownProfileVisibility);
        }
        if ((dirtyFlags & 0x200032L) != 0) {
            // Hands the avatar to ImageBindings when user field 74, the user or the view model
            // changes.
            ImageBindings.loadProfileImageWithPlaceholder(this.avatarImage, avatar);
        }
        if ((dirtyFlags & 0x200052L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, atUsername);
        }
        if ((dirtyFlags & 0x201012L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            this.captionText.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameText, displayName);
        }
        if ((dirtyFlags & 0x208012L) != 0) {
            TextViewBindingAdapter.setText(this.viewsCountText, totalViewsText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once so that a null view model turns the click into a no-op. The position is not
        // used, and the call goes to onFollowClick.
        ProfileViewModel profileViewModel = mProfileViewModel;
        if (profileViewModel != null) {
            profileViewModel.onFollowClick();
        }
    }

    @Override
    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        // Moves the slot 4 listener to the new view model before storing it, and a null value only
        // unregisters. The 0x10 bit then makes every view-model value recompute on the next pass.
        updateRegistration(4, profileViewModel);
        this.mProfileViewModel = profileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses id 113, the same id that setVariable accepts for this view model.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, matching the ids given to updateRegistration, and each
        // cast relies on that slot only ever holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeAccessDenied((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
            case 2 :
                return onChangeCreditsText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProfileViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including after construction until the first pass
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-field bits are dropped, which loses
                // nothing because 0x200000 is in every view-update mask.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }
}
