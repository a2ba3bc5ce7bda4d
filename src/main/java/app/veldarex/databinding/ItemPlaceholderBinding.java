/*
 * Abstract binding for a placeholder item that keeps no view fields of its own. Its constructor
 * only passes the component, root and field count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaceholderBinding extends ViewDataBinding {
  protected ItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
