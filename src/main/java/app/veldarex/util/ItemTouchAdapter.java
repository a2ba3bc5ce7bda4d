/*
 * Adapter callbacks for a row dragged to a new position or swiped out.
 */
package app.veldarex.util;

/**
 * An adapter whose rows can be reordered by dragging and removed by swiping (ItemTouchCallback).
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
