/*
 * Ties the studio screen to a StudioViewModel: its banner collection list goes to the recycler
 * view, and the empty view shows while its isEmpty flag is true. Setting the model, or a change in
 * the items list or the isEmpty flag, sets a bit in mDirtyFlags under the object lock and asks for
 * a rebind. executeBindings then takes and clears the bits and refreshes only the views whose mask
 * matched. Two observable slots follow the model's items (0) and isEmpty (1); the model object
 * itself has no slot. The other nineteen mapped views are handed to StudioBinding and never
 * written here.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.CollectionBanners;
import app.veldarex.ui.studio.StudioViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds the studio screen to a StudioViewModel, showing its items in the list and the empty view
 * while isEmpty is true.
 */
public class FragmentStudioBindingImpl extends StudioBinding {

    /**
     * Null means there are no included layouts to resolve during mapping.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Ids start at 3 because indices 1 and 2 are the empty view and recycler view, found
        // through their binding tags rather than by id.
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.toolbar_title, 4);
        VIEW_IDS.put(R.id.ScrollView01, 5);
        VIEW_IDS.put(R.id.ae_templates_btn, 6);
        VIEW_IDS.put(R.id.imageView9, 7);
        VIEW_IDS.put(R.id.imageView6, 8);
        VIEW_IDS.put(R.id.linearLayout8, 9);
        VIEW_IDS.put(R.id.textView, 10);
        VIEW_IDS.put(R.id.textView10, 11);
        VIEW_IDS.put(R.id.imageView7, 12);
        VIEW_IDS.put(R.id.feature_grid, 13);
        VIEW_IDS.put(R.id.faceswap_btn, 14);
        VIEW_IDS.put(R.id.split_merge_btn, 15);
        VIEW_IDS.put(R.id.split_merge, 16);
        VIEW_IDS.put(R.id.split_merge_title, 17);
        VIEW_IDS.put(R.id.picture_editor, 18);
        VIEW_IDS.put(R.id.frameLayout3, 19);
        VIEW_IDS.put(R.id.heading, 20);
        VIEW_IDS.put(R.id.view_all, 21);
    }

    /**
     * Slot 0 is the root RelativeLayout; it is not among the superclass's constructor arguments,
     * so it is held here.
     */
    private final RelativeLayout mboundView0;
    // dirty bits: 0x1 items, 0x2 isEmpty, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 22-slot array, one more than the highest index 21, then hands
     * off to the private constructor.
     */
    public FragmentStudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private FragmentStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for viewModel.items, 1 for viewModel.isEmpty.
        super(bindingComponent, root, 2
            , (ScrollView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (EmptyView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[18]
            , (EmptyRecyclerView) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            );
        // Only the root, the empty view and the recycler view were found by binding tag, so only
        // these three have their tags cleared.
        this.emptyView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first pass, which fills both the list and the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is in both masks 0xd and 0xe, so it makes both
                // the list and the empty view refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, starting with the initial -1, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 is the id of the viewModel variable; any other id is reported as not handled.
        if (113 == variableId) {
            // A value that is not a StudioViewModel fails the cast with ClassCastException.
            setViewModel((StudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StudioViewModel ViewModel) {
        // The view model itself is not registered for change events, so only replacing it with
        // this setter triggers the 0x4 rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<CollectionBanners>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<CollectionBanners> ViewModelItems, int fieldId) {
        // Only field id 0 (the whole observable changing) marks the items dirty; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so an items change re-sends the list to the adapter
                    // and leaves the empty view as it is.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Sets 0x2, which only the 0xe mask contains, so an isEmpty change re-reads the flag and
        // resets the empty view's visibility without touching the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no model; the visibility 0 is always replaced before
        // use under the 0xe mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = false;
        androidx.databinding.ObservableList<CollectionBanners> viewModelItems = null;
        ObservableBoolean viewModelIsEmpty = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        // Held through the BaseViewModel type, so getItems and getIsEmpty are called on that type.
        // Reading the field once keeps this whole pass on one model.
        BaseViewModel viewModel = this.viewModel;

        // 0xf covers all four dirty bits; when none are set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is items, viewModel or full rebind: a new view model must re-read items even if
            // the list did not change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Called even with null so the old list's listener is dropped when the view model
                // goes away.
                updateRegistration(0, viewModelItems);
            }

            // 0xe is isEmpty (0x2), viewModel (0x4) or full rebind (0x8). Example: a new model
            // gives 0x4, which passes both 0xd and 0xe, so items and isEmpty are both re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // Moves slot 1's listener to the current flag, or drops it when the flag is null.
                updateRegistration(1, viewModelIsEmpty);


                // A null view model or null isEmpty leaves the flag false, so the empty view is
                // hidden.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet) {
                        // These higher bits are set only on the local copy and never read again in
                        // this method.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // the empty view is shown only while the list is empty
                viewModelIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only items changed, the flags are 0x1; 0x1 & 0xe is 0, so visibility is
            // not rewritten.
            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs with a null list when there is no view model, so the adapter is cleared rather
            // than left stale.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
    }
}
