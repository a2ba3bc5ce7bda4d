/*
 * Keeps a paged list of videos (the inherited items) for a video feed and fills it from several
 * server queries, picked by a section key. setSectionAndLoad installs a scroll listener. Its
 * onLoadMore hands off to one loader per section. Each of those loaders sends the current offset
 * and pageSize to the repository, appends what comes back, adds pageSize to offset, sets
 * reachedEnd on an empty page and re-arms the listener with setLoaded. Four of them then pass the
 * page's ids to fetchVideoMinimalFields, which overwrites counts, like flags and follow flags on
 * matching items. The other methods apply likes, comments, follows, boost status and share links
 * to the loaded videos and report results through single-shot events for the UI.
 */
package app.veldarex.ui.video;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import app.veldarex.App;
import app.veldarex.base.BaseViewModel;
import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.google.gson.JsonArray;
import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Fields used here but not declared here (items, loading, isEmpty, emptyErrorViewModel,
 * shimmerEvent, appPref, repository, eventLoading) come from EventViewModel or its bases.
 * BaseViewModel.followProfiles is a static list shared with other view models.
 */
public class VideoFeedViewModel extends EventViewModel<Video> {

    /**
     * Field injection runs after the constructor, so this must not be read there. It supplies the
     * authentication for share links and boost status, and the demo flag in the For You loader.
     */
    @Inject
    AppPreferences sessionManager;
    /**
     * Ad cursor (adOffset and adCount) read from the adsMetadata of the first video in a page and
     * sent back with the next For You or Inspire Me request. Both are reset to 0 when the feed
     * changes or a feed is reloaded.
     */
    private int adOffset = 0;
    private int adCount = 0;
    /**
     * Names the feed whose ad cursor is held. Switching between loadForYouVideos and
     * loadInspireMeVideos resets the cursor, so one feed's ad position is never sent to the other.
     */
    private String currentFeed = "foryouVideos";
    /**
     * Page size sent with every paged query, and the step by which offset moves after each
     * successful page.
     */
    private int pageSize = 10;
    /**
     * Moves by pageSize per answered page, whatever the count returned: a third page holding 4
     * videos still takes offset from 20 to 30. appendVideos instead sets it to the batch size.
     * Several callbacks use offset == 0 to tell a first load (shimmer, full-screen error) from
     * paging.
     */
    private int offset = 0;
    /**
     * Set on an empty page, which stops onLoadMore. It is cleared by setSectionAndLoad, by
     * loadFeed(true) and by the two reload methods.
     */
    private ObservableBoolean reachedEnd = new ObservableBoolean(false);
    /**
     * Only loadFeed sends this sort order.
     */
    private SortEnum sortOrder = SortEnum.MOST_POPULAR;
    /**
     * Posted true when a load started with changeList or refreshList finishes. loadFeed posts
     * false when such a refresh fails.
     */
    private SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * Null until loadLocalVideos runs.
     */
    private LiveData<List<PostDraft>> localVideos;
    private SingleLiveEvent<Video> likedVideoEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Video> commentedVideoEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Profile> profileEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Video> metadataEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Video> templateVideoEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> minimalFieldsLoaded = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> singleVideoLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> videoNotFound = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> ownProfileEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<BoostStatus> boostStatusEvent = new SingleLiveEvent<>();
    /**
     * Null until setSectionAndLoad runs. Each paged loader calls setLoaded on it, so
     * setSectionAndLoad must run before any of them.
     */
    private ScrollListener scrollListener;
    /**
     * An empty string means no share link has been resolved for the current video.
     */
    public String dynamicLink = "";
    /**
     * Referral id of the newest fetchDynamicLink call, used to drop answers to older calls.
     */
    private String dynamicLinkTarget;
    /**
     * Sent as a filter by loadFeed and used as the tag for the DISCOVER_SECTION loader.
     */
    private String tagName = null;
    /**
     * Chooses the loader in onLoadMore. Unknown keys load nothing.
     */
    private String sectionKey;
    /**
     * When it is "SELF_PUBLIC_LIKED_VIDEOS", like results also add to or remove from likedVideos.
     */
    private String listType;
    /**
     * Supplied from outside through setLikedVideos. It must be set before a like is answered while
     * listType is "SELF_PUBLIC_LIKED_VIDEOS".
     */
    private ArrayList<Video> likedVideos;

    /**
     * Stops a second LIKE on any video while one is in flight. It is cleared on the answer or on
     * error.
     */
    private boolean likeInProgress = false;

