package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.veldarex.start.FromStart;

import com.remush.R;

import org.junit.Test;

/** Job 4 from the start: share a feed video through the app chooser, with the backend's link. */
public class ShareFromStartTest extends FromStart {

    @Test
    public void shareOpensTheChooserWithTheBackendsLink() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_share_wrapper).performClick();
        Intent[] chooser = new Intent[1];
        await("the app chooser", () -> (chooser[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // the backend's short link when it came before the file, else the video's own link
        String id = page.viewModel.getItems().get(0).getId();
        assertTrue(text, text.contains(backend.url() + "l/") || text.endsWith("/v/" + id));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

    }
}
