/*
 * Walks the search screen from the Discover tab, once as a signed-in user and once as a guest.
 * openSearch taps the bottom bar item, focuses the Discover search bar and waits for the
 * SearchFragment that opens; found submits a query and waits until a view with the expected text
 * appears. The first test switches between the people, tag and sound tabs and follows a tag on its
 * AllMediaActivity page. The second taps follow as a guest, signs up through the login screens,
 * hands each screen's result back down to main, and checks that the backend counts the follow
 * once.
 */
package app.veldarex.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Profile;
import app.veldarex.databinding.PeopleItemBinding;
import app.veldarex.ui.discover.DiscoverFragment;
import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.login.AddBirthdayActivity;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.login.SignUpActivity;
import app.veldarex.ui.login.SignUpUsernamePhotoActivity;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.views.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the start: the Discover tab's search bar opens the search screen; people, tags (a tag found opens its page and is followed there) and sounds found in the backend; a guest's follow made once logged in. */
public class SearchFromStartTest extends AccountSteps {

    private View found(SearchFragment search, String query, String text) throws InterruptedException {
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery(query, true);
        // shown lets the lambda hand the view it found back to the caller.
        View[] shown = new View[1];
        await("\"" + text + "\" found for \"" + query + "\"", () -> {
            // the screen searches a moment after the query is submitted
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The view is laid out again on each try, so findText also searches result rows bound
            // since the last try.
            layout(search.getView());
            return (shown[0] = findText(search.getView(), text)) != null;
        });
        return shown[0];
    }

    private SearchFragment openSearch() throws InterruptedException {
        main.findViewById(R.id.action_shop).performClick();
        idle();
        // The Discover fragment is found by the tag it was added under, and focusing its search
        // bar's text view is what opens the search screen.
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        // the user's tap gives the search bar focus
        discover.binding.searchBar.searchView.getSearchSrcTextView().requestFocus();
        idle();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        // search is looked up only once, before the wait, so the fragment must already be added
        // after idle; the wait covers only its becoming visible.
        await("the search screen", () -> search != null && search.isVisible());
        return search;
    }

    @Test
    public void searchPeopleAndTags() throws Exception {
        signIn("finder@example.com");
        SearchFragment search = openSearch();
        assertNotNull(found(search, "ana", "ana.films"));
        TabLayout tabs = search.getView().findViewById(R.id.tab_layout);
        // Index 1 is the tab that the tag query runs on, and index 2 the sound tab.
        tabs.getTabAt(1).select();
        View dance = found(search, "dan", "Dance");
        // the tag found opens its page, where it is followed
        while (dance.getId() != R.id.tag_container) dance = (View) dance.getParent();
        dance.performClick();
        AllMediaActivity page = next(main, AllMediaActivity.class);
        android.widget.TextView follow = page.findViewById(R.id.follow_tag);
        // Before the tap the label must read text_fav, and after it text_following. Each try
        // advances the main looper by 50 ms while the page's answers arrive.
        await("the tag's follow state", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); return page.getString(R.string.text_fav).contentEquals(follow.getText()); });
        follow.performClick();
        await("followed", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); return page.getString(R.string.text_following).contentEquals(follow.getText()); });

        tabs.getTabAt(2).select();
        // the sound's name is its row's title, its length in the row's duration
        View sound = found(search, "sunny", "Sunny loop");
        // The view found must be the row's title, and its parent holds the duration; a 15-second
        // sound reads 00:15.
        assertEquals(R.id.title, sound.getId());
        assertEquals("00:15", ((android.widget.TextView) ((View) sound.getParent()).findViewById(R.id.duration)).getText().toString());
        // the row is bound to its end (cover, play and pick buttons)
        assertTrue(search.getView().findViewById(R.id.audio_image_button).hasOnClickListeners());
    }

    @Test
    public void aGuestsFollowIsMadeOnceLoggedIn() throws Exception {
        SearchFragment search = openSearch();
        View row = found(search, "ben", "ben.moves");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Profile ben = ((PeopleItemBinding) DataBindingUtil.getBinding(row)).getProfile();
        // a guest's follow asks to log in; the user signs up on the login screen that opens
        tap(row.findViewById(R.id.arrow));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.login));
        LoginActivity login = next(main, LoginActivity.class);
        tap(login.findViewById(R.id.sign_up_btn));
        SignUpActivity signUp = next(login, SignUpActivity.class);
        type(signUp, R.id.username_id, newEmail());
        type(signUp, R.id.password_id, "secret123");
        type(signUp, R.id.confirm_password_id, "secret123");
        tap(signUp.findViewById(R.id.continue_button));
        AddBirthdayActivity birthday = birthday(signUp, "15/04/1995");
        SignUpUsernamePhotoActivity names = username(birthday, "gus_goes", null);
        // shown keeps the follow state from before the login, so the wait below passes on any
        // change, in either direction.
        boolean shown = ben.isFollowing();
        // each step hands its result back to the one that asked for it, down to the search
        handBack(names, birthday);
        handBack(birthday, signUp);
        handBack(signUp, login);
        handBack(login, main);
        await("the follow sent once logged in answered", () -> ben.isFollowing() != shown);

        // the backend holds one follow of Ben, the new account's
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The query names seed-ben and is sent as the new account's uid, so isFollowing is seen
        // from that account's side.
        JSONObject seen = new JSONObject(OtherUser.call(backend, uid, "query profile { profile }", "{\"userId\":\"seed-ben\"}"))
                .getJSONObject("data").getJSONObject("profile");
        // A followersCount of 1 means one follow reached the backend, not one for each result
        // handed back.
        assertEquals(1, seen.getInt("followersCount"));
        assertTrue("the new account follows Ben", seen.getBoolean("isFollowing"));
    }
}
