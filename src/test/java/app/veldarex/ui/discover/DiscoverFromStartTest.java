/*
 * Drives the Discover tab from the start screen. discover() opens the tab and waits until at least
 * two sections have videos and their titles are laid out. inSection finds a view inside a titled
 * section row, and shown digs through an AllMediaActivity's fragment tree for the items of its
 * AllScopeFragment. The tests tap through to the player and to tag pages, and follow then unfollow
 * a tag, reading each state back from the backend through a fresh page.
 */
package app.veldarex.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.DiscoverSection;
import app.veldarex.start.FromStart;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.ui.video.PlayerActivity;

import com.remush.R;

import org.junit.Test;

/** Trending tags and tag sections, and a tag page (follow and unfollow it, the most-popular list), from the start, through the Discover tab. */
public class DiscoverFromStartTest extends FromStart {

    /** Opens the Discover tab and waits until every section has its videos. */
    DiscoverFragment discover() throws InterruptedException {
        // The action_shop item is the one that shows DiscoverFragment.
        main.findViewById(R.id.action_shop).performClick();
        idle();
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        assertNotNull(discover);
        await("sections with videos", () -> {
            java.util.List<DiscoverSection> items = ((DiscoverViewModel) discover.viewModel).getItems();
            // Fewer than two sections means loading is not done; the tests rely on both "Now
            // Trending" and "Dance".
            if (items.size() < 2) return false;
            // One empty section is enough to keep waiting.
            for (DiscoverSection s : items) if (s.getVideos().isEmpty()) return false;
            // Layout creates the section rows, so their titles can be searched.
            layout(discover.getView());
            return findText(discover.getView(), "Now Trending") != null && findText(discover.getView(), "Dance") != null;
        });
        return discover;
    }

    /** The videos the first sorted list of a tag page shows. */
    static java.util.List<app.veldarex.data.models.Video> shown(AllMediaActivity page) {
        // A breadth-first search over fragments, starting from the activity's top-level ones.
        java.util.ArrayDeque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(page.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.poll();
            // The first AllScopeFragment with a view model wins.
            if (f instanceof app.veldarex.ui.di.AllScopeFragment && ((app.veldarex.ui.di.AllScopeFragment) f).viewModel != null) {
                return ((app.veldarex.ui.di.AllScopeFragment) f).viewModel.getItems();
            }
            // Only added fragments are expanded, because getChildFragmentManager throws on a
            // fragment that is not attached.
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        // An empty list, not null, so callers' isEmpty and size checks simply retry.
        return java.util.Collections.emptyList();
    }

    /** The first view with this id inside the Discover section titled {@code title}. */
    static View inSection(View root, String title, int id) {
        // A row matches only when it holds both the title text and a view with the id, for example
        // "Dance" with view_all.
        if (root instanceof RecyclerView && findText(root, title) != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (findText(row, title) != null && row.findViewById(id) != null) return row.findViewById(id);
            }
        }
        // Otherwise the children are searched depth-first, including those of a RecyclerView whose
        // rows did not match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = inSection(((ViewGroup) root).getChildAt(i), title, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void nowTrendingHoldsEveryVideo() throws Exception {
        DiscoverFragment discover = discover();
        // The first section is the trending one.
        DiscoverSection trending = ((DiscoverViewModel) discover.viewModel).getItems().get(0);
        assertEquals("trending", trending.tag.getSlug());
        // every posted video, not only tagged ones
        assertEquals(3, trending.getVideos().size());
        // newest first among equals: the most liked and viewed lead
        assertEquals("Spin #dance", trending.getVideos().get(0).getName());
        // the section's row lays out its videos (its list's layout manager), and a tap opens the player on that video
        View picture = inSection(discover.getView(), "Now Trending", R.id.item_simple_picture);
        // Null here would mean the section's list laid out no video.
        assertNotNull("a video laid out in the section's row", picture);
        picture.performClick();
        // The player opens as a new activity over main.
        PlayerActivity player = next(main, PlayerActivity.class);
        RecyclerView pages = player.findViewById(R.id.player_recycler_view);
        await("the tapped video's page", () -> {
            // The pages are laid out on each try, so the first page's view exists before it is
            // searched.
            layout(pages);
            return pages.getChildAt(0) != null && findText(pages.getChildAt(0), "Spin #dance") != null;
        });
    }

