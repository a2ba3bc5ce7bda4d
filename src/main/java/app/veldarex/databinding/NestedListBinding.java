/*
 * Binds a SoundEffectsListViewModel's observable item list to an EmptyRecyclerView through
 * RecyclerBindings.setItems. setViewModel stores the model and sets a dirty bit but does not
 * observe the model itself. executeBindings fetches the list, registers it on local slot 0 and
 * hands it to the recycler. Later changes to that list come back through onChangeItems and
 * schedule another pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.base.BaseViewModel;
import app.veldarex.viewmodel.SoundEffectsListViewModel;
import app.veldarex.views.EmptyRecyclerView;

public class NestedListBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // With no id map, both slots of the bindings array, the root layout and the recycler view,
        // are resolved from binding tags alone.
        viewsWithIds = null;
    }
        /**
         * Bit 0x1 is a list change, 0x2 a new view model and 0x4 a full invalidation; all three
         * lead to the same rebind of the list.
         */
        private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
        public NestedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyRecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the root, the recycler keeps the tag value "nested" after binding, and other code
        // can read it back through getTag.
        this.recyclerView.setTag("nested");
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((SoundEffectsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(SoundEffectsListViewModel ViewModel) {
        // The model is not passed to updateRegistration, so only this setter, invalidateAll or a
        // change to the registered list schedules a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<SoundItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<SoundItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList items = null;
        BaseViewModel viewModel = this.viewModel;
        long itemsDirty = dirtyFlags & 0x7L;

        if (itemsDirty != 0) {

                if (viewModel != null) {
                    items = viewModel.getItems();
                }
                // Registering on each pass points slot 0 at the list the model currently returns.
                // With no view model the list is null, and the recycler receives null.
                updateRegistration(0, items);
        }
        if (itemsDirty != 0) {
            RecyclerBindings.setItems(this.recyclerView, items);
        }
    }
}
