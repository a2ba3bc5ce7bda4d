/*
 * Abstract data-binding base that hands only the binding component, root view and field count to
 * ViewDataBinding; none of its four view arguments is kept in a field.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

  protected DualButtonBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.Button primaryButton
    , final android.widget.Button secondaryButton
    , final android.widget.TextView titleText
    , final android.widget.TextView subtitleText
  ) {
    super(bindingComponent, root, localFieldCount);
  }

}
