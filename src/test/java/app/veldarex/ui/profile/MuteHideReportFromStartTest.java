/*
 * Reaches Ana's options screen through my followers list and her profile menu. It toggles hiding
 * and post notifications, waiting each time for the button's label to flip, then files a spam
 * report through two more screens. Last, it reloads Ana's profile from the backend until it shows
 * her reported, then expects the other two preferences stored as well.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.veldarex.ui.profile.follow.FollowActivity;
import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;
import app.veldarex.ui.profile.othersettings.ReportUserActivity;
import app.veldarex.ui.profile.othersettings.SendReportActivity;
import com.remush.R;

import org.junit.Test;

/**
 * From someone else's profile options a signed-in user hides their posts, turns on their
 * post notifications and reports them; their profile read again from the backend carries all three.
 */
public class MuteHideReportFromStartTest extends ProfileScreens {
    @Test
    public void hideNotifyAndReportAreStoredForThatUser() throws Exception {
        View profile = myProfileFollowedByAna();
        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        ProfileActivity ana = next(followers, ProfileActivity.class);
        // The final checks read these preferences, so they must be loaded before anything changes.
        await("preferences loaded", () -> ana.viewModel.getUser().getPreferences() != null);
        shadowOf(ana).clickMenuItem(R.id.action_settings);
        OtherSettingsActivity settings = next(ana, OtherSettingsActivity.class);

        settings.findViewById(R.id.hide_post).performClick();
        // The label switches to the unhide text once hiding is applied; the check compares it with
        // the string resource.
        await("posts hidden", () -> settings.getString(R.string.unhide_post_text).equals(text(settings, R.id.hide_post)));
        settings.findViewById(R.id.turn_on_post_notifications).performClick();
        await("post notifications on", () -> settings.getString(R.string.turn_off_post_notification_text).equals(text(settings, R.id.turn_on_post_notifications)));

        settings.findViewById(R.id.report).performClick();
        ReportUserActivity reasons = next(settings, ReportUserActivity.class);
        // Choosing the spam reason opens the send screen.
        reasons.findViewById(R.id.spam_scam).performClick();
        SendReportActivity send = next(reasons, SendReportActivity.class);
        send.findViewById(R.id.send_report).performClick();

        // the report is sent in the background: read Ana's profile again until the backend has it
        await("the backend reports Ana reported", () -> {
            boolean reported = Boolean.TRUE.equals(ana.viewModel.getUser().getPreferences().getReported());
            // Fetches again only while not yet reported; the refetched user is read on the next
            // poll.
            if (!reported) ana.viewModel.fetchUser("seed-ana");
            return reported;
        });
        // No separate wait for these two: the same reload that shows the report carries them.
        assertEquals(Boolean.TRUE, ana.viewModel.getUser().getPreferences().getHidePosts());
        assertEquals(Boolean.TRUE, ana.viewModel.getUser().getPreferences().getShowPostNotifications());
    }
}
