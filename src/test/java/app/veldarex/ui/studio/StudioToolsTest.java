package app.veldarex.ui.studio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.studio.gallery.StudioGalleryActivity;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import com.ixlatia.dlib.FaceSwapService;
import com.remush.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

/** Jobs 4 and 5: face swap (from the list to the swapped video's draft on the result screen), split and merge, the picture editor and the studio gallery from the Studio tab. */
public class StudioToolsTest extends StudioStart {
    @Test
    public void faceSwap() throws Exception {
        studioTab();
        FaceSwapVideosActivity faceSwap = tool(R.id.faceswap_btn, FaceSwapVideosActivity.class);
        FaceSwapFragment[] swaps = new FaceSwapFragment[1];
        await("face-swap videos listed", () -> {
            swaps[0] = (FaceSwapFragment) faceSwap.getSupportFragmentManager().findFragmentByTag("FaceSwapFragment");
            return swaps[0] != null && !swaps[0].viewModel.getItems().isEmpty();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        laidOut(swaps[0].getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scoop_root).performClick();
        StudioVideoPlayerActivity player = next(faceSwap, StudioVideoPlayerActivity.class);
        assertEquals("Swap the dancer", ((Video) player.getIntent().getParcelableExtra("video")).getName());

        // a picture of a face picked from the gallery for the swap
        DevicePictures.add(1);
        java.awt.image.BufferedImage face = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = face.createGraphics();
        paint.setColor(new java.awt.Color(230, 180, 150));
        paint.fillOval(16, 8, 32, 44);
        paint.dispose();
        javax.imageio.ImageIO.write(face, "png", new File(DevicePictures.path(0)));
        redrawn(player.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_swap_image_btn).performClick();
        idle();
        ((androidx.fragment.app.Fragment) player.getSupportFragmentManager().findFragmentByTag("CameraAndGalleryBottomSheetDialog"))
                .getView().findViewById(R.id.choose_from_gallery).performClick();
        MatisseActivity gallery = next(player, MatisseActivity.class);
        laidOut(gallery.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        first(gallery.getWindow().getDecorView(), android.widget.Button.class).performClick();
        shadowOf(player).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        // the crop screen the player starts (uCrop 2.2.0 is built on the support library, absent here) answers as a user's crop of the whole picture
        android.content.Intent crop = shadowOf(player).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        android.net.Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(new File(DevicePictures.path(0)).toPath(), new File(cropped.getPath()).toPath());
        shadowOf(player).receiveResult(crop, Activity.RESULT_OK, new android.content.Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // create: the face-swap service fetches the template, swaps the face into its frames and makes the video, a draft on the result screen
        laidOut(player.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_button).performClick();
        android.content.Intent service = shadowOf(player.getApplication()).getNextStartedService();
        Robolectric.buildService(FaceSwapService.class, service).create().startCommand(0, 1);
        AEResultVideoPlayerActivity result = next(player, AEResultVideoPlayerActivity.class);
        VideoEntity draft = result.viewModel.getDraft(result.getIntent().getLongExtra("DRAFT_ID", -1));
        // the video is made of the template's frames (the two with the dancer's face swapped, the last as it is) and its music
        File frames = new File(FaceSwapService.appDir, "faceswap-6");
        String made = new String(Files.readAllBytes(new File(draft.getStoragePath()).toPath()));
        for (int i = 1; i <= 3; i++) {
            assertTrue(made, made.contains("input " + frames + "/" + i + ".jpg\n"));
            assertArrayEquals(Files.readAllBytes(new File(frames, "images/" + i + ".jpg").toPath()), Files.readAllBytes(new File(frames, i + ".jpg").toPath()));
        }
        assertTrue(made, made.contains("input " + frames + "/audio/faceswap-6.mp3\n"));
    }

    @Test
    public void splitMergeEditorAndGallery() throws Exception {
        studioTab();
        assertNotNull(tool(R.id.split_merge_btn, SplitAndMergeActivity.class));
        assertNotNull(tool(R.id.picture_editor, CustomizedMatisseGallery.class));
        assertNotNull(tool(R.id.view_all, StudioGalleryActivity.class));
    }
}
