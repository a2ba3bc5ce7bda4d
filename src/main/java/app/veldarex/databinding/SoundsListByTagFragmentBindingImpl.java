/*
 * Binds the sound list screen for a tag to a MusicViewModel: the model's items go to an
 * EmptyRecyclerView through RecyclerBindings, and its tags label goes into a TextView.
 * setViewModel and the observable callbacks set bits in dirtyFlags under the object lock.
 * executeBindings copies and clears those bits, rereads only what they require, and re-registers
 * list observation on the current list. It then runs the included progress loader's pending
 * bindings. Bits: 0x1 included binding, 0x2 items list, 0x4 view model, 0x8 view model field 106,
 * 0x10 all.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Video;
import app.veldarex.ui.music.tag.soundslist.MusicViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class SoundsListByTagFragmentBindingImpl extends TagListBinding {

    /**
     * Records that slot 2 holds one included layout at slot 4. It is read only by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The views at slots 5 to 7 carry no expressions and are only handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view. It is kept only so its binding tag can be cleared.
     */
    private final ScrollView scrollRoot;
    /**
     * Slot 2, the frame that holds the included loader.
     */
    private final FrameLayout frameRoot;

    /**
     * Starts with every bit set, which matches every mask. The constructor's invalidateAll then
     * narrows it to the all bit 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        // The include at slot 4 sits inside the frame at slot 2, so the included layout's binding
        // fills slot 4 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2
                , new java.lang.String[]{"pagination_progress_loader"}
                , new int[]{4}
                , new int[]{R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.tag_image, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    public SoundsListByTagFragmentBindingImpl(DataBindingComponent bindingComponent,
                             View root) {
        // mapBindings fills an 8-element array: 0 scroll root, 1 count text, 2 frame, 3 recycler
        // view, 4 included binding, and 5 to 7 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SoundsListByTagFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Three local fields: 0 is the included progress binding, 1 the items list and 2 the view
        // model.
        super(bindingComponent, root, 3
                , (EmptyView) bindings[7]
                , (EmptyRecyclerView) bindings[3]
                , (IncludedLayoutBinding) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.frameRoot = (FrameLayout) bindings[2];
        this.frameRoot.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the all bit and falls inside the 0x16 and 0x1c masks, so both the list
            // and the label bind on the first pass.
            dirtyFlags = 16;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for this one too.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 is the only variable id accepted here. It routes to setViewModel, and any other id
        // reports false.
        if (113 == variableId) {
            setViewModel((MusicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MusicViewModel viewModel) {
        // Field 2 observes the view model; its field 106 maps to bit 0x8, which only refreshes the
        // label.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in both the 0x16 and the 0x1c masks, so a new view model rebinds both
            // the list and the label.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressInclude((IncludedLayoutBinding) object, fieldId);
            case 1:
                return onChangeItems((androidx.databinding.ObservableList<Video>) object, fieldId);
            case 2:
                return onChangeViewModel((MusicViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * The included binding's changes set only 0x1, which neither view mask in executeBindings
     * contains. Its own views are still updated by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeProgressInclude(IncludedLayoutBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change reported for the observed list sets 0x2, which falls only in the 0x16 mask. The
     * items are therefore sent to the adapter again without rereading the label.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<Video> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MusicViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both stay null when the view model is null or their branch is skipped. The adapter then
        // gets a null list and the label gets null text.
        java.lang.String viewModelTagsLabel = null;
        androidx.databinding.ObservableList<Video> viewModelItems = null;
        MusicViewModel viewModel = this.viewModel;

        // 0x1e is every bit except the included binding's 0x1. A change only to the include reads
        // nothing here and skips both view updates.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1c matches a new view model, its field 106, or the all bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagsLabel
                        viewModelTagsLabel = viewModel.getTagsLabel();
                    }
            }
            // Mask 0x16 covers a new items list, a new view model and the all bit; re-registering
            // field 1 moves list observation to whichever list is current.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                // A null list removes the old registration, so changes to a list the view model no
                // longer holds don't trigger rebinds.
                updateRegistration(1, viewModelItems);
            }
        }
        // This is tested outside the read block, so the adapter always receives the value just
        // fetched, including null.
        if ((dirtyFlags & 0x16L) != 0) {

            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.countView, viewModelTagsLabel);
        }
        // Runs the included layout's pending bindings in the same pass, after this layout's own.
        ViewDataBinding.executeBindingsOn(this.progressInclude);
    }
}
