package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.remush.R;

/**
 * Binds the progress image layout; only the download image text is bound, from the name variable.
 */
public class ProgressImageBinding extends GifItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the bindings array that mapBindings fills; they must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.gif, 2);
        sViewsWithIds.put(R.id.downloadImage, 3);
        sViewsWithIds.put(R.id.progres_bar_loading, 4);

    }

    /**
     * Starts as all bits set, but the constructor's invalidateAll overwrites it with bit 0x2, so
     * the first executeBindings still binds the text.
     */
    private long mDirtyFlags = -1L;

    public ProgressImageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the size of the bindings array and must exceed the largest slot used,
        // which is 4.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }

    private ProgressImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (ProgressBar) bindings[4]);
        // Clearing the tags of bound views keeps later tag lookups from treating them as
        // unprocessed binding tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the text is bound on the first pass even if setName is never
        // called.
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a setter running during the bind sets
        // fresh bits for the next pass, and none are lost.
        long mDirtyFlags1 = 0;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // get the name string
        java.lang.String stringValue = this.mName;
        // only when the name changed or everything was invalidated
        if ((mDirtyFlags1 & 0x3L) != 0) {
            // bind it
            TextViewBindingAdapter.setText(this.titleText , stringValue);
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
     * Bit 0x2 means everything; the 0x3 mask in executeBindings covers both it and the name bit
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 2;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Returns false for any id other than 127 so the caller knows the variable belongs to another
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 127 is the name
        if (127 != variableId) {
            // not a variable of this layout
            return false;
        } else {
            // set it to the text
            this.setName((String) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int localFieldId, Object modelObj, int fieldId) {
        // it doesn't have observed fields
        return false;
    }



    //=========================================================
    //  Setters
    //=========================================================
    @Override
    public void setName(String name) {
        // assign it
        this.mName = name;
        // synchronized
        synchronized (this) {
            // mark the name as dirty
            mDirtyFlags |= 0x1L;
        }
        // 127 is the name
        notifyPropertyChanged(127);
        // Schedules executeBindings; the text is only updated on that pass, not right away.
        super.requestRebind();
    }

}
