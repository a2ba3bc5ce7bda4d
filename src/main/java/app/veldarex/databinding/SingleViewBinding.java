/*
 * Abstract base binding that forwards the component, root view and local field count to
 * ViewDataBinding and exposes no view fields.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View childView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
