/*
 * Fills a profile row with avatar, follower count, caption, names and a verified badge from one
 * Profile, redrawing only what a bit mask marks. bind, reached directly or through setVariable
 * with id 113, observes the profile in slot 0 and marks 0x1. Observed property changes come
 * through onFieldChange to onChangeProfile. executeBindings takes and clears the mask and computes
 * each value only under its own mask: 0xb for the avatar, 0x9 for the texts and badge, 0xd for the
 * stats. It then applies the views under the same masks. The constructor ends with invalidateAll,
 * so the first pass draws every view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a profile row. Bits: 0x1 profile object, 0x2 field 74, 0x4 field 46, 0x8 full
 * invalidation.
 */
public class ItemChatInfluencerBindingImpl extends ItemChatInfluencerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id views take slots 7 to 9; the constructor casts slots 0 to 6 for the other bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_1, 7);
        sViewsWithIds.put(R.id.chat, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    /**
     * The badge is held here rather than in the superclass, so the constructor assigns it itself
     * from slot 3.
     */
    private final ImageView verifiedBadge;
    /**
     * Starts at -1, so bindings are pending until invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemChatInfluencerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 must match the highest slot used, which is 9 for the divider, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatInfluencerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot: slot 0 holds the profile.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[8]
            , (RelativeLayout) bindings[0]
            , (View) bindings[9]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.statsText.setTag(null);
        this.avatar.setTag(null);
        // This assignment has to come before the setTag call below, because verifiedBadge is null
        // until it runs.
        this.verifiedBadge = (ImageView) bindings[3];
        this.verifiedBadge.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so every field, including verifiedBadge, is assigned before a pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within every mask in executeBindings, so a full invalidation redraws
                // every view.
                mDirtyFlags = 0x8L;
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
        // 113 is the id that bind announces through notifyPropertyChanged; any other id returns
        // false.
        if (113 == variableId) {
            bind((Profile) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void bind(Profile profile) {
        // Moves the change listener to the new profile, so updates to the old profile no longer
        // touch this row.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other slots report no change.
                return onChangeProfile((Profile) object, fieldId);
        }
        return false;
    }
    /**
     * Field 74 only refreshes the avatar (mask 0xb) and field 46 only the follower count (mask
     * 0xd); any other field id is ignored.
     */
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // Field 0 is treated as a whole-profile change and gets the same bit as bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps a change flagged during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileCaption = null;
        int profileItemAccountVerifiedViewGONEViewVISIBLE = 0;
        int profileFollowersCount = 0;
        java.lang.String profileDisplayNameStringFormatProfileItemFollowers = null;
        java.lang.String profileDisplayName = null;
        Image profileAvatar = null;
        java.lang.String profileUsernameText = null;
        java.lang.String profileUsernameTextComma = null;
        // Read once, so every branch in this pass uses the same profile reference.
        Profile profile = this.mProfile;
        boolean profileIsAccountVerified = false;

        // 0xf covers all four change bits. With none of them set, no value is computed and no view
        // below is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is profile, field 74 or invalidation; the avatar is read only when one of these
            // changes.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (profile != null) {
                        // read profile.avatar
                        profileAvatar = profile.getAvatar();
                    }
            }
            // 0x9 is object or invalidation only, so a change to a single field never refreshes
            // caption, names or the badge.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (profile != null) {
                        // read profile.caption
                        profileCaption = profile.getCaption();
                        // read profile.displayName
                        profileDisplayName = profile.getDisplayName();
                        // read profile.usernameText
                        profileUsernameText = profile.getUsernameText();
                        // read profile.isAccountVerified
                        profileIsAccountVerified = profile.isAccountVerified();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(profileIsAccountVerified) {
                            // Bits 0x20 and 0x10 are set only in the local copy and nothing reads
                            // them afterwards.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (profile.usernameText) + (", ")
                    profileUsernameTextComma = (profileUsernameText) + (", ");
                    // read profile.isAccountVerified ? View.VISIBLE : View.GONE
                    profileItemAccountVerifiedViewGONEViewVISIBLE = profileIsAccountVerified ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A field 46 change gives a mask of 0x4: 0x4 & 0xd = 0x4 recomputes the stats text,
            // while 0x4 & 0xb and 0x4 & 0x9 are both 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (profile != null) {
                        // read profile.followersCount
                        profileFollowersCount = profile.getFollowersCount();
                    }
                    // read (profile.followersCount) + (" Followers")
                    profileDisplayNameStringFormatProfileItemFollowers = (profileFollowersCount) + (" Followers");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null profile the count stays 0, so the text reads "0 Followers".
            TextViewBindingAdapter.setText(this.statsText, profileDisplayNameStringFormatProfileItemFollowers);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives a null avatar when the profile is null.
            ImageBindings.loadProfileImageWithPlaceholder(this.avatar, profileAvatar);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE removes the badge from the layout for an unverified or null profile; VISIBLE
            // shows it for a verified one.
            this.verifiedBadge.setVisibility(profileItemAccountVerifiedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.descriptionText, profileCaption);
            TextViewBindingAdapter.setText(this.nameText, profileDisplayName);
            // titleText gets the username text plus ", ". Username text "user1" gives "user1, ",
            // and a null profile gives "null, ", because string concatenation writes null as text.
            TextViewBindingAdapter.setText(this.titleText, profileUsernameTextComma);
        }
    }
}
