/*
 * Binds the template videos layout by mapping its views into a 14-slot array and handing all
 * fourteen to PlayerBinding. It keeps a dirty-flag word like the other bindings: bit 1 marks a
 * change of the template observable in slot 0 and bit 2 marks a full rebind. executeBindings only
 * clears that word. Callers reach the views through the superclass fields, and setting variable
 * 113 is reported as handled.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.TemplateListViewModel;

import com.remush.R;

/**
 * Binding whose template variable is accepted but never stored, so executeBindings has nothing to
 * push to the views.
 */
public class FragmentTemplatesVideosBindingImpl extends PlayerBinding {

    /**
     * Null means the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the superclass call; 14 in mapBindings is one
        // past the highest slot, 13.
        sViewsWithIds.put(R.id.progress_dialog, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.carousel, 4);
        sViewsWithIds.put(R.id.template_name, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.button_progress_bar, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.image1, 10);
        sViewsWithIds.put(R.id.images_required, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.duration, 13);
    }

    /**
     * -1 marks every bit pending until invalidateAll in the constructor sets the flags to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 14 slots: slot 0 by its binding tag, 1 to 13 by the ids above.
     */
    public FragmentTemplatesVideosBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTemplatesVideosBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Slot 0 is the root container; it is passed to the superclass, not held separately.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (com.gtomato.android.ui.widget.CarouselView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view once the root container's binding tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any set bit, including the starting -1 or the 2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 belongs to the template observable in slot 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed and sets bit 1; other ids leave the flags
     * alone and report no change.
     */
    private boolean onTemplateChanged(final TemplateListViewModel Template, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 exists, matching the local field count of 1 given to the superclass.
        switch (localFieldId) {
            case 0:
                return onTemplateChanged((TemplateListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Ignores its argument, so setVariable reports true for id 113 yet no state changes and no
     * registration is made.
     */
    public void setTemplate(@Nullable final TemplateListViewModel Template) {
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // A value that is not a TemplateListViewModel fails the cast with ClassCastException, even
        // though setTemplate then drops it.
        if (113 == variableId) {
            setTemplate((TemplateListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and onTemplateChanged, so this clear and a bit being
        // set never interleave.
        synchronized (this) {
            // Only clears the flags so hasPendingBindings turns false; no views are updated.
            this.mDirtyFlags = 0;
        }
    }

}
