/*
 * Binds an own-profile screen to a ProfileViewModel. The view model's empty flag switches between
 * the empty view and the pager, its loading flag shows or hides a view stub, and the view model
 * itself is handed to the header binding. Setting the view model marks bit 0x8. executeBindings
 * then reads isEmpty and isLoading and registers them in observer slots 0 and 1, so later changes
 * to those ObservableBooleans set bits 0x1 and 0x2 and refresh only the matching views.
 * invalidateAll and hasPendingBindings also cover header, and each pass ends by running the
 * bindings of header and of the stub's inflated layout, if there is one.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class OwnProfileBinding extends ProfileBinding {

    /**
     * Six views in total; the root at index 0 includes the toolbar_own_profile layout, whose
     * binding takes index 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_own_profile"},
                new int[]{4},
                new int[]{R.layout.toolbar_own_profile});
        // The stub and the frame container are found by id at indices 3 and 5; the others are
        // found by layout tags.
        sViewsWithIds.put(R.id.stub, 3);
        sViewsWithIds.put(R.id.frame_container, 5);
    }
    /**
     * All access is under synchronized(this); the constructor's invalidateAll replaces this value
     * with 0x10.
     */
    private long mDirtyFlags = -1;

    public void setViewModel(ProfileViewModel ViewModel) {
        // Slot 3 observes the view model itself; a whole-object change on it comes back through
        // onChangeViewModel as bit 0x8.
        updateRegistration(3, ViewModel);
        // Stored in mProfile, the field executeBindings reads.
        this.mProfile = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public OwnProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OwnProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots (isEmpty, isBusy, toolbar and view model); the
        // stub at index 3 is wrapped in a ViewStubProxy so it can later be checked for inflation.
        super(bindingComponent, root, 4
            , (EmptyView) bindings[2]
            , (FrameLayout) bindings[5]
            , (ToolbarOwnProfileBinding) bindings[4]
            , (ViewPager) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.emptyView.setTag(null);
        this.viewPager.setTag(null);
        this.coordinator.setTag(null);
        // Ties sourceBinding to this binding before anything can inflate the stub.
        this.sourceBinding.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // header is invalidated too, because its bindings run at the end of each pass of this
        // binding.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header also counts, since executeBindings runs header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 hold whichever ObservableBooleans executeBindings registered last.
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsBusy((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarOwnProfileBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        // An ObservableBoolean reports value changes with field id 0, so any toggle of isEmpty
        // sets 0x1 and refreshes the empty-view and pager visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBusy(ObservableBoolean IsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarOwnProfileBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mProfile;
        int busyVisibility = 0;
        int pagerVisibility;
        int emptyViewVisibility;

        // 0x1b joins empty (0x1), busy (0x2), view model (0x8) and invalidation (0x10); a
        // toolbar-only change (0x4) skips both reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableBoolean isBusyViewModelIsBusy = null;

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean isEmptyViewModelIsEmpty;
                if (viewModel != null) {
                    isEmptyViewModelIsEmpty = viewModel.getIsEmpty();
                }
                else {
                    isEmptyViewModelIsEmpty = null;
                }
                // Registers slot 0 again on each read, so after the view model is replaced its
                // isEmpty is watched instead of the old one.
                updateRegistration(0, isEmptyViewModelIsEmpty);

                boolean empty;
                if (isEmptyViewModelIsEmpty != null) {
                    empty = isEmptyViewModelIsEmpty.get();
                }
                else {
                    empty = false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (empty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // empty true shows the empty view and hides the pager; false, which includes a
                // null view model or a null flag, shows the pager and hides the empty view.
                pagerVisibility = empty ? View.GONE : View.VISIBLE;
                emptyViewVisibility = empty ? View.VISIBLE : View.GONE;
            }
            else {
                // These fallbacks are never applied, because the setVisibility calls below need
                // 0x19.
                emptyViewVisibility = View.VISIBLE;
                pagerVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    isBusyViewModelIsBusy = viewModel.getIsLoading();
                }
                // Slot 1 is moved to the current isLoading observable, or to null when there is no
                // view model.
                updateRegistration(1, isBusyViewModelIsBusy);

                boolean busy;
                if (isBusyViewModelIsBusy != null) {
                    busy = isBusyViewModelIsBusy.get();
                }
                else {
                    busy = false;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= busy ? 0x400L : 0x200L;
                }
                // busyVisibility starts at 0, which is View.VISIBLE, and becomes GONE only when
                // not busy: loading true shows the stub and false hides it.
                if (!busy) {
                    busyVisibility = View.GONE;
                }
            }
        }
        else {
            emptyViewVisibility = View.VISIBLE;
            pagerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.viewPager.setVisibility(pagerVisibility);
        }
        // header receives the view model only when it was replaced or on invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
                this.header.setViewModel(viewModel);
        }
        // The stub's visibility is driven only until it is inflated; after that, this pass leaves
        // it alone.
        if ((dirtyFlags & 0x1aL) != 0 && !this.sourceBinding.isInflated()) {
            this.sourceBinding.getViewStub().setVisibility(busyVisibility);
        }
        // Runs header's pending bindings now and, once the stub has inflated a binding, that one
        // too, so nested views are up to date when this pass ends.
        executeBindingsOn(this.header);
        if (this.sourceBinding.getBinding() != null) {
            executeBindingsOn(this.sourceBinding.getBinding());
        }
    }
}
