/*
 * Binds the voice-recording layout: a LinearLayout root plus seven views found by id, passed in a
 * fixed order to the LottieCardBinding constructor. Invalidation sets the dirty flag to 1 and
 * requests a rebind, and executeBindings clears it again.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.remush.R;

public class VoiceRecordingBinding extends LottieCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets its slot in the bindings array. Slot 0 is the root, so the ids use slots 1
        // to 7, and the count of 8 passed to mapBindings must be one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recording_view, 1);
        sViewsWithIds.put(R.id.frameLayout2, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.voice_recording_start_im, 4);
        sViewsWithIds.put(R.id.voice_recording_time_tv, 5);
        sViewsWithIds.put(R.id.voice_recording_iv_close, 6);
        sViewsWithIds.put(R.id.voice_recording_iv_confirm, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public VoiceRecordingBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VoiceRecordingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in the static table. R.id.card was put at 3, so
        // bindings[3] is the MaterialCardView, and slots 6 and 7 are the close and confirm
        // RelativeLayouts. Moving an id to a new slot without reordering here would throw
        // ClassCastException or pass the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[3], (android.widget.FrameLayout) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
