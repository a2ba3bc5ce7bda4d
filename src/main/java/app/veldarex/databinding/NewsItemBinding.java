/*
 * Concrete binding for a news list item whose root is a LinearLayout. It tracks two dirty bits:
 * 0x1 for change notifications from the News object in local slot 0, and 0x2 for a full rebind.
 * executeBindings resets them. The public constructor maps the root's views into an array, and the
 * private one takes that array, clears the root's tag and schedules the first rebind.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsItemBinding extends PlainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout itemRoot;

    public NewsItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with one binding slot. With no includes and no id map, only
        // tagged views are collected, and the root lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the marker used to locate this view, leaving the
        // tag free for other uses.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-rebind bit 0x2; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 113 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. An object of the wrong type for id 113 throws
        // ClassCastException at the cast.
        if (113 == variableId) {
            setNews((app.veldarex.data.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable app.veldarex.data.models.News News) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((app.veldarex.data.models.News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(app.veldarex.data.models.News News, int fieldId) {
        // Field id 0 means a change to the whole object. Returning true makes the base class
        // request a rebind; other property ids are ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
