/*
 * Reports an action on an untyped item, with its position and a type code.
 */
package app.veldarex.callbacks;

public interface ItemActionListener {
  void onItemAction(Object item, int position, int actionType);
}
