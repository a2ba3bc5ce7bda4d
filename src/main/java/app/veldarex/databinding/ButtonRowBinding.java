/*
 * Binds a row layout; the constructor passes only the root and counts to ViewDataBinding and keeps
 * none of the button, text or layout views as fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ButtonRowBinding extends ViewDataBinding {
  protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChild2, TextView textView, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
