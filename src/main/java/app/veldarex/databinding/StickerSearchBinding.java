/*
 * Binds a sticker search screen with an app bar, a search view, category buttons and a content
 * frame, none of which has a binding expression. mapBindings fills eleven slots; slot 0 is the
 * CoordinatorLayout root kept here, and slots 1 to 10 go to the superclass in the order its
 * constructor expects. The binding tracks a single dirty bit, and executeBindings only clears that
 * bit.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class StickerSearchBinding extends SearchBarBinding {
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 10 and the constructor casts rely on this numbering; for example
        // search_view_music at 9 becomes the SearchView argument.
        sViewsWithIds.put(R.id.id_app_bar, 1);
        sViewsWithIds.put(R.id.recently_added_stickers, 2);
        sViewsWithIds.put(R.id.stickers_featured, 3);
        sViewsWithIds.put(R.id.stickers_top100, 4);
        sViewsWithIds.put(R.id.description_text, 5);
        sViewsWithIds.put(R.id.description_text_view, 6);
        sViewsWithIds.put(R.id.trending_sticker, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.search_view_music, 9);
        sViewsWithIds.put(R.id.main_content, 10);
    }

    private final CoordinatorLayout coordinatorRoot;

    private long mDirtyFlags = -1;

    public StickerSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StickerSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable fields are reserved because no variable or observable is bound.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.Button) bindings[2]
                , (app.veldarex.views.SearchView) bindings[9]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.Button) bindings[7]
                );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Schedules a bind whose only effect is clearing the flag that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets a
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
