/*
 * Callbacks for a scroll gesture's start, its float range updates and its stop.
 */
package app.veldarex.callbacks;

public interface GestureListener {
    void onStart();

    void onScroll(float start, float end);

    void onStop();
}
