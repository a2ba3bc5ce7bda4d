/*
 * Binds a settings layout whose app bar contains an included toolbar binding, and sets that
 * toolbar's title from a string resource. The public constructor maps the view tree into slots
 * with INCLUDES and VIEWS_WITH_IDS. The private constructor casts each slot to its view and then
 * calls invalidateAll. invalidateAll and toolbar change reports set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, applies the title when a full refresh
 * is pending, and then runs the include's bindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binding for a layout whose app bar holds an included toolbar layout. The included toolbar is
 * rebound together with this binding.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four view slots: the root coordinator (0), the app bar (1), the included toolbar (2) and
        // the main content (3).
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1 and is stored in slot 2. The constructor passes slot 2 on
        // as the toolbar binding.
        INCLUDES.setIncludes(1,
                new String[] {"toolbar_view"},
                new int[] {2},
                new int[] {R.layout.toolbar_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.main_content, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-element array: slot 3 comes from R.id.main_content and slot 2 from
        // the include declared in INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, slot 0, is used for the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (SearchToolbarBinding) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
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
        // Pending work in the included toolbar also counts, so a caller waiting for a settled
        // layout waits for the toolbar as well.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-refresh bit and the only one that sets the title. A toolbar
                // change sets only bit 0x1, so it does not reapply the title.
                mDirtyFlags = 2L;
        }
        // The include is invalidated too, so hasPendingBindings stays true until both bindings
        // have run.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((SearchToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.includedLayout.setTitle(getRoot().getResources().getString(R.string.settings_text));
        }
        // The include runs after its title is set, so it binds the new value in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
