/*
 * Starts from the home feed with storage, camera and audio permissions granted. It finds the
 * "Harbour at dusk" video by name, scrolls to it and taps its footer. That must open the studio
 * player for the face swap with id "6". The test then runs `swapAFace` and checks that the made
 * text lists that template's first frame, under `FaceSwapService.appDir`, as an input.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.io.File;

import org.junit.Test;

import app.veldarex.data.models.Video;
import app.veldarex.ui.studio.StudioStart;
import app.veldarex.ui.studio.StudioVideoPlayerActivity;
import com.ixlatia.dlib.FaceSwapService;
import com.remush.R;

/** From the start: the face swap a feed video was made with, used from that video's footer to a swapped video's draft. */
public class FaceSwapFromStartTest extends StudioStart {
    @Test
    public void aVideoMadeWithAFaceSwapOpensItAndSwapsMyFace() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        // "Harbour at dusk" was made with the "Swap the dancer" face swap (id 6): swiped to, its footer tapped
        int harbour = 0;
        while (!page.viewModel.getItems().get(harbour).getName().startsWith("Harbour at dusk")) harbour++;
        page.playerRecyclerView.scrollToPosition(harbour);
        // `laidOut` runs a layout pass after the scroll so the view holder at that position
        // exists.
        laidOut(page.playerRecyclerView).findViewHolderForAdapterPosition(harbour).itemView.findViewById(R.id.profile_container).performClick();
        StudioVideoPlayerActivity player = next(main, StudioVideoPlayerActivity.class);
        // The template reaches the player as the `video` extra; its id must be "6".
        assertEquals("6", ((Video) player.getIntent().getParcelableExtra("video")).getId());

        String made = swapAFace(player);
        assertTrue(made, made.contains("input " + new File(FaceSwapService.appDir, "faceswap-6/1.jpg") + "\n"));
    }
}
