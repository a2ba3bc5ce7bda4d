/*
 * Drives my profile end to end. After Ana follows me, it checks the pages and the drafts text,
 * opens my followers, taps Ana's row and checks the intent started for her id. It then likes a
 * video as me through the backend and waits for a fresh tab's liked page to list it.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.veldarex.ui.profile.follow.FollowActivity;
import com.remush.R;

import org.junit.Test;

/** My profile (uploads, liked, drafts tabs), my followers from the backend, a follower's row opens their profile. */
public class ProfileFromStartTest extends ProfileScreens {
    @Test
    public void myProfileAndFollowers() throws Exception {
        View profile = myProfileFollowedByAna();
        await("uploads tab", () -> findText(profile, "No uploads yet") != null);
        // The pager holds the uploads, liked and drafts pages, so there are exactly three.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.view_pager)).getAdapter().getCount());
        await("drafts tab", () -> findText(profile, "Videos you save as drafts show up here.") != null);

        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        // Robolectric records a started activity instead of running it, so the test checks the
        // intent rather than a new screen.
        android.content.Intent opened = shadowOf(followers).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("seed-ana", opened.getStringExtra("INTENT_EXTRA_USER_ID"));

        // the liked page loads by itself: a video I liked (the feed's like, which has its own test) is listed
        String me = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The call uses my own uid, so the like counts as mine. The fresh profile tab opened
        // afterwards makes the liked page load with it.
        OtherUser.call(backend, me, "mutation createEventAndActionMutation { createEventAndActionMutation }", "{\"videoId\":\"1\",\"action\":\"LIKE\"}");
        ProfileFragment again = profileTab();
        // A one-element array lets the wait's lambda hand the found list out, because a local it
        // captures must stay effectively final.
        androidx.recyclerview.widget.RecyclerView[] liked = new androidx.recyclerview.widget.RecyclerView[1];
        await("liked page", () -> {
            for (androidx.fragment.app.Fragment f : again.getChildFragmentManager().getFragments())
                if (f instanceof app.veldarex.ui.profile.videos.ProfileVideoListFragment && f.getView() != null) liked[0] = firstList(f.getView());
            return liked[0] != null;
        });
        await("my liked video listed", () -> liked[0].getAdapter().getItemCount() == 1);
    }
}
