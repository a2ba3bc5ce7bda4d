/*
 * Drives the Studio screen into the shop preview of a collection and checks how unlocking behaves.
 * Each test starts from studioTab and reaches the preview through the preview helper, which waits
 * for the banner in the Studio list, scrolls to it and clicks its card. A guest's click raises a
 * login dialog; a signed-in user given 50 credits ends at 30 after unlocking "Party" and stays at
 * 50 after unlocking "Hello". Balances are read from the preview's view model, and after an unlock
 * a second preview is opened so the balance is read again. Further tests cover an offline sticker
 * load, a swipe-effect collection and the GIF tab of the gallery.
 */
package app.veldarex.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.veldarex.data.models.CollectionBanners;
import app.veldarex.ui.gallery.gifs.GifsFragment;
import app.veldarex.ui.studio.StudioStart;
import com.remush.R;

/** A Studio banner opens the shop preview of its collection; a guest must sign in to unlock it, a signed-in user unlocks it with credits. */
public class AssetShopTest extends StudioStart {
    @Test
    public void bannerPreviewAsksAGuestToSignInToUnlock() throws Exception {
        studioTab();
        GalleryShopPreviewFragment preview = preview("Hello");
        // a guest is asked to sign in before a collection is unlocked
        preview.getView().findViewById(R.id.ad_button).performClick();
        idle();
        // getLatestDialog gives the last dialog Robolectric saw shown, and a login view inside it
        // shows that the click asked for sign-in instead of starting an unlock.
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.login));
    }

    @Test
    public void aSignedInUserUnlocksACollectionWithCredits() throws Exception {
        signIn("buyer@example.com");
        giveCredits(50);
        studioTab();
        GalleryShopPreviewFragment preview = preview("Party");
        // The balance must be in the view model before the button is pressed, so the test first
        // waits for the 50 credits given above to appear.
        await("the balance read", () -> preview.viewModel.getCreditCount() == 50);
        preview.getView().findViewById(R.id.ad_button).performClick();
        // Boolean.TRUE.equals treats a LiveData value that is still null as not yet unlocked, so
        // the wait ends only on a TRUE result.
        await("unlocked", () -> Boolean.TRUE.equals(preview.viewModel.getTransactionSuccess().getValue()));
        // banner searches the Studio list again, so this checks that the list itself now marks the
        // collection as purchased.
        assertTrue(banner("Party").isPurchased());
        // the backend took the 20 credits: a new preview reads the balance left
        GalleryShopPreviewFragment again = preview("Party");
        // 50 given minus 20 taken leaves 30; again != preview makes sure this reads a newly opened
        // fragment and not the earlier one with its stale count.
        await("the balance read again", () -> again != preview && again.viewModel.getCreditCount() == 30);
    }

    @Test
    public void aFreeCollectionUnlocksWithoutSpendingCredits() throws Exception {
        signIn("free@example.com");
        giveCredits(50);
        studioTab();
        GalleryShopPreviewFragment preview = preview("Hello");
        await("the balance read", () -> preview.viewModel.getCreditCount() == 50);
        // no credits asked: the rewarded ad is skipped (none is ready) and the collection unlocks
        preview.getView().findViewById(R.id.ad_button).performClick();
        await("unlocked", () -> Boolean.TRUE.equals(preview.viewModel.getTransactionSuccess().getValue()));
        assertTrue(banner("Hello").isPurchased());
        GalleryShopPreviewFragment again = preview("Hello");
        // The free collection must leave the balance at the 50 credits given.
        await("the balance read again, unchanged", () -> again != preview && again.viewModel.getCreditCount() == 50);
    }

    @Test
    public void aCollectionsItemsThatCantBeLoadedTakeTheProgressDown() throws Exception {
        studioTab();
        GalleryShopPreviewFragment preview = preview("Hello");
        // unlocked, the collection's stickers are loaded while "processing..." shows; the device is offline
        backend.stop();
        preview.viewModel.loadStickers();
        // The dialog is taken right after loadStickers returns, so the progress dialog must
        // already be showing by then; the wait below then needs it dismissed after the failure.
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        await("the progress taken down", () -> !progress.isShowing());
    }

    @Test
    public void aSwipeEffectCollectionIsPreviewed() throws Exception {
        studioTab();
        GalleryShopPreviewFragment preview = preview("Swipes");
        // findText looks for the collection name anywhere in the preview's view tree.
        assertNotNull(findText(preview.getView(), "Swipes"));
    }

    @Test
    public void aGifCollectionIsBrowsedAndPreviewed() throws Exception {
        studioTab();
        app.veldarex.ui.studio.gallery.StudioGalleryActivity gallery = tool(R.id.view_all, app.veldarex.ui.studio.gallery.StudioGalleryActivity.class);
        ((com.google.android.material.tabs.TabLayout) gallery.findViewById(R.id.tab_layout)).getTabAt(3).select();
        idle();
        // A one-element array lets the lambda store the found fragment, since locals it captures
        // must be effectively final.
        GifsFragment[] page = new GifsFragment[1];
        await("the GIF collections listed", () -> {
            for (androidx.fragment.app.Fragment f : gallery.getSupportFragmentManager().getFragments())
                if (f instanceof GifsFragment && f.isResumed()) page[0] = (GifsFragment) f;
            return page[0] != null && !page[0].viewModel.getItems().isEmpty();
        });
        laidOut(page[0].getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        idle();
        GalleryShopPreviewFragment preview = null;
        // The preview is a child fragment, so every top-level fragment's child manager is
        // searched; the last match wins.
        for (androidx.fragment.app.Fragment f : gallery.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof GalleryShopPreviewFragment) preview = (GalleryShopPreviewFragment) g;
        assertNotNull(preview);
        // the collection's name and its two GIFs
        assertNotNull(findText(laidOut(preview.getView()), "Reactions"));
        // Counts only items of type GIF; the "Reactions" collection must hold exactly two.
        int gifs = 0;
        for (Object item : preview.viewModel.getItems())
            if (((app.veldarex.data.models.GalleryPreviewItem) item).getType() == app.veldarex.data.enums.GalleryPreviewType.GIF) gifs++;
        assertEquals(2, gifs);
    }

    /**
     * Waits until the Studio list has a banner with this name and returns that same list element;
     * with duplicate names the last one wins.
     */
    private CollectionBanners banner(String name) throws Exception {
        CollectionBanners[] found = new CollectionBanners[1];
        await(name + " among the banners", () -> {
            for (CollectionBanners b : studio.viewModel.getItems()) if (name.equals(b.getName())) found[0] = b;
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the Studio banner of the collection {@code name} and returns the shop preview it opens. */
    private GalleryShopPreviewFragment preview(String name) throws Exception {
        // indexOf finds the position because banner returned an element of this same list.
        int position = studio.viewModel.getItems().indexOf(banner(name));
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        laidOut(studio.getView()).scrollToPosition(position);
        laidOut(studio.getView()).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view).performClick();
        idle();
        GalleryShopPreviewFragment preview = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof GalleryShopPreviewFragment && g.isResumed()) preview = (GalleryShopPreviewFragment) g;
        assertNotNull(preview);
        return preview;
    }
}
