package app.veldarex.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.veldarex.ui.studio.StudioStart;
import com.remush.R;
import sdk.ShootVideoActivity;

/** Job 1: the record screen's sound button opens the sound picker, which lists the sounds; one is favourited and a search finds it favourited. */
public class PickSoundTest extends StudioStart {
    @Test
    public void recordScreenPicksASound() throws Exception {
        studioTab();
        main.findViewById(R.id.video_maker).performClick();
        ShootVideoActivity record = next(main, ShootVideoActivity.class);
        record.findViewById(R.id.shoot_video_select_music_ll).performClick();
        MusicActivity music = next(record, MusicActivity.class);
        app.veldarex.ui.music.sounds.SoundsFragment[] sounds = new app.veldarex.ui.music.sounds.SoundsFragment[1];
        await("sounds listed", () -> {
            for (androidx.fragment.app.Fragment f : music.getSupportFragmentManager().getFragments())
                if (f instanceof app.veldarex.ui.music.sounds.SoundsFragment) sounds[0] = (app.veldarex.ui.music.sounds.SoundsFragment) f;
            return sounds[0] != null && !sounds[0].viewModel.getItems().isEmpty();
        });
        assertEquals("Sunny loop", sounds[0].viewModel.getItems().get(0).getName());

        // favourite the first sound (what its row's favourite button hands the list), then a search reloads it from the backend as favourited
        sounds[0].onItemAction(sounds[0].viewModel.getItems().get(0), 0, 3);
        await("favourited", () -> sounds[0].viewModel.getItems().get(0).isHasUserLiked());
        sounds[0].search("Sunny");
        await("searched", () -> !sounds[0].viewModel.getItems().isEmpty() && sounds[0].viewModel.getItems().size() == 1);
        assertEquals("Sunny loop", sounds[0].viewModel.getItems().get(0).getName());
        assertTrue(sounds[0].viewModel.getItems().get(0).isHasUserLiked());
    }
}
