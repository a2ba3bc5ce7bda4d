/*
 * Feeds the influencer list. An EventViewModel set as variable 113 is registered in field slot 1
 * and stored. Each binding pass reads its items, registers them in slot 0, and passes them to
 * RecyclerBindings.setAdapterItems on the recycler. The view model itself is observed as well, so
 * its own whole-object change sets bit 0x2 and triggers a reload, just as an item change sets 0x1.
 * Until setViewModel is called, every pass gives the recycler a null list.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class ChatInfluencersActivityBindingImpl extends ChatInfluencersActivityBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 have no entry and are filled by mapBindings
        // from the layout's binding tags. Slot 3, progress_dialog, goes to the superclass as the
        // divider, and slot 6, search, as profileImage.
        VIEWS_WITH_IDS.put(R.id.progress_dialog, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 5);
        VIEWS_WITH_IDS.put(R.id.search, 6);
        VIEWS_WITH_IDS.put(R.id.empty_view, 7);
    }
    // views
    private final android.widget.FrameLayout frameLayout;

    /**
     * -1 marks every bit dirty, so a pass is pending even before invalidateAll narrows the flag to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChatInfluencersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChatInfluencersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 for the items list and 1 for the view model.
        super(bindingComponent, root, 2
            , (app.veldarex.views.EmptyView) bindings[7]
            , (android.view.View) bindings[3]
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The FrameLayout in slot 1 is kept only here. Slot 0, the ConstraintLayout, goes to the
        // superclass as container.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // The three views mapped without ids have their tags cleared once they are mapped.
        this.frameLayout.setTag(null);
        this.emptyRecyclerView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 means the items changed, 0x2 means the view model changed or was
                // replaced, and 0x4 means a full refresh. executeBindings tests the mask 0x7, so
                // any one of them rebinds the list.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the item list and slot 1 the view model. Each cast must match what was
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItems(((androidx.databinding.ObservableList) object), fieldId);
            case 1 :
                return onChangeViewModel(((app.veldarex.base.EventViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList Items, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the list dirty. Other ids return false, so
        // no rebind is requested.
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
    private boolean onChangeViewModel(app.veldarex.base.EventViewModel ViewModel, int fieldId) {
        // Only fieldId 0 of the view model counts; changes to its individual properties are
        // ignored here.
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

    public void setViewModel(app.veldarex.base.EventViewModel ViewModel) {
        // Registering before storing means later changes of this view model set bit 0x2. Passing
        // null drops the listener.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 is the id of the view model variable
        if (113 == variableId) {
            setViewModel((app.veldarex.base.EventViewModel) variable);
        }
        else  {
            // Unknown ids are rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList Items = null;
        // Read once per pass. A null view model leaves Items null, and the adapter then receives
        // null.
        app.veldarex.base.BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                Items = viewModel.getItems();
            }
            // Slot 0 is re-registered on every pass, so a replaced items list is observed and the
            // old one no longer is.
            updateRegistration(0, Items);
        }
        // Same mask as the block above, so the adapter is updated exactly when slot 0 has been
        // re-registered.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x7 is nonzero, so the
            // current items reach the recycler.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.emptyRecyclerView, Items);
        }
    }
}
