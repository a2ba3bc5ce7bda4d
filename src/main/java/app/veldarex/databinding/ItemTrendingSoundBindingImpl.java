/*
 * Drives the add button of a trending-sound row from two observable models, a Video registered in
 * slot 0 and a ModelAudio registered in slot 1. setVideo, bind and the field callbacks only OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears the flags
 * under the lock and works out a single liked state: the audio's flag, or the video's flag when
 * the audio is not liked. It then loads ic_added_music_ripple or ic_sound_add_ripple into
 * playButton. playButton is the only view this class changes; the other mapped views are passed to
 * the superclass untouched.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;

import com.remush.R;

/**
 * Binding for a sound row. Bits: 0x1 video, 0x2 audio, 0x4 video field 54, 0x8 audio field 54,
 * 0x10 full invalidation.
 */
public class ItemTrendingSoundBindingImpl extends ItemTrendingSoundBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are absent because they are the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.audio_image_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.artist, 4);
        sViewsWithIds.put(R.id.audio_select, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.duration, 7);
    }
    /**
     * Starting at -1L sets every bit, so a binding counts as pending even before the constructor
     * calls invalidateAll, which narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemTrendingSoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 covers slots 0 to 7; only slots 0 and 1 carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrendingSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the video, 1 for the audio.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // The tags only served to find these views during mapping; once they are cleared, the
        // views carry no tag.
        this.playButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets playButton even if no model is ever supplied: with both
        // models null, both liked flags stay false and ic_sound_add_ripple is loaded.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing; 0x10 falls inside mask 0x1f, so the next pass re-evaluates every
     * expression.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 139 and 113 are accepted; any other id returns false and leaves the state as it
     * was. An argument of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setVideo((Video) variable);
        }
        else if (113 == variableId) {
            bind((ModelAudio) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Unlike bind, this setter is reached through setVariable id 139 as well as directly.
     */
    @Override
    public void setVideo(Video Video) {
        // Slot 0 follows the video; if it is replaced, liked-state changes in the old video stop
        // redrawing the button.
        updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property changed; the redraw itself comes from
        // the rebind requested on the next line.
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void bind(ModelAudio ModelAudio) {
        updateRegistration(1, ModelAudio);
        this.mAudio = ModelAudio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for the video and 1 for the audio; a
     * true result reports that the change was recorded as a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((Video) object, fieldId);
            case 1 :
                return onChangeAudio((ModelAudio) object, fieldId);
        }
        return false;
    }
    /**
     * Field 54 is watched on both models, because either liked flag can change the button icon.
     */
    private boolean onChangeVideo(Video Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 when the whole audio changes and 0x8 for field 54. Both bits lie in mask 0x1f, so
     * either one reloads the drawable.
     */
    private boolean onChangeAudio(ModelAudio ModelAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock lets a setter that runs during this pass mark
     * new bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable videoAudioHasUserLikedDrawableAudioImageButtonAndroidDrawableIcAddedMusicRippleDrawableIcSoundAddRipple = null;
        boolean audioHasUserLiked = false;
        boolean videoHasUserLiked = false;
        Video video = this.mVideo;
        ModelAudio audio = this.mAudio;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Every mask up to 0x1f reaches this block, so any change re-evaluates both liked
                // flags.
                if (audio != null) {
                    // read audio.hasUserLiked
                    audioHasUserLiked = audio.isHasUserLiked();
                }
            // 0x100 and 0x80 are added only to the local copy, where they choose the branch below.
            if((dirtyFlags & 0x1fL) != 0) {
                if(audioHasUserLiked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x80 is set only when audio is not liked, so the video is read only in that case; a
            // liked audio wins whatever the video says.
            if ((dirtyFlags & 0x80L) != 0) {

                    // Example: audio not liked and video liked gives 0x80, videoHasUserLiked true
                    // and ic_added_music_ripple; a null video leaves the flag false and gives
                    // ic_sound_add_ripple.
                    if (video != null) {
                        // read video.hasUserLiked
                        videoHasUserLiked = video.getHasUserLiked();
                    }
            }


                // read audio.hasUserLiked ? true : video.hasUserLiked
                videoHasUserLiked = audioHasUserLiked ? true : videoHasUserLiked;
            if((dirtyFlags & 0x1fL) != 0) {
                if(videoHasUserLiked) {
                        // Bits 0x40 and 0x20 stay in the local copy and have no effect afterwards.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read liked ? @drawable/ic_added_music_ripple : @drawable/ic_sound_add_ripple
                videoAudioHasUserLikedDrawableAudioImageButtonAndroidDrawableIcAddedMusicRippleDrawableIcSoundAddRipple = videoHasUserLiked ? ViewDataBinding.getDrawableFromResource(this.playButton, R.drawable.ic_added_music_ripple) : ViewDataBinding.getDrawableFromResource(this.playButton, R.drawable.ic_sound_add_ripple);
        }
        // Uses the same mask as the block above, so the drawable applied here is always the one
        // just computed there and is never the initial null.
        if ((dirtyFlags & 0x1fL) != 0) {

            ImageBindings.loadDrawable(this.playButton, videoAudioHasUserLikedDrawableAudioImageButtonAndroidDrawableIcAddedMusicRippleDrawableIcSoundAddRipple);
        }
    }
}
