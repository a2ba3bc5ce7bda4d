package app.veldarex.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.models.ModelAudio;
import app.veldarex.ui.BackendJobs;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pick a sound: the searched list loads, a sound is favourited, a miss ends the list (issue 15, job 1). */
@RunWith(RobolectricTestRunner.class)
public class MusicJobTest extends BackendJobs {

    private MusicViewModel sounds(String query) {
        MusicViewModel sounds = MusicViewModel_Factory.newMusicViewModel(() -> data, () -> new EmptyViewModel(app),
                () -> prefs, AppExecutors::new);
        sounds.setFragmentTag("SoundsFragment");
        sounds.setQuery(query);
        sounds.initScrollListener();
        sounds.refreshWithShimmer(false);
        return sounds;
    }

    @Test
    public void searchListsTheSoundAndFavouritesIt() throws Exception {
        MusicViewModel sounds = sounds("Sunny");
        await("sounds listed", () -> !sounds.getItems().isEmpty());
        ModelAudio sunny = sounds.getItems().get(0);
        assertEquals("Sunny loop", sunny.getName());

        sounds.likeAudio(sunny, "LIKE", 0);
        await("favourited", () -> sounds.getItems().get(0).isHasUserLiked());
    }

    @Test
    public void aSearchWithoutHitsEndsTheList() throws Exception {
        MusicViewModel sounds = sounds("no such sound");
        await("empty page answered", () -> !sounds.getLoading().get() && Boolean.FALSE.equals(sounds.getShimmerEvent().getValue()));
        assertTrue(sounds.getItems().isEmpty());
        assertTrue(sounds.getEmptyViewModel().getTitle().get().contains("no such sound"));
    }
}
