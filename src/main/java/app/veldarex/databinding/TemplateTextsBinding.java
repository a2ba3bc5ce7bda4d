/*
 * Concrete binding for the template texts screen, built on TemplatesBinding. It takes a
 * TemplateTextsViewModel and observes only that model's items list, in slot 0. On each rebind it
 * passes the current list to the recycler view through RecyclerBindings.setAdapterItems.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class TemplateTextsBinding extends TemplatesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout and slot 1 the recycler view; only the toolbar, its title
        // and the save button are looked up by id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
    }
    private final android.widget.FrameLayout frameLayout;

    public TemplateTextsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot, the items list.
        super(bindingComponent, root, 1
            , (app.veldarex.views.EmptyRecyclerView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.studio.aeTemplates.TemplateTextsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.veldarex.ui.studio.aeTemplates.TemplateTextsViewModel ViewModel) {

        // The view model itself is not registered, so only this setter or invalidateAll sets bit
        // 0x2; changes to its items list still arrive through slot 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<app.veldarex.data.models.TemplateTexts>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<app.veldarex.data.models.TemplateTexts> ViewModelItems, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<app.veldarex.data.models.TemplateTexts> viewModelItems = null;
        app.veldarex.base.BaseViewModel viewModel = this.viewModel;

        // 0x7 joins items (0x1), view model (0x2) and invalidation (0x4). For example,
        // setViewModel sets 0x2, the list is read and slot 0 is registered on it, so later list
        // edits set 0x1 and push the list again. A null view model registers null, which drops the
        // old list observer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
