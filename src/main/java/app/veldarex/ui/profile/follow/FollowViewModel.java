/*
 * Loads one user's followers or following list page by page into the inherited items list, and
 * lets the list screen follow or unfollow a row. init resets the offset and the list, then calls
 * loadMore. loadMore asks the remote source for PAGE_SIZE profiles starting at offset. Each page
 * that arrives is appended and moves offset forward by its size, so the next call continues after
 * it. toggleFollow goes through the caching repository instead, replaces the row with the returned
 * profile and sets changed, which the screen can read afterwards.
 */
package app.veldarex.ui.profile.follow;

import java.util.List;

import javax.inject.Inject;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.data.remote.VeldarexRemoteDataSource;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import okhttp3.ResponseBody;

/**
 * Followers or following of one user, a page at a time; the list screen follows and unfollows from
 * it. followType is the title shown ("Followers" or "Following").
 */
public class FollowViewModel extends EventViewModel<Profile> {
    /**
     * Sent with every request as the page size; offset moves forward by the number of profiles
     * actually received, not by this value.
     */
    private static final int PAGE_SIZE = 20;

    private final VeldarexRemoteDataSource remote;
    private final CachingDataSource repository;
    private String followType;
    private String userId;
    /**
     * Count of profiles received so far, sent as the start of the next page; after two full pages
     * of 20 the third request starts at 40.
     */
    private int offset = 0;
    /**
     * Set to true after any successful toggle and never reset, not even by init.
     */
    private boolean changed = false;

    @Inject
    public FollowViewModel(VeldarexRemoteDataSource remote, CachingDataSource repository) {
        this.remote = remote;
        this.repository = repository;
    }

    public String getFollowType() {
        return followType;
    }

    public boolean isChanged() {
        return changed;
    }

    public void init(String followType, String userId) {
        this.followType = followType;
        this.userId = userId;
        offset = 0;
        // Cleared before the first load so that rows from a previous user do not mix with the new
        // list.
        items.clear();
        loadMore();
    }

    public void loadMore() {
        loading.set(true);
        DataSource.ProfileListCallback<List<Profile>> callback = new DataSource.ProfileListCallback<List<Profile>>() {
            @Override
            public void onItemLoaded(List<Profile> profiles) {
                // Both callback entry points share one handler, so a page appends the same way
                // whichever one delivers it.
                onTasksLoaded(profiles);
            }

            @Override
            public void onTasksLoaded(List<Profile> profiles) {
                loading.set(false);
                // A null page adds nothing and leaves offset unchanged, so the next loadMore asks
                // for the same range again.
                if (profiles != null) {
                    items.addAll(profiles);
                    offset += profiles.size();
                }
                isEmpty.set(items.isEmpty());
            }

            @Override
            public void onError(ApiMethod id, ApiResultCode error) {
                loading.set(false);
                isEmpty.set(items.isEmpty());
            }
        };
        // Any followType other than exactly "Following", null included, loads followers.
        if ("Following".equals(followType)) {
            remote.fetchFollowing(callback, appPref.getAuthentication(), Methods.getFollowersFollowing(userId, offset, PAGE_SIZE, "following"));
        } else {
            remote.fetchFollowers(callback, appPref.getAuthentication(), Methods.getFollowersFollowing(userId, offset, PAGE_SIZE, "followers"));
        }
    }

    /** Follows (follow true) or unfollows the profile at position, and shows the new state. */
    public void toggleFollow(final Profile profile, final int position, boolean follow) {
        repository.toggleFollow(new DataSource.ProfileCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile updated) {
                changed = true;
                // init can clear the list before the reply arrives, so the position is checked
                // first; a null or out-of-range result leaves the rows as they are, while changed
                // is still set.
                if (updated != null && position >= 0 && position < items.size()) {
                    items.set(position, updated);
                }
            }

            @Override
            public void onError(ApiMethod id, ApiResultCode error, ResponseBody response) {
            }
        }, appPref.getAuthentication(), Methods.followUser(profile.getUserId(), follow));
    }
}
