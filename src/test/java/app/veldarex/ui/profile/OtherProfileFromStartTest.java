/*
 * Opens Ana's profile from my followers list and checks her name, her username and, straight from
 * the backend, that opening it followed no one. It then blocks her from her options screen and
 * confirms the block through Settings' blocked users list, where she is unblocked and a fresh list
 * shows no one. The inherited `main` field is shared state: it is replaced by the MainActivity
 * that follows the block, and openBlockedUsers and profileTab both read it, so the assignment must
 * come before them.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import app.veldarex.MainActivity;
import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;
import app.veldarex.ui.settings.SettingsActivity;
import app.veldarex.ui.settings.blocking.BlockedUsersListActivity;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A follower's row opens their profile, showing their name (opening follows no one); its menu opens their options,
 * where a signed-in user blocks them. Settings' blocked users list reads the block
 * back from the backend and unblocks.
 */
public class OtherProfileFromStartTest extends ProfileScreens {
    @Test
    public void followersProfileShowsTheirNameAndBlockingListsThemInSettings() throws Exception {
        ProfileActivity ana = anasProfile();
        await("Ana's profile shown", () -> findText(ana.getWindow().getDecorView(), "Ana") != null);
        // "Ana" is the display name found on screen, while the loaded user's username is
        // "ana.films".
        assertEquals("ana.films", ana.viewModel.getUser().getUsername());

        // opening her profile from the list follows no one
        String me = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Asks the backend directly, as the signed-in user, for the profile with id "seed-ana", so
        // the check does not rest on what the screen shows.
        String seen = OtherUser.call(backend, me, "query profile { profile }", "{\"userId\":\"seed-ana\"}");
        assertFalse(com.google.gson.JsonParser.parseString(seen).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("profile").get("isFollowing").getAsBoolean());
        shadowOf(ana).clickMenuItem(R.id.action_settings);
        OtherSettingsActivity settings = next(ana, OtherSettingsActivity.class);
        settings.findViewById(R.id.block).performClick();
        // Lets the confirmation dialog appear; its own view with the same block id confirms.
        idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.block).performClick();
        // The confirmed block leaves for a new main screen, which later steps must act on.
        main = next(settings, MainActivity.class);

        BlockedUsersListActivity blocked = openBlockedUsers();
        await("Ana listed as blocked", () -> findText(blocked.getWindow().getDecorView(), "ana.films") != null);
        // Climbs from the username text up to the nearest ancestor holding an unblock button,
        // which is that user's row.
        View row = (View) findText(blocked.getWindow().getDecorView(), "ana.films").getParent();
        while (row.findViewById(R.id.button_unblock) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_unblock).performClick();
        await("row dropped", () -> findText(blocked.getWindow().getDecorView(), "ana.films") == null);
        // A freshly opened list reads the backend again, so the empty view shows only if the
        // unblock reached it.
        BlockedUsersListActivity again = openBlockedUsers();
        await("no one blocked after reload", () -> again.findViewById(R.id.blocked_users_empty).getVisibility() == View.VISIBLE);
    }

    /** Profile tab, its settings menu, the blocked users row. */
    private BlockedUsersListActivity openBlockedUsers() throws InterruptedException {
        Toolbar toolbar = profileTab().requireView().findViewById(R.id.toolbar);
        // The toolbar's menu may not be inflated yet, so its settings item is awaited before the
        // action is run.
        await("profile menu", () -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        SettingsActivity settings = next(main, SettingsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settings.findViewById(R.id.blocked_users).performClick();
        return next(settings, BlockedUsersListActivity.class);
    }
}
