/*
 * Gives the effects sheet its collections and each collection's GIF-layer items. It queries the
 * injected DAO on every call, with no caching.
 */
package app.veldarex.video.effects;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.models.EffectsCollection;

import java.util.List;

import javax.inject.Inject;

public class EffectsViewModel extends BaseViewModel<EffectItem> {
    @Inject
    EffectEntityDao dao;

    @Inject
    public EffectsViewModel() {
        super();
    }


    public List<EffectsCollection> getCollections() {
        // Only collections of the default and gallery types are returned.
        CollectionType[] types = new CollectionType[]{CollectionType.DEFAULT, CollectionType.GALLLERY};
        List<EffectsCollection> collections = dao.findByTypes(types);
        return collections;
    }

    public void loadAssets(EffectsCollection collection) {
        // The shared item list is cleared first, so afterwards it holds only this collection's
        // assets.
        items.clear();
        List<EffectItem> assets = dao.findByAssetType(collection.getId(), EffectAssetType.GIFLAYER);
        items.addAll(assets);

    }


}
