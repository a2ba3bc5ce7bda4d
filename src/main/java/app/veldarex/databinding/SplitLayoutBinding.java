/*
 * Abstract binding for a split layout that keeps no view fields. Its constructor forwards only the
 * component, root and field count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplitLayoutBinding extends ViewDataBinding {
  protected SplitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View toolbar, LinearLayout firstContainer, LinearLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
