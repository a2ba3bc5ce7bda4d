/*
 * Single callback passed the new string value whenever it changes.
 */
package app.veldarex.callbacks;

public interface ValueListener {
  void onValueChanged(String value);
}
