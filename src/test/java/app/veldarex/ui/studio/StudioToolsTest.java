/*
 * Drives the Studio tab through Robolectric, starting from the Studio tab that `studioTab` opens.
 * `faceSwapPlayer` walks from the tab's face-swap tool to the studio player of the first listed
 * template, and both face-swap tests start from that player. `faceSwap` hands the player to
 * `swapAFace` and checks the returned text names the template's frames and audio under
 * `FaceSwapService.appDir`. `aPictureWithoutAFaceIsRefused` goes through `pickAndCreate` with
 * `false` and expects the player to close with a toast and start nothing.
 * `splitMergeEditorAndGallery` only checks that each other tool button opens its own screen.
 */
package app.veldarex.ui.studio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;

import app.veldarex.data.models.Video;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.studio.gallery.StudioGalleryActivity;
import com.ixlatia.dlib.FaceSwapService;
import com.remush.R;

/** Face swap (from the list to the swapped video's draft on the result screen; a picture without a face refused), split and merge, the picture editor and the studio gallery from the Studio tab. */
public class StudioToolsTest extends StudioStart {
    @Test
    public void faceSwap() throws Exception {
        StudioVideoPlayerActivity player = faceSwapPlayer();
        // a face picked, cropped and swapped into the template's frames: the video is a draft on the result screen
        String made = swapAFace(player);
        // The folder of template 6, where the swap's frames and audio are read from.
        File frames = new File(FaceSwapService.appDir, "faceswap-6");
        for (int i = 1; i <= 3; i++) {
            // the frames of the video: the two with the dancer's face swapped, the last as it is
            assertTrue(made, made.contains("input " + frames + "/" + i + ".jpg\n"));
            // Frame i in the template folder must equal `images/i.jpg` byte for byte, for i = 1, 2
            // and 3.
            assertArrayEquals(Files.readAllBytes(new File(frames, "images/" + i + ".jpg").toPath()), Files.readAllBytes(new File(frames, i + ".jpg").toPath()));
        }
        // The template's soundtrack, from its `audio` subfolder, must also be an input of the made
        // video.
        assertTrue(made, made.contains("input " + frames + "/audio/faceswap-6.mp3\n"));
    }

    @Test
    public void aPictureWithoutAFaceIsRefused() throws Exception {
        StudioVideoPlayerActivity player = faceSwapPlayer();
        pickAndCreate(player, false);
        // The refusal shows as the player finishing; `await` keeps polling until it does.
        await("the player closed", player::isFinishing);
        assertEquals("No Faces Detected in the image. Please change the image.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing was started after the refusal, so no result screen was reached.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    /** From the Studio tab's face-swap tool to the studio player of its first template ("Swap the dancer"). */
    private StudioVideoPlayerActivity faceSwapPlayer() throws Exception {
        studioTab();
        FaceSwapVideosActivity faceSwap = tool(R.id.faceswap_btn, FaceSwapVideosActivity.class);
        // A one-element array lets the polling lambda hand the found fragment back, since a local
        // it captures can't be reassigned.
        FaceSwapFragment[] swaps = new FaceSwapFragment[1];
        await("face-swap videos listed", () -> {
            swaps[0] = (FaceSwapFragment) faceSwap.getSupportFragmentManager().findFragmentByTag("FaceSwapFragment");
            return swaps[0] != null && !swaps[0].viewModel.getItems().isEmpty();
        });
        // Advances the main looper by one second so the list's delayed main-thread work runs
        // before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // `laidOut` gives the list after a layout pass, so the view holder for position 0, the
        // first template, exists to be clicked.
        laidOut(swaps[0].getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scoop_root).performClick();
        StudioVideoPlayerActivity player = next(faceSwap, StudioVideoPlayerActivity.class);
        // The template reaches the player as the `video` extra; its name proves the first row was
        // the one opened.
        assertEquals("Swap the dancer", ((Video) player.getIntent().getParcelableExtra("video")).getName());
        return player;
    }

    @Test
    public void splitMergeEditorAndGallery() throws Exception {
        studioTab();
        assertNotNull(tool(R.id.split_merge_btn, SplitAndMergeActivity.class));
        assertNotNull(tool(R.id.picture_editor, CustomizedMatisseGallery.class));
        assertNotNull(tool(R.id.view_all, StudioGalleryActivity.class));
    }
}
