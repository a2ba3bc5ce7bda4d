/*
 * Concrete binding for a gallery list: a refresh container around a frame that holds a recycler
 * view, an empty view and an included pagination loader. The SwipeGalleryViewModel set under id
 * 113 is observed, and so is its items list once executeBindings reads it. Replacing the model,
 * changing the list or invalidating everything pushes the list into the recycler view through
 * RecyclerBindings.setAdapterItems. Dirty bits are 0x1 for the included header, 0x2 for the items
 * list, 0x4 for the model and 0x8 for invalidateAll, and each pass also runs the included binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.video.gallery.SwipeGalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class SwipeEffectsGalleryBinding extends VideoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included pagination loader sits inside slot 1, the frame, and gets slot 3; sIncludes
        // is sized for all five slots.
        sIncludes.setIncludes(1, new String[] { "pagination_progress_loader" }, new int[] { 3 }, new int[] { R.layout.pagination_progress_loader });
        sViewsWithIds = new SparseIntArray();
        // Only the empty view is found by id, into slot 4. The root, the frame and the recycler
        // view in slots 0 to 2 are located from the layout's tags instead.
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public SwipeEffectsGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwipeEffectsGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the included header, 1 for the items list and
        // 2 for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (EmptyView) bindings[4]
            , (IncludedLayoutBinding) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Slot 0, the root, is the refresh container passed up as swipeRefresh; rootLayout is the
        // frame in slot 1, not the binding's root.
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The tags used to locate these views are cleared once the views are cached in fields.
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 marks everything dirty, because the mask 0xe tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it rebinds when executeBindingsOn runs it
        // during this binding's pass.
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that waits on
        // this binding also waits for the header.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 113 return false; a value that is not a SwipeGalleryViewModel throws
        // ClassCastException.
        if (113 == variableId) {
            setVideoListPresenter((SwipeGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoListPresenter(@Nullable SwipeGalleryViewModel VideoListPresenter) {
        // Registering slot 2 on the model makes its property changes call onFieldChange with slot
        // 2, which sets bit 0x4.
        updateRegistration(2, VideoListPresenter);
        this.videoListPresenter = VideoListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property 113 changed; requestRebind then schedules
        // the pass that reads the new items.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListHeader((IncludedLayoutBinding) object, fieldId);
            case 1 :
                // Slot 1 holds the items list registered in executeBindings, so a change reported
                // by the list sets bit 0x2.
                return onChangeVideoListPresenterItems((androidx.databinding.ObservableList<SwipeFilters>) object, fieldId);
            case 2 :
                return onChangeVideoListPresenter((SwipeGalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListHeader(IncludedLayoutBinding ListHeader, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit; reports with any other field id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListPresenterItems(androidx.databinding.ObservableList<SwipeFilters> VideoListPresenterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListPresenter(SwipeGalleryViewModel VideoListPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving during the
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read from the superclass field as a BaseViewModel, so getItems is called
        // through that type.
        BaseViewModel videoListPresenter = this.videoListPresenter;
        androidx.databinding.ObservableList<SwipeFilters> videoListPresenterItems1 = null;

        // 0xe covers the items list, the model and invalidateAll. After setVideoListPresenter only
        // 0x4 is set, and 0x4 & 0xe = 0x4, so the items are read and set. After a header change
        // only 0x1 is set, and 0x1 & 0xe = 0, so the list is left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (videoListPresenter != null) {
                    // read videoListPresenter.items
                    videoListPresenterItems1 = videoListPresenter.getItems();
                }
                // Registers slot 1 on the list just read, so later changes to this list set bit
                // 0x2; with a null model the slot is registered with null.
                updateRegistration(1, videoListPresenterItems1);

            if ((dirtyFlags & 0xeL) != 0) {

                // With a null model, a null list is passed to setAdapterItems.
                RecyclerBindings.setAdapterItems(this.recyclerView, videoListPresenterItems1);
            }
        }
        // Runs the included pagination loader's pending bindings on every pass, whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(listHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
