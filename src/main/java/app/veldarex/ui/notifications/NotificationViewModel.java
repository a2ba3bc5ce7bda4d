/*
 * Loads the user's notifications one page at a time and exposes loading, refresh, shimmer, toast
 * and empty-state signals to NotificationFragment. loadNotifications asks for pageSize items at
 * the current offset, appends them to the inherited items list and moves offset forward. refresh
 * clears the list and sets offset back to 0. The scroll listener made by initScrollListener asks
 * for the next page unless the end was reached or a refresh is running. followUser sends a follow
 * or unfollow request and stores the resulting follow state for each user id.
 */
package app.veldarex.ui.notifications;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class NotificationViewModel extends BaseViewModel<NotificationPayload> {

    private final CachingDataSource repository;

    @Inject
    protected EmptyViewModel emptyState;

    @Inject
    AppPreferences appPreferences;
    private ScrollListener scrollListener;
    private SingleLiveEvent<String> snackbarMessage = new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * Set when a page comes back empty, which stops scroll-triggered loads until refresh or
     * loadInitial clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    public int pageSize = 15;
    /**
     * Start of the next page to request. It grows by pageSize after each successful response,
     * giving 0, 15, 30 and so on.
     */
    private int offset = 0;
    private SingleLiveEvent<Boolean> profileLoaded = new SingleLiveEvent<>();
    /**
     * Also controls paging: scroll-triggered loads are skipped while it is true.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(false);

    @Inject
    public NotificationViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    public SingleLiveEvent<String> getToastMessage() {
        return snackbarMessage;

    }

    public void onReset() {
    }


    public void onNotificationLoaded(Notification tap) {
    }

    /**
     * Sends the opposite of profile.isFollowing, so a followed user gets unfollowed. On success,
     * the server's following flag is stored under the profile's user id. An entry with that id is
     * updated, the last one if several match, and otherwise a new entry is added. A null profile
     * from the server only shows a retry message.
     */
    public void followUser(Profile profile) {

        repository.fetchProfileDetails(new DataSource.ProfileCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile tFollowProfile) {
                if (tFollowProfile == null) {
                    snackbarMessage.setValue("There seems to be an issue please try again later");
                    return;
                }

                profileLoaded.setValue(true);

                Profile followProfile = new Profile();
                followProfile.setUserId(profile.getUserId());
                followProfile.setFollowing(tFollowProfile.isFollowing());

                List<String> follows = new ArrayList<>();
                for (Profile pro : followProfiles)
                    follows.add(pro.getUserId());

                if (follows.contains(followProfile.getUserId())) {
                    int index = follows.lastIndexOf(followProfile.getUserId());

                    Profile user = followProfiles.get(index);
                    user.setFollowing(followProfile.isFollowing);
                } else
                    followProfiles.add(followProfile);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody error) {

                try {
                    // Tries to show the "message" field of the JSON error body. If reading or
                    // parsing fails, the generic error string is shown instead.
                    JSONObject object = new JSONObject(error.string());
                    String message = object.getString("message");
                    showApiSnackBar(errorCode, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    showApiSnackBar(errorCode, R.string.text_error_message);
                }

            }
        }, appPref.getAuthentication(), Methods.followUser(profile.userId, !profile.isFollowing));

    }

    /**
     * Clears the items and the paging state first, so the response is treated as the first page at
     * offset 0.
     */
    void refresh(boolean refresh) {
        items.clear();
        setRefreshing(true);

        shimmerEvent.setValue(refresh || items.isEmpty());
        endReached.set(false);

        offset = 0;
        loadNotifications();
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() { return loadingEvent; }

    public void setRefreshing(boolean refreshing) {this.refreshing.set(refreshing);}

    @Override
    public EmptyViewModel getEmptyViewModel() {return emptyState;}


    public ScrollListener getScrollListener() { return scrollListener;}

    /**
     * Unlike refresh, keeps the current items and offset.
     */
    public void loadInitial() {
        loadNotifications();
        shimmerEvent.setValue(true);
        endReached.set(false);
    }

    public void showEmptyState() {
        emptyState.setImage(R.drawable.ic_bell);
        emptyState.setDescriptionVisible(true);
        emptyState.setTitleVisible(false);
        emptyState.setFillHorizontal(true);
        emptyState.setImageVisible(true);
        emptyState.setTitle(R.string.empty_notification_text);
        emptyState.setDescription(R.string.empty_notification_description);
        emptyState.setLoading(false);
    }

    void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Scroll-triggered requests are dropped after the end is reached or while a
                // refresh runs.
                if (!endReached.get() && !refreshing.get()) {
                    loadNotifications();
                }
            }
        };
    }

    public void loadNotifications() {
        // The progress bar is shown only for later pages; the first page relies on the shimmer.
        if (offset != 0) {
            loadingEvent.setValue(true);
        }

        repository.fetchNotification(new DataSource.ProfileListCallback<Notification>() {

            @Override
            public void onItemLoaded(Notification n) {
                List<NotificationPayload> notification = n.payload;
                // An empty page marks the end, but offset still grows by pageSize below.
                if (notification.size() == 0)
                    endReached.set(true);

                loadingEvent.setValue(false);

                offset += pageSize;

                items.addAll(notification);
                // Needs initScrollListener to have run first, because scrollListener is set only
                // there.
                scrollListener.reset();
            }

            @Override
            public void onTasksLoaded(Notification n) {
                List<NotificationPayload> notification = n.payload;
                if (notification.size() == 0)
                    endReached.set(true);

                loadingEvent.setValue(false);
                setRefreshing(false);

                offset += pageSize;

                items.addAll(notification);
                scrollListener.reset();

                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setRefreshing(false);
                showEmptyState();
                emptyScreenEvent.setValue(emptyState);
                isEmpty.set(true);
            }

        }, appPref.getAuthentication(), Methods.getNotifications(appPref.getUser().userId, pageSize, offset));
    }
}
