/*
 * Fills FragmentPhoneNumbersBinding's views from a 10-slot bindings array and binds the invites
 * view model's items to the recycler. setViewModel registers the model in slot 1, and
 * executeBindings registers its items list in slot 0. A change event from either slot ORs a bit
 * into mDirtyFlags and schedules a rebind. invalidateAll sets bit 4 so that the next pass runs in
 * full.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.ListViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Contacts;
import app.veldarex.ui.invites.PhoneContactsViewModel;

import com.remush.R;

/**
 * Binding for a layout whose views come from mapBindings by tag index; its only variable is the
 * invites view model, whose items list feeds the recycler adapter.
 */
public class FragmentPhoneNumbersBindingImpl extends FragmentPhoneNumbersBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array that the view with that id lands in; the
        // superclass constructor casts by these slots, so they must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_container, 2);
        sViewsWithIds.put(R.id.select_all, 3);
        sViewsWithIds.put(R.id.tick, 4);
        sViewsWithIds.put(R.id.selected_img, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.pagination_loader, 7);
        sViewsWithIds.put(R.id.invite_all, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    /**
     * The root LinearLayout from slot 0; kept so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * The -1 start is replaced by invalidateAll's 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneNumbersBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is the array size and must be one more than the highest slot used, here 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneNumbersBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // 2 is the number of observer slots: 0 for the items list and 1 for the view model.
        super(bindingComponent, root, 2
                , (app.veldarex.views.EmptyView) bindings[6]
                , (android.widget.Button) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (app.veldarex.views.EmptyRecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tags on bound views keeps the binding tags from staying on the views once
        // mapped.
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which binds a null list when no model has been set.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit 4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 has no observable behind it; it only marks a full rebind so executeBindings
            // runs every branch (mask 7 covers bits 1, 2 and 4).
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onAudioChanged(final androidx.databinding.ObservableList<Contacts> observable, final int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit and requests a rebind; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    // Bit 1 is the items list itself changing, fed by registration slot 0.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(final PhoneContactsViewModel ViewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 2 is the view model; setViewModel sets it too, so a new model or a
                    // change to it both reload items.
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onAudioChanged((androidx.databinding.ObservableList<Contacts>) object, fieldId);
            case 1:
                return onViewModelChanged((PhoneContactsViewModel) object, fieldId);
        }
        return false;
    }

    public void setViewModel(@Nullable final PhoneContactsViewModel ViewModel) {
        // Registering slot 1 moves the change listener from any previous model to this one; a null
        // model just drops the listener.
        updateRegistration(1, ViewModel);
        // Stored after the registration; executeBindings reads it on the next pass.
        this.invitesViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Reports variable 113 as changed, then schedules a pass.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 113 is the view model id; other ids return false so the caller knows the variable is
        // unknown here.
        if (113 == variableId) {
            setViewModel((PhoneContactsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the bits in one locked step, so events arriving during the pass set
        // fresh bits for another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Typed as ListViewModel because only getItems is used.
        @Nullable final ListViewModel ViewModelInvitesViewModel = this.invitesViewModel;
        @Nullable androidx.databinding.ObservableList<Contacts> items = null;
        // Any of bits 1, 2 or 4 means items must be read again and pushed to the adapter.
        final long dirtyFlagsAll = dirtyFlags & 7L;
        // Example: a list event sets 1, and 1 & 7 is nonzero; setViewModel sets 2, and 2 & 7 is
        // nonzero. Either way the list is reread.
        if (dirtyFlagsAll != 0) {

            if (ViewModelInvitesViewModel != null) {
                // read ViewModel.items
                items = ViewModelInvitesViewModel.getItems();
            }
            // Re-registers slot 0 on every pass so the listener follows the current list; when the
            // model is null, items stays null and the adapter gets null.
            updateRegistration(0, items);
        }

        if (dirtyFlagsAll != 0) {
            // Hands the current list, or null, to the adapter helper.
            RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
    }

}
