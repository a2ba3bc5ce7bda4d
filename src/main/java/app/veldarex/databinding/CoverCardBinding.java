/*
 * Binds a card layout that shows one title string. The view tree is mapped once into an index
 * array whose slots are cast into the superclass's view fields, while the root and title views are
 * kept here. setTitle, or setVariable with id 128, stores the title, marks a dirty bit and
 * schedules a rebind; executeBindings later reads and clears the bits under the object lock and
 * writes the text. No observable fields are tracked, so onFieldChange always returns false.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.remush.R;

public class CoverCardBinding extends MatisseItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry and are read in the constructor as the root layout and
        // the title TextView; mapBindings is asked for 7 slots so that index 6 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rl_parent, 3);
        sViewsWithIds.put(R.id.iv_cover_pic, 4);
        sViewsWithIds.put(R.id.placholder, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }
    
    /**
     * Starts with every bit set so any check before the constructor's invalidateAll reports
     * pending work; bit 0x1 marks the title and 0x2 forces a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout reclyClippings;
    @NonNull
    private final android.widget.TextView titleView;


    public CoverCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoverCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.reclyClippings = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located this view during mapping, so the view no longer carries a
        // binding marker.
        this.reclyClippings.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone is enough: executeBindings tests mask
                // 0x3, which covers this bit and the title bit.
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
        // 128 is the id this binding uses for title, the same id setTitle notifies; any other id
        // returns false so the caller knows it was not handled.
        if (128 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Example: after only setTitle, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text is
        // written; a null title is passed straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
