/*
 * Click listener bound to one fixed position. Each click forwards that position and the clicked
 * view to its Callback, so one Callback can serve many rows.
 */
package app.veldarex.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final Callback callback;

  final int position;

  public PositionClickListener(Callback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface Callback {
    void onItemClick(int position, View v);
  }
}
