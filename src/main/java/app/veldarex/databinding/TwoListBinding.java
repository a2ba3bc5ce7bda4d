/*
 * Abstract data-binding base for a layout with two lists, each inside its own RelativeLayout. It
 * passes only the component, root and field count upward and stores none of the four views.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoListBinding extends ViewDataBinding {

  protected TwoListBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.RelativeLayout firstLayout
    , final android.widget.RelativeLayout secondLayout
    , final androidx.recyclerview.widget.RecyclerView firstRecyclerView
    , final androidx.recyclerview.widget.RecyclerView secondRecyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
  }

}
