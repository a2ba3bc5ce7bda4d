/*
 * Base binding for a layout with a single TextView, taking the root and local field count.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
