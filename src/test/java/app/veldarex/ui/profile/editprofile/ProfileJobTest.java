/*
 * Exercises ProfileViewModel directly against the backend under Robolectric, with no screens. The
 * profile helper builds a connected view model for a user id and starts its load. The test follows
 * the loaded user, then builds a second view model for the same id to see whether the backend kept
 * the follow.
 */
package app.veldarex.ui.profile.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.veldarex.ui.BackendJobs;
import app.veldarex.ui.profile.ProfileViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** View someone's profile and follow them; editing my profile is EditProfileFromStartTest. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends BackendJobs {

    private ProfileViewModel profile(String userId) throws Exception {
        ProfileViewModel profile = inject(new ProfileViewModel(data));
        // injectField puts the test's prefs into the session field before loadProfile runs.
        injectField(profile, "session", prefs);
        profile.setConnected(true);
        profile.setUserId(userId);
        profile.loadProfile();
        return profile;
    }

    @Test
    public void someoneElsesProfileLoadsAndFollowIsStored() throws Exception {
        ProfileViewModel ana = profile("seed-ana");
        await("ana's profile", () -> "ana.films".equals(ana.getUser().getUsername()));
        // settle is called before the follow flag and the count are read, so followers holds the
        // count from before the follow.
        settle();
        assertFalse(ana.getUser().getIsFollowing());
        int followers = ana.getUser().getFollowersCount();

        ana.followUser(ana.getUser());
        await("followed", () -> ana.getUser().getIsFollowing());
        // The count must rise by exactly one, for example from 3 to 4.
        assertEquals(followers + 1, (int) ana.getUser().getFollowersCount());

        ProfileViewModel again = profile("seed-ana");
        await("follow state from the backend", () -> again.getUser().getIsFollowing());
    }
}
