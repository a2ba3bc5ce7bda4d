package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.models.Video;
import app.veldarex.data.remote.BackendUrls;
import app.veldarex.ui.BackendJobs;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watch the For You feed, page on scroll, like a video and follow its creator (issue 12, jobs 1-2). */
@RunWith(RobolectricTestRunner.class)
public class WatchFeedTest extends BackendJobs {

    private VideoFeedViewModel feed() {
        VideoFeedViewModel feed = inject(new VideoFeedViewModel(data, database));
        feed.sessionManager = prefs;
        return feed;
    }

    @Test
    public void forYouLoadsAPageAndScrollAsksForTheNext() throws Exception {
        VideoFeedViewModel feed = feed();
        int[] pages = {0};
        feed.getLoadedEvent().observeForever(loaded -> pages[0]++);
        feed.setSectionAndLoad("FOR_YOU", false);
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
        Thread.sleep(300L);
        await("no third page", () -> pages[0] == 2);
    }

    @Test
    public void likeAndFollowReachTheBackend() throws Exception {
        VideoFeedViewModel feed = feed();
        feed.loadVideoById(1);
        await("video 1 loaded", () -> !feed.getItems().isEmpty());
        Video video = feed.getItems().get(0);
        int likes = video.getLikes();

        feed.applyVideoAction(video, "LIKE");
        assertEquals(likes + 1, video.getLikes());
        await("like answered", () -> feed.getLikedVideoEvent().getValue() != null);
        assertTrue(video.getHasUserLiked());

        feed.followUser(video.getProfile().getUserId(), true);
        await("follow answered", () -> feed.getProfileEvent().getValue() != null);
        assertTrue(video.getProfile().isFollowing());

        // a fresh load shows what the backend stored
        VideoFeedViewModel again = feed();
        again.loadVideoById(1);
        await("video 1 reloaded", () -> !again.getItems().isEmpty());
        assertTrue(again.getItems().get(0).getHasUserLiked());
        assertEquals(likes + 1, again.getItems().get(0).getLikes());
    }

    @Test
    public void feedWithoutNetworkShowsTheNoInternetState() throws Exception {
        System.setProperty(BackendUrls.PROPERTY, "http://127.0.0.1:1/");
        VideoFeedViewModel feed = feed();
        feed.setSectionAndLoad("FOR_YOU", false);
        feed.getScrollListener().onLoadMore(1);
        await("error state", () -> feed.getIsEmpty().get());
        assertEquals(app.getString(R.string.text_no_internet), feed.getEmptyErrorViewModel().getTitle().get());
        assertTrue(feed.getItems().isEmpty());
    }
}
