/*
 * Callbacks a row view receives around a drag or swipe gesture.
 */
package app.veldarex.util;

/**
 * A row told when a drag or swipe on it starts (onItemSelected) and when it ends (onItemClear).
 */
public interface ItemDragStateListener {
    void onItemSelected();

    void onItemClear();
}
