/*
 * Concrete binding for a toolbar that switches between a search view and a title text. selected
 * picks which of the two is visible, searchActive sets the title's left margin, and title sets its
 * text. Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies the
 * property and requests a rebind. executeBindings then applies only the parts whose bit, or the
 * invalidateAll bit 0x8, is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.SearchView;

import com.remush.R;

public class ToolbarViewBinding extends SearchToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used: all three views, including the root toolbar in slot 0, are located from
     * the layout's tags into slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SearchToolbarBinding's order: the search view from slot 2, the root
        // toolbar from slot 0 and the text from slot 1.
        super(bindingComponent, root, 0
            , (SearchView) bindings[2]
            , (CenteredToolbar) bindings[0]
            , (TextView) bindings[1]
            );
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        this.emptyText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xa and 0xc), so a
                // full invalidation reapplies visibility, margin and text.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 79 are cast to boolean through Boolean, so a null or non-Boolean value throws;
        // any id not listed returns false.
        if (140 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setSelected((boolean) variable);
        }
        else if (79 == variableId) {
            setSearchActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the setter declared on the superclass; bit 0x4 makes the next pass reapply only
     * the title text.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSearchActive(boolean SearchActive) {
        this.searchActive = SearchActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float leftMargin = 0.0f;
        // Fields are copied to locals after the flags are taken, so one pass works from one
        // consistent set of values.
        boolean selected = this.selected;
        boolean searchActive = this.searchActive;
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x9L) != 0) {



                if (selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (searchActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // getDimension returns the chosen dimension in pixels as a float: lib_title_margin
                // while searching, dp_0 otherwise.
                leftMargin = this.emptyText.getResources().getDimension(((searchActive) ? (R.dimen.lib_title_margin) : (R.dimen.dp_0)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setSelected(true) leaves only bit 0x1 set. 0x1 & 0x9 is nonzero, so the
            // search view shows and the text is gone, while 0x1 & 0xa and 0x1 & 0xc are 0, so the
            // margin and text stay untouched.
            this.searchView.setVisibility(((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.emptyText.setVisibility(((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewLayoutBindings.setLeftMargin(this.emptyText, leftMargin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title goes to emptyText, so it is visible only while selected is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
