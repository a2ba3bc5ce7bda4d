/*
 * Drives the boost flow through the real screens. A signed-in user uploads a video, opens its menu
 * in the profile's uploads and submits a boost; after that, the same menu leads to the review
 * screen, the video plays, and the spend shows in the credits history. A second test reaches the
 * boost screen from a push notification whose metadata carries only the video id. Both tests share
 * submitBoost, which waits for the boost options to load before picking one and then waits for the
 * result dialog.
 */
package app.veldarex.ui.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.veldarex.start.FromStart;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.credits.CreditsHistoryFragment;
import app.veldarex.ui.profile.uploads.ProfileVideosFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * A video of mine in the profile's uploads (my first post: the credits challenge's 10 credits);
 * its menu boosts it; the boost is then under review, the video plays, and its spend is in the credits history.
 */
public class BoostFromStartTest extends app.veldarex.ui.profile.ProfileScreens {

    @Test
    public void uploadedVideoIsBoostedAndThenUnderReview() throws Exception {
        signIn("booster@example.com");
        upload("Sunset run");
        View row = firstUpload();
        // The row's menu is an AlertDialog, and its boost entry starts BoostActivity from the main
        // screen.
        row.findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.boost_video).performClick();
        BoostActivity boost = next(main, BoostActivity.class);
        submitBoost(boost);
        // The result dialog is a DialogFragment tagged "DIALOG"; its window's views are searched
        // for the submitted title.
        View dialog = ((androidx.fragment.app.DialogFragment) boost.getSupportFragmentManager().findFragmentByTag("DIALOG")).getDialog().getWindow().getDecorView();
        await("submitted shown", () -> findText(dialog, boost.getString(R.string.boost_verification_submitted_title)) != null);

        // the menu again: the backend now reports the boost, so its review screen opens
        firstUpload().findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.boost_video).performClick();
        // The same menu entry now has to start BoostUnderReviewActivity instead of BoostActivity,
        // because the boost submitted above is on record.
        next(main, BoostUnderReviewActivity.class);

        // the boosted video opens in the player, its page laid out
        firstUpload().findViewById(R.id.fav_vid_card).performClick();
        app.veldarex.ui.video.PlayerActivity player = next(main, app.veldarex.ui.video.PlayerActivity.class);
        RecyclerView pages = player.findViewById(R.id.player_recycler_view);
        await("the boosted video's page", () -> {
            // The pages list is laid out on each round because nothing draws it during the test;
            // the first page must show the uploaded title.
            layout(pages);
            return pages.getChildAt(0) != null && findText(pages.getChildAt(0), "Sunset run") != null;
        });

        // the credits history lists the boost's spend
        View header = profileTab().requireView();
        // Runs the main looper's tasks due within the next second before the credits count in the
        // profile header is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        header.findViewById(R.id.credits_count).performClick();
        CreditsActivity credits = next(main, CreditsActivity.class);
        // Tab 1 of the credits screen holds the history fragment.
        findView(credits.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        idle();
        await("the boost listed in the history", () -> {
            // The history fragment is looked up on each round because it may not have a view yet.
            // The check passes only once both the boost's label and its -10 spend, the 10 credits
            // earned by the first post, are in the list.
            for (Fragment f : credits.getSupportFragmentManager().getFragments())
                if (f instanceof CreditsHistoryFragment && f.getView() != null) {
                    RecyclerView list = firstList(f.getView());
                    layout(list);
                    return findText(list, "1 hour boost") != null && findText(list, "-10") != null;
                }
            return false;
        });
    }

    @Test
    public void boostOpenedFromAPushBoostsTheVideoItNames() throws Exception {
        signIn("pushed@example.com");
        String video = upload("Sunset run");
        // a push inviting me to boost that video: its screen gets the video's id in the metadata only
        Notification posted = push("BOOST", "Boost your video", "Sunset run is doing well, boost it",
                ".Activities.BoostActivity", "{\"videoId\":\"" + video + "\"}");
        // The notification's content intent is read back as the intent a tap would start, so the
        // test opens exactly that screen with those extras.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(BoostActivity.class.getName(), opened.getComponent().getClassName());

        // The activity is built from that intent, so it knows the video only through the push's
        // metadata.
        BoostActivity boost = Robolectric.buildActivity(BoostActivity.class, opened).setup().get();
        submitBoost(boost);

        // the backend has the boost of that video: its menu opens the boost's review screen
        firstUpload().findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.boost_video).performClick();
        next(main, BoostUnderReviewActivity.class);
    }

    /** Picks the first boost option once the options are shown, and waits for the submission. */
    private void submitBoost(BoostActivity boost) throws Exception {
        SeekBar seekBar = boost.findViewById(R.id.seek_bar);
        await("boost options shown", seekBar::isEnabled);
        // Moving to 1 and then back to 0 makes the seek bar report a change for option 0; setting
        // 0 alone would not report one when the bar is already at 0.
        seekBar.setProgress(1);
        seekBar.setProgress(0);
        boost.findViewById(R.id.boostBtn).performClick();
        await("boost submitted", () -> boost.getSupportFragmentManager().findFragmentByTag("DIALOG") != null);
    }
}
