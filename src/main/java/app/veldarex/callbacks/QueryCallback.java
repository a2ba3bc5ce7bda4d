/*
 * Single callback receiving the query string each time it changes.
 */
package app.veldarex.callbacks;

public interface QueryCallback {
    void onQueryChanged(String query);
}
