/*
 * Builds on RecorderStart helpers: sign in, open the editor or the recorder, go from a sheet's
 * plus button to the asset shop, and unlock a named collection. The test then reopens the sheet to
 * use one of the collection's items. addInShop finds the collection, binds and scrolls to its row,
 * opens its preview, waits for the balance, presses unlock and waits again. page selects a sheet
 * tab by its text and lays out that page's list. Stickers and GIFs must become layers tagged
 * "sticker" with one timeline row each, and stored files are counted under the app's files
 * directory.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.remush.R;

import java.io.File;

import org.junit.Test;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.ui.gallery.GalleryShopActivity;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.video.StickerItemBottomSheetDialog;
import app.veldarex.video.effects.EffectItemBottomSheetDialog;
import app.veldarex.video.FramesSheetDialog;
import app.veldarex.video.effects.EffectViewHolder;
import app.veldarex.viewholder.DownloadViewHolder;
import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;
import sdk.layer.LayerHolder;

/**
 * A sticker and a GIF from collections the user adds in the asset shop, opened from the editor's sheets, become
 * layers and timeline rows; a frame added the same way, from the recorder's frames sheet (frames are picked there), is on the take.
 */
public class EditorAssetsTest extends RecorderStart {

    /** {@code list} laid out 1400 px square, tall enough for a few rows of a vertical list. */
    private static RecyclerView laidOutSquare(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1400, 1400);
        // The same list is returned, so calls chain straight into
        // findViewHolderForAdapterPosition.
        return list;
    }

    /**
     * Clicks a row of the editor's tool strip, then idles so the sheet it opens is attached before
     * it is looked up by tag.
     */
    private static void tool(VideoOperateActivity editor, int position) {
        RecyclerView toolbar = editor.findViewById(R.id.rv_video_operate);
        row(toolbar, position).performClick();
        idle();
    }

    private static int timelineRows(VideoOperateActivity editor) {
        // The timeline's row count, compared before and after a pick to detect a new layer.
        return ((RecyclerView) editor.findViewById(R.id.rv_pic_music)).getAdapter().getItemCount();
    }

    /** In the shop a sheet opened, adds (unlocks) the collection {@code name} as a signed-in user does; returns its row. */
    private static View addInShop(GalleryShopActivity shop, String name) throws Exception {
        // The shop's first fragment is taken to be the collections list.
        BaseViewModelFragment<?, ?> list = (BaseViewModelFragment<?, ?>) shop.getSupportFragmentManager().getFragments().get(0);
        BaseViewModel<?> collections = (BaseViewModel<?>) list.viewModel;
        // A one-element array, so the lambda can write the index. If several names match, the last
        // one wins.
        int[] at = {-1};
        await(name + " in the shop", () -> {
            // The search runs again each time the condition is checked, and succeeds once any
            // loaded item has the wanted name.
            for (int i = 0; i < collections.getItems().size(); i++) if (name.equals(nameOf(collections.getItems().get(i)))) at[0] = i;
            return at[0] >= 0;
        });
        RecyclerView rows = findView(list.getView(), RecyclerView.class);
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.findBinding(rows);
        binding.invalidateAll(); // the list's binding hands it the items (the adapter it holds now, not the loading rows')
        binding.executePendingBindings();
        // Scrolling to the row's position means the following layout binds that row.
        rows.scrollToPosition(at[0]);
        View row = laidOutSquare(rows).findViewHolderForAdapterPosition(at[0]).itemView;
        row.findViewById(R.id.card_view).performClick();
        idle();
        GalleryShopPreviewFragment preview = null;
        // The preview sits among the child fragments of the shop's fragments. If it is not found,
        // preview stays null and the next steps throw.
        for (Fragment f : shop.getSupportFragmentManager().getFragments())
            for (Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof GalleryShopPreviewFragment) preview = (GalleryShopPreviewFragment) g;
        // Copied into an effectively final local so the lambdas below can use it.
        GalleryShopPreviewFragment unlock = preview;
        // Unlock is pressed only after the credits result has come back true.
        await("the balance read", () -> Boolean.TRUE.equals(unlock.viewModel.getCreditsResult().getValue()));
        unlock.getView().findViewById(R.id.ad_button).performClick();
        await(name + " stored", () -> Boolean.TRUE.equals(unlock.viewModel.getItemsLoading().getValue()));
        return row;
    }

    private static String nameOf(Object collection) {
        // The item type is hidden behind a wildcard here, so getName is called by reflection. Any
        // reflection failure becomes an AssertionError.
        try {
            return (String) collection.getClass().getMethod("getName").invoke(collection);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page of the sheet's pager whose tab is {@code name}, selected and laid out. */
    private static RecyclerView page(View sheet, String name) {
        ViewPager pager = sheet.findViewById(R.id.view_pager);
        com.google.android.material.tabs.TabLayout tabs = sheet.findViewById(R.id.tab_layout);
        int tab = -1;
        // Each tab's text is compared as a string, and the last match wins. With no match, tab
        // stays -1 and the assertion fails.
        for (int i = 0; i < tabs.getTabCount(); i++) if (name.contentEquals(String.valueOf(tabs.getTabAt(i).getText()))) tab = i;
        assertTrue(name + " listed in the sheet", tab >= 0);
        pager.setCurrentItem(tab);
        // The pager is measured and laid out after the page changes, so the selected page's
        // fragment has a view.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1400, 1400);
        idle();
        // instantiateItem yields the fragment for the tab, and the first RecyclerView in its view
        // is the page's list.
        return laidOutSquare(findView(((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView(), RecyclerView.class));
    }

    @Test
    public void aStickerOfACollectionAddedInTheShopBecomesALayer() throws Exception {
        signIn("artist@example.com");
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        // Row 4 of the tool strip opens the sticker sheet found by its tag.
        tool(editor, 4);
        StickerItemBottomSheetDialog sheet = (StickerItemBottomSheetDialog) editor.getSupportFragmentManager().findFragmentByTag("StickerItemBottomSheetDialog");
        sheet.getView().findViewById(R.id.plus_sticker).performClick();
        addInShop(next(editor, GalleryShopActivity.class), "Animals");
        sheet.dismiss();
        idle();
        tool(editor, 4); // the sheet again, with the collection added

        ((app.veldarex.databinding.StickerItemBinding3) androidx.databinding.DataBindingUtil.getBinding(
                page(sheet.getView(), "Animals").findViewHolderForAdapterPosition(0).itemView)).card.performClick();
        // One new timeline row means the sticker was added as a layer.
        await("the sticker a layer", () -> timelineRows(editor) == rows + 1);

        // The newest layer is the last in the list.
        LayerHolder sticker = VideoOperateActivity.editManager.getLayers().get(VideoOperateActivity.editManager.getLayers().size() - 1);
        assertEquals("sticker", sticker.getVideoLayer().getTag());
        File stored = new File(editor.getFilesDir(), "stickers");
        // The first sticker stored exactly one file. After the default sticker, two are expected.
        assertEquals(1, stored.list().length);

        tool(editor, 4); // a sticker of a default collection, which every user has
        ((app.veldarex.databinding.StickerItemBinding3) androidx.databinding.DataBindingUtil.getBinding(
                page(sheet.getView(), "Hello").findViewHolderForAdapterPosition(0).itemView)).card.performClick();
        await("the default sticker a layer", () -> timelineRows(editor) == rows + 2);
        assertEquals(2, stored.list().length);
    }

    @Test
    public void aGifOfACollectionAddedInTheShopBecomesALayer() throws Exception {
        signIn("artist@example.com");
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        // Row 6 of the tool strip opens the effects sheet found by its tag.
        tool(editor, 6);
        EffectItemBottomSheetDialog sheet = (EffectItemBottomSheetDialog) editor.getSupportFragmentManager().findFragmentByTag("EffectItemBottomSheetDialog");
        sheet.getView().findViewById(R.id.plus_sticker).performClick();
        addInShop(next(editor, GalleryShopActivity.class), "Sparkles");
        sheet.dismiss();
        idle();
        tool(editor, 6);

        assertEquals(2, page(sheet.getView(), "Basics").getAdapter().getItemCount()); // a default collection's GIFs
        RecyclerView gifs = page(sheet.getView(), "Sparkles");
        ((EffectViewHolder) gifs.findViewHolderForAdapterPosition(0)).actionImage.performClick(); // download
        File stored = new File(editor.getFilesDir(), "effects/giflayers");
        // list() returns null while the directory is missing, so that case is checked first.
        await("the GIF stored", () -> stored.list() != null && stored.list().length == 1);
        idle();
        ((EffectViewHolder) laidOutSquare(gifs).findViewHolderForAdapterPosition(0)).card_view.performClick();
        idle();

        // The GIF adds one timeline row and is tagged "sticker" like a sticker.
        assertEquals(rows + 1, timelineRows(editor));
        LayerHolder gif = VideoOperateActivity.editManager.getLayers().get(VideoOperateActivity.editManager.getLayers().size() - 1);
        assertEquals("sticker", gif.getVideoLayer().getTag());
    }

    @Test
    public void aFrameOfACollectionAddedInTheShopIsOnTheTake() throws Exception {
        signIn("artist@example.com");
        giveCredits(20); // Party's price
        ShootVideoActivity shoot = openRecorder();
        shoot.findViewById(R.id.frames_container).performClick();
        idle();
        // The sheet is looked up by the tag "FramesBottomSheetDialog", not by its class name.
        FramesSheetDialog sheet = (FramesSheetDialog) shoot.getSupportFragmentManager().findFragmentByTag("FramesBottomSheetDialog");
        sheet.getView().findViewById(R.id.plus_sticker).performClick();
        // The row is kept so the collection's price can be read from its binding.
        View party = addInShop(next(shoot, GalleryShopActivity.class), "Party");
        assertEquals("20 Credits", ((app.veldarex.databinding.ItemFramesCollectionBinding) androidx.databinding.DataBindingUtil
                .getBinding(party)).count.getText().toString()); // its price in the shop
        sheet.dismiss();
        idle();
        shoot.findViewById(R.id.frames_container).performClick(); // the sheet again, with the collection added
        idle();

        com.google.android.material.tabs.TabLayout tabs = sheet.getView().findViewById(R.id.effects_tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // Party: the last collection added
        RecyclerView frames = laidOutSquare(findView(sheet.getView(), RecyclerView.class));
        ((DownloadViewHolder) frames.findViewHolderForAdapterPosition(0)).binding.icon.performClick(); // download
        File stored = new File(shoot.getFilesDir(), "frames/frame-81.png");
        // length is 0 while the file is missing, so the wait ends only once the download has
        // written bytes.
        await("the frame stored", () -> stored.length() > 0);
        ((DownloadViewHolder) laidOutSquare(frames).findViewHolderForAdapterPosition(0)).binding.container.performClick();
        sheet.dismiss();
        idle();

        shootATake(shoot);
        await("the take handed to the editor", () -> shadowOf(shoot).peekNextStartedActivity() != null);
        // The take's path arrives as the INTENT_VIDEO_PATH extra of the screen the recorder
        // starts.
        String take = shadowOf(shoot).peekNextStartedActivity().getStringExtra("INTENT_VIDEO_PATH");
        // The take's file, read as text, must mention the foreground picture, showing that the
        // chosen frame reached the recording.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(take).toPath())).contains("foreground 8x8 picture"));
    }
}
