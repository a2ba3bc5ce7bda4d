/*
 * Reads sound-effect collections, and the sounds of one chosen collection, from the injected DAO
 * into the inherited items list; loadCollection replaces the list's contents rather than appending
 * to them.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.local.dao.SoundEffectDao;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.models.SoundEffectsCollection;

import java.util.List;

import javax.inject.Inject;

public class SoundEffectsListViewModel extends BaseViewModel<SoundItem> {

    @Inject
    SoundEffectDao repository;

    @Inject
    public SoundEffectsListViewModel() {
    }

    public List<SoundEffectsCollection> getCollections() {
        return repository.getAllSoundEffectsCollections();
    }

    public void loadCollection(SoundEffectsCollection collection) {
        items.clear();
        // This local list shadows the inherited field, so the next line needs this.items.
        List<SoundItem> items = repository.getSoundEffects(collection.getId());
        this.items.addAll(items);
    }
}
