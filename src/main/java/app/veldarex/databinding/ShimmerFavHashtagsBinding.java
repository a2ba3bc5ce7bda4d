/*
 * Passes the component, root and local field count to ViewDataBinding. The placeholderView
 * argument is accepted but not kept in any field.
 */
package app.veldarex.databinding;

/**
 * Binding base with no stored views and no variables.
 */
public abstract class ShimmerFavHashtagsBinding extends androidx.databinding.ViewDataBinding {

    protected ShimmerFavHashtagsBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View placeholderView
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
