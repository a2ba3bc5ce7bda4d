/*
 * Keeps the profile editing screen's text views and avatar in step with an EditProfileViewModel
 * and the User it exposes. setEditProfile registers the view model in observation slot 1 and marks
 * it dirty. Later changes to the view model or the user arrive through onFieldChange, which sets
 * one bit per field in mDirtyFlags. The scheduled pass, executeBindings, snapshots and clears
 * those bits, reads only the values whose masks match, and writes only the views those values
 * feed. Every access to mDirtyFlags happens inside synchronized(this).
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Image;
import app.veldarex.data.models.User;
import app.veldarex.ui.profile.editprofile.EditProfileViewModel;

import com.remush.R;

public class EditProfileActivityBindingImpl extends EditProfileActivityBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings builds. The highest slot
     * is 18, which is why the constructor asks for an array of 19.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.edit_profile_container, 8);
        VIEWS_WITH_IDS.put(R.id.edit_icon, 9);
        VIEWS_WITH_IDS.put(R.id.progress_circular, 10);
        VIEWS_WITH_IDS.put(R.id.name_label, 11);
        VIEWS_WITH_IDS.put(R.id.username_label, 12);
        VIEWS_WITH_IDS.put(R.id.bio_label, 13);
        VIEWS_WITH_IDS.put(R.id.divider6, 14);
        VIEWS_WITH_IDS.put(R.id.instagram_label, 15);
        VIEWS_WITH_IDS.put(R.id.youtube_label, 16);
        VIEWS_WITH_IDS.put(R.id.twitter_label, 17);
        VIEWS_WITH_IDS.put(R.id.toolbar, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public EditProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an array holding each bound view
        // at its slot index. The private constructor then casts each slot to the type the base
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private EditProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots: slot 0 for the User and slot 1 for the view model,
        // matching the cases in onFieldChange. Positions must follow the base constructor's
        // parameter order, so bindings[4] becomes aboutText and bindings[1] becomes coverAvatar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.nameText.setTag(null);
        this.followersText.setTag(null);
        this.postsText.setTag(null);
        this.coverAvatar.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.aboutText.setTag(null);
        this.phoneText.setTag(null);
        this.locationText.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces a full first pass even before a view model is set. With no view model, every text
        // view is bound to null and the avatar loader receives null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 user object, 0x2 view model, 0x4 user field 74, 0x8 field 55, 0x10
                // field 172, 0x20 field 9, 0x40 view model field 83, 0x80 field 98, 0x100 field
                // 90, and 0x200 full refresh. The mask 0x3ff covers all of them.
                mDirtyFlags = 0x200L;
        }
        // The flags set above tell the scheduled pass what to refresh. Several invalidations
        // before that pass merge into one set of bits.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 is
        // ignored by returning false, and only a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser(((User) object), fieldId);
            case 1 :
                return onChangeEditProfile(((EditProfileViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Each user field id sets its own bit, so only the text that depends on that field is rebound.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // Field 0 stands for the whole user and sets 0x1, a bit that every user-derived mask
        // includes. Unlisted ids return false. Example: field 172 sets 0x10, and the only mask in
        // executeBindings containing 0x10 is 0x213, so only phoneText is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditProfile(EditProfileViewModel EditProfile, int fieldId) {
        // Uses the same scheme for the view model. Field 0 sets 0x2, which appears in every mask,
        // while 83, 98 and 90 each refresh a single link view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 83: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves slot 1 from any previous view model to this one, so change
     * callbacks from the old object no longer set bits here.
     */
    public void setEditProfile(EditProfileViewModel EditProfile) {
        updateRegistration(1, EditProfile);
        this.viewModel = EditProfile;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so setting a view model rebinds every
            // view, including the user-derived ones.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 113 changed. This is the same id that
        // setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 113 returns false and changes nothing. A value of the wrong type for
        // id 113 fails at the cast.
        boolean variableSet = true;
        // 113 is the id of the view model variable
        if (113 == variableId) {
            setEditProfile((EditProfileViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelYoutube = null;
        boolean viewModelYoutubeIsEmpty = false;
        String viewModelTwitter = null;
        boolean viewModelTwitterIsEmpty = false;
        String viewModelInstagram = null;
        Image userAvatar = null;
        boolean viewModelInstagramIsEmpty = false;
        String userUsername = null;
        String userDisplayName = null;
        User user = null;
        String userCaption = null;
        // The view model is read once, before the lock. If setEditProfile runs during the pass,
        // the bits it sets start another pass.
        EditProfileViewModel editProfile = this.viewModel;
        synchronized(this) {
            // Reading and clearing the flags together means bits set by a field change later in
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff covers every bit that onFieldChange, setEditProfile or invalidateAll can set. Bits
        // 0x400 to 0x8000 are only ORed into the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // Mask 0x23f covers a full refresh, a view model change, the user object and all four
            // user-field bits. Any of these means the user must be fetched again.
            if ((dirtyFlags & 0x23fL) != 0) {

                    // editProfile is null in the first pass if no view model has been set yet. In
                    // that case user stays null and every user-derived value is bound as null.
                    if (editProfile != null) {
                        // read viewModel.user
                        user = editProfile.getUser();
                    }
                // Slot 0 is re-registered each pass, so a different user object returned by the
                // view model becomes the observed one.
                updateRegistration(0, user);


                // Example: 0x207 = 0x200 (full) | 0x4 (field 74) | 0x2 (view model) | 0x1 (user).
                // A change to any other user field skips the avatar.
                if (((dirtyFlags & 0x207L) != 0)) {
                    if (user != null) {
                        // read viewModel.user.avatar
                        userAvatar = user.getAvatar();
                    }
                }
                // Here 0x213 is full | 0x10 (field 172) | view model | user, so username is
                // re-read only for those changes.
                if (((dirtyFlags & 0x213L) != 0)) {
                    if (user != null) {
                        // read viewModel.user.username
                        userUsername = user.getUsername();
                    }
                }
                // Here 0x223 adds bit 0x20, so caption is the only user value refreshed by field
                // 9.
                if (((dirtyFlags & 0x223L) != 0)) {

                        if (user != null) {
                            // read viewModel.user.caption
                            userCaption = user.getCaption();
                        }
                }
                // Here 0x20b adds bit 0x8, tying displayName to field 55.
                if (((dirtyFlags & 0x20bL) != 0)) {

                        if (user != null) {
                            // read viewModel.user.displayName
                            userDisplayName = user.getDisplayName();
                        }
                }
            }
            // Example: 0x282 = 0x200 (full) | 0x80 (field 98) | 0x2 (view model). User field
            // changes never reach this block, because the links come only from the view model.
            if (((dirtyFlags & 0x282L) != 0)) {

                    if (editProfile != null) {
                        viewModelYoutube = editProfile.getYoutubeUrl();
                    }
                    // A null link leaves IsEmpty false, so the view shows null text. Only an empty
                    // string shows the "add" hint.
                    if (viewModelYoutube != null) {
                        viewModelYoutubeIsEmpty = viewModelYoutube.isEmpty();
                    }
                if ((dirtyFlags & 0x282L) != 0) {
                    if(viewModelYoutubeIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Twitter follows bit 0x100 (field 90), with the same null and empty handling as
            // YouTube.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (editProfile != null) {
                        viewModelTwitter = editProfile.getTwitterUrl();
                    }
                    if (viewModelTwitter != null) {
                        viewModelTwitterIsEmpty = viewModelTwitter.isEmpty();
                    }
                if ((dirtyFlags & 0x302L) != 0) {
                    if(viewModelTwitterIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Instagram follows bit 0x40 (field 83), with the same null and empty handling.
            if (((dirtyFlags & 0x242L) != 0)) {

                    if (editProfile != null) {
                        viewModelInstagram = editProfile.getInstagramUrl();
                    }
                    if (viewModelInstagram != null) {
                        viewModelInstagramIsEmpty = viewModelInstagram.isEmpty();
                    }
                if ((dirtyFlags & 0x242L) != 0) {
                    if(viewModelInstagramIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // an empty link shows the "add" hint instead
        String viewModelInstagramText = null;
        String viewModelTwitterText = null;
        String viewModelYoutubeText = null;
        // These blocks reuse the read masks, so a link view is written only when its link was read
        // in this pass. When its bit is clear, the view keeps its previous text instead of
        // receiving the null default.
        if ((dirtyFlags & 0x242L) != 0) {

                if(viewModelInstagramIsEmpty) {
                        // Hint strings come from each view's resources, which all belong to the
                        // same root.
                        viewModelInstagramText = followersText.getResources().getString(R.string.add_instagram);
                }
                else {
                        viewModelInstagramText = viewModelInstagram;
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if(viewModelTwitterIsEmpty) {
                        viewModelTwitterText = aboutText.getResources().getString(R.string.add_twitter);
                }
                else {
                        viewModelTwitterText = viewModelTwitter;
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if(viewModelYoutubeIsEmpty) {
                        viewModelYoutubeText = locationText.getResources().getString(R.string.add_youtube);
                }
                else {
                        viewModelYoutubeText = viewModelYoutube;
                }
        }
        // Caption goes to nameText, display name to postsText and username to phoneText. The field
        // names do not match the values they show.
        if ((dirtyFlags & 0x223L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userCaption);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Instagram goes to followersText, Twitter to aboutText and YouTube to locationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersText, viewModelInstagramText);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postsText, userDisplayName);
        }
        // When the user is null, userAvatar is null too, and the loader is still called.
        if ((dirtyFlags & 0x207L) != 0) {
            // Runs even when the user or avatar is null, so the placeholder loader must accept
            // null.
            app.veldarex.bindings.ImageBindings.loadProfileImageWithPlaceholder(this.coverAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, viewModelTwitterText);
        }
        // phoneText is slot 7 in the bindings array. It receives the username, the same value that
        // mask 0x213 guarded above.
        if ((dirtyFlags & 0x213L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userUsername);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelYoutubeText);
        }
    }
}
