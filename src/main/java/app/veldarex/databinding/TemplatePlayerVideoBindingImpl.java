/*
 * Binds a player item to a Video, a caption string and its views. Setters and observable callbacks
 * each OR a bit into dirtyFlags and request a rebind. executeBindings later swaps the flags out
 * and uses bit masks to decide which views to refresh. The video's profile is observed as local
 * field 1 and re-registered on each pass, so the display name and profile avatar follow whichever
 * profile the current video holds. The caption only drives the image loaded into avatarView.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TemplatePlayerVideoBindingImpl extends TemplatePlayerVideoBinding {

    /**
     * No included layouts, so mapBindings resolves only the views listed in sViewsWithIds plus
     * those tagged in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 3 are left for views found by
     * binding tags, and slot 12 is the highest, so 13 slots are allocated.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaContainer, 4);
        sViewsWithIds.put(R.id.ivMediaCoverImage, 5);
        sViewsWithIds.put(R.id.ivMediaCoverImageOverlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.ivVolumeControl, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.avatar_container, 10);
        sViewsWithIds.put(R.id.add_swap_image_btn, 11);
        sViewsWithIds.put(R.id.create_button, 12);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public TemplatePlayerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 must stay one above the highest slot index used below (12), or the array
        // cast in the private constructor goes out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TemplatePlayerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for the Profile variable, 1 for
        // video.profile and 2 for the Video; onFieldChange switches on the same ids.
        super(bindingComponent, root, 3
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[10]
                , (Button) bindings[12]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[9]
                , (CircleImageView) bindings[2]
        );
        // Clearing the binding tags marks these views as handled so they are not treated as
        // unbound layout tags.
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.container.setTag(null);

        this.profileAvatar.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show current values before any setter is called.
        invalidateAll();
    }

    /**
     * Any set bit, including the initial all-ones value, counts as pending work.
     */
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
            // 0x20 is the invalidate-all bit; every mask tested in executeBindings includes it, so
            // a full rebind refreshes all views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Local field 0 only sets bit 0x1, which no mask in executeBindings tests, so changes to the
     * Profile variable never update a view.
     */
    private boolean onProfileChanged(Profile Profile, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside both 0x36 and 0x26, so a whole-video change re-reads the profile, its
     * avatar and its display name.
     */
    private boolean onVideoChanged(Video Video, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 means the whole observable changed and field 74 one of its properties; both force
     * the avatar read through mask 0x36, while only a whole-object change also refreshes the name.
     */
    private boolean onProfileFieldChanged(Profile profile, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 74 : {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The local field id picks which observed object changed, using the ids given to
     * updateRegistration. A true result tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((Profile) object, fieldId);
            case 1 :
                return onProfileFieldChanged((Profile) object, fieldId);
            case 2 :
                return onVideoChanged((Video) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsPrev = 0x0L;
        // Flags are swapped out under the lock so changes arriving during the bind set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsPrev = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        String taskDbVideoProfileDisplayNameJavaLangObjectNull = null;
        Profile taskDbVideoProfileJavaLangObjectNull = null;
        Image taskDbVideoProfileAvatarJavaLangObjectNull = null;
        // The caption and video are read into locals once, so the whole pass works from one
        // consistent snapshot even if a setter runs meanwhile.
        String caption = this.title;

        Video Video = this.video;

        // 0x36 covers the profile (0x2), video (0x4), avatar field (0x10) and invalidate-all
        // (0x20) bits.
        if ((dirtyFlagsPrev & 0x36L) != 0) {
            // For example, after setVideo the flags are 0x4. Then 0x4 & 0x36 is nonzero, so the
            // profile and avatar are read, and 0x4 & 0x26 is nonzero, so the name is read too.
            // titleText and profileAvatar update, while avatarView is skipped because 0x4 & 0x28
            // is 0.
            if (Video != null) {
                // read video.profile
                taskDbVideoProfileJavaLangObjectNull = Video.getProfile();
            }
            // Re-registering on every pass moves the listener to the current profile, and
            // unregisters it when the video or its profile is null.
            updateRegistration(1, taskDbVideoProfileJavaLangObjectNull);
            if (taskDbVideoProfileJavaLangObjectNull != null) {
                // read video.profile.avatar
                taskDbVideoProfileAvatarJavaLangObjectNull = taskDbVideoProfileJavaLangObjectNull.getAvatar();
            }
            // 0x26 leaves out 0x10, so a change to field 74 alone skips reading the display name.
            if ((dirtyFlagsPrev & 0x26L) != 0) {
                if (taskDbVideoProfileJavaLangObjectNull != null) {
                    // read video.profile.displayName
                    taskDbVideoProfileDisplayNameJavaLangObjectNull = taskDbVideoProfileJavaLangObjectNull.getDisplayName();
                }
            }
        }
        // If the flags are only 0x10 (field 74), this mask misses, so titleText keeps its text
        // while the avatar still reloads.
        if ((dirtyFlagsPrev & 0x26L) != 0) {
            // A null display name is passed on when there is no video or profile, clearing the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskDbVideoProfileDisplayNameJavaLangObjectNull);
        }
        if ((dirtyFlagsPrev & 0x28L) != 0) {
            // 0x28 ties the avatarView image to the caption setter (0x8), so it reloads only when
            // the caption changes or on a full rebind.
            ImageBindings.loadUri(this.avatarView, caption);
        }
        // The avatar local stays null when there is no video or profile, and that null is what
        // loadProfileImage receives.
        if ((dirtyFlagsPrev & 0x36L) != 0) {
            ImageBindings.loadProfileImage(this.profileAvatar, taskDbVideoProfileAvatarJavaLangObjectNull);
        }
    }

    /**
     * Sets bit 0x4, which every profile-related mask includes, so the next pass rebinds the name
     * and profile avatar from the new video.
     */
    @Override
    public void setVideo(Video Video) {
        // Registration comes before the field assignment so the listener follows the new Video, or
        // is dropped when it is null.
        updateRegistration(2, Video);
        this.video = Video;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 113 and 20 are the variable ids that setVariable dispatches on, so observers of this
        // binding see the same ids.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x8, which appears just in mask 0x28, so a new caption reloads avatarView
     * alone.
     */
    @Override
    public void setTitle(String caption) {
        this.title = caption;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The body is empty, so id 28 through setVariable stores nothing, sets no flag and schedules
     * no rebind.
     */
    @Override
    public void setProfile(Profile Profile) {
    }
    /**
     * Returns true for ids 28, 20 and 113, routing each to its typed setter with a cast. Any other
     * id returns false, and the binding is left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setProfile((Profile) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (113 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
