/*
 * Opens one of my uploads in the player and shares it. Storage permissions are granted and a video
 * is uploaded. The first uploads row then opens PlayerActivity, whose recycler must lay out a
 * single page showing the title. That page's share button starts a chooser, and the intent wrapped
 * inside the chooser carries the link text.
 */
package app.veldarex.ui.profile.uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.video.PlayerActivity;
import com.remush.R;

import org.junit.Test;

/** One of my uploads, opened from my uploads page, is shared through the app chooser with its link. */
public class ShareUploadFromStartTest extends ProfileScreens {

    @Test
    public void myUploadOpensInThePlayerAndIsShared() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("sharer@example.com");
        upload("Harbour lights");
        View row = firstUpload();
        await("my post stored", () -> !uploads.viewModel.getUploads().getValue().isEmpty());
        String id = uploads.viewModel.getUploads().getValue().get(0).getVideo().getId();
        row.findViewById(R.id.fav_vid_card).performClick();
        PlayerActivity player = next(main, PlayerActivity.class);
        RecyclerView pages = player.findViewById(R.id.player_recycler_view);
        await("my video's page", () -> {
            // layout runs on every try, so the page the adapter binds becomes a child view that
            // getChildAt(0) can return.
            layout(pages);
            return pages.getChildAt(0) != null && findText(pages.getChildAt(0), "Harbour lights") != null;
        });
        // The player is expected to hold exactly this one video.
        assertEquals(1, pages.getAdapter().getItemCount());
        pages.getChildAt(0).findViewById(R.id.video_player_share_wrapper).performClick();
        // A one-element array lets the lambda keep the intent it found for the checks below.
        Intent[] chooser = new Intent[1];
        await("the app chooser", () -> (chooser[0] = shadowOf(player).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // the backend's short link, or the video's own link
        assertTrue(text, text.contains(backend.url() + "l/") || text.endsWith("/v/" + id));
    }
}
