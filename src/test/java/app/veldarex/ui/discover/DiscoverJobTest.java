package app.veldarex.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.models.DiscoverSection;
import app.veldarex.ui.BackendJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discover: Now Trending first, then a section per tag with videos, each filled with its videos (issue 12, job 7). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobTest extends BackendJobs {

    @Test
    public void trendingAndTagSectionsFillWithTheirVideos() throws Exception {
        DiscoverViewModel discover = inject(new DiscoverViewModel(data, database));
        discover.refresh();
        await("tag sections", () -> discover.getItems().size() > 1 && !discover.getLoading().get());
        await("videos in every tag section", () -> {
            for (DiscoverSection s : discover.getItems().subList(1, discover.getItems().size())) if (s.videos.isEmpty()) return false;
            return true;
        });
        assertEquals("Now Trending", discover.getItems().get(0).getName());
        for (DiscoverSection s : discover.getItems().subList(1, discover.getItems().size())) {
            assertTrue(s.getName(), s.videos.stream().allMatch(v -> v.getTags().stream()
                    .anyMatch(t -> s.tag.getSlug().equals(t.slug))));
        }
    }
}
