/*
 * Binds a video item to the display name and avatar of the profile attached to that video.
 * setVideo observes the video as local field 2. Each pass of executeBindings reads
 * video.getProfile() and registers that profile as local field 1, so changes on either object
 * reach onFieldChange and set dirty bits. Bits 0x2, 0x4 and 0x20 refresh both the name and the
 * image, while 0x10, set for profile field 74, refreshes only the image.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;

import com.remush.R;

public class VideoProfileBinding extends SelectVideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sparseIncludes;

    static {
        includes = null;
        sparseIncludes = new SparseIntArray();
        // Slots 3 to 9 are found by id only; slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sparseIncludes.put(R.id.mediaContainer, 3);
        sparseIncludes.put(R.id.ivMediaCoverImage, 4);
        sparseIncludes.put(R.id.ivMediaCoverImageOverlay, 5);
        sparseIncludes.put(R.id.progressBar, 6);
        sparseIncludes.put(R.id.ivVolumeControl, 7);
        sparseIncludes.put(R.id.linearLayout6, 8);
        sparseIncludes.put(R.id.select_video, 9);
    }

    private long dirtyFlags = -1L;

    public VideoProfileBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, sparseIncludes));
    }

    private VideoProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are declared: ids 0 and 1 both take a Profile, and id 2
        // takes the Video, as onFieldChange shows.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.FrameLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[6], (android.widget.Button) bindings[9], (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside both masks in executeBindings, 0x36 and 0x26, so a full
            // invalidation rewrites the name and reloads the image.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 28, 20 and 113 are accepted; 113 is the same id that setVideo passes to
        // notifyPropertyChanged.
        if (28 == variableId) {
            setProfile((Profile) variable);
        } else if (20 == variableId) {
            setTitle((String) variable);
        } else if (113 == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(Profile profile) {

    }

    public void setTitle(java.lang.String title) {


    }

    @Override
    public void setVideo(Video video) {
        // Registering moves the observer to the new video, so later changes to it arrive in
        // onFieldChange as local field 2.
        updateRegistration(2, video);
        this.video = video;
        synchronized (this) {
            // Example: bit 0x4 alone gives 0x4 & 0x36 = 0x4 and 0x4 & 0x26 = 0x4, so both the name
            // and the image are refreshed.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    private boolean onChangeProfile(Profile profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileVariant(Profile profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideo(Video video, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfile((Profile) object, fieldId);
            case 1:
                return onChangeProfileVariant((Profile) object, fieldId);
            case 2:
                return onChangeVideo((Video) object, fieldId);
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
        app.veldarex.data.models.Image profileAvatar = null;
        java.lang.String profileDisplayName = null;
        app.veldarex.data.models.Profile videoProfile = null;
        app.veldarex.data.models.Video video = this.video;

        // 0x36 covers bits 0x2, 0x4, 0x10 and 0x20, and the profile is re-read for any of them
        // because both outputs depend on it.
        if ((dirtyFlags & 0x36L) != 0) {

            if (video != null) {
                // read video.profile
                videoProfile = video.getProfile();
            }

            // Registering again on each pass keeps local field 1 observing whichever profile the
            // video now holds; a null profile removes that observer.
            updateRegistration(1, videoProfile);
            if (videoProfile != null) {
                // read profile.avatar
                profileAvatar = videoProfile.getAvatar();
                // The display name is read only when the name text will be written, that is, in
                // the 0x26 case.
                if ((dirtyFlags & 0x26L) != 0) {
                    // read video.profile.displayName
                    profileDisplayName = videoProfile.getDisplayName();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, profileDisplayName);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // When there is no video or no profile, the avatar passed here is null.
            ImageBindings.loadProfileImage(this.profileImage, profileAvatar);
        }
    }


}
