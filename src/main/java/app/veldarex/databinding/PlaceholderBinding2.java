package app.veldarex.databinding;

/**
 * Binding base with no stored views and no variables.
 */
public abstract class PlaceholderBinding2 extends androidx.databinding.ViewDataBinding {

    protected PlaceholderBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View placeholderView
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