    /** Whether the running load is a refresh; follows the loading flag that loadFeed sets. */
    private boolean isRefreshing = false;

    /**
     * Calls here also set isRefreshing, so loadVideosByAudio can hide the bottom spinner during a
     * refresh and loadVideosByTag can tell the repository a refresh is running.
     */
    @Override
    public void setLoading(boolean loading) {
        isRefreshing = loading;
        super.setLoading(loading);
    }

    /**
     * Only stores the repository and starts refreshing at false. Injected fields such as
     * sessionManager are not available yet.
     */
    @Inject
    public VideoFeedViewModel(CachingDataSource dataSource, VeldarexDataBase veldarexDataBase) {
        new SingleLiveEvent<>();
        veldarexDataBase.userDao();
        this.repository = dataSource;
        this.refreshing.setEvent(false);
    }

    public LiveData<List<PostDraft>> getLocalVideos() {
        return localVideos;
    }

    public SingleLiveEvent<Boolean> getVideoNotFoundEvent() {
        return videoNotFound;
    }

    public SingleLiveEvent<Boolean> getSingleVideoLoadingEvent() {
        return singleVideoLoading;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public SingleLiveEvent<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public SingleLiveEvent<Boolean> getOwnProfileEvent() {
        return ownProfileEvent;
    }

    public SingleLiveEvent<Video> getTemplateVideoEvent() {
        return templateVideoEvent;
    }

    public SingleLiveEvent<Video> getCommentedVideoEvent() {
        return commentedVideoEvent;
    }

    private HashMap<String, Video> videoIndex = new HashMap<>();

    public HashMap<String, Video> getVideoIndex() {
        return videoIndex;
    }

    public SingleLiveEvent<Video> getLikedVideoEvent() {
        return likedVideoEvent;
    }

    public SingleLiveEvent<Profile> getProfileEvent() {
        return profileEvent;
    }

    public SingleLiveEvent<Boolean> getLoadedEvent() {
        return loadedEvent;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    /**
     * Replaces localVideos with the repository's live query of drafts for the logged-in user id.
     * Observers must attach to getLocalVideos after this call, because observers of an earlier
     * value do not follow the new one.
     */
    public void loadLocalVideos() {
        localVideos = this.repository.observePostsByUser(this.appPref.getAuthentication().getUserId());
    }


    /**
     * Pages through the logged-in user's own videos, queried by username with the current offset
     * and pageSize. Both success callbacks append in the same way. Errors are ignored.
     */
    public void loadUserVideos() {
        this.repository.fetchVideoSet(new DataSource.ProfileListCallback<List<Video>>() {

            @Override
            public void onItemLoaded(List<Video> videoList) {
                if (videoList.size() == 0) reachedEnd.set(true);

                offset += pageSize;

                items.addAll(videoList);
                scrollListener.setLoaded();
                collectPaths(videoList);
            }

            @Override
            public void onTasksLoaded(List<Video> data) {
                if (data.size() == 0) reachedEnd.set(true);

                offset += pageSize;
                items.addAll(data);
                scrollListener.setLoaded();
                collectPaths(data);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
            }
        }, appPref.getAuthentication(), Methods.getVideosByUsers(offset, pageSize, appPref.getAuthentication().username));
    }


    /**
     * The bottom loading indicator shows only while paging (offset above 0) and not during a
     * refresh. Every callback turns it off again.
     */
    public void loadVideosByAudio() {
        if (offset != 0 && !isRefreshing) loadingEvent.setEvent(true);
        this.repository.fetchVideoBatch(new DataSource.ProfileListCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> videos) {

                if (videos.size() == 0) reachedEnd.set(true);
                loadingEvent.setEvent(false);

                offset += pageSize;
                items.addAll(videos);
                scrollListener.setLoaded();
                collectPaths(videos);
            }

            @Override
            public void onTasksLoaded(List<Video> videos) {
                loadingEvent.setEvent(false);

                if (videos.size() == 0) reachedEnd.set(true);

                offset += pageSize;
                items.addAll(videos);
                scrollListener.setLoaded();
                setLoading(false);
                collectPaths(videos);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                setLoading(false);
                loadingEvent.setEvent(false);

            }
        }, appPref.getAuthentication(), Methods.getMethod(offset, pageSize, "videosByAudio"));
    }

    private void collectPaths(List<Video> videoList) {
        List<String> videoPaths = new ArrayList<>();
        for (Video video : videoList)
            if (video.getVideoPath() != null) videoPaths.add(video.getVideoPath());
    }