    @Test
    public void aTrendingTagsBannerAndATagSectionOpenTheTagPage() throws Exception {
        DiscoverFragment discover = discover();
        // the Travel tag's banner among the trending tags (a picture)
        RecyclerView banners = discover.binding.trendingTagsList;
        // The loop below walks the trending tags until the slug is "travel", and runs past the end
        // if there is none.
        int travel = 0;
        while (!"travel".equals(((DiscoverViewModel) discover.viewModel).getTrendingTags().get(travel).getSlug())) travel++;
        // Scrolled and laid out so the view holder at that position exists.
        banners.scrollToPosition(travel);
        layout(banners);
        banners.findViewHolderForAdapterPosition(travel).itemView.findViewById(R.id.simple_parent).performClick();
        AllMediaActivity fromBanner = next(main, AllMediaActivity.class);
        await("the banner's tag videos", () -> { java.util.List<app.veldarex.data.models.Video> shown = shown(fromBanner);
            // Every video shown must contain the tag in its name.
            return !shown.isEmpty() && shown.stream().allMatch(v -> v.getName().contains("travel")); });
        // and the Dance section's "view all"
        View all = inSection(discover.getView(), "Dance", R.id.view_all);
        assertNotNull(all);
        all.performClick();
        AllMediaActivity page = next(main, AllMediaActivity.class);
        // The same check for the Dance page, whose videos must contain "dance".
        await("the tag's videos", () -> { java.util.List<app.veldarex.data.models.Video> shown = shown(page);
            return !shown.isEmpty() && shown.stream().allMatch(v -> v.getName().contains("dance")); });
        // its sorted tabs
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("AllVideosFragment"));
        // Each sorted tab's title must appear on the page.
        for (int title : new int[]{R.string.title_trending, R.string.title_most_liked, R.string.title_recent}) {
            assertNotNull(findText(page.getWindow().getDecorView(), page.getString(title)));
        }
    }

    @Test
    public void nowTrendingOpensTheMostPopularGrid() throws Exception {
        DiscoverFragment discover = discover();
        inSection(discover.getView(), "Now Trending", R.id.view_all).performClick();
        AllMediaActivity page = next(main, AllMediaActivity.class);
        // All 3 videos, as many as the trending section held.
        await("every video", () -> shown(page).size() == 3);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(app.veldarex.ui.di.AllScopeFragment.TAG));
    }

    /** The Dance tag page as the Discover tab opens it, its follow button once the tag's details are in. */
    private android.widget.TextView dancePage(DiscoverFragment discover, int expected) throws InterruptedException {
        // Each call opens a new AllMediaActivity, which loads the tag's state anew.
        inSection(discover.getView(), "Dance", R.id.view_all).performClick();
        AllMediaActivity page = next(main, AllMediaActivity.class);
        android.widget.TextView follow = page.findViewById(R.id.follow_tag);
        // the binding redraws on the next frames
        await("the tag's follow state", () -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); return page.getString(expected).contentEquals(follow.getText()); });
        // Returned only once the button text matches expected; each try first advances the looper
        // clock by 50 ms.
        return follow;
    }

    @Test
    public void followATagThenUnfollowIt() throws Exception {
        // Signed in before the Discover tab opens.
        signIn("tags@example.com");
        DiscoverFragment discover = discover();
        // not followed yet: the page offers to add the tag
        dancePage(discover, R.string.text_fav).performClick();
        // a fresh page reads the state back from the backend
        android.widget.TextView follow = dancePage(discover, R.string.text_following);
        // Tapping "following" unfollows the tag.
        follow.performClick();
        // unfollowed, read back again
        dancePage(discover, R.string.text_fav);
    }
}
