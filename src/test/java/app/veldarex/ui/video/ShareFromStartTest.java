/*
 * Shares the first feed video from its share wrapper, then scrolls one row and shares the second
 * from its share icon, calling `shareCarries` after each. `shareCarries` waits for the chooser
 * intent and unwraps the `SEND` intent inside it. It takes the link as the text's last line and
 * resolves a backend short link through one redirect that is not followed. It then checks that the
 * link ends in `/v/<id>` and that the attached stream's content equals the video's name.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;

import app.veldarex.start.FromStart;

import com.remush.R;

import org.junit.Test;

/** From the start: share a feed video through the app chooser, with its link and its file; then another video, with its own. */
public class ShareFromStartTest extends FromStart {

    @Test
    public void eachShareCarriesItsVideosLinkAndFile() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_share_wrapper).performClick();
        shareCarries(page.viewModel.getItems().get(0));

        // the next video, shared from its share icon
        page.playerRecyclerView.scrollToPosition(1);
        layout(page.playerRecyclerView);
        // After `scrollToPosition(1)` and the layout pass, the test takes child 0 as the second
        // video's row.
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_share).performClick();
        shareCarries(page.viewModel.getItems().get(1));
    }

    /** Waits for the app chooser and checks that its text links to {@code video} (the backend's short link to it, or its own link) and its file is the video's. */
    private void shareCarries(app.veldarex.data.models.Video video) throws Exception {
        Intent[] chooser = new Intent[1];
        await("the app chooser", () -> (chooser[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // With no newline, `lastIndexOf` gives −1, so the substring starts at 0 and the whole text
        // is the link.
        String link = text.substring(text.lastIndexOf('\n') + 1);
        // Links under the backend's `l/` path are short links, which answer with a redirect to the
        // real one.
        if (link.startsWith(backend.url() + "l/")) {
            HttpURLConnection http = (HttpURLConnection) new URL(link).openConnection();
            // Redirects are not followed, so the 302 status and its `Location` header can be read
            // directly.
            http.setInstanceFollowRedirects(false);
            assertEquals(302, http.getResponseCode());
            link = http.getHeaderField("Location");
        }
        // For example, a video with id 5 needs a link ending in `/v/5`.
        assertTrue(text, link.endsWith("/v/" + video.getId()));
        // the attached file holds the video (the seed's video files hold their names)
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // The whole stream is read and decoded as UTF-8 before comparing it with the name.
        assertEquals(video.getName(), new String(org.apache.commons.io.IOUtils.toByteArray(main.getContentResolver().openInputStream(stream)), "UTF-8"));
    }
}
