/*
 * Opens the badges screens from two profile headers: mine, then a follower's reached through my
 * followers list. Each time it waits for badge titles to be drawn in the screen's first list.
 */
package app.veldarex.ui.profile;

import android.view.View;

import app.veldarex.ui.badges.BadgesActivity;
import app.veldarex.ui.badges.EarnedBadgesActivity;
import app.veldarex.ui.profile.follow.FollowActivity;
import com.remush.R;

import org.junit.Test;

/** My badges list from the profile header; a follower's earned badges from their profile (the backend counts followers and posts). */
public class BadgesFromStartTest extends ProfileScreens {
    /** The screen's list, laid out on a phone-sized area. */
    private static View laidOut(android.app.Activity screen) {
        // Each call lays the list out again, so text bound after an earlier layout is found.
        View list = firstList(screen.getWindow().getDecorView());
        layout(list);
        return list;
    }

    @Test
    public void myBadgesAndAFollowersEarnedBadges() throws Exception {
        View profile = myProfileFollowedByAna();
        profile.findViewById(R.id.badges_count).performClick();
        BadgesActivity badges = next(main, BadgesActivity.class);
        View list = laidOut(badges);
        // laidOut is called again inside the wait because badges may bind after the first layout.
        await("every badge listed", () -> findText(laidOut(badges), "First follower") != null && findText(list, "First post") != null);

        // the header's click handler drops taps within 600 ms of the last one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        ProfileActivity ana = next(followers, ProfileActivity.class);
        // Waits until the loaded user is Ana, so the badge count clicked next is hers.
        await("Ana's profile shown", () -> "ana.films".equals(ana.viewModel.getUser().getUsername()));
        ana.findViewById(R.id.badges_count).performClick();
        EarnedBadgesActivity earned = next(ana, EarnedBadgesActivity.class);
        // Ana has posted videos
        await("Ana's earned badge", () -> findText(laidOut(earned), "First post") != null);
    }
}
