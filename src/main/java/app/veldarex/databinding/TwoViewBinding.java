/*
 * Wraps a layout but keeps no view fields, so callers use only the root view.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

  protected TwoViewBinding(Object obj, View view, int localFieldCount,
      View textErease1,
      View letter6, LinearLayout textCount, LinearLayout textEreaseAll) {
    super(obj, view, localFieldCount);
  }
}
