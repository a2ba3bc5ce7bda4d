/*
 * Binds one ModelAudio to an audio row and uses a bit mask to redraw only the views that changed.
 * setAudio, or setVariable with id 113, stores the audio, observes it in slot 0 and marks bit 1.
 * Observed changes come through onFieldChange to onAudioChanged, which marks bit 1 or bit 2. The
 * scheduled executeBindings takes and clears the mask under the lock. It picks the drawable for
 * audioSelect from the liked flag and sets the plays text into dateText. The constructor ends with
 * invalidateAll, so the first pass fills every bound view.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.ModelAudio;

import com.remush.R;

/**
 * Binding for an audio row: the add-music button shows one of two drawables by whether the user
 * liked the audio, and a text shows the play count.
 */
public class ItemAudioListBindingImpl extends AudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings. The constructor reads slots 3 to 7
        // through these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_image_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.artist, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.duration, 7);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioListBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the slot count, one more than the highest id slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAudioListBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 gives a single observable slot, slot 0, which setAudio fills with the audio.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageButton) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.audioListLayout.setTag(null);
        this.audioSelect.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings, which reads
        // them.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change callbacks use to write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind marker; bit 1 is the audio object and bit 2 its field 54.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onAudioChanged(final ModelAudio ModelAudio, final int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole audio object changed, so it gets the same bit as a newly set
            // audio.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            // Field 54 only sets bit 2, which the drawable branch (mask 7) reads but the plays
            // text (mask 5) does not.
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        // Any other field id returns false and marks nothing, so no rebind follows.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local slot 0 is registered, so every other slot reports no change.
                return onAudioChanged((ModelAudio) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAudio(@Nullable final ModelAudio ModelAudio) {
        // Registers the new audio in slot 0 and replaces whatever was observed there before.
        updateRegistration(0, ModelAudio);
        this.audio = ModelAudio;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 113 is the same id that setVariable routes to this method.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false.
        if (113 == variableId) {
            setAudio((ModelAudio) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting happen in one locked step, so a change flagged during this
            // pass starts a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAudioHasUserLikedMViewUnLikeViewViewVISIBLEViewViewVISIBLE = false;
        @Nullable Drawable androidxDatabindingViewDataBindingGetDrawableMViewAddMusicAndroidDrawableIcAddedMusicRippleAndroidDrawableIcSoundAddRipple = null;
        @Nullable ModelAudio audio = this.audio;
        @Nullable String audioPlays = null;
        // Mask 7 covers bits 1, 2 and 4. For a field 54 change the mask is 2: 2 & 7 = 2 reloads
        // the drawable, while 2 & 5 = 0 leaves the plays text alone.
        final long dirtyFlagsAll = dirtyFlags & 7L;
        if (dirtyFlagsAll != 0) {

            if (audio != null) {
                // read Audio.hasUserLiked
                androidxDatabindingViewDataBindingSafeUnboxAudioHasUserLikedMViewUnLikeViewViewVISIBLEViewViewVISIBLE = audio.isHasUserLiked();
            }
            // Bits 8 and 16 record which drawable was chosen; they sit outside mask 7 and are
            // never read after this.
            if (dirtyFlagsAll != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAudioHasUserLikedMViewUnLikeViewViewVISIBLEViewViewVISIBLE) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // A null audio leaves the liked flag false, so the add drawable is shown.
            androidxDatabindingViewDataBindingGetDrawableMViewAddMusicAndroidDrawableIcAddedMusicRippleAndroidDrawableIcSoundAddRipple = androidxDatabindingViewDataBindingSafeUnboxAudioHasUserLikedMViewUnLikeViewViewVISIBLEViewViewVISIBLE ? androidx.databinding.ViewDataBinding.getDrawableFromResource(this.audioSelect, R.drawable.ic_added_music_ripple) : androidx.databinding.ViewDataBinding.getDrawableFromResource(this.audioSelect, R.drawable.ic_sound_add_ripple);
            // audioPlays is read only for bit 1 or 4. Otherwise it stays null, but it is not
            // applied either.
            if ((dirtyFlags & 5L) != 0) {

                if (audio != null) {
                    // read Audio.audioPlays
                    audioPlays = audio.getAudioPlays();
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Hands the drawable chosen above, for the liked or the not-liked state, to
            // ImageBindings.loadDrawable.
            ImageBindings.loadDrawable(this.audioSelect, androidxDatabindingViewDataBindingGetDrawableMViewAddMusicAndroidDrawableIcAddedMusicRippleAndroidDrawableIcSoundAddRipple);
        }
        if ((dirtyFlags & 5L) != 0) {

            // Plays text updates only for a new audio or a full rebind (1 or 4), not for a field
            // 54 change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, audioPlays);
        }
    }

}
