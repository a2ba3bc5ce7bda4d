/*
 * Holds the effect picker's state. That state is the list of frame collections with their names,
 * the chosen collection index, the chosen effect, and the current collection's items.
 * loadCollections fills frames and collectionNames from the dao, and loadEffects swaps items for
 * one collection's frames. The setters record the user's choices, and createNoneEffect builds an
 * entry that means no effect.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.models.FramesCollection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EffectsViewModel extends BaseViewModel<FrameItem> {


    @Inject
    EffectsDao collectionDao;
    /**
     * Filled only by loadCollections, in the same order as collectionNames, so index i in both
     * refers to one collection; it is null until then.
     */
    private List<FramesCollection> frames;
    public List<String> collectionNames;
    public int selectedIndex = 0;
    public FrameItem selectedEffect = null;

    @Inject
    public EffectsViewModel() {

    }

    public FrameItem loadEffects(FramesCollection collection) {
        items.clear();
        List<FrameItem> frames = collectionDao.findByCollectionId(collection.getId());
        items.addAll(frames);
        for (int i = 0; i < frames.size(); i++) {
            // Re-points the selection at the freshly loaded object with the same id, so later
            // changes act on objects that are in the list; if no id matches, the old object stays
            // selected.
            if (selectedEffect != null && selectedEffect.getId() == frames.get(i).getId())
                selectedEffect = frames.get(i);
        }

        return selectedEffect;
    }

    public void clearItems() {
        items.clear();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setSelectedEffect(FrameItem item) {
        selectedEffect = item;
    }

    public void loadCollections() {
        collectionNames = new ArrayList<>();
        frames = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        ids.addAll(collectionDao.findIdsByType(CollectionType.DEFAULT));
        ids.addAll(collectionDao.findIdsByType(CollectionType.GALLLERY));
        for (int id : ids) {
            List<FrameItem> frameItemList = collectionDao.findByCollectionId(id);
            // Each id must have at least one frame item, since get(0) is how both the collection
            // and its name are reached.
            frames.add(frameItemList.get(0).getCollection());
        }
        for (int id : ids) {
            collectionNames.add(collectionDao.findByCollectionId(id).get(0).getName());
        }
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<FramesCollection> getFrames() {
        return frames;
    }

    public FrameItem createNoneEffect() {
        FrameItem none = new FrameItem();
        none.setThumbPath("");
        none.setType(EffectAssetType.NOEFFECT);
        none.setName("None");
        none.setSlug("None");
        none.setOrder(0);
        none.setHash("");
        none.setPreviewPath("");
        return none;
    }
}
