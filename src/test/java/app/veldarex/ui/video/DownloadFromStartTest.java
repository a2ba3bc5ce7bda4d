package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.veldarex.start.FromStart;

import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 5 from the start: download a feed video to the device. */
public class DownloadFromStartTest extends FromStart {

    @Test
    public void downloadSavesTheVideo() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_download).performClick();
        await("saved", () -> "Video downloaded to your device".equals(ShadowToast.getTextOfLatestToast()));
        // a save opens no chooser
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
