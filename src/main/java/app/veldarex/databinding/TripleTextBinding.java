/*
 * Holds three TextViews, a title, a subtitle and a footer, from a layout that also has dividers.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;

  /**
   * The three TextView arguments are stored under matching field names after ViewDataBinding keeps
   * the root view.
   */
  protected TripleTextBinding(Object obj, View view, int localFieldCount, View bottomDivider,
      View rightDivider, View topDivider, TextView titleView, TextView subtitleView,
      TextView footerView, FrameLayout titleLayout) {
    super(obj, view, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
