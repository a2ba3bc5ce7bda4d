/*
 * Reads sticker collections, and the stickers of one chosen collection, from the injected DAO into
 * the inherited items list; loadCollection replaces the list's contents rather than appending to
 * them.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.StickersCollection;

import java.util.List;

import javax.inject.Inject;

public class StickersListViewModel extends BaseViewModel<StickerItem> {

    @Inject
    StickerDao repository;

    @Inject
    public StickersListViewModel() {
    }

    public List<StickersCollection> getCollections() {
        return repository.getAllCollections();
    }

    public void loadCollection(StickersCollection collection) {
        items.clear();
        // This local list shadows the inherited field, so the next line needs this.items.
        List<StickerItem> items = repository.getStickersByCollectionId(collection.getId());
        this.items.addAll(items);
    }
}
