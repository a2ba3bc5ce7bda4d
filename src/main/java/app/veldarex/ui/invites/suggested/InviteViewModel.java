/*
 * Pages profiles into the inherited items list, from suggested users or from contacts for a
 * selected email id, and follows or unfollows a single profile. Each page request sends pageSize
 * and the current offset. On success it moves the offset forward by pageSize, appends the page and
 * marks the scroll listener as loaded so it can ask again. endReached stops scroll-driven loading.
 * shimmerEvent covers the first page and loadingLiveData covers later ones. scrollListener must
 * exist by the time a page arrives, because both success paths call setLoaded on it.
 */
package app.veldarex.ui.invites.suggested;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class InviteViewModel extends EventViewModel<Profile> {
    private final CachingDataSource repository;
    @Inject
    AppPreferences appPrefs;
    /**
     * Zero means the next request is the first page; this decides between shimmer and the progress
     * bar.
     */
    private int offset = 0;
    private int pageSize = 10;
    private ScrollListener scrollListener;
    /**
     * Once true, onLoadMore requests nothing more.
     */
    public final ObservableBoolean endReached = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();
    /**
     * Sent as the last argument of the contacts query; it stays empty until setSelectedEmailId is
     * called.
     */
    private String selectedEmailId = "";
    private boolean useSuggestions;

    @Inject
    public InviteViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    /**
     * Shows the shimmer, clears endReached so scrolling can load again, then requests a suggested
     * page at the current offset.
     */
    public void startLoading() {
        shimmerEvent.postValue(true);
        endReached.set(false);
        loadSuggestedUsers();
    }

    /**
     * On each load-more signal, pages the active source, suggestions or contacts according to
     * useSuggestions, unless endReached is set.
     */
    public void createScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int totalItemsCount) {
                if (!endReached.get()) {
                    if (isUsingSuggestions()) {
                        loadSuggestedUsers();
                    } else {
                        loadContacts();
                    }
                }
            }
        };
    }

    public boolean isUsingSuggestions() {
        return useSuggestions;
    }

    /**
     * Resets the offset to 0 and empties the list so the reloaded first page replaces the old
     * rows; the reload always goes through loadContacts, whatever useSuggestions holds.
     */
    public void refresh() {
        shimmerEvent.postValue(true);
        offset = 0;
        items.clear();
        loadContacts();
    }

    /**
     * Requests the opposite of the profile's current isFollowing, so a profile with isFollowing
     * false is sent a follow. On success the returned follow state and follower count are copied
     * into the same Profile object the row is bound to.
     */
    public void followUser(Profile profile) {
        repository.fetchProfileDetails(new DataSource.ProfileCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile items) {
                profile.setFollowing(items.isFollowing);
                profile.setFollowersCount(items.getFollowersCount());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody responseBody) {
                try {
                    // Reads a "message" field from the JSON error body; an unreadable body or a
                    // missing field falls back to the generic error string.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    String message = jsonObject.getString("message");
                    showApiSnackBar(code, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    showApiSnackBar(code, R.string.text_error_message);
                }
            }
        }, appPrefs.getAuthentication(), Methods.followUser(profile.userId, !profile.isFollowing));
    }

    public void setSelectedEmailId(String id) {
        this.selectedEmailId = id;
    }

    public void setUseSuggestions(boolean useSuggestions) {
        this.useSuggestions = useSuggestions;
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean isCompactMode) {
        // The empty state has a fixed title, no image and a visible description; both flags are
        // passed through unchanged.
        emptyErrorViewModel.setTitle("There are no users from your contacts in Pictora");
        emptyErrorViewModel.setImageVisible(false);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(isCompactMode);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }


    public void loadContacts() {
        repository.fetchContacts(new DataSource.SingleItemCallback<UserContacts>() {
            @Override
            public void onItemLoaded(UserContacts items) {

            }

            @Override
            public void onTasksLoaded(UserContacts contacts) {
                // A page shorter than pageSize is taken as the last one: with pageSize 10, a page
                // of 7 sets endReached.
                if (contacts.getAutoFollowedUsers().size() < pageSize) {
                    endReached.set(true);
                }
                // Only the first page ends the shimmer, because later pages are appended under
                // rows that are already visible.
                if (offset == 0) {
                    shimmerEvent.postValue(false);
                }
                // The offset advances by pageSize, not by the number of rows returned.
                offset += pageSize;

                items.addAll(contacts.getAutoFollowedUsers());
                scrollListener.setLoaded();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                // A failure hides the shimmer and shows the generic error snackbar.
                shimmerEvent.postValue(false);
                showApiSnackBar(code, R.string.text_error_message);
            }
        }, appPrefs.getAuthentication(), Methods.getContacts(pageSize, offset, "local-contacts", selectedEmailId));
    }

    public SingleLiveEvent<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void loadSuggestedUsers() {
        // Later pages show the progress bar; the first page relies on the shimmer that
        // startLoading posts.
        if (offset != 0) {
            loadingLiveData.setValue(true);
        }

        repository.fetchProfiles(new DataSource.SingleItemCallback<List<Profile>>() {
            @Override
            public void onItemLoaded(List<Profile> items) {
                // This callback only clears the progress flag.
                loadingLiveData.setValue(false);
            }

            @Override
            public void onTasksLoaded(List<Profile> fallowers) {
                // Only an empty page ends suggestions, so a short page still allows one more
                // request.
                if (fallowers.size() == 0) {
                    endReached.set(true);
                }
                loadingLiveData.setValue(false);
                if (offset == 0) {
                    shimmerEvent.postValue(false);
                }
                offset += pageSize;

                items.addAll(fallowers);
                scrollListener.setLoaded();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                // An error only clears the progress flag; the shimmer and endReached are left as
                // they were.
                loadingLiveData.setValue(false);
            }
        }, appPrefs.getAuthentication(), Methods.getSuggestedUsers(pageSize, offset));
    }

}
