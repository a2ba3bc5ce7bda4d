/*
 * Opens the sound picker from the Studio's record screen and drives its shortcut buttons,
 * favourites tab and search view. Each test checks both the view models' item lists and the text
 * drawn in their lists. A favourite is always made through the sound list's onItemAction, and the
 * test waits for it to land before another screen reads it back from the backend.
 */
package app.veldarex.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import app.veldarex.ui.music.popularity.SoundByPopularityFragment;
import app.veldarex.ui.music.tag.soundslist.SoundsTabFragmentFactory;
import app.veldarex.ui.profile.favorites.sounds.FavoriteSoundsFragmentFactory;
import app.veldarex.ui.studio.StudioStart;
import app.veldarex.util.AppUtils;
import com.remush.R;
import sdk.ShootVideoActivity;

/** The sound picker's shortcuts (by popularity, where a row's favourite button favourites its sound; by tag), its favourites tab and its search bar. */
public class SoundShortcutsTest extends StudioStart {
    /**
     * Walks the Studio tab, the video maker and the record screen's music button; every test
     * starts from the picker returned here.
     */
    private MusicActivity picker() throws Exception {
        studioTab();
        main.findViewById(R.id.video_maker).performClick();
        ShootVideoActivity record = next(main, ShootVideoActivity.class);
        record.findViewById(R.id.shoot_video_select_music_ll).performClick();
        return next(record, MusicActivity.class);
    }

    @Test
    public void whatsHotListsTheMostFavouritedSoundFirst() throws Exception {
        MusicActivity music = picker();
        // the second sound favourited from the sound list (what its row's favourite button hands the list)
        app.veldarex.ui.music.sounds.SoundsFragment sounds = sounds(music);
        // Index 1, not 0, so the favourited sound differs from the list's first entry, Sunny loop.
        // Its move to the top of the popularity list is then observable.
        sounds.onItemAction(sounds.viewModel.getItems().get(1), 1, 3);
        await("favourited", () -> sounds.viewModel.getItems().get(1).isHasUserLiked());
        music.findViewById(R.id.sound_whats_hot).performClick();
        idle();
        // idle() runs the main looper so the fragment the click added can be found under its TAG.
        SoundByPopularityFragment popular = (SoundByPopularityFragment) music.getSupportFragmentManager().findFragmentByTag(SoundByPopularityFragment.TAG);
        await("popular sounds listed", () -> !popular.viewModel.getItems().isEmpty());
        // Night drive leads only because it was favourited above; without that favourite the
        // assertion has no reason to hold.
        assertEquals("Night drive", popular.viewModel.getItems().get(0).getName());
        assertNotNull(findText(laidOut(popular.getView()), "Night drive"));
        // the next one favourited from its row's favourite button
        laidOut(popular.getView()).scrollToPosition(1);
        laidOut(popular.getView()).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.audio_fav).performClick();
        await("favourited from its row", () -> popular.viewModel.getItems().get(1).getHasUserLiked());
    }

    @Test
    public void theTopTagsLabelTheShortcutsThatListTheirSounds() throws Exception {
        MusicActivity music = picker();
        // the backend's three trending tags (most videos first), stored at the start
        assertEquals("Dance", ((android.widget.Button) music.findViewById(R.id.button4)).getText().toString());
        // Only the first two of the trending tags are asserted, on button4 and button5.
        assertEquals("For you", ((android.widget.Button) music.findViewById(R.id.button5)).getText().toString());
        // The first tag's button opens the tag's sound list under SoundsTabFragmentFactory.TAG.
        music.findViewById(R.id.button4).performClick();
        idle();
        SoundsTabFragmentFactory tag = (SoundsTabFragmentFactory) music.getSupportFragmentManager().findFragmentByTag(SoundsTabFragmentFactory.TAG);
        await("the tag's sounds listed", () -> !tag.viewModel.getItems().isEmpty());
        // Sunny loop is expected among the Dance tag's sounds, drawn in the laid-out list.
        assertNotNull(findText(laidOut(tag.getView()), "Sunny loop"));
    }

    @Test
    public void aFavouritedSoundIsOnTheFavouritesTab() throws Exception {
        MusicActivity music = picker();
        app.veldarex.ui.music.sounds.SoundsFragment sounds = sounds(music);
        // As in the popularity test, the second sound, Night drive, is favourited and the test
        // waits for it.
        sounds.onItemAction(sounds.viewModel.getItems().get(1), 1, 3);
        await("favourited", () -> sounds.viewModel.getItems().get(1).isHasUserLiked());
        ((com.google.android.material.tabs.TabLayout) music.findViewById(R.id.music_tabs)).getTabAt(1).select();
        idle();
        FavoriteSoundsFragmentFactory favourites = (FavoriteSoundsFragmentFactory) AppUtils.findViewPagerFragment(music.getSupportFragmentManager(), 1, R.id.music_view_pager);
        // the tab was loaded beside the first one, before the favourite: pulled to refresh
        favourites.onRefresh();
        await("favourites listed", () -> !favourites.viewModel.getItems().isEmpty());
        // Exactly one favourite, since this test favourited only the second sound.
        assertEquals(1, favourites.viewModel.getItems().size());
        assertNotNull(findText(laidOut(favourites.getView()), "Night drive"));
    }

    @Test
    public void theSearchBarFindsASound() throws Exception {
        MusicActivity music = picker();
        app.veldarex.ui.music.sounds.SoundsFragment sounds = sounds(music);
        ((androidx.appcompat.widget.SearchView) music.findViewById(R.id.search_view_music)).setQuery("night", true);
        // Waits on a size of one; the unfiltered list holds at least two sounds.
        await("searched", () -> sounds.viewModel.getItems().size() == 1);
        assertEquals("Night drive", sounds.viewModel.getItems().get(0).getName());
        assertNotNull(findText(redrawn(sounds.getView()), "Night drive"));
    }
}
