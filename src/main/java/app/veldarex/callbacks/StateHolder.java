package app.veldarex.callbacks;

import app.veldarex.data.local.entity.FrameItem;

/**
 * Pushes FrameItem updates in and reads the current FrameItem back out.
 */
public interface StateHolder {
    void onStateUpdated(FrameItem item);

    FrameItem getState();
}
