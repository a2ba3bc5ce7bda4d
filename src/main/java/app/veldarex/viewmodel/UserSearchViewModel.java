/*
 * Runs a paged user search. search and setQueryAndSearch clear the list and reset paging, and
 * loadSearchResults requests one page at the current offset and merges it into the inherited items
 * list. Replies whose query no longer equals lastQuery are dropped, so a slow reply to an older
 * query cannot mix into the list. The scroll listener asks for more only while loadState is 3,
 * more pages remain and nothing is loading. Follow and block actions update or remove one Profile
 * in place and report errors through snackbar or message events.
 */
package app.veldarex.viewmodel;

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

import com.google.gson.JsonObject;
import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UserSearchViewModel extends EventViewModel<Profile> {

    /**
     * Set by setUsername, which falls back to the signed-in user's username when given an empty
     * value.
     */
    private String username;

    @Inject
    AppPreferences session;

    /**
     * Sent as the page size to searchUsers and added to offset after each accepted page.
     */
    private int pageSize = 15;
    /**
     * 0 means the first page; any other value makes loadSearchResults post loadMoreEvent true
     * first. After two accepted pages it is 30.
     */
    public int offset = 0;
    /**
     * search and onQueryChanged set this to 3; it starts at 0, so scrolling loads nothing before
     * the first search.
     */
    private int loadState = 0;
    public final ObservableBoolean endReached = new ObservableBoolean(false);
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<String> successMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> queryChange = new SingleLiveEvent<>();
    /**
     * query is what reloadQuery and the scroll listener search for, and lastQuery is the only
     * query whose replies are accepted.
     */
    private String query, lastQuery;
    /**
     * Appended after the blocked user's display name and a space; with the empty default the
     * message reads "Name ".
     */
    public String suffix = "";
    private final CachingDataSource dataSource;
    /**
     * Stays null until resetScrollListener runs.
     */
    private ScrollListener scrollListener;

    @Inject
    public UserSearchViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Has to be called before any load completes, because the result callbacks call
     * scrollListener.reset() with no null check.
     */
    public void resetScrollListener() {
        //noinspection ConstantConditions
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // loading is the inherited flag that the result callbacks clear, so a page already
                // in flight blocks another request.
                if (!endReached.get() && !loading.get()) {
                    if (loadState == 3) {
                        loadSearchResults(query);
                    }
                }
            }
        };
    }

    /**
     * Shows loading, then reruns the stored query from the first page.
     */
    public void refresh() {
        setLoading(true);
        reloadQuery();
    }

    public void reloadQuery() {
        search(query);
    }


    /**
     * A null or empty query shows the search prompt with no description. Otherwise it shows the
     * no-results setup with the query in double quotes, so "ana" gives the title No Results Found
     * for  "ana". It reads the query field, not a parameter.
     */
    public void updateEmptyState() {
        if (TextUtils.isEmpty(query)) {
            emptyViewModel.setTitle(R.string.text_search_users);
            emptyViewModel.setDescription(null);
        } else {
            emptyViewModel.setTitle("No Results Found for  "+"\"" + query+"\"");
            emptyViewModel.setButtonText(R.string.action_retry);
            emptyViewModel.setDescription(R.string.text_sound_search_error_message);
            emptyViewModel.setDescription(R.string.text_sound_search_error_message);
            emptyViewModel.setImageVisible(true);
            emptyViewModel.setImage(R.drawable.ic_audio_search_empty);
            emptyViewModel.setDescriptionVisible(true);
            emptyViewModel.setLoading(false);
            emptyViewModel.setImageWidth(R.dimen.error_image_width);
            emptyViewModel.setImageHeight(R.dimen.error_image_height);
            emptyViewModel.setTitleVisible(false);
            emptyViewModel.setBackgroundColor(R.color.color_2);
            emptyViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
            emptyViewModel.setLayoutWidth(R.dimen.error_btn_width);
            emptyViewModel.setLayoutHeight(R.dimen.error_btn_height);
        }
    }

    /**
     * Sends a follow or unfollow request, whichever is the opposite of the target's current state.
     * On success it copies the server's following flag and follower count into target, so the
     * bound row shows the server's state. On error it shows the server's "message" text if the
     * body parses as JSON, and otherwise a generic error string.
     */
    public void toggleFollow(final Profile target, int position) {
        dataSource.fetchProfileDetails(new DataSource.UploadCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile data) {
                target.setFollowing(data.isFollowing);
                target.setFollowersCount(data.getFollowersCount());
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode code, ResponseBody errorBody) {
                try {
                    // Any failure here, such as a null body, bad JSON or a missing key, falls to
                    // the catch and the generic message.
                    JSONObject object = new JSONObject(errorBody.string());
                    String message = object.getString("message");
                    showApiSnackBar(code, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    showApiSnackBar(code, R.string.text_error_message);
                }
            }
        }, session.getAuthentication(), Methods.followUser(target.userId, !target.isFollowing));
    }

    /**
     * Starts a fresh search: it refreshes the data source, empties the list, resets paging and end
     * state, turns on the shimmer and updates the empty state before it requests the first page.
     */
    void search(String query) {
        dataSource.refresh();
        items.clear();
        loadState = 3;
        offset = 0;
        endReached.set(false);
        // The callbacks unbox shimmerEvent.getValue(), so it needs a value before they run;
        // setValue stores the value at once.
        shimmerEvent.setValue(true);
        updateEmptyState();
        // Set before the request so that this query's reply is accepted and replies to earlier
        // queries are dropped.
        lastQuery = query;
        loadSearchResults(query);
    }

    /**
     * Sends a block request by the target's username. On success it removes target from the list
     * and posts its display name followed by suffix. On error it posts the server's message only
     * if the body parses; otherwise it only logs.
     */
    public void blockUser(final Profile target, int position) {
        dataSource.fetchJsonForName(new DataSource.UploadCallback<JsonObject>() {

            @Override
            public void onTasksLoaded(JsonObject data) {
                items.remove(target);
                successMessage.postValue(target.displayName + " " + suffix);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode code, ResponseBody errorBody) {
                try {
                    JSONObject object = new JSONObject(errorBody.string());
                    String message = object.getString("message");
                    errorMessage.postValue(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, session.getAuthentication(), target.username);
    }

    /**
     * Requests the page at the current offset and passes offset to the data source as well.
     * onItemLoaded appends to the list, while onTasksLoaded replaces it. Each callback first
     * checks that its captured query still equals lastQuery.
     */
    void loadSearchResults(final String query) {
        if (offset != 0)
            loadMoreEvent.postValue(true);

        dataSource.fetchProfilesPage(new DataSource.SingleItemCallback<List<Profile>>() {
            @Override
            public void onItemLoaded(List<Profile> results) {
                // A reply to an older query is ignored entirely, including its loading and footer
                // updates.
                if (query.equals(lastQuery)) {
                    if (results.size() == 0)
                        endReached.set(true);

                    loadMoreEvent.postValue(false);
                    // For example, 15 results at offset 15 move offset to 30 and make the list 30
                    // long.
                    offset += pageSize;
                    items.addAll(results);
                    scrollListener.reset();
                    setLoading(false);
                }
            }

            @Override
            public void onTasksLoaded(List<Profile> results) {
                if (query.equals(lastQuery)) {
                    // Replaces the list: offset goes back to 0 and then grows by pageSize, so 15
                    // results leave 15 items at offset 15.
                    items.clear();
                    offset = 0;
                    if (results.size() == 0) {
                        // The title quotes the query in single quotes, and endReached stops
                        // further paging.
                        emptyErrorViewModel.setTitle("No Results Found for '" + query + "'");
                        emptyErrorViewModel.setDescription(R.string.text_sound_search_error_message);
                        endReached.set(true);
                    }
                    loadMoreEvent.postValue(false);
                    offset += pageSize;
                    items.addAll(results);
                    scrollListener.reset();
                    setLoading(false);
                    // Posts false only when the shimmer is showing.
                    if (shimmerEvent.getValue())
                        shimmerEvent.postValue(false);
                }
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode code) {
                if (shimmerEvent.getValue())
                    shimmerEvent.postValue(false);
                loadMoreEvent.postValue(false);
                setLoading(false);
            }
        }, session.getAuthentication(), Methods.searchUsers(query, offset, pageSize), offset);
    }

    /**
     * Unlike search, this keeps the current items, calls neither dataSource.refresh nor
     * updateEmptyState, clears loading instead of setting it, and posts the shimmer rather than
     * setting it at once.
     */
    public void onQueryChanged(String query) {
        loadState = 3;
        setLoading(false);
        shimmerEvent.postValue(true);
        endReached.set(false);
        offset = 0;
        this.query = query;
        lastQuery = query;
        loadSearchResults(query);
    }

    /**
     * Stores the query first, so reloadQuery and the scroll listener reuse it later.
     */
    public void setQueryAndSearch(String query) {
        this.query = query;
        search(query);
    }

    /**
     * A null or empty value falls back to the signed-in user's username.
     */
    public void setUsername(String hashTag) {
        this.username = hashTag;
        if(TextUtils.isEmpty(hashTag)){
            this.username = session.getAuthentication().username;
        }
    }


    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setTitle(R.string.text_search_users);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setImage(R.drawable.ic_audio_search_empty);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(false);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public SingleLiveEvent<String> getSuccessMessage() {
        return successMessage;
    }


    public SingleLiveEvent<Boolean> getLoadMoreEvent() {
        return loadMoreEvent;
    }

    public String getUsername() {
        return username;
    }
}
