/*
 * `forYou` is the shared helper other from-start tests call. It finds the home fragment by tag and
 * waits for its player page to list videos with rows laid out. It then waits for the first video's
 * counters. The tests here check the first row's caption and creator and the switch from list to
 * grid. They also check that following as a guest opens a login dialog, while a signed-in like or
 * follow is stored by the backend and survives a refresh on a fresh `Video` object.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Video;
import app.veldarex.start.FromStart;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.di.HomeMainFragment;

import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the start: the home feed, list and grid; follow a video's creator. */
public class HomeFeedFromStartTest extends FromStart {

    /** The For You page of the home tab, its first row laid out and its counters loaded. */
    public static PlayerFragment forYou(FromStart test, app.veldarex.MainActivity main) throws InterruptedException {
        HomeMainFragment home = (HomeMainFragment) main.getSupportFragmentManager().findFragmentByTag("HomeMainFragment");
        // Fails at once if the home fragment is not showing, instead of waiting to time out.
        assertNotNull(home);
        PlayerFragment[] page = new PlayerFragment[1];
        await("the For You page lists videos", () -> {
            // Every poll rescans the child fragments; the last `PlayerFragment` found is the one
            // kept.
            for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof PlayerFragment) page[0] = (PlayerFragment) f;
            RecyclerView list = page[0] == null ? null : page[0].playerRecyclerView;
            // Returns false until the adapter has items; `layout` then forces a pass so
            // `getChildCount` counts real rows.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            layout(list);
            return list.getChildCount() > 0;
        });
        // and the counters and follow state the page asks for after each load, which overwrite
        // the rows' likes and follows when they come
        await("the page's counters loaded", () -> page[0].viewModel.getVideoIndex().containsKey(page[0].viewModel.getItems().get(0).getId()));
        return page[0];
    }

    private View firstRow(PlayerFragment page) {
        return page.playerRecyclerView.getChildAt(0);
    }

    @Test
    public void forYouListsTheBackendsVideosAsListThenGrid() throws Exception {
        PlayerFragment page = forYou(this, main);
        // newest first: the seed's For You / Inspire me videos
        assertNotNull(findText(firstRow(page), "Spin #dance"));
        assertNotNull(findText(firstRow(page), "@ana.films"));
        // The layout toggle in the main activity switches the page's list to a grid.
        main.findViewById(R.id.toggle_video_layout).performClick();
        idle();
        assertTrue(page.playerRecyclerView.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void followAsAGuestAsksToLogIn() throws Exception {
        PlayerFragment page = forYou(this, main);
        firstRow(page).findViewById(R.id.video_profile_follow).performClick();
        idle();
        // The guest's follow tap opens a dialog rather than following.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.login).performClick();
        // the login screen is asked for (for a result that repeats the follow)
        android.content.Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // `RETURN_RESULT` is set to true on the login request.
        assertTrue(login.getBooleanExtra("RETURN_RESULT", false));
    }

    @Test
    public void likeTheFirstVideoIsStoredAndReloadedLiked() throws Exception {
        signIn("fan@example.com");
        PlayerFragment page = forYou(this, main);
        Video shown = page.viewModel.getItems().get(0);
        // The count before the tap, so the reload can be checked for exactly one more.
        int likes = shown.getLikes();
        View row = firstRow(page);
        row.findViewById(R.id.video_player_like_wrapper).performClick();
        // Waits for the like event's value, which is set once the backend has answered.
        await("like answered", () -> page.viewModel.getLikedVideoEvent().getValue() != null);
        assertTrue(shown.getHasUserLiked());
        page.onRefresh();
        // The `!= shown` check makes sure the liked state and count come from a reloaded object,
        // not from the one the tap changed in place.
        await("reloaded liked", () -> page.viewModel.getItems().size() > 0
                && page.viewModel.getItems().get(0) != shown
                && page.viewModel.getItems().get(0).getHasUserLiked()
                && page.viewModel.getItems().get(0).getLikes() == likes + 1);
    }

    @Test
    public void followTheCreatorReachesTheBackend() throws Exception {
        signIn("fan@example.com");
        PlayerFragment page = forYou(this, main);
        Video shown = page.viewModel.getItems().get(0);
        firstRow(page).findViewById(R.id.video_profile_follow).performClick();
        // The follow flag on the shown video's profile is set once the follow is stored.
        await("follow stored", () -> shown.getProfile().isFollowing());
        page.onRefresh();
        // As with the like, `!= shown` proves the following flag came back from the backend on
        // reload.
        await("reloaded followed", () -> page.viewModel.getItems().size() > 0
                && page.viewModel.getItems().get(0) != shown
                && page.viewModel.getItems().get(0).getProfile().isFollowing());
    }
}
