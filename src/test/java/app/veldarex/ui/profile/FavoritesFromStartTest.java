/*
 * Follows a tag on the backend as the signed-in user, then opens the favourites screen from my
 * profile. The test waits for that tag to be the screen's only row.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.veldarex.ui.profile.favorites.FavoritesActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;

/** My favourites from the profile: the tags I follow (followed earlier on another device). */
public class FavoritesFromStartTest extends ProfileScreens {

    @Test
    public void followedTagIsAFavourite() throws Exception {
        View profile = myProfileFollowedByAna();
        // Sent with my own uid, so the dance tag is followed on the backend without the UI.
        OtherUser.call(backend, FirebaseAuth.getInstance().getCurrentUser().getUid(),
                "mutation followTagMutation { followVideoTag }", "{\"tag\":[\"dance\"]}");
        profile.findViewById(R.id.my_fav_sound_button).performClick();
        FavoritesActivity favorites = next(main, FavoritesActivity.class);
        RecyclerView list = firstList(favorites.getWindow().getDecorView());
        await("followed tag listed", () -> {
            // Each poll moves the main looper 50 ms forward, so work the screen posts with a delay
            // can run before the count is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // Laid out only after the count is one, so the row's views exist to search.
        layout(list);
        assertNotNull(findText(list, "ance"));
    }
}
