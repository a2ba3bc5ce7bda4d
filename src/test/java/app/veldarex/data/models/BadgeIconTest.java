/*
 * Builds a Badge of a given type, with a BadgeProgress whose status is the earned flag, and
 * asserts which drawable getBadgeIcon returns for it.
 */
package app.veldarex.data.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The badges screen shows each badge in the shape of its type, active once the badge is earned;
 * types the app does not know get the star.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeIconTest {

    private static int icon(String type, boolean earned) {
        BadgeProgress progress = new BadgeProgress();
        // The progress status decides between the active and inactive drawable.
        progress.setStatus(earned);
        Badge badge = new Badge();
        badge.setType(type);
        badge.setProgress(progress);
        return badge.getBadgeIcon();
    }

    @Test
    public void earnedBadgesUseTheActiveShapeOfTheirType() {
        // One type per shape: each listed type must map to the active drawable of its own shape.
        assertEquals(R.drawable.ic_badge_hexagon_active, icon("APP_VISIT_30", true));
        assertEquals(R.drawable.ic_badge_triangle_active, icon("UPLOAD_VIDEO_1K", true));
        assertEquals(R.drawable.ic_badge_diamond_active, icon("LIKES_ON_MY_VIDEO_10", true));
        assertEquals(R.drawable.ic_badge_circle_active, icon("DRAFT_VIDEO_100", true));
    }

    @Test
    public void unknownTypesGetTheStar() {
        // An unknown type still follows the earned flag: the active star when earned, the inactive
        // one when not.
        assertEquals(R.drawable.ic_badge_star_active, icon("SOMETHING_NEW", true));
        assertEquals(R.drawable.ic_badge_star_inactive, icon("SOMETHING_NEW", false));
    }
}
