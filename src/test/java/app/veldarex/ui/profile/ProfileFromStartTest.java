package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.veldarex.ui.profile.follow.FollowActivity;
import com.remush.R;

import org.junit.Test;

/** Job 9: my profile (uploads, liked, drafts tabs), my followers from the backend, a follower's row opens their profile. */
public class ProfileFromStartTest extends ProfileScreens {
    @Test
    public void myProfileAndFollowers() throws Exception {
        View profile = myProfileFollowedByAna();
        await("uploads tab", () -> findText(profile, "No uploads yet") != null);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.view_pager)).getAdapter().getCount());
        await("drafts tab", () -> findText(profile, "Videos you save as drafts show up here.") != null);

        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        android.content.Intent opened = shadowOf(followers).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("seed-ana", opened.getStringExtra("INTENT_EXTRA_USER_ID"));
    }
}
