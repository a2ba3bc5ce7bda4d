/*
 * Holds the state for one profile's video grid and pages its videos from the repository, pageSize
 * at a time starting at offset. loadNextPage picks the source by videoType: uploads use
 * fetchVideosSearch. Any other type with a signed-in user calls loadVideosByUser on one's own
 * profile and loadLikedVideos on another, which fetches only when loadLikedVideosPrivacy reported
 * the likes visible. Each page callback records every new video's position in videoIndexById,
 * appends the page to items, advances offset and releases the scroll listener. setVideoType and
 * createScrollListener must run before loading, and refresh and reloadVideos reset paging before
 * calling loadOrShowNoInternet.
 */
package app.veldarex.ui.profile.videos;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.UserPrivacyEnum;
import app.veldarex.data.enums.VideoType;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VideoListViewModel extends EventViewModel<Video> {

    @Inject
    AppPreferences sessionManager;

    private VideoType videoType;
    private ScrollListener scrollListener;
    /**
     * offset advances by pageSize after every successful page, even a short or empty one; after
     * two pages it is 20.
     */
    private int pageSize = 10, offset = 0;
    /**
     * Set when a page comes back empty; the scroll listener stops asking for more until refresh or
     * reloadVideos clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Null until first set; loadOrShowNoInternet unboxes it, so it must be set before any load
     * goes through that method.
     */
    private Boolean networkAvailable;
    private String profileUserId;
    /**
     * Carries the deleted Video on success and null on any failure.
     */
    private SingleLiveEvent<Video> deleteResult = new SingleLiveEvent<>();
    /**
     * Ids deleted through this view model; the whole list is written to sessionManager after each
     * success, so the stored list includes earlier deletions from this instance.
     */
    private List<String> deletedIds = new ArrayList<>();
    /**
     * Maps a video id to its position in items; the page callbacks add entries and the fragment's
     * removeItemAt removes and shifts them.
     */
    private HashMap<String, Integer> videoIndexById = new HashMap<>();
    /**
     * Raised only for pages after the first (offset not 0) and lowered in every page callback.
     */
    private SingleLiveEvent<Boolean> loadingMore = new SingleLiveEvent<>();
    /**
     * False until a privacy answer arrives; it gates loadLikedVideos and selects the hidden-likes
     * empty state in showEmptyState.
     */
    public Boolean likedVideosVisible = false;
    /**
     * Left false when the privacy request fails, so no reload follows an error.
     */
    private SingleLiveEvent<Boolean> privacyLoaded = new SingleLiveEvent<>();

    @Inject
    public VideoListViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    /**
     * When online, requests the next page. When offline, hides the shimmer, clears endReached,
     * shows the no-internet error in the empty view and marks the list empty.
     */
    private void loadOrShowNoInternet() {
        if (networkAvailable) {
            loadNextPage();
        } else {
            shimmerEvent.setValue(false);
            endReached.set(false);
            setNetworkAvailable(false);
            initNoInternetErrorViewModel(true, true);
            isEmpty.set(true);
        }
    }

    public SingleLiveEvent<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public SingleLiveEvent<Boolean> getPrivacyLoaded() {
        return privacyLoaded;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public String getProfileUserId() {
        return profileUserId;
    }

    public HashMap<String, Integer> getVideoIndexById() {
        return videoIndexById;
    }

    public void createScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int threshold) {
                // Asks for the next page only when no empty page has been seen and the loading
                // flag is clear.
                if (!endReached.get())
                    if (!loading.get())
                        loadNextPage();
            }
        };
    }

    public void refresh() {
        // loadOrShowNoInternet reads the flag the connectivity monitor's last report set.
        items.clear();
        // Clears the list and rewinds offset to 0 so paging starts over. The shimmer value is set
        // here because the page callbacks unbox shimmerEvent's value.
        shimmerEvent.setValue(true);
        endReached.set(false);
        isEmpty.set(false);
        offset = 0;
        loadOrShowNoInternet();
    }

    public void loadNextPage() {
        // offset 0 means the first page, which shows the shimmer instead of the footer spinner.
        if (offset != 0)
            loadingMore.setValue(true);
        if (videoType == VideoType.UPLOADED_VIDEO) {
            repository.fetchVideosSearch(
                    new DataSource.SingleItemCallback<List<Video>>() {
                        @Override
                        public void onItemLoaded(List<Video> items) {
                            // Positions start at the current list size so they match where addAll
                            // places the page: with 10 items, a page of 3 is recorded at 10, 11
                            // and 12.
                            int listIndex = 0;
                            listIndex = VideoListViewModel.this.items.size();
                            if (items.size() == 0)
                                endReached.set(true);
                            else
                                for (int i = 0; i < items.size(); i++) {
                                    videoIndexById.put(items.get(i).getId(),
                                            listIndex);
                                    listIndex += 1;
                                }
                            loadingMore.setValue(false);
                            offset = offset + pageSize;
                            VideoListViewModel.this.items.addAll(items);
                            scrollListener.setLoaded();
                        }

                        @Override
                        public void onTasksLoaded(List<Video> items) {
                            int listIndex = VideoListViewModel.this.items.size();

                            if (items.size() == 0) {
                                endReached.set(true);
                                showEmptyState(true, true, profileUserId);
                                isEmpty.set(true);
                            } else
                                for (int i = 0; i < items.size(); i++) {
                                    videoIndexById.put(items.get(i).getId(),
                                            listIndex);
                                    listIndex += 1;
                                }
                            loadingMore.setValue(false);
                            offset = offset + pageSize;
                            VideoListViewModel.this.items.addAll(items);
                            scrollListener.setLoaded();

                            if (shimmerEvent.getValue())
                                shimmerEvent.setValue(false);
                            setNetworkAvailable(false);
                        }

                        @Override
                        public void onError(ApiMethod requestMethod, ApiResultCode result) {
                            if (shimmerEvent.getValue())
                                shimmerEvent.setValue(false);
                            loadingMore.setValue(false);
                            showEmptyState(true, true, profileUserId);
                            isEmpty.set(true);
                            setNetworkAvailable(false);
                        }
                    }, sessionManager.getAuthentication(),
                    pageSize, offset, profileUserId);
        } else {
            // Any type other than uploads needs a signed-in user; without one, nothing is
            // requested.
            String sessionUserId = sessionManager.getAuthentication().getUserId();

            if (sessionUserId != null) {
                if (sessionUserId.equals(profileUserId))
                    loadVideosByUser();
                else
                    loadLikedVideos();
            }
        }
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public VideoType getType() {
        return videoType;
    }

    /**
     * Sends the deleteEvent operation with the video's eventId, and any non-null reply counts as
     * success. The recorded id is getId(), the same key videoIndexById uses, so
     * removeDeletedVideos can find it.
     */
    public void deleteVideo(Video video) {
        repository.fetchShareLink(
                new DataSource.Callback<String>() {
                    @Override
                    public void onTasksLoaded(String items) {
                        if (items != null) {
                            deleteResult.setValue(video);
                            deletedIds.add(video.getId());
                            sessionManager.setUploadDeletedVidList(deletedIds);
                        } else
                            deleteResult.setValue(null);
                    }

                    @Override
                    public void onError(ApiMethod requestMethod, ApiResultCode resultCode) {
                        deleteResult.setValue(null);
                    }
                },
                sessionManager.getAuthentication(),
                new QueryContainerBuilder()
                        .putVariable("eventId", video.getEventId())
                        .setOperationName("deleteEvent"));
    }

    public SingleLiveEvent<Video> getDeleteResult() {
        return deleteResult;
    }

    public void setNetworkAvailable(Boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    public Boolean getNetworkAvailable() {
        return networkAvailable;
    }

    /**
     * Same bookkeeping as the uploads branch, but the query comes from Methods.getVideosByUsers
     * with offset, pageSize and profileUserId.
     */
    public void loadVideosByUser() {
        repository.fetchVideoBatchList(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> items) {
                int listIndex = 0;
                listIndex = VideoListViewModel.this.items.size();
                if (items.size() == 0)
                    endReached.set(true);
                else
                    for (int i = 0; i < items.size(); i++) {
                        videoIndexById.put(items.get(i).getId(),
                                listIndex);
                        listIndex += 1;
                    }
                loadingMore.setValue(false);
                offset = offset + pageSize;
                VideoListViewModel.this.items.addAll(items);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                int listIndex = VideoListViewModel.this.items.size();

                if (items.size() == 0) {
                    endReached.set(true);
                    showEmptyState(true, true, profileUserId);
                    isEmpty.set(true);
                } else
                    for (int i = 0; i < items.size(); i++) {
                        videoIndexById.put(items.get(i).getId(),
                                listIndex);
                        listIndex += 1;
                    }
                loadingMore.setValue(false);
                offset = offset + pageSize;
                VideoListViewModel.this.items.addAll(items);
                scrollListener.setLoaded();

                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                setNetworkAvailable(false);
            }

            @Override
            public void onError(ApiMethod requestMethod, ApiResultCode result) {
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingMore.setValue(false);
                showEmptyState(true, true, profileUserId);
                isEmpty.set(true);
                setNetworkAvailable(false);
            }
        }, sessionManager.getAuthentication(),
                Methods.getVideosByUsers(offset, pageSize, profileUserId));
    }

    public void loadLikedVideos() {
        // Fetches only when the profile's liked videos are visible; otherwise nothing is requested
        // and only the shimmer is hidden.
        if (likedVideosVisible) {
            repository.fetchVideosByQuery(
                    new DataSource.SingleItemCallback<List<Video>>() {
                        @Override
                        public void onItemLoaded(List<Video> items) {
                            int listIndex = 0;
                            listIndex = VideoListViewModel.this.items.size();
                            if (items.size() == 0)
                                endReached.set(true);
                            else
                                for (int i = 0; i < items.size(); i++) {
                                    videoIndexById.put(items.get(i).getId(),
                                            listIndex);
                                    listIndex += 1;
                                }
                            loadingMore.setValue(false);
                            offset = offset + pageSize;
                            VideoListViewModel.this.items.addAll(items);
                            scrollListener.setLoaded();
                        }

                        @Override
                        public void onTasksLoaded(List<Video> items) {
                            int listIndex = VideoListViewModel.this.items.size();

                            if (items.size() == 0) {
                                endReached.set(true);
                                showEmptyState(true, true, profileUserId);
                                isEmpty.set(true);
                            } else
                                for (int i = 0; i < items.size(); i++) {
                                    videoIndexById.put(items.get(i).getId(),
                                            listIndex);
                                    listIndex += 1;
                                }
                            loadingMore.setValue(false);
                            offset = offset + pageSize;
                            VideoListViewModel.this.items.addAll(items);
                            scrollListener.setLoaded();

                            if (shimmerEvent.getValue())
                                shimmerEvent.setValue(false);
                            setNetworkAvailable(false);
                        }

                        @Override
                        public void onError(ApiMethod requestMethod, ApiResultCode result) {
                            if (shimmerEvent.getValue())
                                shimmerEvent.setValue(false);
                            loadingMore.setValue(false);
                            showEmptyState(true, true, profileUserId);
                            isEmpty.set(true);
                            setNetworkAvailable(false);
                        }
                    },
                    sessionManager.getAuthentication(),
                    pageSize, offset, profileUserId);
        } else {
            if (shimmerEvent.getValue())
                shimmerEvent.setValue(false);
            setNetworkAvailable(false);
        }
    }

    // Loads whether the profile's liked videos are visible to others
    public void loadLikedVideosPrivacy(String userId) {
        // Set false first so that only a fresh answer, not an earlier true, triggers the
        // fragment's refresh.
        privacyLoaded.setValue(false);
        repository.toggleSetting(
                new DataSource.Callback<Boolean>() {
                    @Override
                    public void onTasksLoaded(Boolean items) {
                        // The answer is stored before privacyLoaded fires, so the refresh it
                        // triggers sees the new visibility.
                        likedVideosVisible = items;
                        privacyLoaded.setValue(true);
                    }

                    @Override
                    public void onError(ApiMethod requestMethod, ApiResultCode resultCode) {
                    }
                },
                sessionManager.getAuthentication(),
                Methods.getUserPrivacy(UserPrivacyEnum.LIKED_VIDEOS, userId));
    }

    /**
     * Configures the shared empty and error view model for this profile. On one's own profile it
     * uses the styled custom button and applies showEmptyState; uploads end with the create-video
     * button and liked videos with go-to-explore. On another profile, uploads get create-video,
     * and liked videos get either a privacy icon and message when hidden or the empty title, then
     * go-to-explore. Any other type returns with no button text set. The session user id must be
     * non-null, since it is dereferenced first.
     */
    public void showEmptyState(boolean showEmptyState, boolean emptyImage, String profileUserId) {
        if (sessionManager.getAuthentication().userId.equals(profileUserId)) {
            emptyErrorViewModel.setButtonTextColor(R.color.white);
            emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
            emptyErrorViewModel.setButtonWidth(R.dimen.fav_tags_empty_btn_width);
            emptyErrorViewModel.setButtonHeight(R.dimen.fav_tags_empt_btn_height);
            emptyErrorViewModel.setShowIcon(false);
            emptyErrorViewModel.setShowTitle(true);
            emptyErrorViewModel.setShowButton(true);
            emptyErrorViewModel.setCustomButton(true);
            emptyErrorViewModel.setShowRetry(false);
            emptyErrorViewModel.setShowEmptyState(showEmptyState);
            emptyErrorViewModel.setShowEmptyImage(emptyImage);

            if (videoType == VideoType.UPLOADED_VIDEO) {
                emptyErrorViewModel.setTitle(R.string.text_uploads_empty);
                emptyErrorViewModel.setDescription(R.string.text_uploads_empty_description);
                emptyErrorViewModel.setButtonText(R.string.action_create_video);
                return;
            } else {
                emptyErrorViewModel.setTitle(R.string.text_liked_videos_empty);
                emptyErrorViewModel.setDescription(R.string.text_liked_videos_empty_description);
            }
        } else {
            emptyErrorViewModel.setShowIcon(false);
            emptyErrorViewModel.setShowButton(true);
            emptyErrorViewModel.setShowTitle(true);
            emptyErrorViewModel.setCustomButton(false);
            emptyErrorViewModel.setShowRetry(false);
            emptyErrorViewModel.setShowEmptyImage(emptyImage);
            if (videoType == VideoType.UPLOADED_VIDEO) {
                emptyErrorViewModel.setTitle(R.string.text_uploads_empty);
                emptyErrorViewModel.setButtonText(R.string.action_create_video);
                return;
            } else if (videoType == VideoType.LIKED_VIDEO) {
                if (!likedVideosVisible) {
                    emptyErrorViewModel.setIcon(R.drawable.ic_privacy);
                    emptyErrorViewModel.setShowIcon(true);
                    emptyErrorViewModel.setMessage("User has hidden liked videos");
                } else
                    emptyErrorViewModel.setTitle(R.string.text_liked_videos_empty);
            } else
                return;
        }
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);
    }

    public void setProfileUserId(String profileUserId) {
        this.profileUserId = profileUserId;
    }

    /**
     * Same reset as refresh, but networkAvailable is first set from the argument, so
     * loadOrShowNoInternet follows the caller's value instead of the monitor's last report.
     */
    public void reloadVideos(boolean networkAvailable) {
        items.clear();
        setNetworkAvailable(networkAvailable);
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        endReached.set(false);
        offset = 0;
        loadOrShowNoInternet();
    }

    /** Drives the pull-to-refresh indicator: true while a load started by setLoading runs. */
    public androidx.databinding.ObservableBoolean getRefreshing() {
        return eventLoading;
    }
}
