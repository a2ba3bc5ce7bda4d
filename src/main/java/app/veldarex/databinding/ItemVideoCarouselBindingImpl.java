/*
 * Shows or hides an overlay view in a carousel item from the isPlaying flag. setPlaying stores the
 * flag, marks 0x2 and requests a rebind; invalidateAll marks 0x8. executeBindings takes and clears
 * the flags under the lock and sets the overlay's visibility only when 0x2 or 0x8 is present. One
 * registration slot is reserved for a video, but setVideo and setHandler ignore their arguments,
 * so nothing registers in that slot and the video never affects the views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;

import com.remush.R;

/**
 * Carousel video item; only the overlay visibility is bound, from isPlaying.
 */
public class ItemVideoCarouselBindingImpl extends ItemVideoCarouselBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only imageView is found by id; the container in slot 0 and the overlay in slot 1 are
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    /**
     * Dirty bits: 0x1 video observable, 0x2 playing, 0x8 everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * container is kept only so its tag can be cleared; no binding expression writes to it.
     */
    private final RelativeLayout container;
    /**
     * The overlay is the only view whose state executeBindings changes.
     */
    private final View overlay;

    public ItemVideoCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 covers binding slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));
    }

    private ItemVideoCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, which onFieldChange maps to the video in case 0.
        super(bindingComponent, root, 1,(ImageView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x8, so the overlay matches isPlaying from the start.
        invalidateAll();
    }

    //=========================================================
    //  Registered listeners
    //=========================================================
    private boolean onChangeVideo(Video video, int fieldId) {
        // Only fieldId 0 is recorded; any other field of the video returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is outside mask 0xA, so a change in the video sets this flag but
                    // leaves the overlay as it is.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setPlaying during the pass mark 0x2
        // again for the next pass.
        long mDirtyFlags1 = 0;
        // synchronize
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIsPlaying is read after the lock is released; a later setPlaying marks 0x2 again, so
        // the next pass corrects any stale value.
        boolean playing = this.mIsPlaying;
        // Defaults to VISIBLE, but it is only applied when the 0xA bits are set, and then the flag
        // decides.
        int overlayVisibility = View.VISIBLE;
        // playing dirty flag
        if ((mDirtyFlags1 & 0xAL) != 0) {
            if ((mDirtyFlags1 & 0xAL) != 0) {
                if (playing) {
                    // These bits go only into the local copy and are never read.
                    mDirtyFlags1 |= 0x20L;
                } else {
                    mDirtyFlags1 |= 0x10L;
                }
            }
            // the overlay is only shown while playing
            if (!playing) {
                // Example: playing false sets the overlay to View.GONE; playing true leaves
                // View.VISIBLE.
                overlayVisibility = View.GONE;
            }
        }
        if ((mDirtyFlags1 & 0xAL) != 0) {
            // Guarded by the same 0xA mask as the computation, so the overlay's visibility is
            // never applied from a value that was not computed in this pass.
            this.overlay.setVisibility(overlayVisibility);
        }
    }


    //=========================================================
    //  pending bindings and variable settings
    //=========================================================
    @Override
    public boolean hasPendingBindings() {
        // synchronize
        synchronized (this) {
            // return if it has a pending binding
            if (mDirtyFlags != 0) {
                // it has a pending binding
                return true;
            }
        }
        // no new pending bindings
        return false;
    }

    /**
     * 8 is the everything bit, so the first pass applies the overlay from the current isPlaying.
     */
    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 8;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Returns false only for ids other than 145, 113 and 92. For 145, the cast to boolean unboxes
     * the argument, so a null throws NullPointerException; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 145 is the is playing
        if (145 != variableId) {
                // 113 is the video
                if (113 != variableId) {
                // 92 is the handler
                if (92 != variableId) {
                // not a variable of this layout
                return false;
                } else {
                // set it to the handler
                 this.setHandler((VideoEntity) variable);
                }
            } else {
                // set it to the video
                this.setVideo((Video) variable);
            }
        } else {
            // set it to the is playing
            this.setPlaying((boolean) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (fieldId) {
            case 0 :
                return onChangeVideo((Video) objectD, localFieldId);
        }
        return false;
    }



    //=========================================================
    //  Setters
    //=========================================================
    @Override
    public void setPlaying(boolean isPlaying) {
        // assign it
        this.mIsPlaying = isPlaying;
        // synchronized
        synchronized (this) {
            // mark the playing state as dirty
            mDirtyFlags |= 0x2L;
        }
        // 145 is the is playing
        notifyPropertyChanged(145);
        // The overlay changes only when the scheduled pass runs.
        super.requestRebind();
    }
    // the video isn't bound in this layout
    @Override
    public void setVideo(Video video) {
    }
    // the handler isn't bound in this layout
    public void setHandler(VideoEntity handler) {
    }

}
