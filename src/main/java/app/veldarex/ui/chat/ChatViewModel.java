/*
 * Pages through user profiles matching searchQuery, 15 per request, removes the signed-in user
 * from each page and fills the inherited items list. refresh resets the list, offset and
 * endReached, turns the shimmer on, sets the empty-state text and calls loadUsers. The listener
 * from initScrollListener then requests later pages until an empty page sets endReached. The data
 * source's callbacks either replace the list (onTasksLoaded) or append to it (onItemLoaded), and
 * each moves offset forward. loadFriends asks checkFlag for a Boolean and posts it on
 * friendsEvent.
 */
package app.veldarex.ui.chat;

import android.text.TextUtils;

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

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChatViewModel extends EventViewModel<Profile> {

    private int pageSize = 15;
    /**
     * Count of result rows already requested, sent both inside the search query and as the
     * separate offset argument of fetchProfilesPage.
     */
    public int offset = 0;

    /**
     * Set once a page comes back empty; while it is true the scroll listener skips loadUsers, and
     * only refresh clears it.
     */
    public final ObservableBoolean endReached = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public CachingDataSource dataSource;
    private ScrollListener scrollListener;
    public String searchQuery = "";

    private SingleLiveEvent<Boolean> friendsEvent = new SingleLiveEvent<>();

    /**
     * Field-injected, so it is null until injectSessionManager runs; it supplies every request's
     * authentication and the user id that filterCurrentUser removes.
     */
    @Inject
    AppPreferences sessionManager;

    @Inject
    public ChatViewModel(CachingDataSource dataSource) {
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
        // The first page is covered by the shimmer, so the loading indicator is posted only for
        // later pages.
        if (offset != 0) {
            loadingEvent.postValue(true);
        }
        dataSource.fetchProfilesPage(new DataSource.ProfileListCallback<List<Profile>>() {
            @Override
            public void onTasksLoaded(List<Profile> profiles) {
                // Zeroing first leaves offset at exactly pageSize whatever it was, because this
                // callback replaces the whole list with one page.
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
                if (profiles.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.postValue(false);
                // offset counts rows asked of the server, not items shown, so it grows by pageSize
                // even when the current user was filtered out or the page was empty; offset 15
                // becomes 30.
                offset = offset + pageSize;
                items.addAll(filterCurrentUser(profiles));
                scrollListener.setLoaded();
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                // offset is left unchanged, so the next scroll asks for the same page again.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
                loadingEvent.postValue(false);
                setLoading(false);
            }
        }, sessionManager.getAuthentication(), Methods.searchUsers(searchQuery, offset, pageSize), offset);
    }

    /**
     * Returns the input list itself when it is empty, otherwise a new list without profiles whose
     * user id equals the signed-in user's: ids [a, me, b] give [a, b].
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

    /**
     * An empty query shows the search prompt with no description; otherwise the title quotes the
     * query and the empty-search image and message are shown, with the button hidden.
     */
    public void updateEmptyState() {
        if (TextUtils.isEmpty(searchQuery)) {
            emptyErrorViewModel.setTitleRes(R.string.text_search_users);
            emptyErrorViewModel.setDescription(null);
        } else {
            emptyErrorViewModel.setTitle("No Results Found for  \"" + searchQuery + "\"");
            emptyErrorViewModel.setButtonTextRes(R.string.action_retry);
            emptyErrorViewModel.setMessageRes(R.string.text_sound_search_error_message);

            emptyErrorViewModel.setMessageRes(R.string.text_sound_search_error_message);
            emptyErrorViewModel.setImageVisible(true);
            emptyErrorViewModel.setImageRes(R.drawable.ic_audio_search_empty);
            emptyErrorViewModel.setMessageVisible(true);
            emptyErrorViewModel.setButtonVisible(false);
            emptyErrorViewModel.setImageWidthRes(R.dimen.error_image_width);
            emptyErrorViewModel.setImageHeightRes(R.dimen.error_image_height);
            emptyErrorViewModel.setProgressVisible(false);
            emptyErrorViewModel.setButtonTextColorRes(android.R.color.transparent);
            emptyErrorViewModel.setButtonBackgroundRes(R.drawable.bg_transparent);
            emptyErrorViewModel.setButtonWidthRes(R.dimen.error_btn_width);
            emptyErrorViewModel.setButtonHeightRes(R.dimen.error_btn_height);
        }
    }

    @Override
    public void initErrorViewModel(boolean isSilentRefresh, boolean canDisplayError) {
        this.emptyErrorViewModel.setTitleRes(R.string.text_search_users);
        this.emptyErrorViewModel.setImageVisible(true);
        this.emptyErrorViewModel.setImageRes(R.drawable.ic_audio_search_empty);
        this.emptyErrorViewModel.setMessageVisible(true);
        this.emptyErrorViewModel.setButtonVisible(false);
        this.emptyErrorViewModel.setImageWidthRes(R.dimen.error_image_width);
        this.emptyErrorViewModel.setImageHeightRes(R.dimen.error_image_height);
        this.emptyErrorViewModel.setProgressVisible(false);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Each call makes a new listener, so getScrollListener must be read afterwards, and this must
     * run before any load finishes because every success callback calls setLoaded on it.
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
     * offset, endReached and the list are reset before loadUsers reads them, and setValue makes
     * shimmerEvent hold true before any callback checks it.
     */
    void refresh() {
        items.clear();
        offset = 0;
        endReached.set(false);
        shimmerEvent.setValue(Boolean.valueOf(true));
        updateEmptyState();
        loadUsers();
    }
}
