/*
 * Receives a changed StickerItem, plus a separate callback for a reset.
 */
package app.veldarex.callbacks;

import app.veldarex.data.local.entity.StickerItem;

public interface ItemStateListener {
    void onItemStateChanged(StickerItem item);

    void onReset();
}
