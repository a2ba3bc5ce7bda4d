/*
 * Single callback that receives an integer index when one is selected.
 */
package app.veldarex.callbacks;

public interface IndexCallback {
    void onIndexSelected(int index);
}
