/*
 * Drives the MainActivity that the FromStart base holds as main through its bottom navigation.
 * tab() clicks a menu item and lets pending work run. It then checks that the item is checked,
 * that the fragment with the given tag exists and is visible, and that every other fragment in
 * main_content is hidden. sections() gauges list size by walking the view tree. The single test
 * first checks each enabled item's icon and title, then visits Discover, Studio, Profile and Home
 * in that order, waiting on each for rows from the backend.
 */
package app.veldarex.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.remush.R;

import org.junit.Test;

/**
 * Moving between the main tabs by the bottom navigation; each tab's screen is shown (the
 * others hidden), its item checked, and it shows what the backend stand-in holds.
 */
public class MainTabsTest extends FromStart {

    /**
     * Returns the shown fragment so callers can look into its view. Only fragments whose container
     * id is main_content are checked for being hidden, so fragments kept elsewhere in the manager,
     * such as dialogs, are not counted.
     */
    private Fragment tab(int item, String tag) throws InterruptedException {
        main.findViewById(item).performClick();
        idle();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertTrue(tag + " item checked", navigation.getMenu().findItem(item).isChecked());
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, shown);
        await(tag + " shown", () -> shown.isVisible() && shown.getView() != null);
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            if (other != shown && other.getId() == R.id.main_content) {
                assertFalse(other.getTag() + " hidden behind " + tag, other.isVisible());
            }
        }
        return shown;
    }

    /** The most rows that one list of the tree holds. */
    private static int sections(View view) {
        // Depth-first: a RecyclerView with an adapter counts its items, and any other view counts
        // 0. A group takes the maximum of itself and its children. For example, a layout holding a
        // list of 3 rows and a nested list of 5 yields 5.
        int most = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, sections(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }

    @Test
    public void bottomNavigationMovesBetweenTheTabs() throws Exception {
        // every tab shows its icon and its word, not only the current one
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            android.view.MenuItem item = navigation.getMenu().getItem(i);
            if (!item.isEnabled()) continue; // the video maker button's place
            assertNotNull(item.getTitle() + " icon", item.getIcon());
            // The title is searched inside the item's own view, so a tab that shows only its icon
            // fails here.
            assertNotNull(item.getTitle() + " word", findText(main.findViewById(item.getItemId()), item.getTitle().toString()));
        }

        Fragment discover = tab(R.id.action_shop, "DiscoverFragment");
        // the "Now Trending" section and one section per tag the backend holds
        await("discover lists its sections", () -> sections(discover.getView()) > 1);

        Fragment studio = tab(R.id.action_studio, "StudioFragment");
        RecyclerView banners = findView(studio.getView(), RecyclerView.class);
        await("studio lists its banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);

        Fragment profile = tab(R.id.action_profile, "ProfileFragment");
        assertNotNull(profile.getView());

        Fragment home = tab(R.id.action_home, "HomeMainFragment");
        // Profile is gone from the fragment manager once Home is chosen, so this asserts removal,
        // not hiding.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ProfileFragment") == null);
        RecyclerView feed = findView(home.getView(), RecyclerView.class);
        await("home feed lists the backend's videos", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // RecyclerView creates and binds its row views during layout, so the feed is measured and
        // laid out at 1080 by 1920. Without that the adapter holds items but findText has no rows
        // to search.
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        // Either video title satisfies the check.
        await("the first video shown", () -> findText(feed, "First steps") != null || findText(feed, "Harbour at dusk") != null);
    }
}
