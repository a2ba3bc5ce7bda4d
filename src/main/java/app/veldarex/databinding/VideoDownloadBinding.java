/*
 * Binds the download bottom sheet's title to a DownloadVideoViewModel, showing its message
 * followed by a credits-deduction string resource. setCredits, reached directly or through
 * setVariable with id 113, registers the view model as observed local field 0, stores it and marks
 * bit 0x1. Later change notifications from that model arrive through onFieldChange at
 * onChangeCreditsBalance, which sets bit 0x1 or 0x2 depending on the field id. executeBindings
 * takes a copy of the flags and clears them, then rebuilds and sets the title when any of bits
 * 0x1, 0x2 or 0x4 is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.ui.video.DownloadVideoViewModel;

import com.remush.R;

public class VideoDownloadBinding extends DownloadBottomSheetFragmentBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public VideoDownloadBinding(final DataBindingComponent bindingComponent, final View view) {
        // Seven slots: the container at 0 and the title at 1 are not listed in sViewsWithIds, and
        // the other five are.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, VideoDownloadBinding.sIncludes, VideoDownloadBinding.sViewsWithIds));
    }
    
    private VideoDownloadBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 reserves one observable slot, which setCredits fills at local field index 0.
        super(bindingComponent, view, 1, (LinearLayout)array[0], (TextView)array[1], (LinearLayout)array[5], (LinearLayout)array[3], (TextView)array[6], (TextView)array[4], (ProgressBar)array[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeCreditsBalance(final DownloadVideoViewModel viewModel, final int fieldId) {
        // Field id 0 sets the same bit as assigning a new view model, and id 120 sets bit 0x2. Any
        // other property returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DownloadVideoViewModel mViewModel = this.mViewModel;
        // Bit 0x4 comes from invalidateAll, so every flag this class sets triggers the rebuild.
        final long bindingFlags = dirtyFlags & 0x7L;
        String text = null;
        if (bindingFlags != 0L) {
            // The text is built in two steps: message plus a space, then that result plus the
            // deduct_credits_balance string read through titleView's resources. For example, the
            // message Downloading gives Downloading, a space, then that string.
            final StringBuilder builder = new StringBuilder();
            if (mViewModel != null) {
                text = mViewModel.getMessage();
            }
            final StringBuilder withMessage = builder.append(text);
            final StringBuilder fullText = new StringBuilder();
            text = withMessage.append(" ").toString();
            text = fullText.append(text).append(this.titleView.getResources().getString(R.string.deduct_credits_balance)).toString();
        }
        if (bindingFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model registered by setCredits, is observed, so any other
        // index is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCreditsBalance((DownloadVideoViewModel)object, fieldId);
            }
        }
    }
    
    public void setCredits(final DownloadVideoViewModel mViewModel) {
        // Registering before assigning moves the observer from any previous view model to this
        // one, so only changes in the current model mark the binding dirty.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property 113, then schedules the rebind that reads mViewModel.
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 113: {
                // The cast throws ClassCastException when a non-null value is not a
                // DownloadVideoViewModel.
                this.setCredits((DownloadVideoViewModel)variable);
                handled = true;
                break;
            }
        }
        return handled;
    }
    
    static {
        // The indexes 2 to 6 given to the loading bar, the two download rows and their labels must
        // match the cast order in the private constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.loading, 2);
        VideoDownloadBinding.sViewsWithIds.put(R.id.download_video_without_watermark, 3);
        VideoDownloadBinding.sViewsWithIds.put(R.id.download_without_watermark, 4);
        VideoDownloadBinding.sViewsWithIds.put(R.id.download_video_with_watermark, 5);
        VideoDownloadBinding.sViewsWithIds.put(R.id.download_with_watermark, 6);
    }
}
