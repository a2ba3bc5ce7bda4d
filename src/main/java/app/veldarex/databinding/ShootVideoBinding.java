/*
 * Maps the recording screen's root FrameLayout and 23 id-marked children into a 24-slot array
 * once, then hands slots 1 to 23 to the VideoShootBinding constructor in table order. There are no
 * variables and no observed fields, so setVariable rejects every id and onFieldChange ignores
 * every change. The dirty state is a single bit: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

import sdk.view.FocusImageView;
import sdk.view.StartShootView;
import sdk.view.TimeProgressView;

/**
 * Binds activity_shoot_video. It has no variables: the recorder screen drives every view itself.
 */
public class ShootVideoBinding extends VideoShootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, so the numbering begins at 1 and ends at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_fullrecord_timer, 1);
        sViewsWithIds.put(R.id.id_use_local_video, 2);
        sViewsWithIds.put(R.id.shoot_video_select_music_ll, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.duration_container, 7);
        sViewsWithIds.put(R.id.controls_container, 8);
        sViewsWithIds.put(R.id.countdown_container, 9);
        sViewsWithIds.put(R.id.effects_container, 10);
        sViewsWithIds.put(R.id.filter_container, 11);
        sViewsWithIds.put(R.id.music_container, 12);
        sViewsWithIds.put(R.id.speed_container, 13);
        sViewsWithIds.put(R.id.flash_container, 14);
        sViewsWithIds.put(R.id.music_button, 15);
        sViewsWithIds.put(R.id.effects_button, 16);
        sViewsWithIds.put(R.id.filter_button, 17);
        sViewsWithIds.put(R.id.shoot_delete_recorder_video, 18);
        sViewsWithIds.put(R.id.flash_button, 19);
        sViewsWithIds.put(R.id.gallery_button, 20);
        sViewsWithIds.put(R.id.shoot_button, 21);
        sViewsWithIds.put(R.id.progress_view, 22);
        sViewsWithIds.put(R.id.focus_view, 23);
    }

    @NonNull
    private final FrameLayout mRoot;

    /**
     * A value of -1 keeps the binding pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShootVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 24 is one root slot plus the 23 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ShootVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters exactly. Slots 1 and 2 are
        // ImageViews, 3 is a LinearLayout, 4 to 6 are TextViews, 7 to 14 are LinearLayouts and 15
        // to 20 are ImageViews, followed by the shoot, progress and focus views. A view whose type
        // in the layout differs from its cast fails with a ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3]
            , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
            , (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13], (LinearLayout) bindings[14]
            , (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17]
            , (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20]
            , (StartShootView) bindings[21], (TimeProgressView) bindings[22], (FocusImageView) bindings[23]);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings, so it sees their latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
