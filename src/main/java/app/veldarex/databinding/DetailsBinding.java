/*
 * Binds an EmptyViewModel's observable fields to an empty-state layout made of an image, a title,
 * a subtitle, a container's gravity and an action button. Each observable the viewmodel exposes
 * sits in its own local slot (0 to 16). When one fires, its onChange handler sets the matching bit
 * in mDirtyFlags and the base class schedules executeBindings. executeBindings takes and clears
 * the flags under the lock, then re-reads only the fields whose own bit, the viewmodel bit or the
 * full-rebind bit is set. It then pushes each fresh value into its view through the shared binding
 * helpers.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.DrawableBindings;
import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.TextBindings;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

/**
 * Slot n pairs with dirty bit 1<<n, so slots 0 to 16 use bits 0x1 to 0x10000 and stay below the
 * two extra bits named on the flags field.
 */
public class DetailsBinding extends EmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all six views through the tags the binding layout put on
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per observed field plus the variable bit (0x20000) and the full-rebind bit (0x40000)
    private long mDirtyFlags = -1L;
    /**
     * The scrolling root at index 0; only its tag is touched here.
     */
    private final NestedScrollView mboundView0;
    /**
     * Container whose gravity comes from viewmodel.getGravity().
     */
    private final LinearLayout mboundView1;
    /**
     * Title view: its text and visibility are bound.
     */
    private final TextView mboundView3;
    /**
     * Subtitle view, with five bindings: text, text colour, visibility, text size and the emphasis
     * driven by getActionVisible().
     */
    private final TextView mboundView4;

    /**
     * mapBindings walks the root and fills a six-slot array in layout order; index 5 becomes the
     * superclass's actionButton and index 2 its emptyImage.
     */
    public DetailsBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, matching the local ids 0 to 16 handled in
        // onFieldChange.
        super(bindingComponent, root, 17
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            );
        // Clears the marker tags once mapBindings has used them to locate each view.
        this.actionButton.setTag(null);
        this.emptyImage.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; every mask below includes 0x40000, so the
                // next pass re-reads all fields and rewrites every view.
                mDirtyFlags = 0x40000l;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 113; for that id, a value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
            // 113 is the id of the viewmodel variable
            if (113 == variableId) {
                setViewmodel((EmptyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable EmptyViewModel Viewmodel) {
        // Only the viewmodel's individual observables are watched, and executeBindings registers
        // them. The viewmodel object itself is never registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20000 is in every mask, so a replacement re-reads every field, including the plain
            // getGravity() value that is read only then.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that variable 113 changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so nothing is marked dirty and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewmodelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewmodelLabelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewmodelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewmodelActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewmodelIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * executeBindings registers getImageHeight() in slot 0, so this bit re-runs the image size
     * block. Only fieldId 0 marks it dirty; any other id returns false.
     */
    private boolean onChangeViewmodelTotal(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getImageVisible(), which drives the image's visibility.
     */
    private boolean onChangeViewmodelVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getActionVisible(), which feeds setEmphasized on the subtitle.
     */
    private boolean onChangeViewmodelEnabled(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getButtonText(), the action button's label.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getImageWidth(); it shares the 0x60011 size block with slot 0.
     */
    private boolean onChangeViewmodelIndex(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getTitle(), the title text.
     */
    private boolean onChangeViewmodelHeader(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getLoading(), which drives the action button's visibility.
     */
    private boolean onChangeViewmodelStatus(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getButtonTextColor().
     */
    private boolean onChangeViewmodelIcon(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getImage(), the image resource id.
     */
    private boolean onChangeViewmodelBadge(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getSecondaryColor(), the subtitle colour.
     */
    private boolean onChangeViewmodelAmount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getDescription(), the subtitle text.
     */
    private boolean onChangeViewmodelSubtitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getLayoutWidth(); it shares the 0x61800 button-size block with slot 12.
     */
    private boolean onChangeViewmodelCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getLayoutHeight().
     */
    private boolean onChangeViewmodelLabelColor(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getDescriptionVisible(), the subtitle's visibility.
     */
    private boolean onChangeViewmodelExpanded(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getTitleVisible(), the title's visibility.
     */
    private boolean onChangeViewmodelActive(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getButtonBackground().
     */
    private boolean onChangeViewmodelIconTint(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getSubtitleLarge(), which picks the subtitle text size.
     */
    private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass reads from the same viewmodel instance.
        EmptyViewModel viewmodel = mViewmodel;
        // These defaults apply when the viewmodel or an observable is null: text becomes null,
        // ints 0, and booleans false, so visibility turns GONE and the subtitle takes
        // text_size_12.
        java.lang.String viewmodelActionTitleGet = null;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelSubtitleGet = null;
        int viewmodelImageVisibleGetViewVisibleViewGone = 0;
        int viewmodelLoadingGetViewVisibleViewGone = 0;
        int viewmodelSubtitleVisibleGetViewVisibleViewGone = 0;
        int viewmodelMainVisibleGetViewVisibleViewGone = 0;
        int viewmodelImageHeightGet = 0;
        int viewmodelImageWidthGet = 0;
        int viewmodelActionHeightGet = 0;
        int viewmodelActionWidthGet = 0;
        int viewmodelActionBackgroundGet = 0;
        int viewmodelLabelColorGet = 0;
        int viewmodelSubtitleColorGet = 0;
        int viewmodelIconGet = 0;
        int viewmodelGravity = 0;
        boolean viewmodelActionVisibleGet = false;
        float viewmodelSubtitleLargeGetDimension = 0.0F;

        // 0x7ffff covers all seventeen slot bits plus both extra bits; with none set, every read
        // is skipped and no apply step below matches either.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: a width change sets 0x10, and 0x10 & 0x60011 is non-zero, so both height
            // and width are re-read and setSize receives both.
            if ((dirtyFlags & 0x60011l) != 0) {
                    androidx.databinding.ObservableInt viewmodelImageHeight = null;
                    androidx.databinding.ObservableInt viewmodelImageWidth = null;
                    if (viewmodel != null) {
                        viewmodelImageHeight = viewmodel.getImageHeight();
                        viewmodelImageWidth = viewmodel.getImageWidth();
                    }
                    // updateRegistration moves each slot onto the current observable; with a null
                    // viewmodel the slot is left watching nothing.
                    updateRegistration(0, viewmodelImageHeight);
                    updateRegistration(4, viewmodelImageWidth);


                    if (viewmodelImageHeight != null) {
                        viewmodelImageHeightGet = viewmodelImageHeight.get();
                    }
                    if (viewmodelImageWidth != null) {
                        viewmodelImageWidthGet = viewmodelImageWidth.get();
                    }
            }
            if ((dirtyFlags & 0x60002l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelImageVisible = null;
                    boolean viewmodelImageVisibleGet = false;
                    if (viewmodel != null) {
                        viewmodelImageVisible = viewmodel.getImageVisible();
                    }
                    updateRegistration(1, viewmodelImageVisible);


                    if (viewmodelImageVisible != null) {
                        viewmodelImageVisibleGet = viewmodelImageVisible.get();
                    }


                    if((dirtyFlags & 0x60002l) != 0) {
                        if(viewmodelImageVisibleGet) {
                                dirtyFlags |= 0x400000l;
                        }
                        else {
                                dirtyFlags |= 0x200000l;
                        }
                    }


                    // True gives VISIBLE; false, including a missing observable, gives GONE.
                    viewmodelImageVisibleGetViewVisibleViewGone = ((viewmodelImageVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60004l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelActionVisible = null;
                    if (viewmodel != null) {
                        viewmodelActionVisible = viewmodel.getActionVisible();
                    }
                    // The action-visible flag here goes to setEmphasized on the subtitle, not to
                    // the button's visibility.
                    updateRegistration(2, viewmodelActionVisible);


                    if (viewmodelActionVisible != null) {
                        viewmodelActionVisibleGet = viewmodelActionVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60008l) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelActionTitle = null;
                    if (viewmodel != null) {
                        viewmodelActionTitle = viewmodel.getButtonText();
                    }
                    updateRegistration(3, viewmodelActionTitle);


                    if (viewmodelActionTitle != null) {
                        viewmodelActionTitleGet = viewmodelActionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60020l) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
                    if (viewmodel != null) {
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(5, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60040l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelLoading = null;
                    boolean viewmodelLoadingGet = false;
                    if (viewmodel != null) {
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateRegistration(6, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        viewmodelLoadingGet = viewmodelLoading.get();
                    }


                    if((dirtyFlags & 0x60040l) != 0) {
                        if(viewmodelLoadingGet) {
                                dirtyFlags |= 0x1000000l;
                        }
                        else {
                                dirtyFlags |= 0x800000l;
                        }
                    }


                    // Loading true shows the action button and false hides it with GONE.
                    viewmodelLoadingGetViewVisibleViewGone = ((viewmodelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60080l) != 0) {
                    androidx.databinding.ObservableInt viewmodelLabelColor = null;
                    if (viewmodel != null) {
                        viewmodelLabelColor = viewmodel.getButtonTextColor();
                    }
                    updateRegistration(7, viewmodelLabelColor);


                    if (viewmodelLabelColor != null) {
                        viewmodelLabelColorGet = viewmodelLabelColor.get();
                    }
            }
            if ((dirtyFlags & 0x60100l) != 0) {
                    androidx.databinding.ObservableInt viewmodelIcon = null;
                    if (viewmodel != null) {
                        viewmodelIcon = viewmodel.getImage();
                    }
                    updateRegistration(8, viewmodelIcon);


                    if (viewmodelIcon != null) {
                        viewmodelIconGet = viewmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x60200l) != 0) {
                    androidx.databinding.ObservableInt viewmodelSubtitleColor = null;
                    if (viewmodel != null) {
                        viewmodelSubtitleColor = viewmodel.getSecondaryColor();
                    }
                    updateRegistration(9, viewmodelSubtitleColor);


                    if (viewmodelSubtitleColor != null) {
                        viewmodelSubtitleColorGet = viewmodelSubtitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x60400l) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelSubtitle = null;
                    if (viewmodel != null) {
                        viewmodelSubtitle = viewmodel.getDescription();
                    }
                    updateRegistration(10, viewmodelSubtitle);


                    if (viewmodelSubtitle != null) {
                        viewmodelSubtitleGet = viewmodelSubtitle.get();
                    }
            }
            // Width and height share one block, so setSize always gets both current values even
            // when only one changed.
            if ((dirtyFlags & 0x61800l) != 0) {
                    androidx.databinding.ObservableInt viewmodelActionWidth = null;
                    androidx.databinding.ObservableInt viewmodelActionHeight = null;
                    if (viewmodel != null) {
                        viewmodelActionWidth = viewmodel.getLayoutWidth();
                        viewmodelActionHeight = viewmodel.getLayoutHeight();
                    }
                    updateRegistration(11, viewmodelActionWidth);
                    updateRegistration(12, viewmodelActionHeight);


                    if (viewmodelActionWidth != null) {
                        viewmodelActionWidthGet = viewmodelActionWidth.get();
                    }
                    if (viewmodelActionHeight != null) {
                        viewmodelActionHeightGet = viewmodelActionHeight.get();
                    }
            }
            if ((dirtyFlags & 0x62000l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelSubtitleVisible = null;
                    boolean viewmodelSubtitleVisibleGet = false;
                    if (viewmodel != null) {
                        viewmodelSubtitleVisible = viewmodel.getDescriptionVisible();
                    }
                    updateRegistration(13, viewmodelSubtitleVisible);


                    if (viewmodelSubtitleVisible != null) {
                        viewmodelSubtitleVisibleGet = viewmodelSubtitleVisible.get();
                    }


                    if((dirtyFlags & 0x62000l) != 0) {
                        if(viewmodelSubtitleVisibleGet) {
                                dirtyFlags |= 0x4000000l;
                        }
                        else {
                                dirtyFlags |= 0x2000000l;
                        }
                    }


                    viewmodelSubtitleVisibleGetViewVisibleViewGone = ((viewmodelSubtitleVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64000l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelMainVisible = null;
                    boolean viewmodelMainVisibleGet = false;
                    if (viewmodel != null) {
                        viewmodelMainVisible = viewmodel.getTitleVisible();
                    }
                    updateRegistration(14, viewmodelMainVisible);


                    if (viewmodelMainVisible != null) {
                        viewmodelMainVisibleGet = viewmodelMainVisible.get();
                    }


                    if((dirtyFlags & 0x64000l) != 0) {
                        if(viewmodelMainVisibleGet) {
                                dirtyFlags |= 0x100000l;
                        }
                        else {
                                dirtyFlags |= 0x80000l;
                        }
                    }


                    viewmodelMainVisibleGetViewVisibleViewGone = ((viewmodelMainVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // getGravity() is a plain value, not observed; it is read only on viewmodel
            // replacement or full rebind. With no viewmodel it stays 0, and 0 is still applied.
            if ((dirtyFlags & 0x60000l) != 0 && viewmodel != null) {
                    viewmodelGravity = viewmodel.getGravity();
            }
            if ((dirtyFlags & 0x68000l) != 0) {
                    androidx.databinding.ObservableInt viewmodelActionBackground = null;
                    if (viewmodel != null) {
                        viewmodelActionBackground = viewmodel.getButtonBackground();
                    }
                    updateRegistration(15, viewmodelActionBackground);


                    if (viewmodelActionBackground != null) {
                        viewmodelActionBackgroundGet = viewmodelActionBackground.get();
                    }
            }
            if ((dirtyFlags & 0x70000l) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelSubtitleLarge = null;
                    boolean viewmodelSubtitleLargeGet = false;
                    if (viewmodel != null) {
                        viewmodelSubtitleLarge = viewmodel.getSubtitleLarge();
                    }
                    updateRegistration(16, viewmodelSubtitleLarge);


                    if (viewmodelSubtitleLarge != null) {
                        viewmodelSubtitleLargeGet = viewmodelSubtitleLarge.get();
                    }


                    if((dirtyFlags & 0x70000l) != 0) {
                        if(viewmodelSubtitleLargeGet) {
                                dirtyFlags |= 0x10000000l;
                        }
                        else {
                                dirtyFlags |= 0x8000000l;
                        }
                    }


                    // getDimension returns pixels: text_size_16 when the flag is true,
                    // text_size_12 otherwise (also when no viewmodel is set).
                    viewmodelSubtitleLargeGetDimension = this.mboundView4.getResources().getDimension((viewmodelSubtitleLargeGet) ? (R.dimen.text_size_16) : (R.dimen.text_size_12));
            }
        }

        // Each setter runs under the same mask as the block that computed its value, so a view is
        // written only when its source, the viewmodel or the full-rebind bit changed.
        if ((dirtyFlags & 0x68000l) != 0) {
            DrawableBindings.setBackground(this.actionButton, viewmodelActionBackgroundGet);
        }
        if ((dirtyFlags & 0x60080l) != 0) {
            DrawableBindings.setTextColorAttr(this.actionButton, viewmodelLabelColorGet);
        }
        if ((dirtyFlags & 0x60008l) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewmodelActionTitleGet);
        }
        if ((dirtyFlags & 0x60040l) != 0) {
            this.actionButton.setVisibility(viewmodelLoadingGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x61800l) != 0) {
            // Arguments go in as height first, then width.
            DrawableBindings.setSize(this.actionButton, viewmodelActionHeightGet, viewmodelActionWidthGet);
        }
        if ((dirtyFlags & 0x60100l) != 0) {
            // The resource id is 0 when there is no viewmodel or image observable.
            ImageBindings.setImageResourceSafely(this.emptyImage, viewmodelIconGet);
        }
        if ((dirtyFlags & 0x60002l) != 0) {
            this.emptyImage.setVisibility(viewmodelImageVisibleGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x60011l) != 0) {
            DrawableBindings.setSize(this.emptyImage, viewmodelImageHeightGet, viewmodelImageWidthGet);
        }
        if ((dirtyFlags & 0x60000l) != 0) {
            // Applied on every viewmodel replacement or full rebind.
            this.mboundView1.setGravity(viewmodelGravity);
        }
        if ((dirtyFlags & 0x60020l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x64000l) != 0) {
            this.mboundView3.setVisibility(viewmodelMainVisibleGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x60004l) != 0) {
            // Emphasis on the subtitle follows getActionVisible().
            TextBindings.setEmphasized(this.mboundView4, viewmodelActionVisibleGet);
        }
        if ((dirtyFlags & 0x60200l) != 0) {
            DrawableBindings.setTextColorAttr(this.mboundView4, viewmodelSubtitleColorGet);
        }
        if ((dirtyFlags & 0x60400l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelSubtitleGet);
        }
        if ((dirtyFlags & 0x62000l) != 0) {
            this.mboundView4.setVisibility(viewmodelSubtitleVisibleGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x70000l) != 0) {
            // The size passed here is the pixel value computed above.
            TextViewBindingAdapter.setTextSize(this.mboundView4, viewmodelSubtitleLargeGetDimension);
        }
    }
}
