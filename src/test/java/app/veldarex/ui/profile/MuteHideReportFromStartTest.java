package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;
import app.veldarex.ui.profile.othersettings.ReportUserActivity;
import app.veldarex.ui.profile.othersettings.SendReportActivity;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From someone else's profile options a signed-in user hides their posts, turns on their
 * post notifications and reports them; their profile read again from the backend carries all three.
 * A report sent while offline shows no success and leaves its screen open.
 */
public class MuteHideReportFromStartTest extends ProfileScreens {
    @Test
    public void hideNotifyAndReportAreStoredForThatUser() throws Exception {
        ProfileActivity ana = anasProfile();
        shadowOf(ana).clickMenuItem(R.id.action_settings);
        OtherSettingsActivity settings = next(ana, OtherSettingsActivity.class);

        settings.findViewById(R.id.hide_post).performClick();
        await("posts hidden", () -> settings.getString(R.string.unhide_post_text).equals(text(settings, R.id.hide_post)));
        settings.findViewById(R.id.turn_on_post_notifications).performClick();
        await("post notifications on", () -> settings.getString(R.string.turn_off_post_notification_text).equals(text(settings, R.id.turn_on_post_notifications)));

        SendReportActivity send = reportScreen(settings);
        send.findViewById(R.id.send_report).performClick();
        await("the report screen closes once the backend has the report", send::isFinishing);

        // the report is sent in the background: read Ana's profile again until the backend has it
        await("the backend reports Ana reported", () -> {
            boolean reported = Boolean.TRUE.equals(ana.viewModel.getUser().getPreferences().getReported());
            if (!reported) ana.viewModel.fetchUser("seed-ana");
            return reported;
        });
        assertEquals(Boolean.TRUE, ana.viewModel.getUser().getPreferences().getHidePosts());
        assertEquals(Boolean.TRUE, ana.viewModel.getUser().getPreferences().getShowPostNotifications());
    }

    @Test
    public void aReportTheBackendNeverGetsKeepsItsScreen() throws Exception {
        ProfileActivity ana = anasProfile();
        shadowOf(ana).clickMenuItem(R.id.action_settings);
        SendReportActivity send = reportScreen(next(ana, OtherSettingsActivity.class));

        backend.stop(); // the device is offline
        int toasts = ShadowToast.shownToastCount();
        send.findViewById(R.id.send_report).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("no success is shown for a report that failed", send.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static SendReportActivity reportScreen(OtherSettingsActivity settings) throws InterruptedException {
        settings.findViewById(R.id.report).performClick();
        ReportUserActivity reasons = next(settings, ReportUserActivity.class);
        reasons.findViewById(R.id.spam_scam).performClick();
        return next(reasons, SendReportActivity.class);
    }
}
