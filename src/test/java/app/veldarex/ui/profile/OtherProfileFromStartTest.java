package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import app.veldarex.ui.profile.follow.FollowActivity;
import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 9/13: a follower's row opens their profile, showing their name; its menu opens their options.
 * Blocking asks for a login while the session holds no saved user type (only a profile edit saves it).
 */
public class OtherProfileFromStartTest extends ProfileScreens {
    @Test
    public void followersProfileShowsTheirNameAndBlockFirstAsksToLogIn() throws Exception {
        View profile = myProfileFollowedByAna();
        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        ProfileActivity ana = next(followers, ProfileActivity.class);
        await("Ana's profile shown", () -> findText(ana.getWindow().getDecorView(), "Ana") != null);
        assertEquals("ana.films", ana.viewModel.getUser().getUsername());

        await("preferences loaded", () -> ana.viewModel.getUser().getPreferences() != null);
        shadowOf(ana).clickMenuItem(R.id.action_settings);
        OtherSettingsActivity settings = next(ana, OtherSettingsActivity.class);
        settings.findViewById(R.id.block).performClick();
        idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotNull(asked.findViewById(R.id.login));
        assertNull(asked.findViewById(R.id.block));
    }
}
