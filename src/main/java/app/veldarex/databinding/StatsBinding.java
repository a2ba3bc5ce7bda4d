/*
 * Abstract data-binding base holding five TextViews for day, month, year, time and duration
 * values, with no variables or inflate helper; the constructor stores each view in its public
 * final field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  /**
   * All five arguments are TextViews matched by position, so swapping any two still compiles but
   * stores the wrong view in a field.
   */
  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView monthText, TextView yearText, TextView timeText,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.timeText = timeText;
    this.durationText = durationText;
  }
}
