/*
 * Receives a SoundItem whose list state changed, and a clear signal.
 */
package app.veldarex.callbacks;

import app.veldarex.data.local.entity.SoundItem;

public interface ListStateListener {
    void onListStateChanged(SoundItem soundItem);

    void onClear();
}
