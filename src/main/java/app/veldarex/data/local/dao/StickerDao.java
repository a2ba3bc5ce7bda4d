/*
 * Declares the sticker table operations: inserting and updating a StickerItem, three list queries
 * filtered by collection id, collection name or asset type, a delete by collection type, and a
 * list of all collections.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.StickersCollection;

import java.util.List;

public interface StickerDao {

    void insert(StickerItem sticker);

    int update(StickerItem sticker);

    List<StickerItem> getStickersByCollectionId(int collectionId);

    List<StickerItem> getStickersByCollectionName(String collectionName);

    List<StickerItem> getStickersByAssetType(StickerAssetType assetType);

    void deleteByCollectionType(CollectionType collectionType);

    List<StickersCollection> getAllCollections();

}
