package app.veldarex.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

import app.veldarex.data.models.Video;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.studio.gallery.StudioGalleryActivity;
import com.remush.R;

/** Jobs 4 and 5: face swap, split and merge, the picture editor and the studio gallery from the Studio tab. */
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
    }

    @Test
    public void splitMergeEditorAndGallery() throws Exception {
        studioTab();
        assertNotNull(tool(R.id.split_merge_btn, SplitAndMergeActivity.class));
        assertNotNull(tool(R.id.picture_editor, CustomizedMatisseGallery.class));
        assertNotNull(tool(R.id.view_all, StudioGalleryActivity.class));
    }
}
