/*
 * Concrete binding for a news list item. It maps the root LinearLayout and view4 into a two-slot
 * array, passes view4 to SingleViewBinding, and tracks one observable News object as local field
 * 0. setVariable routes variable id 113 to setNews, and onFieldChange routes changes of field 0 to
 * onChangeNews, which raises a dirty bit. executeBindings then clears the flags.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

import com.remush.R;

public class NewsItemBindingImpl extends SingleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.view4, 1);
    }

    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which onFieldChange treats
        // as the News object.
        super(bindingComponent, root, 1
                , (View) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeNews(News news, int fieldId) {
        // Field id 0 is the whole-object change notification. Any other field id returns false, so
        // no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    public void setNews(News news) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (113 == variableId) {
            setNews((News) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNews((News) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, kept separate from 0x1, which marks a News change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
