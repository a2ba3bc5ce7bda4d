/*
 * Drives a notifications screen: a NotificationViewModel's refreshing flag feeds the
 * SwipeRefreshLayout, its items feed the EmptyRecyclerView, and an included pagination loader
 * binding is rebound along with this one. The observer slots are 0 for the include, 1 for
 * refreshing and 2 for items. Only setViewModel sets the view model bit 0x8. executeBindings takes
 * and clears the bits, reads what the masks select, pushes the values, and then runs the include's
 * pending bindings. The dirtyFlags field's initializer runs before the constructor body, so
 * invalidateAll's 0x10 then replaces its all-ones start.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.ui.notifications.NotificationViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds the refreshing flag to the SwipeRefreshLayout and the items to the list, and forwards
 * rebinds to the included loader layout.
 */
public class FragmentNotificationBindingImpl extends NotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the five-slot bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the content frame. Its binding takes slot 3.
        sIncludes.setIncludes(1
            , new String[] {"pagination_progress_loader"}
            , new int[] {3}
            , new int[] {R.layout.pagination_progress_loader});
        // empty_view has no binding tag, so it is found by id and placed in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 refresh layout, 1 frame, 2 recycler, 3 the include's
        // binding, 4 the empty view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local ids: 0 for the include, 1 for refreshing and 2 for items.
        super(bindingComponent, root, 3
            , (EmptyView) bindings[4]
            , (IncludedLayoutBinding) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (FrameLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the binding tags after mapping.
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Starts the first full pass; includedLayout is already set by the super call, so
        // invalidateAll can reach it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindingsOn runs it from here.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the view model id; any other id returns false.
        if (113 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model itself is not registered. Setting it marks both the refreshing and
            // items branches through 0x8.
            dirtyFlags |= 0x8L;
        }
        // Reports variable 113 as changed, then schedules a pass.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<NotificationPayload>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(IncludedLayoutBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 marks the bit; other field ids trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<NotificationPayload> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so the spinner stops when there is no model or no flag.
        boolean viewModelRefreshingGet = false;
        NotificationViewModel viewModel = this.viewModel;
        ObservableList<NotificationPayload> viewModelItems = null;

        // 0x1e means any flag except the include's 0x1. Include changes alone do not reread the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is refreshing, view model or all. 0x1c is items, view model or all.
            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                // If refreshing is null, the listener is dropped and viewModelRefreshingGet stays
                // false, so the spinner stops.
                updateRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Slot 2 follows the current list; list events then set 0x4, and a null list drops
                // the listener.
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelItems is null when there is no view model, and the helper gets null.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs after the list update within the same pass.
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // Runs the include's own pending bindings after this layout's own bindings.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
