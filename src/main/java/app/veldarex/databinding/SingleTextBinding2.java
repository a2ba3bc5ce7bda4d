package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  /**
   * Keeps no view. Only the root is reachable.
   */
  protected SingleTextBinding2(Object obj, View view, int localFieldCount, TextView textView) {
    super(obj, view, localFieldCount);
  }
}
