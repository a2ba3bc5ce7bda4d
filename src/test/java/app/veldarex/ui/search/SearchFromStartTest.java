package app.veldarex.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.veldarex.start.FromStart;
import app.veldarex.ui.discover.DiscoverFragment;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.views.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.time.Duration;

import org.junit.Test;

/** Job 7 from the start: the Discover tab's search bar opens the search screen; people, tags (a tag found opens its page and is followed there) and sounds found in the backend. */
public class SearchFromStartTest extends FromStart {

    private View found(SearchFragment search, String query, String text) throws InterruptedException {
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery(query, true);
        View[] shown = new View[1];
        await("\"" + text + "\" found for \"" + query + "\"", () -> {
            // the screen searches a moment after the query is submitted
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layout(search.getView());
            return (shown[0] = findText(search.getView(), text)) != null;
        });
        return shown[0];
    }

    @Test
    public void searchPeopleAndTags() throws Exception {
        signIn("finder@example.com");
        main.findViewById(R.id.action_shop).performClick();
        idle();
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        // the user's tap gives the search bar focus
        discover.binding.searchBar.searchView.getSearchSrcTextView().requestFocus();
        idle();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        await("the search screen", () -> search != null && search.isVisible());
        assertNotNull(found(search, "ana", "ana.films"));
        TabLayout tabs = search.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        View dance = found(search, "dan", "Dance");
        // the tag found opens its page, where it is followed
        while (dance.getId() != R.id.tag_container) dance = (View) dance.getParent();
        dance.performClick();
        AllMediaActivity page = next(main, AllMediaActivity.class);
        android.widget.TextView follow = page.findViewById(R.id.follow_tag);
        await("the tag's follow state", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); return page.getString(R.string.text_fav).contentEquals(follow.getText()); });
        follow.performClick();
        await("followed", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); return page.getString(R.string.text_following).contentEquals(follow.getText()); });

        tabs.getTabAt(2).select();
        // the sound's name is its row's title, its length in the row's duration
        View sound = found(search, "sunny", "Sunny loop");
        assertEquals(R.id.title, sound.getId());
        assertEquals("00:15", ((android.widget.TextView) ((View) sound.getParent()).findViewById(R.id.duration)).getText().toString());
        // the row is bound to its end (cover, play and pick buttons)
        assertTrue(search.getView().findViewById(R.id.audio_image_button).hasOnClickListeners());
    }
}
