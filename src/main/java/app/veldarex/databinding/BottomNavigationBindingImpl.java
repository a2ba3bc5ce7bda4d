/*
 * Binds a bottom-navigation layout, which embeds an included content_main layout, to one
 * ObservableBoolean loading flag, and passes that flag down to the included binding. setIsLoading,
 * or setVariable with id 121, stores the flag, listens to it in slot 0 and sets bit 0x1. A later
 * change inside the flag sets the same bit through onFieldChange. executeBindings hands the flag
 * to the child binding and then runs the child's pending bindings in the same pass.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class BottomNavigationBindingImpl extends app.veldarex.databinding.BottomNavigationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots, matching the bindings array. Slot 0, the root, holds one
        // included layout, content_main, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {1}, new int[] {R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id rather than by binding tag take slots 2 to 4.
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.recorder_container, 3);
        sViewsWithIds.put(R.id.video_maker, 4);
    }
    // views
    private final app.veldarex.databinding.OverlayBinding contentMain;

    public BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a five-slot array: 0 is the root, 1 is
        // the included binding, and 2 to 4 are the id-mapped views. The private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used as slot 0 by updateRegistration for the loading
        // flag.
        super(bindingComponent, root, 1
            , (app.veldarex.views.BottomNavigationViewEx) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.contentMain = (app.veldarex.databinding.OverlayBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.contentMain);
        // Removes the layout's binding tag from the coordinator. setRootTag then stores this
        // binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests it together with 0x1
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 121 is accepted. Any other id leaves state unchanged and returns false.
        if (121 == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(androidx.databinding.ObservableBoolean IsLoading) {
        // Moves the slot-0 listener to the new flag, so later set calls on it reach onFieldChange.
        updateRegistration(0, IsLoading);
        this.mViewModel = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean reports
        // on set. Any other id is ignored and reported as no change.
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
            // Flags are copied and cleared under the lock, so a bit set while bindings run is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (isLoading != null) {
                isLoading.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The child receives the ObservableBoolean object itself, which may be null.
            contentMain.setObserver(isLoading);
        }
        // Runs after setObserver, so the child applies the new flag in this same pass.
        ViewDataBinding.executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
