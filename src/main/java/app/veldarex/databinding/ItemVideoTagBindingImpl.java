/*
 * Binds one trending tag row. The tag's name and formatted video count go into two text views, and
 * the close button takes its visibility from the selected flag and its icon and background from
 * the tag. Setters and the tag's change callbacks only OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings later takes and clears those bits, then reads and writes only
 * what each mask needs. The tag is observed through slot 0, so its property changes arrive in
 * onFieldChange without another setTrendingTag call.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.veldarex.data.models.TrendingTag;

import com.remush.R;

/**
 * Binds a trending tag row; bits are 1 tag, 2 selected, 4 field 43, 8 field 154, 16 rebind-all.
 */
public class ItemVideoTagBindingImpl extends ItemVideoTagBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag and fill slots 4 and 5 of the 6-slot
     * array from mapBindings; slots 0 to 3 are the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hash_tag_image, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemVideoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        // The 1 is the number of observed slots and matches the single slot, 0, that
        // setTrendingTag registers.
        super(bindingComponent, vie, 1
            , (android.view.View) bi[5]
            , (android.widget.ImageButton) bi[3]
            , (android.widget.ImageButton) bi[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bi[0]
            , (android.widget.TextView) bi[1]
            , (android.widget.TextView) bi[2]
            );
        // Drops the binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        setRootTag(vie);
        // Schedules the first full bind so the row shows its defaults before any variable is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10) is inside every mask below, so all views are refreshed.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 112 routes to setSelected and 113 to setTrendingTag. A value of the wrong type throws
        // ClassCastException in the cast, and any other id returns false.
        if (112 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setTrendingTag((TrendingTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Selected is not observed, so only this setter sets bit 2.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setTrendingTag(TrendingTag TrendingTag) {
        // Moves the observer from any previous tag to this one, so later property changes on the
        // tag reach onFieldChange; passing null only removes it.
        updateRegistration(0, TrendingTag);
        this.mTrendingTag = TrendingTag;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendingTag((TrendingTag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendingTag(TrendingTag object, int fieldId) {
        // Field 0 means the whole tag changed and dirties every tag view through bit 1. Field 43
        // sets bit 4, which only the background mask 0x15 reads. Field 154 sets bit 8, which only
        // the icon mask 0x19 reads. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean followingSelected = false;
        java.lang.Boolean selected = this.mSelected;
        int followingTrendingTagFollowIcon = 0;
        boolean trendingTagFollowing = false;
        java.lang.String trendingTagFormattedVideosCountString = null;
        app.veldarex.data.models.TrendingTag trendingTag = this.mTrendingTag;
        java.lang.String trendingTagName = null;
        int selectedBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x12 is selected plus rebind-all; a null selected hides the close button.
        if ((dirtyFlags & 0x12L) != 0) {

                if (selected != null) {
                    followingSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(followingSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedBooleanViewVISIBLEViewGONE = followingSelected ? View.VISIBLE : View.GONE;
        }
        Drawable followingTrendingTagFollowingCloseButtonBackground = null;

        // A null tag counts as not following and selects button_smooth_edges. For example, a field
        // 43 change leaves dirty 0x4, which hits 0x15 but neither 0x19 nor 0x11, so only the
        // background is recomputed.
        if ((dirtyFlags & 0x15L) != 0) {
            if(trendingTag != null) {
                // read trendingTag.getFollowing()
                trendingTagFollowing = androidx.databinding.ViewDataBinding.safeUnbox(trendingTag.getFollowing());
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(trendingTagFollowing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read trendingTag.getFollowing() ? R.drawable.transparent_button_smooth_edges : R.drawable.button_smooth_edges
                followingTrendingTagFollowingCloseButtonBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(closeButton, trendingTagFollowing ? R.drawable.transparent_button_smooth_edges : R.drawable.button_smooth_edges);
        }

        // 0x1d joins the icon mask 0x19 and the text mask 0x11, so each field is read only when
        // its own mask is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {

                // With a null tag the icon stays 0 and the texts stay null; these defaults are
                // still written below.
                if ((dirtyFlags & 0x19L) != 0 && trendingTag != null) {
                    // read trendingTag.getFollowIcon()
                    followingTrendingTagFollowIcon = trendingTag.getFollowIcon();
                }



                if ((dirtyFlags & 0x11L) != 0 && trendingTag != null) {
                    // read trendingTag.getFormattedVideosCountString()
                    trendingTagFormattedVideosCountString = trendingTag.getFormattedVideosCountString();
                }



                if ((dirtyFlags & 0x11L) != 0 && trendingTag != null) {
                    // read trendingTag.getName()
                    trendingTagName = trendingTag.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.closeButton, followingTrendingTagFollowIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.closeButton.setVisibility(selectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.closeButton, followingTrendingTagFollowingCloseButtonBackground);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Name and count have no field bit of their own, so they refresh only on a new tag, a
            // field 0 change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, trendingTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, trendingTagFormattedVideosCountString);
        }
    }
}
