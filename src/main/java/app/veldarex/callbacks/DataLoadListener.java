/*
 * Callbacks announcing a load start and delivering the loaded EffectItem.
 */
package app.veldarex.callbacks;

import app.veldarex.data.local.entity.EffectItem;

public interface DataLoadListener {
    void onLoadStart();

    void onDataLoaded(EffectItem item);
}
