/*
 * Concrete binding for a studio video screen, built on StudioTemplatesBinding. It observes the
 * AeTemplatesViewModel in slot 1 and that model's items list in slot 0. When either changes or the
 * binding is invalidated, executeBindings rereads the items and hands them to the templates
 * recycler view through RecyclerBindings.setAdapterItems.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class StudioVideoBinding extends StudioTemplatesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 4; slot 0 is the root RelativeLayout and slot 1 the templates
        // recycler view, and the constructor clears the tags of both.
        sViewsWithIds.put(R.id.video_player_back, 2);
        sViewsWithIds.put(R.id.video_player_play, 3);
        sViewsWithIds.put(R.id.progress_circular, 4);
    }
    private final android.widget.RelativeLayout rootLayout;

    public StudioVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudioVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two registration slots handled by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (app.veldarex.views.TemplatesRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.templatesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit; together with 0x1 and 0x2 it makes up the 0x7 mask
                // tested in executeBindings.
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
            setViewModel((app.veldarex.ui.studio.AeTemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.veldarex.ui.studio.AeTemplatesViewModel ViewModel) {
        // The model is registered in slot 1 before it is stored, so its own property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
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
                return onChangeViewModelItems((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
            case 1 :
                return onChangeViewModel((app.veldarex.ui.studio.AeTemplatesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0 when the observed list reports fieldId 0; it sets bit 0x1 so that the
     * adapter items are pushed again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<app.veldarex.data.models.Video> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.studio.AeTemplatesViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<app.veldarex.data.models.Video> viewModelItems = null;
        app.veldarex.base.BaseViewModel viewModel = this.viewModel;

        // 0x7 covers every flag, so any change rereads the list. For example, a new view model
        // sets 0x2: the list is read from it, slot 0 is re-registered to that list and the adapter
        // receives it. With no view model, both the registration and the adapter get null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.templatesRecyclerView, viewModelItems);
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
