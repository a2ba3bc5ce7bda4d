/*
 * Binds a credits screen's views to a CreditsViewModel. The constructor maps the inflated layout
 * into view fields. After that, setPresenter or a change in a registered observable sets bits in a
 * shared dirty mask under a lock. executeBindings takes and clears that mask, re-reads only the
 * values whose bits are set, and then applies header visibility, one text view's string and the
 * content stub's visibility. Bits 0x1, 0x2 and 0x4 track the empty flag, the loading flag and the
 * count field, 0x8 tracks the model itself and 0x10 a full invalidation, so setting the model
 * refreshes everything.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.remush.R;

public class CreditsBinding extends CreditsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into these slots of the bindings array, while slots 0 to 3 and 5
        // are filled from the layout's binding tags; the 11 passed to mapBindings covers indices 0
        // through 10.
        sViewsWithIds.put(R.id.stub, 4);
        sViewsWithIds.put(R.id.toolbar_collapsing, 6);
        sViewsWithIds.put(R.id.linear_layout_bg_top, 7);
        sViewsWithIds.put(R.id.get_mode_credits, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts as all ones, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CreditsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent
                , root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , new ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (app.veldarex.views.CenteredToolbar) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        // Binding tags are cleared once the views are mapped, so the views no longer carry the
        // markers used to find them.
        this.appBar.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        // Linking the stub proxy to this binding lets a content layout inflated later get its own
        // binding, which executeBindings then runs.
        this.contentHolder.setContainingBinding(this);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x19, 0x1a and 0x1c),
                // which forces all three groups of reads and view updates.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; any other id changes nothing and returns false.
        if (113 == variableId) {
            setPresenter((app.veldarex.ui.credits.CreditsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.veldarex.ui.credits.CreditsViewModel presenter) {
        // Registered in slot 3, so notifications from the model itself arrive in onFieldChange as
        // local id 3 and set bit 0x8 again.
        updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new presenter re-reads the empty flag, the
            // loading flag and the count, and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration. Each handler sets only its own
        // dirty bit and returns true so a rebind follows, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((app.veldarex.ui.credits.CreditsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.credits.CreditsViewModel ViewModel, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewGone = 0;
        boolean viewModelIsEmpty = false;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsLoadingViewVisible = 0;
        boolean viewModelIsLoading = false;
        app.veldarex.ui.credits.CreditsViewModel viewModel = presenter;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsEmptyObj = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingObj = null;

        // 0x1f covers every bit, so a pass with nothing dirty skips all reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the empty bit (0x1), the model bit (0x8) or a full invalidation (0x10) is
            // set. With a null model the observable stays null, viewModelIsEmpty stays false, and
            // the header views end up VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmptyObj = viewModel.getIsEmpty();
                    }
                    // Registering on every pass keeps slot 0 pointed at whatever observable the
                    // model currently returns, so replacing the model moves the listener too.
                    updateRegistration(0, viewModelIsEmptyObj);


                    if (viewModelIsEmptyObj != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmpty = viewModelIsEmptyObj.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Empty hides the header, image and tabs with GONE; otherwise they are VISIBLE.
                viewModelIsEmptyViewGone = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is the loading bit 0x2 plus 0x8 and 0x10. A null model or flag yields false, so
            // the stub is hidden.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.creditsLoading
                        viewModelIsLoadingObj = viewModel.getCreditsLoading();
                    }
                    updateRegistration(1, viewModelIsLoadingObj);


                    if (viewModelIsLoadingObj != null) {
                        // read viewModel.creditsLoading.get()
                        viewModelIsLoading = viewModelIsLoadingObj.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelIsLoadingViewVisible = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is the count bit 0x4 plus 0x8 and 0x10; with a null model or field, the text
            // view is set to null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.count, the balance the header shows as its title
                        viewModelTitle = viewModel.getCount();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.count.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // View writes reuse the read masks, so a change in only the loading flag (0x2) touches
        // just the stub and leaves header visibility and text alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.headerLayout.setVisibility(viewModelIsEmptyViewGone);
            this.mboundView1.setVisibility(viewModelIsEmptyViewGone);
            this.tabLayout.setVisibility(viewModelIsEmptyViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Once the stub has inflated its content, its visibility is no longer set here.
            if (!contentHolder.isInflated()) contentHolder.getViewStub().setVisibility(viewModelIsLoadingViewVisible);
        }
        // The included content binding, when present, is executed in the same pass so it stays in
        // step with this one.
        if (contentHolder.getBinding() != null) {
            executeBindingsOn(contentHolder.getBinding());
        }
    }
}
