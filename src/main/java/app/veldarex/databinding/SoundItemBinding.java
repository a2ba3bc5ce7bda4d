/*
 * Binds one sound row to a SoundItem: the favorite flag picks the download button's text, the
 * premium flag picks that button's background and the progress bar's visibility, the play count
 * picks the play icon, and the name fills the title. setSoundEffect registers the item in observed
 * slot 0 and marks it dirty; later field changes on the item set single bits through
 * onChangeSound. executeBindings snapshots and clears the bits under the lock, derives only the
 * values whose masks match, and writes only those views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.local.entity.SoundItem;

import com.remush.R;

public class SoundItemBinding extends SoundEffectItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 and 6 are found by id; the other slots are located during mapping and
        // passed to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    
    /**
     * Bits: 0x1 whole item, 0x2 field 163, 0x4 field 127, 0x8 field 68, 0x10 field 122, 0x20 full
     * rebind; higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SoundItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.playButton.setTag(null);
        this.rootLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x23, 0x25, 0x29, 0x31), so each
                // view refreshes.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setSoundEffect((app.veldarex.data.local.entity.SoundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundEffect(@Nullable app.veldarex.data.local.entity.SoundItem SoundEffect) {
        // Moves the change listener to the new item, or drops it for null, so its field changes
        // reach onChangeSound.
        updateRegistration(0, SoundEffect);
        this.soundEffectViewModel = SoundEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSound((app.veldarex.data.local.entity.SoundItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole item changed and sets 0x1, which every mask includes; each other id
     * sets one bit that reaches only the view derived from it: 163 the play icon (0x23), 127 the
     * title (0x25), 68 the background and progress bar (0x29), 122 the button text (0x31).
     */
    private boolean onChangeSound(app.veldarex.data.local.entity.SoundItem SoundEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoundItem soundEffect = this.soundEffectViewModel;
        java.lang.String soundEffectName = null;
        java.lang.String textProgrammaticallyFromLong;
        int androidXmlVisibilityPlayCount;
        android.graphics.drawable.Drawable programmaticallyDrawable;
        int playCount;
        boolean changePlay;

        // 0x3f covers all six bits; when none is set, every derived value takes the default in the
        // final else branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                boolean favorite = false;
                if (soundEffect != null) {
                    favorite = soundEffect.isFavorite();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (favorite) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: a favorite item shows "Add Sound"; a non-favorite or null item shows
                // "Download".
                textProgrammaticallyFromLong = favorite ? "Add Sound" : "Download";
            }
            else {
                textProgrammaticallyFromLong = null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                boolean premium = false;
                if (soundEffect != null) {
                    premium = soundEffect.isPremium();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (premium) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Premium shows the progress bar and uses the disabled background; non-premium
                // hides the bar with GONE and uses the primary rounded background. A null item
                // counts as non-premium.
                androidXmlVisibilityPlayCount = premium ? android.view.View.VISIBLE : android.view.View.GONE;
                programmaticallyDrawable = getDrawableFromResource(this.downloadButton,
                        premium ? R.drawable.disabled_round_corner : R.drawable.primary_rounded_corners);
            }
            else {
                programmaticallyDrawable = null;
                // These defaults are never applied to views, because the 0x29 block below is
                // skipped when these bits are clean.
                androidXmlVisibilityPlayCount = View.VISIBLE;
            }
            // A null item leaves the name null, which clears the title text.
            if ((dirtyFlags & 0x25L) != 0 && soundEffect != null) {
                soundEffectName = soundEffect.getName();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (soundEffect != null) {
                    playCount = soundEffect.getPlayCount();
                }
                else {
                    playCount = 0;
                }
                // A null item counts as a play count of 0.
                changePlay = playCount == 0;
                if ((dirtyFlags & 0x23L) != 0) {
                    if (changePlay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                playCount = 0;
                changePlay = false;
            }
        }
        else {
            textProgrammaticallyFromLong = null;
            programmaticallyDrawable = null;
            soundEffectName = null;
            playCount = 0;
            androidXmlVisibilityPlayCount = View.VISIBLE;
            changePlay = false;
        }
        // A play count of 0 shows ic_media_play, any other count ic_media_pause.
        int playImageResource = (dirtyFlags & 0x23L) != 0
                ? (changePlay ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause) : 0;
        // Example: a count of 3 gives changePlay false, so ic_media_pause is set; the fallback 0
        // is never written because this same mask guards the call.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindings.setImageResourceSafely(this.playButton, playImageResource);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Background and progress-bar visibility share mask 0x29 because both derive from the
            // premium flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadButton, programmaticallyDrawable);
            this.progressBar.setVisibility(androidXmlVisibilityPlayCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadButton, textProgrammaticallyFromLong);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, soundEffectName);
        }
    }
}
