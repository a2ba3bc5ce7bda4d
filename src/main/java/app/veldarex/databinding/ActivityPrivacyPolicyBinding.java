/*
 * Abstract binding base with no view fields; the constructor only forwards the component, root and
 * observable slot count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Takes no views, so subclasses can reach only the root of the binding.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    protected ActivityPrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
