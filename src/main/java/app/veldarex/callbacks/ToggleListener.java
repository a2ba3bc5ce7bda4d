/*
 * Single callback passed a boolean telling whether the toggle is enabled.
 */
package app.veldarex.callbacks;

public interface ToggleListener {
  void onToggled(boolean enabled);
}
