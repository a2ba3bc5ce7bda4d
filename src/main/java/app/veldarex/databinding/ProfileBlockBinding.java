/*
 * Binds a Profile to a blocked-user row: display name and username text views plus a circular
 * avatar loaded with a placeholder. setProfile, the profile's observable callbacks and
 * invalidateAll set bits in dirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears those bits and updates only what they require. Bit 0x1 is a new or wholly changed
 * profile, 0x2 an avatar property change, 0x4 a full refresh.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBlockBinding extends UserBlockedItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Divider and unblock button have no binding expressions, so they are found by id and
        // stored at indexes 4 and 5, after the bound views at 0 to 3.
        viewsWithIds.put(R.id.divider3, 4);
        viewsWithIds.put(R.id.button_unblock, 5);
    }

    private long dirtyFlags = -1L;

    private ProfileBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the profile.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.displayNameView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProfileBlockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    // field id 74 is the generated property id of the profile avatar
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // A whole-object change marks the texts and the avatar; the avatar property alone marks
        // only 0x2.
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
        String profileDisplayName = null;
        Image profileAvatar = null;
        String profileUsernameText = null;

        // Example: an avatar change leaves only 0x2; 0x2 & 0x5 is 0, so the text views keep their
        // values, while 0x2 & 0x7 is nonzero, so only the image reloads.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        // With a null profile the text views get null and the image binding
                        // receives a null avatar.
                        if (profile != null) {
                                // read profile.getDisplayName()
                            profileDisplayName = profile.getDisplayName();
                                // read profile.getUsernameText()
                            profileUsernameText = profile.getUsernameText();
                        }
                }

                if (((dirtyFlags & 0x7L) != 0)) {
                        if (profile != null) {
                                // read profile.getAvatar()
                            profileAvatar = profile.getAvatar();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, profileDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, profileUsernameText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindings.loadProfileImageWithPlaceholder(this.avatarImage, profileAvatar);
        }
    }

    @Override
    public void setProfile(Profile Profile) {
        // Registers slot 0 on the new profile so its later notifications reach onChangeProfile.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted; other ids return false.
        if (113 == variableId) {
            setProfile((Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfile((Profile) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the flag word alone decides.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x5 and 0x7, so every view is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
