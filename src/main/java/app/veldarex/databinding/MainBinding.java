/*
 * Binds the home screen layout to a HomeViewModel using only its loading flag. While loading is
 * true the progress bar shows and the included toolbar and the view pager are hidden; when it is
 * false the reverse holds. The view model itself is not registered for changes, only its loading
 * ObservableBoolean is (in slot 0), and that registration is refreshed on each pass. The included
 * toolbar binding is invalidated, checked for pending work and rebound together with this one.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.ui.di.HomeViewModel;
import app.veldarex.util.CustomViewPager;

import com.remush.R;

public class MainBinding extends HomeMainFragmentBinding {
    /**
     * Slot 4 is the toolbar_home_main include inside view 1, and the linear layout is looked up by
     * id into slot 5, making 6 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_home_main"}, new int[]{4}, new int[]{R.layout.toolbar_home_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_main_linear_layout, 5);
    }

    /**
     * Bits: 0x1 loading, 0x2 toolbar, 0x4 viewModel, 0x8 full invalidate. The bits 0x10 to 0x80
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent,
                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the loading flag and 1 for the toolbar include.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TabbedFrameBinding) bindings[4]
                , (ProgressBar) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (CustomViewPager) bindings[2]
        );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside 0xd, so a full invalidate rereads loading and sets all three
            // visibilities.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model gets no registration here, so its own property changes never reach
     * onFieldChange; only this call and invalidateAll reread it.
     */
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbar((TabbedFrameBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * A toolbar change sets 0x2, which lies outside 0xd, so the pass skips the visibility code and
     * only rebinds the toolbar.
     */
    private boolean onChangeToolbar(TabbedFrameBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null view model: loading reads false, which gives the
        // progress bar GONE and the toolbar and pager VISIBLE.
        ObservableBoolean viewModelLoading = null;
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0xd is the loading, viewModel and full-invalidate bits.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Moves slot 0 onto the current loading object, or clears it when there is none, so a
            // later loading.set() arrives as case 0.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.loading.get() ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            // read viewModel.loading.get() ? View.GONE : View.VISIBLE
            viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
        }
        // Example: loading true gives VISIBLE for the progress bar and GONE for the toolbar root
        // and the pager; false swaps the two.
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // The toolbar include is rebound on every pass, even when no bit here matched.
        executeBindingsOn(toolbar);
    }
}
