/*
 * Declares reads and writes for FrameItem rows by id, name, type or in full. The default insert
 * forwards to insertCollection and drops the int it returns.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.local.entity.FrameItem;

import java.util.List;

public interface EffectsDao {
  public int insertCollection(FrameItem frameItem);

  public List<FrameItem> findByCollectionId(int limit);

  public FrameItem findCollectionById(long collectionId);

  public List<Integer> findIdsByType(CollectionType type);

  public List<FrameItem> findByName(String name);

  public List<FrameItem> getAll();

  public void updateCollection(FrameItem frameItem);

  public void deleteByType(CollectionType type);

  /** The rows of this hash (findByName matches on the hash). */
  default List<FrameItem> getByHash(String hash) {
    return findByName(hash);
  }

  default void insert(FrameItem frameItem) {
    insertCollection(frameItem);
  }
}
