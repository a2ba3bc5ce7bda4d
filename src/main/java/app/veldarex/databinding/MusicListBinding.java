/*
 * Binds a list screen to a SoundByPopularityViewModel: the model's item list feeds the recycler
 * adapter and its popularity type becomes the title text, while an included toolbar binding is
 * kept in step. Changes arrive two ways: setViewModel or setVariable replaces the model, and the
 * three observed slots report through onFieldChange; both paths only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the lock, refreshes
 * only the views whose masks match, and finally runs the toolbar binding's own pending work.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.remush.R;

public class MusicListBinding extends MusicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (the FrameLayout) contains an included pagination_progress_loader layout whose
        // binding lands in slot 4; the size 7 matches the 7-slot array passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"pagination_progress_loader"},
            new int[] {4},
            new int[] {R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    
    /**
     * Bit meanings: 0x1 loader, 0x2 item list, 0x4 view model replaced, 0x8 view model field 81,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.ScrollView scrollRoot;


    public MusicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (app.veldarex.views.EmptyView) bindings[6]
            , (app.veldarex.views.EmptyRecyclerView) bindings[3]
            , (app.veldarex.databinding.IncludedLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x16 and 0x1c in executeBindings, so every view is
                // refreshed; the toolbar binding is invalidated too so it also rebinds.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.music.popularity.SoundByPopularityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.veldarex.ui.music.popularity.SoundByPopularityViewModel ViewModel) {
        // Registering in slot 2 moves the change listener from the previous model to this one, or
        // drops it for null, so later field changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.musicViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVideos((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
            case 2 :
                return onChangeViewModel((app.veldarex.ui.music.popularity.SoundByPopularityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.veldarex.databinding.IncludedLayoutBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideos(androidx.databinding.ObservableList<app.veldarex.data.models.Video> Videos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.music.popularity.SoundByPopularityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String popularityType = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.veldarex.ui.music.popularity.SoundByPopularityViewModel viewModel = this.musicViewModel;
        androidx.databinding.ObservableList<app.veldarex.data.models.Video> items = null;

        // 0x1e is the union of the two inner masks, so the view model is read only when some view
        // needs it.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                }
                // Registering slot 1 even with null drops the listener on any previous list; a
                // change to the new list sets 0x2, which falls under 0x16 and resends the items to
                // the adapter.
                updateRegistration(1, items);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    popularityType = viewModel.getPopularityType();
                }
            }
        }
        // Example: replacing the view model sets 0x4, and both 0x4 & 0x16 and 0x4 & 0x1c are
        // nonzero, so adapter items and title are both refreshed; a null model sends null items
        // and null text.
        if ((dirtyFlags & 0x16L) != 0) {
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, popularityType);
        }
        // Runs after this binding's own updates so the included toolbar's pending bindings execute
        // in the same pass.
        executeBindingsOn(toolbar);
    }
}
