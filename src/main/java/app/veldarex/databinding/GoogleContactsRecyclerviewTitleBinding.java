/*
 * Base binding for a recycler title row that passes its root up and drops the TextView it is
 * given.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoogleContactsRecyclerviewTitleBinding extends ViewDataBinding {

  /**
   * Keeps no view. Only the root is reachable.
   */
  protected GoogleContactsRecyclerviewTitleBinding(Object obj, View view, int localFieldCount, TextView textView) {
    super(obj, view, localFieldCount);
  }
}
