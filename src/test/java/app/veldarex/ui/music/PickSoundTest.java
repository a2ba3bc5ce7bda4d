/*
 * Drives the record screen into the sound picker with real clicks, always by the same route:
 * Studio tab, video maker, then the record screen's music button. StudioStart helpers return the
 * next started activity and its sounds fragment. Each test then checks the picker's item list, a
 * result intent handed back to the record screen by hand, or the static MediaPlayer field.
 */
package app.veldarex.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.veldarex.ui.studio.StudioStart;
import com.remush.R;
import sdk.ShootVideoActivity;

/** The record screen's sound button opens the sound picker, which lists the sounds; one is favourited, a search finds it favourited and the sound used shows on the record screen; a local audio file is used the same way. */
public class PickSoundTest extends StudioStart {
    /** The Studio's video maker opens the record screen. */
    private ShootVideoActivity recordScreen() throws Exception {
        // studioTab runs first so that main shows the Studio tab with the video maker button.
        studioTab();
        main.findViewById(R.id.video_maker).performClick();
        ShootVideoActivity record = next(main, ShootVideoActivity.class);
        return record;
    }

    @Test
    public void recordScreenPicksASound() throws Exception {
        ShootVideoActivity record = recordScreen();
        record.findViewById(R.id.shoot_video_select_music_ll).performClick();
        MusicActivity music = next(record, MusicActivity.class);
        app.veldarex.ui.music.sounds.SoundsFragment[] sounds = {sounds(music)};
        assertEquals("Sunny loop", sounds[0].viewModel.getItems().get(0).getName());

        // favourite the first sound (what its row's favourite button hands the list), then a search reloads it from the backend as favourited
        sounds[0].onItemAction(sounds[0].viewModel.getItems().get(0), 0, 3);
        // The favourite lands asynchronously, so the search waits until the first item reports it
        // as liked.
        await("favourited", () -> sounds[0].viewModel.getItems().get(0).isHasUserLiked());
        sounds[0].search("Sunny");
        // Waits for exactly one item. The unfiltered list holds at least two sounds, so a size of
        // one shows the search reload has replaced it.
        await("searched", () -> !sounds[0].viewModel.getItems().isEmpty() && sounds[0].viewModel.getItems().size() == 1);
        assertEquals("Sunny loop", sounds[0].viewModel.getItems().get(0).getName());
        assertTrue(sounds[0].viewModel.getItems().get(0).isHasUserLiked());

        // the sound is used: fetched from the backend and shown on the record screen
        useFirstSound(record, music);
        assertNotNull(findText(record.getWindow().getDecorView(), "Sunny loop"));
    }

    @Test
    public void aLocalAudioFileIsUsed() throws Exception {
        // Only the file's name is checked on the record screen, so its contents are just a fixed
        // run of zero bytes.
        File song = File.createTempFile("walk", ".wav");
        Files.write(song.toPath(), new byte[44]);
        ShootVideoActivity record = recordScreen();
        record.findViewById(R.id.shoot_video_select_music_ll).performClick();
        MusicActivity music = next(record, MusicActivity.class);
        music.findViewById(R.id.action_upload_sound).performClick();
        // The upload button starts a pick intent rather than a screen the test can drive. The
        // intent is read from the shadow and answered with the temp file's URI.
        Intent pick = shadowOf(music).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(music).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        // The picker finishes once it has handled the chosen file; its result code and intent are
        // then read from its shadow.
        await("the file handed back", music::isFinishing);
        // The picker's result reaches the record screen by hand through its shadow, matched on the
        // intent that started the picker.
        shadowOf(record).receiveResult(music.getIntent(), shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        idle();
        assertNotNull(findText(record.getWindow().getDecorView(), song.getName()));
    }

    @Test
    public void aSoundThatCannotBeOpenedIsNotPlayed() throws Exception {
        ShootVideoActivity record = recordScreen();
        record.findViewById(R.id.shoot_video_select_music_ll).performClick();
        MusicActivity music = next(record, MusicActivity.class);
        app.veldarex.ui.music.sounds.SoundsFragment sounds = sounds(music);
        // the device's player cannot open the first sound's address
        ShadowMediaPlayer.addException(DataSource.toDataSource(sounds.viewModel.getItems().get(0).getAudioPath()), new IOException("unreachable"));
        // The list is redrawn first so a view holder exists at position 0 and its play button can
        // be clicked.
        redrawn(sounds.getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.audio_image_button).performClick();
        idle();
        // The failed open must leave the static player field null.
        assertNull(MusicActivity.mediaPlayer);
    }
}
