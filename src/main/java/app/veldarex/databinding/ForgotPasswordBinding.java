/*
 * Binds the forgot-password layout's views to the fields of its parent binding class, without
 * binding any data expressions. The public constructor lets ViewDataBinding.mapBindings collect
 * the views into an eight-slot array, using sViewsWithIds to place each view that has an ID at a
 * fixed index. The private constructor then passes those slots to the superclass in the order it
 * expects. Dirty flags record whether a rebind is pending, but executeBindings only clears them
 * because there is nothing to set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public class ForgotPasswordBinding extends ForgotPasswordScreenBinding {
    
    /**
     * Null because this binding maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    public ForgotPasswordBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight slots: index 0 holds the root view and indexes 1 to 7 are filled as listed in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, ForgotPasswordBinding.sIncludes, ForgotPasswordBinding.sViewsWithIds));
    }
    
    private ForgotPasswordBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (EditText)array[5], (LinearLayout)array[2], (LottieAnimationView)array[7], (Button)array[6], (TextView)array[3], (TextView)array[4], (Toolbar)array[1]);
        // Sets every bit before invalidateAll narrows the flags to 1, so a rebind is pending
        // either way once construction ends.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given 0 as the local field count, so no observable is ever registered
        // and no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports any variable id as handled without storing the value, since executeBindings
        // reads nothing.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.linearLayout, 2);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.textView4, 3);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.textView6, 4);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.email_id, 5);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.send_link, 6);
        ForgotPasswordBinding.sViewsWithIds.put(R.id.progress_bar_anim, 7);
    }
}
