/*
 * One method, isSelected, is passed a position and returns nothing.
 */
package app.veldarex.callbacks;

public interface PositionCallback {
    void isSelected(int position);
}
