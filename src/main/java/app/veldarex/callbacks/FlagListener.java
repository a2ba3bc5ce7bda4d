/*
 * Single callback receiving a boolean whenever an enabled flag changes.
 */
package app.veldarex.callbacks;

public interface FlagListener {
    void onEnabledChanged(boolean enabled);
}
