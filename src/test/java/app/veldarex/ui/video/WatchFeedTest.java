/*
 * Runs `VideoFeedViewModel` against the backend from `BackendJobs`, with no screen. `feed` injects
 * it with `data` and `database` and sets its session manager to `prefs`. One test counts loaded
 * events to see scroll paging stop after an empty page. The other points the backend URL property
 * at port 1 on the local host so loading fails, and expects the no-internet empty state.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.remote.BackendUrls;
import app.veldarex.ui.BackendJobs;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watch the For You feed: page on scroll, the no-network state. */
@RunWith(RobolectricTestRunner.class)
public class WatchFeedTest extends BackendJobs {

    private VideoFeedViewModel feed() {
        VideoFeedViewModel feed = inject(new VideoFeedViewModel(data, database));
        // The session manager is set directly to the shared `prefs` after injection.
        feed.sessionManager = prefs;
        return feed;
    }

    @Test
    public void forYouLoadsAPageAndScrollAsksForTheNext() throws Exception {
        VideoFeedViewModel feed = feed();
        int[] pages = {0};
        // `observeForever` needs no lifecycle owner; each loaded event adds one to the counter
        // held in the array.
        feed.getLoadedEvent().observeForever(loaded -> pages[0]++);
        feed.setSectionAndLoad("FOR_YOU", false);
        // Page 1 is asked for through the scroll listener, as a scroll would.
        feed.getScrollListener().onLoadMore(1);
        await("first page shown", () -> !feed.getItems().isEmpty());
        int firstPage = feed.getItems().size();
        assertFalse(feed.getIsEmpty().get());

        // the seed holds fewer videos than a page: scrolling on gets an empty page, no duplicates
        feed.getScrollListener().onLoadMore(2);
        await("second page answered", () -> pages[0] == 2);
        assertEquals(firstPage, feed.getItems().size());
        // once a page came back empty, scrolling asks no more
        feed.getScrollListener().onLoadMore(3);
        // The count is already 2, so `await` would pass at once; sleeping first gives a third load
        // time to arrive and be counted.
        Thread.sleep(300L);
        await("no third page", () -> pages[0] == 2);
    }

    @Test
    public void feedWithoutNetworkShowsTheNoInternetState() throws Exception {
        // Port 1 on the loopback address, where the feed's request gets no backend answer.
        System.setProperty(BackendUrls.PROPERTY, "http://127.0.0.1:1/");
        VideoFeedViewModel feed = feed();
        feed.setSectionAndLoad("FOR_YOU", false);
        feed.getScrollListener().onLoadMore(1);
        await("error state", () -> feed.getIsEmpty().get());
        // The empty state's title must be the no-internet string resource.
        assertEquals(app.getString(R.string.text_no_internet), feed.getEmptyErrorViewModel().getTitle().get());
        assertTrue(feed.getItems().isEmpty());
    }
}
