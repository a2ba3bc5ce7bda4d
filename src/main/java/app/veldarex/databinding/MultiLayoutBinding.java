/*
 * Abstract base binding for a layout of two RelativeLayouts and three LinearLayouts; it forwards
 * the component, root view and local field count to ViewDataBinding and exposes no view fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiLayoutBinding extends ViewDataBinding {
  protected MultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
