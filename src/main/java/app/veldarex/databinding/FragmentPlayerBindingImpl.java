/*
 * Binds a VideoFeedViewModel to the video feed screen: the refresh spinner follows its refreshing
 * flag, the empty view follows isEmpty and the player recycler shows its items. Setters and
 * observer callbacks only OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view model fields whose
 * masks are hit, re-registers observers on what it read and then writes the matching views. The
 * included pagination loader is invalidated, checked and executed together with this binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.video.VideoFeedViewModel;

import com.remush.R;

/**
 * Binds a VideoFeedViewModel to a video player list. Dirty bits: 0x1 isLoading, 0x2 items, 0x4
 * isEmpty, 0x8 pagination loader, 0x10 viewModel, 0x40 full rebind.
 */
public class FragmentPlayerBindingImpl extends LottieRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Fourteen views are mapped; slot 5 is the included pagination loader inside slot 1.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The include is attached under the RelativeLayout at slot 1, and its binding lands in
        // slot 5.
        includes.setIncludes(1, new String[]{"pagination_progress_loader"}, new int[]{5}, new int[]{R.layout.pagination_progress_loader});
        // Views here get their slot numbers by id. Slots 0 to 3 are not listed, so they are found
        // through the tags that the constructor clears afterwards.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_dialog, 4);
        viewsWithIds.put(R.id.demo, 6);
        viewsWithIds.put(R.id.animation_like, 7);
        viewsWithIds.put(R.id.up_arrow, 8);
        viewsWithIds.put(R.id.demo_text, 9);
        viewsWithIds.put(R.id.initial_loader, 10);
        viewsWithIds.put(R.id.like_animation, 11);
        viewsWithIds.put(R.id.video_player_play, 12);
        viewsWithIds.put(R.id.toggle_layout, 13);
    }

    /**
     * Starts at -1, with all bits set, so a pass that runs before invalidateAll still rebinds
     * everything.
     */
    private long dirtyFlags = -1;

    public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // There are five observable slots: isLoading, items, isEmpty, the loader and the view
        // model, matching onFieldChange.
        super(bindingComponent, root, 5
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (app.veldarex.views.EmptyView) bindings[2]
                , (app.veldarex.views.ExoPlayerRecyclerView) bindings[3]
                , (app.veldarex.databinding.IncludedLayoutBinding) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.view.View) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.ImageView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Only the four bound views, slots 0 to 3, carry mapping tags, and those tags are cleared
        // once the array is built.
        this.emptyView.setTag(null);
        this.playerRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Links the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so it alone forces a full rebind.
                dirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set here or while the included loader has work
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the liked variable and 113 the viewModel; setLiked stores nothing, so liked has no
        // effect on the views here.
        if (25 == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setViewModel((app.veldarex.ui.video.VideoFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for unknown ids, so callers can tell the variable does not belong to this
        // layout.
        return variableSet;
    }

    public void setLiked(@Nullable Boolean Liked) {
    }
    public void setViewModel(@Nullable app.veldarex.ui.video.VideoFeedViewModel ViewModel) {
        // Slot 4 watches the view model itself; replacing it moves the listener to the new model.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three read masks, so a new view model re-reads isLoading, items and
            // isEmpty.
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding for variable 113 before the pass is scheduled.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration slots: 0 isLoading, 1 items, 2 isEmpty, 3 loader, 4 viewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePaginationLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((app.veldarex.ui.video.VideoFeedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object notification. Any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.Video> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaginationLoader(IncludedLayoutBinding PaginationLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VideoFeedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes made during the pass land in the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE. It reaches the view only under mask 0x54, where one
        // of the two branches below always replaces it.
        int emptyViewVisibility = 0;
        boolean isLoadingGet = false;
        androidx.databinding.ObservableList<app.veldarex.data.models.Video> viewModelItems = null;
        // The view model is read once into a local, so the whole pass uses the same one even if
        // setViewModel runs meanwhile.
        app.veldarex.ui.video.VideoFeedViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean isLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;

        // 0x57 is the union of 0x51, 0x52 and 0x54; a loader-only change (0x8) skips every view
        // model read.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x51 = full | viewModel | isLoading.
            if ((dirtyFlags & 0x51L) != 0) {
                // A null view model leaves isLoading null, so slot 0 is unregistered and the
                // spinner is set to not refreshing.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.getRefreshing();
                }
                updateRegistration(0, isLoading);


                // isLoadingGet stays false when the observable is null, so the spinner is turned
                // off rather than left in its old state.
                if (isLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            }
            // 0x52 = full | viewModel | items.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registers slot 1 on the current list so that a list change sets 0x2. With no
                // view model the slot is unregistered and the recycler gets null.
                updateRegistration(1, viewModelItems);
            }
            // 0x54 = full | viewModel | isEmpty.
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // Slot 2 follows isEmpty in the same way, and a null value leaves
                // viewModelIsEmptyGet false.
                updateRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // 0x100 and 0x80 only record which visibility branch was taken; no mask tested
                // later in this method includes them.
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                    if((!viewModelIsEmptyGet)?((dirtyFlags & 0x54L) != 0) ? true:false:false) {
                        // Used when the feed is not empty.
                        emptyViewVisibility=View.GONE;
                    }
                    if((viewModelIsEmptyGet)?((dirtyFlags & 0x54L) != 0) ? true:false:false) {
                        // A null view model or isEmpty leaves isEmpty false, so
                        // the empty view is hidden.
                        emptyViewVisibility=View.VISIBLE;
                    }
            }
        }
        // Example: isEmpty flips to true, so onChangeIsEmpty sets 0x4. 0x4 & 0x57 is nonzero,
        // while 0x4 & 0x51 and 0x4 & 0x52 are zero, so only isEmpty is read. emptyView becomes
        // VISIBLE, and the recycler and spinner are left untouched.
        if ((dirtyFlags & 0x54L) != 0) {
            // Visibility is applied only when an isEmpty-related bit was dirty, so a stale value
            // is never written.
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Receives the list read in this pass, or null when the view model is null.
                app.veldarex.bindings.RecyclerBindings.setExoPlayerItems(this.playerRecyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Written only when 0x51 is hit. A null view model or flag gives false, which stops
            // the refresh indicator.
            this.refreshLayout.setRefreshing(isLoadingGet);
        }
        // The included loader is rebound on every pass, after this layout's views.
        executeBindingsOn(progressInclude);
    }
}
