/*
 * Single callback that is passed the new name string on change.
 */
package app.veldarex.callbacks;

public interface NameListener {
  void onNameChanged(String name);
}
