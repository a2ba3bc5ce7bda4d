/*
 * Binds a CreditChallengesViewModel to a recycler list. The view model is observed in slot 1 and
 * its item list in slot 0. Each change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, reads getItems, moves the slot 0
 * observer to that list and hands it to RecyclerBindings.setAdapterItems. Until setViewModel or
 * setVariable supplies a view model, the adapter receives null.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import app.veldarex.base.ListViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.viewmodel.CreditChallengesViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * Like FiltersBinding, but the view model itself is also observed at local id 1, so its
 * notifications rebind the list.
 */
public class FragmentCreditChallengesBindingImpl extends FragmentCreditChallengesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public FragmentCreditChallengesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, both tagged in the layout: the container at 0 and the recycler at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreditChallengesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local ids: 0 for the items and 1 for the view model.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (EmptyRecyclerView) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the fields hold the views.
        this.container.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Schedules the first bind; bit 0x4 makes executeBindings do its work even though no field
        // has changed yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies outside both field bits yet still passes the
                // 0x7 mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; any other id returns false and changes nothing,
        // telling the caller this layout has no such variable.
        if (113 == variableId) {
            setViewModel((CreditChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreditChallengesViewModel ViewModel) {
        // Registering before assignment swaps the listener from the old view model to the new one,
        // and a null value just drops it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announces that variable 113 changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and a true result tells the framework a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<CreditsChallenge>) object, fieldId);
            case 1 :
                return onChangeViewModel((CreditChallengesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<CreditsChallenge> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CreditChallengesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to any view model property sets the view model flag, so getItems is
                    // read again and the items list is re-registered.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change landing while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        // Read once into a local as a ListViewModel, whose getItems supplies the list, so the
        // whole pass works on one instance.
        ListViewModel viewModel = this.viewModel;

        // All three bits lead to the same work; e.g. a list change leaves 0x1, 0x1 & 0x7 = 0x1, so
        // the list is fetched and rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Re-registering here keeps the observer on whichever list getItems currently
                // returns.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, as viewModelItems then stays null.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
