/*
 * Abstract data-binding base exposing three LinearLayouts as left, center and right columns, with
 * no variables or inflate helper.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout centerColumn;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * The arguments share a type and are matched by position, so they must come in the order left,
   * center, right.
   */
  protected ThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftColumn, LinearLayout centerColumn, LinearLayout rightColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftColumn = leftColumn;
    this.centerColumn = centerColumn;
    this.rightColumn = rightColumn;
  }
}
