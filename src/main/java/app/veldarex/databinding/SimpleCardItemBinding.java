/*
 * Shows or hides a sticker card's image, overlay and progress bar from the sticker's premium and
 * favorite flags. setSticker registers the sticker for observation, marks it dirty and requests a
 * rebind. Later field changes arrive through onFieldChange and onChangeSticker as extra dirty
 * bits. executeBindings snapshots and clears those bits, then updates only the views whose inputs
 * changed, and hides the image whenever the sticker is favorite or premium.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.StickerItem;

import com.remush.R;

public class SimpleCardItemBinding extends StickerItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simple_parent, 4);
        sViewsWithIds.put(R.id.item_simple_picture, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: sticker, bit 1: sticker field 122, bit 2: sticker field 68, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public SimpleCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 4 and 5 come from the id table; slots 0 to 3 hold the root and the three views
        // whose visibility is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SimpleCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, id 0, which setSticker uses
        // for the sticker.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 0 means the whole sticker changed, while 122 and 68 are the two watched properties; any
     * other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeSticker(StickerItem sticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 122) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because every mask tested in executeBindings (0xf, 0xd,
                // 0xb) includes it, so all three views are recomputed.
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
        if (72 == variableId) {
            setSticker((StickerItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSticker((StickerItem) object, fieldId);
    }

    @Override
    public void setSticker(StickerItem sticker) {
        // Registering before storing moves the change listener from the previous sticker to the
        // new one, so edits on a replaced sticker no longer dirty this binding.
        updateRegistration(0, sticker);
        this.mSticker = sticker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 72 matches the id setVariable accepts, so observers of this binding learn about the
        // new sticker.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean stickerFavorite = false;
        boolean stickerPremium = false;
        int stickerFavoriteViewGONEViewVISIBLE = 0;
        int stickerPremiumViewVISIBLEViewGONE = 0;
        int stickerFavoriteViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        // With a null sticker both flags stay false, which makes the image and overlay VISIBLE and
        // the progress bar GONE.
        app.veldarex.data.local.entity.StickerItem sticker = this.mSticker;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the sticker, field 68 and a full rebind; only these recompute the
            // progress visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                if (sticker != null) {
                    // read sticker.isPremium()
                    stickerPremium = sticker.isPremium();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(stickerPremium) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read sticker.isPremium() ? View.VISIBLE : View.GONE
                stickerPremiumViewVISIBLEViewGONE = ((stickerPremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (sticker != null) {
                    // read sticker.isFavorite()
                    stickerFavorite = sticker.isFavorite();
                }
            // 0x10 marks the not-favorite branch and is the only branch bit tested later; it
            // triggers a read of premium when the block above skipped it.
            if((dirtyFlags & 0xfL) != 0) {
                if(stickerFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(stickerFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                // read sticker.isFavorite() ? View.GONE : View.VISIBLE
                stickerFavoriteViewGONEViewVISIBLE = ((stickerFavorite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: if only field 122 changed (0x2), then 0x2 & 0xd is 0 and premium was not read
        // above, but a non-favorite sticker sets 0x10, premium is read here, and the image can
        // still be hidden.
        if ((dirtyFlags & 0x10L) != 0) {

                if (sticker != null) {
                    // read sticker.isPremium()
                    stickerPremium = sticker.isPremium();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(stickerPremium) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // This step must follow the progress calculation, because stickerPremium is overwritten
        // below with favorite-or-premium after progress has already taken its value.
        if ((dirtyFlags & 0xfL) != 0) {

                // the image is hidden for favorite or premium stickers
                if(stickerFavorite) {
                        stickerPremium = true;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(stickerPremium) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: favorite false with premium true gives GONE, favorite true gives GONE
            // without needing premium, and both false give VISIBLE.
            stickerFavoriteViewGONEViewVISIBLEViewVISIBLEViewGONE = ((stickerPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.image.setVisibility(stickerFavoriteViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        // The overlay updates on bits 0x1, 0x2 or 0x8, so a field 68 change leaves it untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            this.overlay.setVisibility(stickerFavoriteViewGONEViewVISIBLE);
        }
        // The progress bar updates on bits 0x1, 0x4 or 0x8, so a field 122 change leaves it
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progress.setVisibility(stickerPremiumViewVISIBLEViewGONE);
        }
    }
}
