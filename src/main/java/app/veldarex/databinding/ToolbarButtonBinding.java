/*
 * Wraps a toolbar layout and exposes only its Button as a field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

  public final Button button;

  /**
   * Only the button is kept; callers reach the other toolbar views through the root view.
   */
  protected ToolbarButtonBinding(Object obj, View view, int localFieldCount, ImageView backButton,
      Button button, TextView titleView, RelativeLayout toolbar, Toolbar toolbarView,
      TextView visibilityView) {
    super(obj, view, localFieldCount);
    this.button = button;
  }
}
