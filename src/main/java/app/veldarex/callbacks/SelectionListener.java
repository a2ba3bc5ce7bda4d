/*
 * Single callback passed the newly selected integer index on change.
 */
package app.veldarex.callbacks;

public interface SelectionListener {
    void onSelectionChanged(int index);
}
