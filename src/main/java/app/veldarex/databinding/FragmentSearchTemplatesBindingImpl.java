/*
 * Keeps the template list screen in step with a TemplateListViewModel. Observable changes and
 * setViewModel set bits in dirtyFlags under the object lock and ask for a rebind. executeBindings
 * then copies and clears the bits, reads only the values whose masks matched, and writes only the
 * views those values feed. Four observable slots tie listeners to the model's isEmpty flag (0),
 * refreshing flag (1), item list (2) and the model itself (3), and onFieldChange sends each slot
 * to its handler. The constructor must clear view tags and call invalidateAll so that the first
 * pass sets every view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Video;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.views.EmptyView;
import app.veldarex.views.TemplatesRecyclerView;

import com.remush.R;

/**
 * Binds the template list screen to a TemplateListViewModel. Dirty bits: 0x1 isEmpty, 0x2
 * refreshing, 0x4 items, 0x8 view model, 0x10 full invalidation; 0x20 and 0x40 record which branch
 * of the empty check was taken.
 */
public class FragmentSearchTemplatesBindingImpl extends FragmentSearchTemplatesBinding {

    /**
     * Null means the layout has no included bindings to resolve while mapping.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array; 4 to 6 are views reached by id only, while 0
        // to 3 are tagged views that get their tags cleared below.
        viewsWithIds.put(R.id.progress_dialog, 4);
        viewsWithIds.put(R.id.video_player_play, 5);
        viewsWithIds.put(R.id.progress_circular, 6);
    }

    /**
     * Starts with every bit set so that anything reading state before the constructor's
     * invalidateAll sees a pending rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 1 is the root RelativeLayout; it is not passed to the superclass, so this class keeps
     * it itself.
     */
    private final RelativeLayout rootLayout;

    /**
     * Casts each bindings slot to its view type in the superclass's parameter order; a slot index
     * that does not match the layout's view fails here with ClassCastException.
     */
    private FragmentSearchTemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (EmptyView) bindings[2]
                , (ProgressBar) bindings[6]
                , (View) bindings[4]
                , (TemplatesRecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (ImageView) bindings[5]
        );
        // The binding tags are needed only for mapBindings to find slots 0 to 3, so they are
        // cleared once the views are held.
        this.emptyView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.templatesRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x10 and schedules the first executeBindings, which reads
        // every value because 0x10 is in each mask.
        invalidateAll();
    }

    /**
     * Entry point for an inflated root: maps the view tree into a 7-slot array, then hands off to
     * the private constructor.
     */
    public FragmentSearchTemplatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, one more than the highest slot index of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Only fieldId 0, meaning all properties changed, marks the model dirty; a change to a single
     * property of the model is ignored here.
     */
    private boolean onChangeViewModel(TemplateListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler; 0x2 appears only in the 0x1a mask, so a refreshing change rewrites only the
     * spinner.
     */
    private boolean onChangeIsRefreshing(ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler; 0x4 appears only in the 0x1c mask, so an item change re-sends the list to
     * the adapter and leaves the empty view and spinner alone.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<Video> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler; 0x1 appears only in the 0x19 mask, so only the empty view's visibility is
     * worked out again. Returning true tells the superclass that a rebind is needed.
     */
    private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so any change arriving during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which equals View.VISIBLE, but it is applied only under the 0x19 mask,
        // where it has already been reassigned.
        int viewModelIsEmptyViewVISIBLEViewVISIBLEGONE = 0;
        // Read once into a local so that every step of this pass uses the same model, even if
        // setViewModel runs meanwhile.
        TemplateListViewModel viewModel = this.templatesViewModel;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableList<Video> viewModelItems = null;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelRefreshingGet = false;

        // 0x1f is the union of bits 0x1 to 0x10; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 means isEmpty changed, the model changed, or full invalidation; all three
                // need the empty flag read again.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsEmpty()
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    // Re-registers slot 0 even when the value is null, so the listener on an old
                    // ObservableBoolean is dropped when the model is replaced or cleared.
                    updateRegistration(0, viewModelIsEmpty);

                    if (viewModelIsEmpty != null) {
                        // read viewModel.getIsEmpty().get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    // Same mask as the enclosing test; the 0x40 or 0x20 bit goes only into the
                    // local copy, and no later test in this method reads it.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // A null model or null flag leaves the value false, which hides the empty
                        // view.
                        viewModelIsEmptyViewVISIBLEViewVISIBLEGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x1a is refreshing, the model, or full invalidation; a null value stops the
                // spinner.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshing()
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Slot 1 follows the current refreshing flag; with no model, the null
                        // registration drops the old listener and the false default stops the
                        // spinner.
                        updateRegistration(1, viewModelRefreshing);

                        if (viewModelRefreshing != null) {
                            // read viewModel.getRefreshing().get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                }

                // 0x1c is items, the model, or full invalidation; a null model passes null items
                // to the adapter.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItems()
                            viewModelItems = viewModel.getItems();
                        }
                        // Slot 2 follows the current list, so onChangeItems fires only for changes
                        // to that list.
                        updateRegistration(2, viewModelItems);
                }
        }
        // Views are written only after all reads, and each view only when its own mask matches, so
        // a change to refreshing alone never touches the empty view or the list.
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes null when there is no model; what the list does with null is up to
            // RecyclerBindings.
            RecyclerBindings.setAdapterItems(this.templatesRecycler, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: a refreshing change alone gives 0x2. 0x2 & 0x1a is nonzero, but 0x2 & 0x19
            // and 0x2 & 0x1c are zero, so only this call runs.
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
    }

    /**
     * Replacing the model sets 0x8, which is in all three masks, so the next pass re-reads and
     * re-registers isEmpty, refreshing and items from the new model; passing null clears all
     * three.
     */
    public void setViewModel(TemplateListViewModel ViewModel) {
        // Registers the new model in slot 3 before storing it, so a change the model raises from
        // then on reaches onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.templatesViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 113 is the generated id for the viewModel variable; setVariable accepts that id and no
        // other.
        notifyPropertyChanged(113);
        // Only schedules executeBindings; the views are not touched inside this call.
        super.requestRebind();
    }

    /**
     * Sends variable id 113 to setViewModel, where a value that is not a TemplateListViewModel
     * fails the cast with ClassCastException; other ids return false with no side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((TemplateListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls (0 isEmpty, 1 refreshing, 2 items, 3
        // model); any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItems((androidx.databinding.ObservableList<Video>) object, fieldId);
            case 3:
                return onChangeViewModel((TemplateListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the starting -1, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 0x10 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
