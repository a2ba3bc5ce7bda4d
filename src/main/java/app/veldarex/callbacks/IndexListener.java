/*
 * Single callback receiving the new integer index after it changes.
 */
package app.veldarex.callbacks;

public interface IndexListener {
    void onIndexChanged(int index);
}
