/*
 * Shows a blocked user's avatar, display name and username text from a Profile, with a dirty-bit
 * mask deciding which views each pass touches. setProfile, or setVariable with id 113, observes
 * the profile in slot 0 and marks 0x1. Property changes reach onFieldChange, which sends slot 0 to
 * onChangeProfile to mark 0x1 or 0x4. executeBindings takes and clears the mask, reloads the
 * avatar for 0xd and refreshes the two texts for 0x9. The constructor ends with invalidateAll, so
 * the first pass fills everything.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;

import com.remush.R;

/**
 * Binds a Profile to a blocked user row. Dirty bits: 0x1 profile, 0x4 property 74 of the profile,
 * 0x8 full rebind.
 */
public class ItemBlockedUserBindingImpl extends BlockedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Id views take slots 4 and 5, and the constructor casts slots 0 to 3 for the root,
        // avatar, name and bio.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linear_layout_1, 4);
        viewsWithIds.put(R.id.button_unblock, 5);
    }

    /**
     * Starts at -1, so bindings are pending until the constructor's invalidateAll narrows the
     * value to 0x8.
     */
    private long dirtyFlags = -1;

    public ItemBlockedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5; the highest is the unblock button at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ItemBlockedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slot 4 (linear layout) and slot 5 (unblock button) are looked up by id only and get no
        // bound values.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.bioView.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both 0xd and 0x9, so a full rebind refreshes the avatar and
                // both texts.
                dirtyFlags = 0x8L;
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
        // 86 is unblockVisible and 113 profile. Casting to boolean throws on null, and
        // setUnblockVisible keeps no value.
        if (86 == variableId) {
            setUnblockVisible((boolean) variable);
        }
        else if (113 == variableId) {
            setProfile((app.veldarex.data.models.Profile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUnblockVisible(boolean UnblockVisible) {
    }
    @Override
    public void setProfile(@Nullable Profile Profile) {
        // Observing the profile lets property changes reach onChangeProfile.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 113 matches the id that setVariable routes to this method.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other slots report no change.
                return onChangeProfile((app.veldarex.data.models.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // Field 0 means the whole profile changed, so it is marked like a newly set profile.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id marks nothing and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so a change flagged during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileDisplayName = null;
        // Read once into a local, so the whole pass works on a single profile reference.
        app.veldarex.data.models.Profile profile = this.profile;
        app.veldarex.data.models.Image profileAvatar = null;
        java.lang.String profileUsernameText = null;

        // 0xd = full | property 74 | profile, the set that reloads the avatar.
        if ((dirtyFlags & 0xdL) != 0) {



                if (profile != null) {
                    // read profile.avatar
                    profileAvatar = profile.getAvatar();
                }


                // 0x9 = full | profile: text is refreshed only on a new profile or a full rebind.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (profile != null) {
                            // read profile.displayName
                            profileDisplayName = profile.getDisplayName();
                            // read profile.usernameText
                            profileUsernameText = profile.getUsernameText();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs with a null avatar when the profile is null, so the loader gets null.
                app.veldarex.bindings.ImageBindings.loadProfileImage(this.avatarView, profileAvatar);
        }
        // For a property 74 change the mask is 0x4: 0x4 & 0xd = 0x4 reloads the avatar, while 0x4
        // & 0x9 = 0 leaves both texts as they are.
        if ((dirtyFlags & 0x9L) != 0) {
                // nameView gets the display name and bioView the username text. A null profile
                // sets both to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, profileDisplayName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, profileUsernameText);
        }
    }
}
