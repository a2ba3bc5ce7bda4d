package app.veldarex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.models.Profile;
import app.veldarex.ui.BackendJobs;
import app.veldarex.ui.searchtags.SearchTagsViewModel;
import app.veldarex.ui.searchtags.SearchTagsViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search people and follow one; a reply to an older query is dropped; tags found again from the first page are listed once. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleJobTest extends BackendJobs {

    private UserSearchViewModel search() {
        UserSearchViewModel search = inject(new UserSearchViewModel(data));
        search.session = prefs;
        search.resetScrollListener();
        return search;
    }

    @Test
    public void findAPersonAndFollow() throws Exception {
        UserSearchViewModel search = search();
        search.onQueryChanged("ana");
        // typed on before the first answer: only the latest query's results are shown
        search.onQueryChanged("ben");
        await("people found", () -> !search.getItems().isEmpty() && !search.getLoading().get());
        Thread.sleep(200L);
        await("settled", () -> !search.getItems().isEmpty());
        for (Profile p : search.getItems()) {
            assertTrue(p.username, p.username.startsWith("ben"));
        }
        Profile ben = search.getItems().get(0);

        search.toggleFollow(ben, 0);
        await("followed", () -> ben.isFollowing());
        assertEquals(1, ben.getFollowersCount());
    }

    @Test
    public void tagsFoundAgainFromTheFirstPageAreListedOnce() throws Exception {
        SearchTagsViewModel tags = SearchTagsViewModelFactory.createInstance(() -> data, () -> new EmptyViewModel(app), () -> prefs);
        tags.setupLoadMore("dan");
        tags.restart("dan");
        await("tags found", () -> !tags.getItems().isEmpty());
        settle();
        int found = tags.getItems().size();
        // the tags tab's view made again starts its list over
        tags.restart("dan");
        settle();
        assertEquals(found, tags.getItems().size());
    }
}
