/*
 * Drives the sticker shop and gallery view models directly, with no screen involved. The shop
 * loads its first page of collections, and the first entry must be named Hello. A gallery model
 * set to the stickers key then loads that collection. The local database must then hold two
 * stickers under the collection's id, and the gallery must not be in its deleted state.
 */
package app.veldarex.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.veldarex.data.models.StickersCollection;
import app.veldarex.ui.BackendJobs;
import app.veldarex.ui.gallery.stickers.StickersViewModel;
import app.veldarex.ui.gallery.stickers.StickersViewModel_Factory;
import app.veldarex.viewmodel.EmptyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asset shop: sticker collections load; opening one stores its stickers. */
@RunWith(RobolectricTestRunner.class)
public class GalleryStickersJobTest extends BackendJobs {

    @Test
    public void stickerCollectionsLoadAndOneOpens() throws Exception {
        // The factory takes providers, and each lambda hands out the test's shared backend data,
        // its preferences or a fresh EmptyViewModel on every call.
        StickersViewModel shop = StickersViewModel_Factory.newInstance(() -> data, () -> new EmptyViewModel(app), () -> prefs);
        shop.createScrollListener();
        shop.loadInitial();
        await("collections listed", () -> !shop.getItems().isEmpty());
        StickersCollection hello = shop.getItems().get(0);
        assertEquals("Hello", hello.getName());

        GalleryViewModel gallery = GalleryViewModelFactory.newInstance(() -> data, () -> database,
                () -> new EmptyViewModel(app), () -> prefs);
        gallery.setCollectionKey("stickers");
        gallery.setStickersCollection(hello);
        gallery.loadStickers();
        // The database is read only after the gallery's loading value holds true, so the count
        // below is not taken while stickers are still being stored.
        await("stickers stored", () -> Boolean.TRUE.equals(gallery.getItemsLoading().getValue()));
        assertEquals(2, database.stickerDao().getStickersByCollectionId(hello.getId()).size());
        assertFalse(gallery.isDeletedState());
    }
}
