/*
 * Declares access to SwipeEffectItem records: read all, insert with an int result, delete, and
 * list lookups by int or string.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.local.entity.SwipeEffectItem;

import java.util.List;

public interface CollectionDao {
    List<SwipeEffectItem> getAll();

    int insert(SwipeEffectItem itemId);

    void delete(SwipeEffectItem itemId);

    List<SwipeEffectItem> getById(int itemIds);

    List<SwipeEffectItem> getByName(String collectionName);
}
