/*
 * Single callback passed the current search query when it changes.
 */
package app.veldarex.callbacks;

public interface SearchListener {
    void onSearchChanged(String query);
}
