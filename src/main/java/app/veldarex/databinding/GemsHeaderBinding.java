/*
 * Binds a GemsViewModel to a collapsing header. The view model's isEmpty flag shows or hides the
 * container, header image and tabs, its getGemsCount field fills the username text, and its
 * loading flag drives a view stub. Each of the four watched sources has a registration slot (0
 * isEmpty, 1 gems count, 2 loading, 3 view model) and its own dirty bit, and bit 0x10 means
 * everything. Listeners and setViewModel only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads just the sources whose bits are set,
 * re-registers their observers and pushes the values to the views, then rebinds any inflated stub
 * binding at the end of every pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.ui.gems.GemsViewModel;
import app.veldarex.views.CenteredToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class GemsHeaderBinding extends CollapsingTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag, keyed to their slot in the bindings array built
     * by mapBindings; slots 0 to 3 and 5 come from tagged views instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stub, 4);
        sViewsWithIds.put(R.id.toolbar_collapsing, 6);
        sViewsWithIds.put(R.id.linear_layout_bg_top, 7);
        sViewsWithIds.put(R.id.redeem_gems, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
    }

    /**
     * Bit set where 0x1 is isEmpty, 0x2 the gems count, 0x4 loading, 0x8 the view model and 0x10
     * invalidate-all; the constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held here rather than in the parent type; its visibility follows isEmpty together with the
     * container and tabs.
     */
    private final ImageView headerImage;

    public GemsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    private GemsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching the indices 0 to 3 passed to
        // updateRegistration.
        super(bindingComponent, root, 4,
                (AppBarLayout) bindings[0],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[7],
                (Button) bindings[8],
                new ViewStubProxy((ViewStub) bindings[4]),
                (TabLayout) bindings[5],
                (CenteredToolbar) bindings[9],
                (CollapsingToolbarLayout) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.appBar.setTag(null);
        this.container.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        // Links the stub to this binding so that, once inflated, its own binding is reachable
        // through state.getBinding() and rebound at the end of executeBindings.
        state.setContainingBinding(this);
        this.tabs.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Ends construction with every bit pending, so the first pass binds all views even before
        // a view model is set.
        invalidateAll();
    }

    //=========================================================
    //  Registered listeners
    //=========================================================
    private boolean onChangeViewModelIsEmpty(ObservableBoolean observer, int fieldId) {
        // Only property id 0 is handled, which is the id ObservableBoolean and ObservableField
        // report when their value is set; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is part of every mask in executeBindings, so a whole-object change of the view model
     * re-reads all three observables.
     */
    private boolean onChangeViewModel(GemsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean observer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Defaults used when the view model or an observable is null: not empty (views visible),
        // no gems text, not loading (stub GONE).
        boolean viewModelLoadingGet = false;
        int vmTitleVisibility = 0;
        boolean viewModelIsEmptyGet = false;
        long mDirtyFlags1 = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelLoadingVisibility = 0;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        // synchronize
        synchronized (this) {
            // Snapshot then clear under the lock, so a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            mDirtyFlags1 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        GemsViewModel viewModel = mViewModel;
        // view model dirty flag
        if ((mDirtyFlags1 & 0x1FL) != 0) {
            // is empty changed
            if ((mDirtyFlags1 & 0x19L) != 0) {
                // With a null view model the observable stays null, and updateRegistration(0,
                // null) drops the listener on the previously observed one.
                if (viewModel != null) {
                    // view model gets is empty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // observe it
                updateRegistration(0, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if ((mDirtyFlags1 & 0x19L) != 0) {
                    if (viewModelIsEmptyGet) {
                        // is empty
                        mDirtyFlags1 |= 0x40L;
                    } else {
                        // isn't empty
                        mDirtyFlags1 |= 0x20L;
                    }
                }
                // the header content is hidden while empty
                vmTitleVisibility = viewModelIsEmptyGet ? View.GONE : View.VISIBLE;
            }
            // title changed
            if ((mDirtyFlags1 & 0x1AL) != 0) {
                if (viewModel != null) {
                    // The observable read for the title slot is the gems count, which ends up in
                    // the username text view.
                    viewModelTitle = viewModel.getGemsCount();
                }
                // observe it
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            }
            // loading changed
            if ((mDirtyFlags1 & 0x1CL) != 0) {
                if (viewModel != null) {
                    // Same pattern as isEmpty: fetch the observable, re-register it in slot 2,
                    // then read its current value, defaulting to false.
                    viewModelLoading = viewModel.getLoading();
                }
                // observe it
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((mDirtyFlags1 & 0x1CL) != 0) {
                    if (viewModelLoadingGet) {
                        // show
                        mDirtyFlags1 |= 0x100L;
                    } else {
                        // hide
                        mDirtyFlags1 |= 0x80L;
                    }
                }
                // view model loading gets the visibility
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // is empty dirty flag
        if ((mDirtyFlags1 & 0x19L) != 0) {
            // Mask 0x19 covers isEmpty, the view model and invalidate-all; for example, isEmpty
            // true gives GONE on all three views and false gives VISIBLE.
            this.container.setVisibility(vmTitleVisibility);
            this.headerImage.setVisibility(vmTitleVisibility);
            this.tabs.setVisibility(vmTitleVisibility);
        }
        // loading dirty flag binds the stub
        if ((mDirtyFlags1 & 0x1CL) != 0) {
            // only while the stub isn't inflated yet
            if (!this.state.isInflated()) {
                // Setting VISIBLE on an uninflated ViewStub inflates it, so loading turning true
                // inflates the stub; after that the guard skips this line and loading no longer
                // changes its visibility.
                this.state.getViewStub().setVisibility(viewModelLoadingVisibility);
            }
        }
        // title dirty flag
        if ((mDirtyFlags1 & 0x1AL) != 0) {
            // set the title
            TextViewBindingAdapter.setText(this.username , viewModelTitleGet);
        }
        // inflated stub?
        if (this.state.getBinding() != null) {
            // rebind the include
            ViewDataBinding.executeBindingsOn(this.state.getBinding());
        }
    }


    //=========================================================
    //  pending bindings and variable settings
    //=========================================================
    @Override
    public boolean hasPendingBindings() {
        // synchronize
        synchronized (this) {
            // return if it has a pending binding
            if (mDirtyFlags != 0) {
                // it has a pending binding
                return true;
            }
        }
        // no new pending bindings
        return false;
    }

    /**
     * Assigns rather than ORs 0x10, which every mask in executeBindings includes, so the next pass
     * rebuilds every value.
     */
    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 16;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Any id other than 113 returns false before the cast, so a foreign variable never reaches
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 113 is the view model
        if (113 != variableId) {
            // not a variable of this layout
            return false;
        } else {
            // set it to the view model
            this.setViewModel((GemsViewModel) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // The first argument is the registration slot given to updateRegistration and picks the
        // listener; the third is the property id that listener checks.
        switch (fieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ObservableBoolean) objectD, localFieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) objectD, localFieldId);

            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) objectD, localFieldId);
            case 3 :
                return onChangeViewModel((GemsViewModel) objectD, localFieldId);

        }
        // Only slots 0 to 3 are ever registered, so any other slot reports no change.
        return false;
    }



    //=========================================================
    //  Setters
    //=========================================================

    @Override
    public void setViewModel(GemsViewModel ViewModel) {
        // observe the view model
        updateRegistration(3, ViewModel);
        // assign it
        this.mViewModel = ViewModel;
        // synchronized
        synchronized (this) {
            // mark the view model as dirty
            mDirtyFlags |= 0x8L;
        }
        // 113 is the view model
        notifyPropertyChanged(113);
        // Only schedules the rebind; the views change when executeBindings runs and consumes bit
        // 0x8.
        super.requestRebind();
    }

}
