/*
 * Declares reads and writes for EffectItem rows: insert and update, lookups by collection id
 * combined with type and slug or with asset type, lookups by category and by name, deletion by
 * CollectionType, and a lookup returning EffectsCollection values for several types at once.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.models.EffectsCollection;

import java.util.List;

public interface EffectEntityDao {
  public int insertEffect(EffectItem effectItem);

  public List<EffectItem> findByCollectionId(int collectionId);

  public List<EffectItem> findByTypeAndSlug(int collectionId, CollectionType type, String slug);

  public List<EffectItem> findByAssetType(int collectionId, EffectAssetType type);

  public List<EffectItem> findByCategory(Category category);

  public List<EffectItem> findByName(String name);

  public void updateEffect(EffectItem effectItem);

  public void deleteByType(CollectionType type);

  public List<EffectsCollection> findByTypes(CollectionType[] types);

}
