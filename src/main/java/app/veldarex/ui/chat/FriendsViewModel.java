/*
 * Pages through user profiles, 15 per request, by always sending a search with an empty query,
 * removes the signed-in user from each page and fills the inherited items list. refresh resets the
 * list, offset and endReached, turns the shimmer on and requests the first page. The listener from
 * initScrollListener then requests later pages until an empty page arrives. loadFriends asks
 * checkFlag for a Boolean and posts it on friendsEvent, posting false on any error.
 */
package app.veldarex.ui.chat;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FriendsViewModel extends EventViewModel<Profile> {

    private int pageSize = 15;
    /**
     * Rows already requested; the replacing callback leaves it at exactly pageSize, and each
     * appended page adds pageSize.
     */
    public int offset = 0;

    public final ObservableBoolean endReached = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public CachingDataSource dataSource;
    private ScrollListener scrollListener ;

    private SingleLiveEvent<Boolean> friendsEvent = new SingleLiveEvent<>();

    @Inject
    AppPreferences sessionManager;

    @Inject
    public FriendsViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public SingleLiveEvent<Boolean> getFriendsEvent() {
        return friendsEvent;
    }

    public void loadFriends(String currentUserId, String userId) {
        dataSource.checkFlag(
                new DataSource.ProfileCallback<Boolean>() {
                    @Override
                    public void onTasksLoaded(Boolean profile) {
                        friendsEvent.postValue(profile);
                    }
                    @Override
                    public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody data) {
                        friendsEvent.postValue(false);
                    }
                },
                sessionManager.getAuthentication(),
                Methods.friends(currentUserId, userId)
        );
    }

    void loadUsers() {
        // No loading indicator for the first page, which the shimmer covers.
        if (offset != 0) {
            loadingEvent.postValue(true);
        }
        dataSource.fetchProfilesPage(new DataSource.ProfileListCallback<List<Profile>>() {
            @Override
            public void onTasksLoaded(List<Profile> profiles) {
                // A refresh leaves offset 0, this callback sets it to 15, and the next scroll
                // requests from 15 and on success makes it 30.
                offset = 0;
                loadingEvent.postValue(false);
                offset = offset + pageSize;
                items.clear();
                items.addAll(filterCurrentUser(profiles));
                scrollListener.setLoaded();
                // Shut off shimmers on list
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
            }

            @Override
            public void onItemLoaded(List<Profile> profiles) {
                // An empty page stops further scroll loads until refresh clears endReached.
                if (profiles.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.postValue(false);
                offset = offset + pageSize;
                items.addAll(filterCurrentUser(profiles));
                scrollListener.setLoaded();
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                // getValue is unboxed, so shimmerEvent must already hold a value; offset stays
                // put, so the next scroll repeats this page.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
                loadingEvent.postValue(false);
                setLoading(false);
            }
        }, sessionManager.getAuthentication(), Methods.searchUsers("", offset, pageSize), offset);
    }

    /**
     * Returns the same list when it is empty, otherwise a new list without the signed-in user's
     * profile.
     */
    private List<Profile> filterCurrentUser(List<Profile> profiles) {
        if (profiles.size() == 0) {
            return profiles;
        }
        List<Profile> newList = new ArrayList<>();
        for (Profile p : profiles) {
            if (!p.getUserId().equals(sessionManager.getAuthentication().getUserId())) {
                newList.add(p);
            }
        }
        return newList;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Must run before a load finishes, as each success callback calls setLoaded on this listener.
     */
    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!endReached.get()) {
                    loadUsers();
                }
            }
        };
    }

    /**
     * Unlike ChatViewModel.refresh, the empty-state text is left as it is.
     */
    void refresh() {
        items.clear();
        offset =0;
        endReached.set(false);
        shimmerEvent.setValue(Boolean.valueOf(true));
        loadUsers();
    }
}
