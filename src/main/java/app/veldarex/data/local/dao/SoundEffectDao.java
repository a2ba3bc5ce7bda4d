/*
 * Declares the storage operations for sound items: inserting and updating one item, fetching one
 * by id or a filtered list, and reading every collection.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.models.SoundEffectsCollection;

import java.util.List;

public interface SoundEffectDao {

    void insertSoundEffect(SoundItem soundEffect);

    int updateSoundEffect(SoundItem soundEffect);

    SoundItem  getSoundEffectById(int animationId);

    List<SoundItem> getSoundEffects(int filterId);

    List<SoundEffectsCollection> getAllSoundEffectsCollections();
}
