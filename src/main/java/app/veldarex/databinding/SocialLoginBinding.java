/*
 * Concrete binding for a login row under a LinearLayout root. It holds a continue-with label, the
 * SDK's TwitterLoginButton and three ImageViews, mapped to slots 1 to 5 and handed to
 * TwitterLoginBinding in that class's order. It declares no variables, so after construction it
 * runs a single binding pass that only clears the dirty flags.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Databinding to hold various social login buttons.
 */
public class SocialLoginBinding extends TwitterLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0, so five ids fill slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_with, 1);
        sViewsWithIds.put(R.id.twitter_login_button, 2);
        sViewsWithIds.put(R.id.my_twitter_login_button, 3);
        sViewsWithIds.put(R.id.facebook_login_button, 4);
        sViewsWithIds.put(R.id.google_button_1, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public SocialLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TwitterLoginBinding expects the label, then slots 4, 5 and 3, then the SDK button from
        // slot 2. The casts must match the layout's view types or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TwitterLoginButton) bindings[2]
        );
        // The root is kept privately; its tag is cleared before setRootTag stores this binding on
        // root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough since nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
