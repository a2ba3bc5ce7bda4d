/*
 * Drives a feed row's download button from the start screen. `downloadSheet` taps the button and
 * answers the storage permission request as granted. It then waits for the bottom sheet to load
 * its message and, for a signed-in user, a positive balance, and checks the price "20 " is shown.
 * `feed` grants storage permissions and opens the For You page through
 * `HomeFeedFromStartTest.forYou`. The free test waits for the file under `vidmosa` named after the
 * video's URL. The paid test makes two 20-credit downloads to the `wow_` file from 50 credits,
 * then sees a third, with 10 left, lead through a dialog to the credits screen.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.URLUtil;

import app.veldarex.start.FromStart;
import app.veldarex.ui.credits.CreditsActivity;

import com.remush.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the start: download a feed video with the watermark (free) or without it (credits). */
public class DownloadFromStartTest extends FromStart {

    /** Taps the row's download button and answers the storage request; returns the sheet with its price and balance loaded. */
    private DownloadVideoBottomSheet downloadSheet(PlayerFragment page, boolean signedIn) throws InterruptedException {
        // Child 0 of the list is the first laid-out row, the first video.
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_download).performClick();
        // the system's permission dialog, answered "allow"
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The tap starts the system's permission request, which Robolectric records as the next
        // started activity rather than showing it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // The answer is built by hand: the same permission names the request carried, with two
        // `PERMISSION_GRANTED` results.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        DownloadVideoBottomSheet[] sheet = new DownloadVideoBottomSheet[1];
        // The sheet is kept through the array. A guest has no balance to wait for, so only a
        // signed-in run also waits for credits above 0.
        await("the download sheet with its price", () -> (sheet[0] = (DownloadVideoBottomSheet) page.getChildFragmentManager()
                .findFragmentByTag("DownloadVideoBottomSheet")) != null && sheet[0].viewModel.getMessage() != null
                && (!signedIn || sheet[0].viewModel.getCredits() > 0));
        // The download price as the sheet shows it.
        assertNotNull(findText(sheet[0].requireView(), "20 "));
        return sheet[0];
    }

    private PlayerFragment feed() throws InterruptedException {
        // Storage permissions are granted to the application before the feed opens.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return HomeFeedFromStartTest.forYou(this, main);
    }

    @Test
    public void withTheWatermarkIsFree() throws Exception {
        PlayerFragment page = feed();
        // `guessFileName` takes the file name from the first video's path; the saved file is
        // expected under `vidmosa` with that name.
        String name = URLUtil.guessFileName(page.viewModel.getItems().get(0).getVideoPath(), null, null);
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "vidmosa"), name);
        downloadSheet(page, false).requireView().findViewById(R.id.download_video_with_watermark).performClick();
        // downloaded for the watermark render (which needs the device's text and video engines)
        await("downloaded", () -> saved.length() > 0);
        // a guest, no credits asked for
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutTheWatermarkSpendsCreditsThenTooFewOpenTheCreditsScreen() throws Exception {
        signIn("saver@example.com");
        giveCredits(50);
        PlayerFragment page = feed();
        String name = URLUtil.guessFileName(page.viewModel.getItems().get(0).getVideoPath(), null, null);
        // Without the watermark, the saved file carries a `wow_` prefix on the same name.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "vidmosa"), "wow_" + name);
        // 50 credits, 20 a download: two are bought, the balance read back from the backend each time
        for (int left : new int[]{30, 10}) {
            DownloadVideoBottomSheet sheet = downloadSheet(page, true);
            sheet.requireView().findViewById(R.id.download_video_without_watermark).performClick();
            // The balance after each purchase: 50 − 20 = 30, then 30 − 20 = 10.
            await("bought, " + left + " left", () -> sheet.viewModel.getCredits() == left);
            await("downloaded", () -> saved.length() > 0);
        }
        DownloadVideoBottomSheet sheet = downloadSheet(page, true);
        // A third sheet reads back 10 credits, under the price of 20.
        assertEquals(10, sheet.viewModel.getCredits());
        sheet.requireView().findViewById(R.id.download_video_without_watermark).performClick();
        // Runs pending main-thread work so the dialog for too few credits is shown.
        idle();
        // The dialog's continue button leads on to the credits screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_btn).performClick();
        CreditsActivity credits = next(main, CreditsActivity.class);
        // The credits screen is opened with `fromDownloadVideo` set to true.
        assertTrue(credits.getIntent().getBooleanExtra("fromDownloadVideo", false));
    }
}
