/*
 * Abstract binding base for an icon-and-text layout; its constructor passes the component, root
 * and local field count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
