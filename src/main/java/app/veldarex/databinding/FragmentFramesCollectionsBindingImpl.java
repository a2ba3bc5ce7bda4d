/*
 * Keeps a frames gallery's list and pull-to-refresh spinner in step with a FramesViewModel through
 * Android data binding. The view model, its refreshing ObservableBoolean and its items
 * ObservableList each sit in an observer slot. A change event from any slot ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, rereads only the parts those bits select, re-registers the current observables, and pushes
 * the values to the adapter and the spinner. Until a view model is set, the first pass binds a
 * null list and a stopped spinner.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.FramesCollection;

import com.remush.R;

/**
 * Binding for the frames gallery, with a list and a pull-to-refresh spinner driven by the view
 * model.
 */
public class FragmentFramesCollectionsBindingImpl extends FragmentFramesCollectionsBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; the constructor
     * casts slot 2 to EmptyView, so the two must agree.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_view, 2);
    }

    /**
     * Pending-work bits, read and written only under synchronized(this). The all-ones start is
     * replaced by invalidateAll's 0x10 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFramesCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 3 views: slots 0 and 1 from binding tags,
        // slot 2 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentFramesCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed field slots: 0 refreshing flag, 1 frames list, 2 view model.
        super(bindingComponent, root, 3
            , (app.veldarex.views.EmptyView) bindings[2]
            , (app.veldarex.views.EmptyRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the binding tags that mapping used, so they don't stay on the views once mapped.
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be bound until a variable is
        // set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x10 full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 refreshing, 0x2 frames, 0x4 view model, 0x10 full refresh. Mask 0x17
                // covers them all.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeFrames(((androidx.databinding.ObservableList) object), fieldId);
            case 2 :
                return onChangeGalleryViewModel(((app.veldarex.ui.gallery.frames.FramesViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id is ignored and
        // triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFrames(androidx.databinding.ObservableList<FramesCollection> Frames, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGalleryViewModel(app.veldarex.ui.gallery.frames.FramesViewModel GalleryViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(app.veldarex.ui.gallery.frames.FramesViewModel GalleryViewModel) {
        // Registered in slot 2, so a change to the view model itself sets bit 0x4, which rereads
        // both the flag and the list.
        updateRegistration(2, GalleryViewModel);
        // Stored after the registration; executeBindings reads this field on the next pass.
        this.mGallery = GalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 113 is the same view model id that setVariable dispatches on.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Accepted through setVariable id 140 but not stored, so a title set here has no effect.
     */
    public void setTitle(String Title) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 140 is the id of the title variable, 113 the one of the view model
        if (140 == variableId) {
            // The cast throws ClassCastException if the value is not a String.
            setTitle((String) variable);
        }
        else if (113 == variableId) {
            setViewModel((app.veldarex.ui.gallery.frames.FramesViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean galleryRefreshingIsRefreshing = false;
        androidx.databinding.ObservableBoolean refreshing = null;
        androidx.databinding.ObservableList<FramesCollection> Frames = null;
        // The view model is read before the lock, and the flags are read under it.
        app.veldarex.ui.gallery.frames.FramesViewModel gallery = this.mGallery;
        synchronized(this) {
            // Taking and clearing under one lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel only, dirtyFlags is 0x4, and both 0x4 & 0x15 and 0x4 & 0x16
        // are nonzero, so both branches run. After a list event, dirtyFlags is 0x2, and only the
        // 0x16 branch runs.
        if ((dirtyFlags & 0x17L) != 0) {



            // 0x15 = full | view model | refreshing. A change only to the list leaves the spinner
            // alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (gallery != null) {
                        // read gallery.refreshing
                        refreshing = gallery.getRefreshing();
                    }
                // Slot 0 follows the current flag object, so toggling it sets bit 0x1.
                updateRegistration(0, refreshing);


                // A null flag or a null view model leaves the value false, which stops the
                // spinner.
                if (refreshing != null) {
                    // read gallery.refreshing.get()
                    galleryRefreshingIsRefreshing = refreshing.get();
                }
            }
            // 0x16 = full | view model | frames. Toggling the refresh flag does not rebind the
            // list.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (gallery != null) {
                        // read gallery.getItems()
                        Frames = gallery.getItems();
                    }
                // Slot 1 now follows the current list; a null list drops the listener.
                updateRegistration(1, Frames);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Frames is null when there is no view model, and the helper then gets null.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, Frames);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applied after the list update within the same pass.
            this.swipeRefresh.setRefreshing(galleryRefreshingIsRefreshing);
        }
    }
}
