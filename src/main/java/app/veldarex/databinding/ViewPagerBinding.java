/*
 * Binds a tabbed pager layout to a template list view model; inside a relative container it holds
 * a back button, a view pager and a tab strip. The constructor maps six slots into the base class
 * and marks the binding dirty. setVariable sends id 113 to setViewModel. onFieldChange turns a
 * whole-object change on observed local field 0 into the 0x1 flag, and executeBindings clears all
 * flags without writing to any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.util.CustomViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class ViewPagerBinding extends CustomTabPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 5; slot 0 is the LinearLayout root, so mapBindings is given six
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.main_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the view
        // model; the views follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (CustomViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single mapped flag 0x1, so a full invalidate and a view-model
                // change set different bits.
                dirtyFlags = 0x2L;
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
        // A value under id 113 must be a TemplateListViewModel or null, or the cast throws; any
        // other id returns false.
        if (113 == variableId) {
            setViewModel((TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TemplateListViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to TemplateListViewModel, so only that type may be registered
                // under local id 0.
                return onChangeViewModel((TemplateListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TemplateListViewModel ViewModel, int fieldId) {
        // Only fieldId 0, which signals a change to the whole object, sets the flag; ids for
        // single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets both the invalidate bit and the view-model bit, so hasPendingBindings is false
        // after one pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
