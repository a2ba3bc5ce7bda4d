/*
 * Backs the profile uploads screen: it pages the signed-in user's videos from the server pageSize
 * at a time and writes each into the local post table on a background executor, while the screen
 * observes the user's posts from the repository as LiveData. startPolling adds a background job
 * that every 30 seconds asks the server about posts still processing and marks them completed,
 * with their video attached, or failed. Deletion, upload retry and boost lookup report back
 * through one-shot events. setLocale must run before refresh or reset, which build the date format
 * that saving new drafts needs, and appPref must be injected before any of these run.
 */
package app.veldarex.ui.profile.uploads;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.UploadStatus;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.dispatch.AppExecutors;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UploadsViewModel extends EventViewModel<PostDraft> {

    @Inject
    PostDao eventDao;
    @Inject
    AppExecutors executor;
    /**
     * One-shot outcome of deleteEvent: true when the local row was removed, false when the server
     * call failed or returned null.
     */
    private SingleLiveEvent<Boolean> deleteStatus = new SingleLiveEvent<>();
    /**
     * Null until startPolling assigns it.
     */
    private LiveData<List<PostDraft>> uploads;
    private SingleLiveEvent<Boolean> loadingMore = new SingleLiveEvent<>();
    private int pageSize = 10;
    /**
     * Paging position sent to the server; reset to 0 by refresh and reset, and advanced by
     * saveVideos after each full page.
     */
    private int offset = 0;
    private String userId;
    private Video selectedVideo;
    private CachingDataSource repository;
    /**
     * Built from locale by refresh and reset, and used only to parse the creation time of videos
     * that have no local draft yet.
     */
    private SimpleDateFormat dateFormat;
    private Locale locale;
    /**
     * Every video id deleted through the server during this ViewModel's life; the whole list is
     * written to preferences on each delete.
     */
    private List<String> deletedIds = new ArrayList<>();
    /**
     * Only read when loading fails, to choose the no-internet view.
     */
    private Boolean connected;
    private SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    /**
     * A new scheduler is created on every startPolling call and exposed through
     * getRefreshExecutor.
     */
    private ScheduledExecutorService refreshExecutor;
    private SingleLiveEvent<BoostStatus> boostStatus = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> boosting = new SingleLiveEvent<>();

    @Inject
    public UploadsViewModel(CachingDataSource repository) {
        new ObservableArrayList<>();
        new HashMap<>();
        this.repository = repository;
    }

    public Video getSelectedVideo() {
        return this.selectedVideo;
    }

    public SingleLiveEvent<Void> getEmptyEvent() {
        return this.emptyEvent;
    }

    public ScheduledExecutorService getRefreshExecutor() {
        return refreshExecutor;
    }

    public SingleLiveEvent<Boolean> getDeleteStatus() {
        return deleteStatus;
    }

    public LiveData<List<PostDraft>> getUploads() {
        return uploads;
    }


    public SingleLiveEvent<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public String getUserId() {
        return this.userId;
    }


    public void startPolling() {
        // Each call replaces the LiveData, so observers of the previous one see no further
        // changes.
        uploads = repository.observePostsByUser(this.appPref.getAuthentication().getUserId());
        refreshExecutor = Executors.newSingleThreadScheduledExecutor();
        // An initial delay of 0 runs the first check at once; with a fixed delay the next run
        // starts 30 seconds after the previous one ends, so slow checks never overlap.
        refreshExecutor.scheduleWithFixedDelay(refreshTask, 0, 30, TimeUnit.SECONDS);
    }

    // Periodically checks the upload status of the user's posts that are still being processed
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the scheduler thread; a null list means there is nothing to check.
            List<PostDraft> posts = repository.getProcessingPosts(appPref.getAuthentication().getUserId());
            if (posts != null) {
                for (PostDraft post : posts) {
                    checkUploadStatus(post);
                }
            }
        }
    };

    public void refresh() {
        // The pattern is that of Date.toString output; the SimpleDateFormat constructor throws if
        // locale is still null.
        dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", locale);
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        // Restarts paging from the first page.
        this.offset = 0;
        this.userId = this.appPref.getAuthentication().getUserId();
        loadVideos();
    }


    public void loadVideos() {

        // Only later pages show the load-more indicator, since the first page uses the shimmer
        // instead. Values are posted because saveVideos calls this method from a background
        // thread.
        if (offset != 0) {
            this.loadingMore.postValue(true);
        }
        repository.fetchVideoSet(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> videos) {
                // Of the two success paths, this one treats an empty list as simply the end of
                // loading, whereas onTasksLoaded treats it as no uploads and shows the empty
                // state.
                loadingMore.postValue(false);
                if (videos.size() != 0) {
                    saveVideos(videos);
                }
            }

            @Override
            public void onTasksLoaded(List<Video> videos) {
                loadingMore.postValue(false);
                if (videos.size() == 0) {
                    shimmerEvent.postValue(false);
                    initErrorViewModel(true, true);
                    emptyEvent.emitNull();
                } else {
                    saveVideos(videos);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

                // Clears the shimmer only if it is showing.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
                loadingMore.postValue(false);
                // The no-internet view appears only when the last known state is disconnected;
                // otherwise just the empty event is sent.
                if (connected == false) {
                    initNoInternetErrorViewModel(true, true);
                }
                emptyEvent.emitNull();

            }
        }, this.appPref.getAuthentication(), Methods.getVideosByUsers(this.offset, this.pageSize, this.userId));

    }

    /**
     * Runs the same steps as refresh.
     */
    public void reset() {
        dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", locale);
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        this.offset = 0;
        this.userId = this.appPref.getAuthentication().getUserId();
        loadVideos();
    }


    /**
     * An uploaded post is deleted on the server through the "deleteEvent" operation, and only a
     * non-null reply counts as success; then its video id is recorded and its local row removed by
     * event id. A draft with no video is removed by row id alone.
     */
    public void deleteEvent(PostDraft post) {
        Video video = post.getVideo();
        if (video != null) {
            repository.fetchShareLink(new DataSource.Callback<String>() {
                @Override
                public void onTasksLoaded(String params) {
                    if (params != null) {
                        deletedIds.add(video.getId());
                        appPref.setUploadDeletedVidList(deletedIds);
                        eventDao.deleteByEventId(video.getEventId());
                        deleteStatus.setValue(true);
                    } else {
                        deleteStatus.setValue(false);
                    }
                }

                @Override
                public void onError(ApiMethod method, ApiResultCode resultCode) {
                    deleteStatus.setValue(false);
                }
            }, this.appPref.getAuthentication(), new QueryContainerBuilder().putVariable("eventId", video.getEventId()).setOperationName("deleteEvent"));
        } else {
            // Not uploaded yet, so only the local draft has to go
            eventDao.deleteById(post.getId());
            deleteStatus.setValue(true);
        }
    }


    /**
     * Looks the video up by its numeric id, sent as a one-element array, and on a non-empty reply
     * attaches the first video, marks the post completed and saves it. An empty reply or an error
     * leaves the post unchanged.
     */
    public void syncVideoStatus(PostDraft post, int videoId) {
        repository.fetchVideoSearch(new DataSource.Callback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> videos) {
                if (videos.size() != 0) {
                    post.setPostStatus(PostStatus.COMPLETED);
                    post.setVideo(videos.get(0));
                    eventDao.updatePost(post);
                }

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, this.appPref.getAuthentication(), new QueryContainerBuilder().putVariable("id", new int[]{videoId}).setOperationName("video"));
    }


    public void setSelectedVideo(Video selectedVideo) {
        this.selectedVideo = selectedVideo;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void fetchBoostStatus(String mediaId) {
        // A non-numeric mediaId throws here, before boosting is set.
        int media = Integer.parseInt(mediaId);
        // True while the request is in flight; both callbacks set it back to false.
        this.boosting.setValue(true);
        this.repository.fetchBoostStatus(new DataSource.Callback<BoostStatus>() {
            @Override
            public void onTasksLoaded(BoostStatus params) {
                boostStatus.setValue(params);
                boosting.setValue(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // A failed lookup is reported as a null status.
                boostStatus.setValue(null);
                boosting.setValue(false);
            }
        }, this.appPref.getAuthentication(), Methods.boostStatus(media), media);
    }

    public void saveVideos(List<Video> videos) {
        // DAO reads and writes run on the executor from AppExecutors rather than on the caller's
        // thread.
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                if (videos.size() != 0) {
                    for (Video video : videos) {
                        // Videos are matched to local drafts by event id; a match is only updated,
                        // so its stored title and creation time stay as they are.
                        PostDraft post = eventDao.findBySlug(video.getEventId());
                        if (post == null) {
                            post = new PostDraft();
                            post.setEventId(video.getEventId());
                            post.setPostStatus(PostStatus.COMPLETED);
                            post.setTitle(video.getName());
                            // Expects every server video to carry a profile.
                            post.setUserId(video.getProfile().getUserId());
                            if (video.getCreatedAt() != null) {
                                try {
                                    post.setCreatedAt(dateFormat.parse(video.getCreatedAt()));
                                } catch (ParseException e) {
                                    // An unparsable date leaves createdAt unset; the draft is
                                    // still inserted.
                                    e.printStackTrace();
                                }
                            }
                            post.setVideo(video);
                            eventDao.insertPost(post);

                        } else {
                            post.setPostStatus(PostStatus.COMPLETED);
                            post.setVideo(video);
                            eventDao.updatePost(post);
                        }
                    }
                    // A full page means there may be more, so load the next one
                    if (videos.size() == pageSize) {
                        // For example, with pageSize 10 a first page of 10 moves offset from 0 to
                        // 10 and loads again; a following page of 7 ends the chain.
                        offset = offset + pageSize;
                        loadVideos();
                    }

                }
            }
        };
        this.executor.getExecutor().execute(saveRunnable);
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Only the stored draft changes here: the retry count goes back to 0 and the status to
     * UPLOADING.
     */
    public void retryUpload(PostDraft post) {
        post.setUploadRetry(0);
        post.setPostStatus(PostStatus.UPLOADING);
        eventDao.updatePost(post);
    }


    public void checkUploadStatus(PostDraft post) {
        // Posts without an event id have no server record to ask about and are skipped.
        if (post.getEventId() != null) {
            repository.fetchUploadStatus(new DataSource.Callback<UploadStatus>() {
                @Override
                public void onTasksLoaded(UploadStatus params) {
                    // Status is compared as exact strings; any other status, and any error, leaves
                    // the post unchanged.
                    if (params.getStatus().equals("completed")) {
                        if (params.getId() != null) {
                            // A completed upload that comes back without a video id is left
                            // unchanged.
                            syncVideoStatus(post, params.getId());
                        }
                    } else if (params.getStatus().equals("failed")) {
                        post.setPostStatus(PostStatus.FAILED);
                        eventDao.updatePost(post);
                    }
                }

                @Override
                public void onError(ApiMethod method, ApiResultCode resultCode) {

                }
            }, this.appPref.getAuthentication(), new QueryContainerBuilder().putVariable("eventId", post.getEventId()).setOperationName("userUploadVideoStatus"));
        }
    }

    /**
     * Configures the shared empty view for this screen: a create-video button, no retry, and the
     * uploads title and description, with the two visibility flags taken from the caller.
     */
    @Override
    public void initErrorViewModel(boolean isErrorVisible, boolean isEmptyVisible) {
        emptyErrorViewModel.setButtonTextColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setButtonWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setButtonHeight(R.dimen.fav_tags_empt_btn_height);
        emptyErrorViewModel.setButtonVisible(true);
        emptyErrorViewModel.setRetryVisible(false);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setProgressVisible(false);
        emptyErrorViewModel.setErrorVisible(isErrorVisible);
        emptyErrorViewModel.setEmptyVisible(isEmptyVisible);
        emptyErrorViewModel.setTitle(R.string.text_uploads_empty);
        emptyErrorViewModel.setDescription(R.string.text_uploads_empty_description);
        emptyErrorViewModel.setButtonText(R.string.action_create_video);
    }

    /**
     * Unlike showEmptyState, this also stops the shimmer.
     */
    public void hideEmptyState() {
        shimmerEvent.postValue(false);
        isEmpty.set(false);
    }

    public void showEmptyState() {
        isEmpty.set(true);
    }

    public SingleLiveEvent<BoostStatus> getBoostStatus() {
        return boostStatus;
    }

    public SingleLiveEvent<Boolean> getBoosting() {
        return boosting;
    }
}