    /**
     * Copies the follow flag from the shared followProfiles onto the profile of every item whose
     * user id matches. Each item must have a profile with a non-null user id, since getUserId is
     * called on it directly. Cost is profiles times items.
     */
    public void syncFollowState() {

        for (Profile profile : BaseViewModel.followProfiles) {
            for (Video video : items) {
                Profile itemProfile = video.getProfile();
                if (profile.getUserId().equals(itemProfile.getUserId())) {
                    if (profile.isFollowing != itemProfile.isFollowing)
                        itemProfile.setFollowing(profile.isFollowing);
                }
            }
        }
    }


    /**
     * Loads one video by id through the "video" operation, which takes an id array holding the one
     * id. With a result, appendVideos adds it and sets offset to 1. With an empty result or an
     * error it appends nothing, leaves offset 0, shows the empty view with "Video not found" and a
     * CLOSE button, and fires videoNotFound.
     */
    public void loadVideoById(int videoId) {
        singleVideoLoading.postEvent(true);
        QueryContainerBuilder containerBuilder = new QueryContainerBuilder()
                .putVariable("id", new int[]{videoId})
                .setOperationName("video");

        this.repository.fetchVideoSearch(new DataSource.ValueCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> data) {
                if (data.size() != 0) {
                    appendVideos(data);
                    singleVideoLoading.setEvent(false);
                } else {
                    appendVideos(new ArrayList<>());
                    isEmpty.set(true);
                    emptyErrorViewModel.setMessage("Video not found");
                    emptyErrorViewModel.setButtonText("CLOSE");
                    videoNotFound.setEvent(true);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                appendVideos(new ArrayList<>());
                isEmpty.set(true);
                emptyErrorViewModel.setMessage("Video not found");
                emptyErrorViewModel.setButtonText("CLOSE");
                videoNotFound.setEvent(true);
            }
        }, appPref.getAuthentication(), containerBuilder);
    }

    public void setSortOrder(SortEnum sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Reports a view with the video id, its duration as a string and a boost flag. The flag is
     * true when the boost status equals the boost_inprogress string resource id. getMetadata must
     * be non-null. On success the local view count goes up by one, for example from 41 to 42.
     */
    public void recordView(final Video clickedVideo) {
        this.repository.recordVideoView(new DataSource.ValueCallback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {
                clickedVideo.setViews(clickedVideo.getViews() + 1);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

            }
        }, appPref.getAuthentication(), Methods.recordVideoView(clickedVideo.getId(), clickedVideo.getMetadata().duration + "", clickedVideo.getBoostStatus() == R.string.boost_inprogress));
    }

    /**
     * LIKE is applied before the request: 10 likes and not liked becomes 11 and liked, and a liked
     * video drops from 10 to 9. The server answer then replaces comments, shares and both user
     * flags but not the like count, so the local count stands. Other actions, such as COMMENT, go
     * straight to the request. A null action or video does nothing.
     */
    public void applyVideoAction(final Video targetVideo, final String action) {

        if (action == null || targetVideo == null) return;

        if (action.equals("LIKE")) {
            // A LIKE tapped while another is pending is dropped before any change or request.
            if (likeInProgress) return;

            int likes = targetVideo.getLikes();
            boolean isLiked = targetVideo.getHasUserLiked();
            int newLikeValue = isLiked ? likes - 1 : likes + 1;
            targetVideo.setLikes(newLikeValue);
            targetVideo.setHasHasUserLiked(!isLiked);
            likeInProgress = true;
        }

        this.repository.fetchVideo(new DataSource.ValueCallback<Video>() {
            @Override
            public void onTasksLoaded(Video video) {
                targetVideo.setComments(video.getComments());
                targetVideo.setShares(video.getShares());
                targetVideo.setHasHasUserLiked(video.getHasUserLiked());
                targetVideo.setHasUserCommented(video.getHasUserCommented());

                // The like result is published before the list update and frees the guard for the
                // next like.
                if (action.equals("LIKE")) {
                    likedVideoEvent.setEvent(targetVideo);
                    likeInProgress = false;
                    // The unbraced else belongs to the inner if. likedVideos therefore changes
                    // only in the liked-videos list: the video is removed when the server says it
                    // is not liked and added when it is.
                    if (listType != null && listType.equals("SELF_PUBLIC_LIKED_VIDEOS"))
                        if (!video.getHasUserLiked()) likedVideos.remove(targetVideo);
                        else likedVideos.add(targetVideo);
                } else if (action.equals("COMMENT"))
                    commentedVideoEvent.setEvent(targetVideo);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                if (action.equals("LIKE")) likeInProgress = false;
            }
        }, appPref.getAuthentication(), Methods.createVideoEventAndAction(targetVideo.getId(), null, action));
    }

    /**
     * Applies the player volume state to every loaded video.
     */
    public void setVolumeState(ExoPlayerRecyclerView.VolumeState playerViewVolumeState) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setVolumeState(playerViewVolumeState);
        }
    }

    /**
     * Stores each returned video in videoIndex by id. Entries build up across calls, and a newer
     * one replaces an older one with the same id. Every item with an index entry then gets owner,
     * likes, comments, shares, views and both user flags. Its existing profile object keeps its
     * identity but takes the follow and own-profile flags, so the indexed video must carry a
     * profile whenever the item has one. Errors leave items unchanged.
     */
    public void fetchVideoMinimalFields(JsonArray videoIds) {
        this.repository.fetchVideoTrends(new DataSource.ValueCallback<List<Video>>() {

            @Override
            public void onTasksLoaded(List<Video> data) {
                System.out.println("response");
                for (Video video : data) {
                    String id = video.getId();
                    videoIndex.put(id, video);
                }
                minimalFieldsLoaded.setEvent(true);

                for (Video video : items) {
                    String id = video.getId();
                    Video indexedVideo = videoIndex.get(id);
                    if (indexedVideo != null) {
                        video.setVideoOwner(indexedVideo.getVideoOwner());
                        video.setLikes(indexedVideo.getLikes());
                        video.setComments(indexedVideo.getComments());
                        video.setShares(indexedVideo.getShares());
                        video.setViews(indexedVideo.getViews());
                        video.setHasHasUserLiked(indexedVideo.getHasUserLiked());
                        video.setHasUserCommented(indexedVideo.getHasUserCommented());
                        Profile profile = video.getProfile();

                        if (profile != null) {
                            profile.setFollowing(indexedVideo.getProfile().isFollowing());
                            profile.setViewingOwnProfile(indexedVideo.getProfile().getViewingOwnProfile());
                            video.setProfile(profile);
                        }
                    }
                }

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
            }
        }, appPref.getAuthentication(), Methods.videoMinimalFieldsQuery(videoIds));
    }

    /**
     * Sets the follow flag on the profile of every item owned by followedId. Each item needs a
     * non-null profile.
     */
    public void setFollowingForUser(Boolean isFollowing, String followedId) {
        for (Video video : items) {
            Profile profile = video.getProfile();
            if (profile.getUserId().equals(followedId))
                profile.setFollowing(isFollowing);
        }
    }

    public void fetchDynamicLink(String referralId) {
        // the earlier video's link is dropped, and so is its late answer: until this one's comes,
        // a share uses the video's own link
        setDynamicLink("");
        // Only the newest request's answer is kept. If A is requested, then B, and A's token
        // arrives afterwards, dynamicLinkTarget is already B, so A's token is dropped.
        dynamicLinkTarget = referralId;
        this.repository.fetchSessionToken(new DataSource.ValueCallback<String>() {
            @Override
            public void onTasksLoaded(String token) {
                if (referralId.equals(dynamicLinkTarget)) setDynamicLink(token);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                // On error the link is cleared, so a share falls back to the video's own link.
                setDynamicLink("");

            }
        }, sessionManager.getAuthentication(), Methods.dynamicLink(referralId));
    }

    /**
     * Sends an event log entry with a type and an id. The outcome is ignored either way.
     */
    public void logEvent(String eventType, int eventId) {
        this.repository.applyPromo(new DataSource.ValueCallback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
            }
        }, appPref.getAuthentication(), Methods.eventlog(eventType, eventId));
    }


    /**
     * videoId must parse as an int, or NumberFormatException is thrown before any request. Success
     * emits the video. On error only the FACESWAP type emits null; other types emit nothing.
     */
    public void fetchVideoMetadata(String videoId, String type) {
        JsonArray videoIds = new JsonArray();
        videoIds.add(Integer.parseInt(videoId));
        this.repository.fetchVideoMetadata(new DataSource.ProfileCallback<Video>() {
            @Override
            public void onTasksLoaded(Video data) {
                metadataEvent.setEvent(data);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody data) {
                if (type.equals("FACESWAP")) metadataEvent.setEvent(null);
            }
        }, appPref.getAuthentication(), Methods.getVideoMetadata(videoIds));
    }

    public SingleLiveEvent<Video> getMetadataEvent() {
        return metadataEvent;
    }


    /**
     * Sends follow or unfollow and receives the user's updated profile. Every loaded video by that
     * user takes the returned follow flag, and the shared followProfiles gets one entry for the
     * user with that flag.
     */
    public void followUser(String userId, boolean state) {

        this.repository.fetchProfileDetails(new DataSource.ProfileCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile fetchedData) {

                for (Video video : items) {
                    Profile profile = video.getProfile();
                    if (profile != null) {
                        if (userId.equals(profile.userId)) {
                            profile.setFollowing(fetchedData.isFollowing);
                            video.setProfile(profile);

                            Profile followedProfile = new Profile();
                            followedProfile.setUserId(userId);
                            followedProfile.setFollowing(fetchedData.isFollowing());

                            // User ids are rebuilt from followProfiles for every matching video,
                            // so the lookup follows any entry added on an earlier pass. If the
                            // user is listed, the last matching entry is updated; otherwise a new
                            // entry is appended.
                            List<String> followedUsers = new ArrayList<>();
                            for (Profile profileInIndex : BaseViewModel.followProfiles) {
                                String followUserId = profileInIndex.getUserId();
                                followedUsers.add(followUserId);
                            }
                            if (followedUsers.contains(followedProfile.getUserId())) {
                                int i = followedUsers.lastIndexOf(followedProfile.getUserId());
                                BaseViewModel.followProfiles.get(i).setFollowing(followedProfile.isFollowing);

                            } else
                                BaseViewModel.followProfiles.add(followedProfile);

                        }
                    }
                    // Set once per loaded video, inside the loop, rather than once per call. With
                    // an empty list it never fires.
                    profileEvent.setEvent(fetchedData);
                }
            }

            // Shows the "message" field of the JSON error body. A null body, non-JSON text or a
            // missing key falls back to the generic error text. OkHttp response bodies can be read
            // only once, so the body is read a single time here.
            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody data) {
                try {
                    JSONObject errorJson = new JSONObject(data.string());
                    String errorMessage = errorJson.getString("message");
                    showApiSnackBar(error, errorMessage);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    showApiSnackBar(error, R.string.text_error_message);
                }
            }
        }, appPref.getAuthentication(), Methods.followUser(userId, state));
    }

    public ArrayList<Video> getLikedVideos() {
        return likedVideos;
    }

    public void setLikedVideos(ArrayList<Video> likedVideos) {
        this.likedVideos = likedVideos;
    }

    /**
     * Offset becomes the size of this batch, not the new total: 10 items plus an appended batch of
     * 1 gives offset 1.
     */
    public void appendVideos(List<Video> videos) {
        items.addAll(videos);
        offset = videos.size();
    }

    /**
     * Copies the commented flag and comment count onto every item with the same id. The given
     * video's id must be non-null.
     */
    public void updateComments(Video video) {
        for (Video thisVideo : items) {
            String thisVideoId = thisVideo.getId();
            if (video.getId().equals(thisVideoId)) {
                thisVideo.setHasUserCommented(video.getHasUserCommented());
                thisVideo.setComments(video.getComments());
            }
        }
    }

    /**
     * videoId must parse as an int. It is sent both in the query and as a separate argument. The
     * status is published first and then set only on items with this id whose post status is
     * COMPLETED; drafts and uploads keep theirs. Errors are ignored.
     */
    public void fetchBoostStatus(String videoId) {
        int id = Integer.parseInt(videoId);
        this.repository.fetchBoostStatus(new DataSource.ValueCallback<BoostStatus>() {
            @Override
            public void onTasksLoaded(BoostStatus boostStatus) {
                System.out.print(boostStatus);
                boostStatusEvent.setEvent(boostStatus);
                for (Video video : items) {
                    if (video.getPostStatus() == PostStatus.COMPLETED) {
                        if (video.getId().equals(videoId)) {
                            video.setBoostStatus(boostStatus);

                        }
                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
            }
        }, sessionManager.getAuthentication(), Methods.boostStatus(id), id);
    }

    /**
     * Wraps the status string in a new BoostStatus and sets it on items with this id. Items with a
     * null id are skipped, and unlike fetchBoostStatus the post status is not checked.
     */
    public void updateBoostStatus(String videoId, String boostStatus) {
        for (Video video : items) {
            if (video.getId() != null) {
                if (video.getId().equals(videoId)) {
                    BoostStatus status = new BoostStatus();
                    status.setStatus(boostStatus);
                    video.setBoostStatus(status);
                }
            }
        }
    }

    /**
     * Makes no request itself. It records the section, clears reachedEnd and installs a new
     * listener whose onLoadMore loads the next page. changeList is fixed when the listener is made
     * and passed to every later For You, Inspire Me and tag-feed load.
     */
    public void setSectionAndLoad(final String key, final boolean changeList) {
        sectionKey = key;
        reachedEnd.set(false);
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {

                // Once a page has come back empty, no further scroll-triggered loads are made until
                // the list is reloaded or the section changes.
                if (reachedEnd.get()) return;

                // No new load starts while the loading flag is raised, so pages are not requested
                // twice.
                if (sectionKey != null && loading.get() == false) {

                    // pick the loader that matches the current section
                    switch (sectionKey) {
                        case "FOR_YOU":
                            loadForYouVideos(changeList);
                            break;
                        case "INSPIRE_ME":
                            loadInspireMeVideos(changeList);
                            break;
                        case "ALL_VIDEOS_BY_TAG":
                            loadFeed(changeList);
                            break;
                        case "ALL_VIDEOS_BY_AUDIO":
                            loadVideosByAudio();
                            break;
                        case "SELF_PUBLIC_VIDEOS":
                            loadUserVideos();
                            break;
                        case "DISCOVER_SECTION":
                            loadVideosByTag(tagName);
                            break;
                    }
                }
            }
        };
        scrollListener.setVisibleThreshold(2);
    }

    /**
     * Sends pageSize, offset, country, state, session id and the ad cursor. onItemLoaded appends a
     * page. onTasksLoaded first clears items and so replaces the whole list.
     */
    private void loadForYouVideos(boolean changeList) {
        if (!currentFeed.equals("foryouVideos")) {
            setCurrentFeed("foryouVideos");
            setAdCount(0);
            setAdOffset(0);
        }
        this.repository.fetchVideosFiltered(new DataSource.ProfileListCallback<List<Video>>() {

            @Override
            public void onItemLoaded(List<Video> videoList) {
                if (videoList.size() == 0) reachedEnd.set(true);

                offset += pageSize;
                // Ad metadata is read only from the first video of a page. A page without it keeps
                // the previous cursor.
                if (videoList.size() > 0) {
                    Video firstVideo = videoList.get(0);
                    if (firstVideo.getAdsMetadata() != null) {
                        setAdCount(firstVideo.getAdsMetadata().getAdCount());
                        setAdOffset(firstVideo.getAdsMetadata().getAdOffset());
                    }
                }
                JsonArray videoIds = new JsonArray();
                for (Video video : videoList) {
                    // Video ids must be numeric, or parseInt throws inside the callback.
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
                items.addAll(videoList);

                scrollListener.setLoaded();
                loadedEvent.setEvent(true);

            }

            @Override
            public void onTasksLoaded(List<Video> data) {
                setLoading(false);
                items.clear();
                if (data.size() == 0) {
                    reachedEnd.set(true);
                    // An empty first answer shows the no-videos view, with retry hidden, and marks
                    // the list empty.
                    initErrorViewModel(true, false);
                    isEmpty.set(true);
                }

                // A refresh (changeList) uses the pull-to-refresh indicator, so only a load
                // without it had the shimmer to hide.
                if (!changeList) shimmerEvent.setEvent(false);

                // When the demo flag is on, the own-profile event fires after the list loads.
                if (sessionManager.isShowDemo()) ownProfileEvent.setEvent(true);

                if (data.size() > 0) {
                    Video firstVideo = data.get(0);
                    if (firstVideo.getAdsMetadata() != null) {
                        setAdCount(firstVideo.getAdsMetadata().getAdCount());
                        setAdOffset(firstVideo.getAdsMetadata().getAdOffset());
                    }
                }

                offset += pageSize;
                JsonArray videoIds = new JsonArray();
                for (Video video : data) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
                items.addAll(data);
                if (changeList) refreshEvent.postEvent(true);
                scrollListener.setLoaded();
                loadedEvent.setEvent(true);
            }

            // Errors show a full-screen view only on a first load (offset 0): the no-internet view
            // for NETWORK_ERROR, the no-videos view otherwise. Later pages fail silently.
            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                setLoading(false);

                if (offset == 0) {
                    shimmerEvent.setEvent(false);
                    if (error.equals(ApiResultCode.NETWORK_ERROR)) {
                        initNoInternetErrorViewModel(true, true);
                        isEmpty.set(true);
                    } else {
                        initErrorViewModel(true, false);
                        isEmpty.set(true);

                    }
                }
            }
        }, appPref.getAuthentication(), pageSize, offset, appPref.getCountry(), appPref.getState(), App.getSessionId(), getAdCount(), getAdOffset());
    }

    /**
     * Has the same shape as loadForYouVideos but uses the sorted endpoint and the session key.
     * onItemLoaded here also lowers the loading flag. Neither success path fires loadedEvent or
     * the demo event.
     */
    public void loadInspireMeVideos(boolean changeList) {
        if (!currentFeed.equals("inspireMeVideos")) {
            setCurrentFeed("inspireMeVideos");
            setAdCount(0);
            setAdOffset(0);
        }
        this.repository.fetchVideosSorted(new DataSource.ProfileListCallback<List<Video>>() {

            @Override
            public void onItemLoaded(List<Video> videoList) {
                if (videoList.size() == 0) reachedEnd.set(true);

                offset += pageSize;
                items.addAll(videoList);
                scrollListener.setLoaded();
                setLoading(false);
                if (videoList.size() > 0) {
                    Video firstVideo = videoList.get(0);
                    if (firstVideo.getAdsMetadata() != null) {
                        setAdCount(firstVideo.getAdsMetadata().getAdCount());
                        setAdOffset(firstVideo.getAdsMetadata().getAdOffset());
                    }
                }
                JsonArray videoIds = new JsonArray();
                for (Video video : videoList) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
            }

            @Override
            public void onTasksLoaded(List<Video> data) {
                setLoading(false);
                items.clear();

                if (data.size() == 0) {
                    reachedEnd.set(true);
                    initErrorViewModel(true, false);
                    isEmpty.set(true);
                }

                // The shimmer is hidden only when this was not a changeList refresh.
                if (!changeList) shimmerEvent.setEvent(false);
                offset += pageSize;
                if (data.size() > 0) {
                    Video firstVideo = data.get(0);
                    if (firstVideo.getAdsMetadata() != null) {
                        setAdCount(firstVideo.getAdsMetadata().getAdCount());
                        setAdOffset(firstVideo.getAdsMetadata().getAdOffset());
                    }
                }
                JsonArray videoIds = new JsonArray();
                for (Video video : data) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
                items.addAll(data);


                scrollListener.setLoaded();

                if (changeList)
                    refreshEvent.postEvent(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                setLoading(false);

                // As in the For You feed, only a first page (offset 0) shows a full-screen error.
                if (offset == 0) {
                    shimmerEvent.setEvent(false);
                    if (error.equals(ApiResultCode.NETWORK_ERROR)) {
                        initNoInternetErrorViewModel(true, true);
                        isEmpty.set(true);
                    } else {
                        initErrorViewModel(true, false);
                        isEmpty.set(true);

                    }
                }
            }
        }, appPref.getAuthentication(), pageSize, offset, appPref.getCountry(), appPref.getState(), App.getSessionKey(), getAdCount(), getAdOffset());
    }


    /**
     * Copies the liked flag and like count onto every item with the same id. The given id must be
     * non-null.
     */
    public void updateLikes(Video video) {
        for (Video thisVideo : items) {
            String thisVideoId = thisVideo.getId();
            if (video.getId().equals(thisVideoId)) {
                thisVideo.setHasHasUserLiked(video.getHasUserLiked());
                thisVideo.setLikes(video.getLikes());
            }
        }
    }


    /**
     * Loads a page of the given tag through a cache-first fetch, passing isRefreshing along. The
     * shimmer is hidden only on the first page. Errors are ignored.
     */
    public void loadVideosByTag(String tag) {
        this.repository.fetchVideosCachedFirst(new DataSource.ValueCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> data) {

                if (data.size() == 0) reachedEnd.set(true);

                if (offset == 0) shimmerEvent.setEvent(false);
                offset += pageSize;
                items.addAll(data);
                scrollListener.setLoaded();

                JsonArray videoIds = new JsonArray();
                for (Video video : data) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

            }
        }, appPref.getAuthentication(), Methods.getVidoesOfTag(tag, offset, pageSize), pageSize, offset, isRefreshing, tag);
    }


    /**
     * A refresh resets offset and reachedEnd and empties the list before the request. The loading
     * flag, and with it isRefreshing, is raised only for a refresh. The query also sends tagName,
     * sortOrder, country and state.
     */
    public void loadFeed(boolean refreshList) {

        setLoading(refreshList);

        // The bottom indicator shows only when paging past the first page, not on a refresh or the
        // first load.
        if (offset != 0 && !refreshList) loadingEvent.setEvent(true);

        if (refreshList) {
            offset = 0;
            reachedEnd.set(false);
            items.clear();
        }

        this.repository.fetchSortedVideos(new DataSource.ProfileListCallback<List<Video>>() {

            @Override
            public void onItemLoaded(List<Video> videoList) {

                if (videoList.size() == 0) reachedEnd.set(true);
                loadingEvent.setEvent(false);

                offset += pageSize;
                items.addAll(videoList);
                scrollListener.setLoaded();
                setLoading(false);

                JsonArray videoIds = new JsonArray();
                for (Video video : videoList) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);

            }

            @Override
            public void onTasksLoaded(List<Video> data) {

                // Tells the UI the refresh finished before the list is filled in the lines below.
                if (refreshList) refreshEvent.postEvent(true);

                loadingEvent.setEvent(false);

                if (data.size() == 0) reachedEnd.set(true);
                if (offset == 0) shimmerEvent.setEvent(false);

                offset += pageSize;
                setLoading(false);

                JsonArray videoIds = new JsonArray();
                for (Video video : data) {
                    int id = Integer.parseInt(video.getId());
                    videoIds.add(id);
                }
                fetchVideoMinimalFields(videoIds);
                items.addAll(data);
                scrollListener.setLoaded();
            }


            // Clears every loading indicator. A failed refresh posts false so the pull-to-refresh
            // spinner stops.
            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

                setLoading(false);
                loadingEvent.setEvent(false);
                shimmerEvent.setEvent(false);
                if (refreshList)
                    refreshEvent.postEvent(false);

            }
        }, appPref.getAuthentication(), pageSize, offset, tagName, sortOrder, appPref.getCountry(), appPref.getState());
    }


    /**
     * Posts the first video of the answer. A null or empty list emits nothing, while an error
     * emits null.
     */
    public void loadTemplateMetadata(int selfVideoId) {
        this.repository.fetchUserVideos(new DataSource.ProfileCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> videoList) {
                if (videoList != null) if (videoList.size() > 0)
                    templateVideoEvent.postEvent(videoList.get(0));
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody errorBody) {
                templateVideoEvent.setEvent(null);
            }
        }, appPref.getAuthentication(), Methods.getTemplateMetadata(selfVideoId));
    }

    public void setCurrentFeed(String currentFeed) {
        this.currentFeed = currentFeed;
    }


    /**
     * Restarts the For You feed from offset 0 with a cleared end flag and ad cursor. changeList
     * raises the loading flag for pull-to-refresh; otherwise the shimmer shows. The old items stay
     * until the answer arrives.
     */
    public void reloadForYouFeed(boolean changeList) {
        offset = 0;
        reachedEnd.set(false);
        setLoading(changeList);
        if (!changeList) shimmerEvent.setEvent(true);
        setAdCount(0);
        setAdOffset(0);
        loadForYouVideos(changeList);
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Same restart as reloadForYouFeed, for the Inspire Me feed.
     */
    public void reloadInspireMeFeed(boolean changeList) {
        offset = 0;
        reachedEnd.set(false);
        setLoading(changeList);
        if (!changeList) shimmerEvent.setEvent(true);
        setAdCount(0);
        setAdOffset(0);
        loadInspireMeVideos(changeList);
    }

    public void setAdOffset(int adOffset) {
        this.adOffset = adOffset;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    /**
     * Sets up the empty view with the no-videos image and title and a retry-labelled button. The
     * button itself is made visible each time, while error and retry visibility come from the
     * arguments.
     */
    @Override
    public void initErrorViewModel(boolean visible, boolean isRetryVisible) {
        emptyErrorViewModel.setImageResource(R.drawable.ic_empty_record);
        emptyErrorViewModel.setTitleResource(R.string.no_videos);
        emptyErrorViewModel.setButtonTextResource(R.string.action_retry);
        emptyErrorViewModel.setButtonVisible(true);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setImageWidth(R.dimen.dp60);
        emptyErrorViewModel.setImageHeight(R.dimen.dp60);
        emptyErrorViewModel.setMessageVisible(false);
        emptyErrorViewModel.setErrorVisible(visible);
        emptyErrorViewModel.setRetryVisible(isRetryVisible);
        emptyErrorViewModel.setButtonTextColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setButtonWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setButtonHeight(R.dimen.error_btn_height);

    }

    public int getAdCount() {
        return adCount;

    }

    public int getAdOffset() {
        return adOffset;

    }

    /** The loading flag the player layout binds; loadFeed sets it through setLoading. */
    public androidx.databinding.ObservableBoolean getIsLoading() {
        return eventLoading;
    }
}
