/*
 * Concrete binding for one social-profile row that shows either an avatar image or a text input
 * holding the profile URL, chosen by an editable flag. setProfile registers the SocialProfiles
 * object as observable local field 0, and setEditable stores the flag. Both setters set a dirty
 * bit and request a rebind. executeBindings snapshots and clears the bits, then pushes only the
 * values whose bits are set. Text typed into the input returns through TextChangeForwarder to
 * onTextChanged2, which passes it to the profile.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.EditTextAdapter;
import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.SocialProfiles;
import app.veldarex.listeners.TextChangeForwarder;
import app.veldarex.views.CustomTextInputLayout;

public class SocialProfileEditBindingImpl extends SocialProfilesBinding implements TextChangeForwarder.TextChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 profile, 0x2 editable, 0x4 profile type, 0x8 profile url, 0x10 full rebind
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final CustomTextInputLayout mboundView1;
    private final EditText mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the edit text only on a
     * full rebind, so later partial binds never add it again.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback1;

    public SocialProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SocialProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
        );

        this.avatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new TextChangeForwarder(this, 1);
        invalidateAll();
    }

    /**
     * Maps the profile's property ids to dirty bits: 0 (whole object) sets 0x1, 11 sets 0x4 (type)
     * and 77 sets 0x8 (url). Any other id returns false and triggers no rebind.
     */
    private boolean onChangeProfile(SocialProfiles profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock. A change that arrives while the views are
            // being updated then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean editable = this.mVerified;
        SocialProfiles profile = mSocialProfiles;
        int profileIcon = 0;
        long editableDirty = dirtyFlags & 0x12L;
        int inputLayoutVisibility;
        int avatarVisibility;
        if (editableDirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset editable value shows the avatar
            // and hides the input.
            boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (editableDirty != 0L) {
                long withAvatarFlag;
                long inputLayoutFlag;
                if (isEditable) {
                    withAvatarFlag = dirtyFlags | 0x40L;
                    inputLayoutFlag = 0x100L;
                } else {
                    withAvatarFlag = dirtyFlags | 0x20L;
                    inputLayoutFlag = 0x80L;
                }
                dirtyFlags = withAvatarFlag | inputLayoutFlag;
            }
            inputLayoutVisibility = View.GONE;
            // Exactly one of the two views is visible: editable true gives avatar GONE and input
            // VISIBLE, and false gives the reverse.
            avatarVisibility = isEditable ? View.GONE : View.VISIBLE;
            if (isEditable) {
                inputLayoutVisibility = View.VISIBLE;
            }
        } else {
            inputLayoutVisibility = View.VISIBLE;
            avatarVisibility = View.VISIBLE;
        }
        String profileType;
        String profileUrl;
        // 0x1d covers the profile, type, url and full-rebind bits. Each getter runs only if its
        // own mask (0x15 type, 0x11 icon, 0x19 url) is dirty and the profile is non-null;
        // otherwise the value stays null or 0.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L && profile != null) {
                profileType = profile.getType();
            } else {
                profileType = null;
            }
            if ((dirtyFlags & 0x11L) != 0L && profile != null) {
                profileIcon = profile.getIcon();
            }
            profileUrl = (dirtyFlags & 0x19L) != 0L && profile != null ? profile.getUrl() : null;
        } else {
            profileUrl = null;
            profileType = null;
        }
        // Example: a url-only change (0x8) fails this 0x15 test, so the hint and description keep
        // the old type, while the 0x19 test below still updates the text.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatar.setContentDescription(profileType);
            }
            this.mboundView1.setHint(profileType);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageBindings.setIcon(this.avatar, profileIcon);
            EditTextAdapter.setIcon(this.mboundView2, profileIcon);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.avatar.setVisibility(avatarVisibility);
            this.mboundView1.setVisibility(inputLayoutVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, profileUrl);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 0x10 is set only by invalidateAll, so the watcher is installed on the first bind
            // and again after any full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, mCallback1, null, null);
        }
    }

    @Override
    public final void onTextChanged2(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        SocialProfiles profile = mSocialProfiles;
        // Typed text is dropped when no profile is bound. The source id is not checked, since this
        // class creates only one forwarder.
        if (profile != null) {
            profile.onUrlTextChanged(callbackArg_0);
        }
    }

    public void setProfile(SocialProfiles Profile) {
        // Registers the new profile as observable local field 0, replacing any earlier
        // registration, so its later property changes arrive through onFieldChange.
        updateRegistration(0, Profile);
        this.mSocialProfiles = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (166 == variableId) {
            setEditable((Boolean) variable);
        } else if (113 == variableId) {
            setProfile((SocialProfiles) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfile((SocialProfiles) object, fieldId);
        }
        return false;
    }

    public void setEditable(Boolean Editable) {
        // The editable flag is stored in mVerified and, unlike the profile, is not registered for
        // observation, so a new value takes effect only through this setter.
        this.mVerified = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 forces every view update in executeBindings, because each mask tested there
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
