/*
 * Binds the recycler view of a contacts invite screen to the items list of a ContactsViewModel.
 * Setting the view model, or a change on the list, sets a dirty bit and requests a rebind.
 * executeBindings then fetches the current list, moves the slot 0 listener onto it and passes it
 * to RecyclerBindings.setAdapterItems. The other views are found by id only and handed to the
 * superclass without bound values.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Contacts;
import app.veldarex.ui.invites.contacts.ContactsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class InviteContactsBindingImpl extends InvitesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views sit at indices 2 to 7; they have no binding expressions and reach the
     * superclass as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_all, 2);
        sViewsWithIds.put(R.id.tick, 3);
        sViewsWithIds.put(R.id.selected_img, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.pagination_loader, 6);
        sViewsWithIds.put(R.id.invite_all, 7);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public InviteContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InviteContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the items list and 1 for the view model.
        super(bindingComponent, root, 2
            , (EmptyView) bindings[5]
            , (Button) bindings[7]
            , (ProgressBar) bindings[6]
            , (EmptyRecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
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
        synchronized(this) {
                // 0x1 means the list changed, 0x2 the view model changed, and 0x4 is a full
                // refresh; mask 0x7 in executeBindings covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (113 == variableId) {
                setViewModel((ContactsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ContactsViewModel ViewModel) {
        // Slot 1 listens to the view model, so a notification with fieldId 0 marks it dirty again.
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
                return onChangeContacts((ObservableList<Contacts>) object, fieldId);
            case 1 :
                return onChangeViewModel((ContactsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 dirties bit 0x1; executeBindings then passes the whole list
     * again.
     */
    private boolean onChangeContacts(ObservableList<Contacts> Contacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ContactsViewModel ViewModel, int fieldId) {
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
        ObservableList<Contacts> viewModelItems = null;
        // The view model is used only through its BaseViewModel type, and getItems is the one call
        // made on it.
        BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Registering after the read keeps the listener on the list the view model currently
            // returns; a null view model gives null items and no list listener.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
    }
}
