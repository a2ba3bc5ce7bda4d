/*
 * Backs a paged video list for either a tag or an audio track, plus that tag's or track's header
 * details and actions. loadVideos picks a query from listType and sends it through the caching
 * repository, and listCallback appends each page to items and advances offset. refreshVideos and
 * reload reset offset and items first, and the scroll listener from initPagingListener asks for
 * further pages. Tag follow, audio like, and audio and tag detail calls update fields, then call
 * refreshBindings so bound views reread them. Downloads, dynamic links and detail loads report
 * through single-use events.
 */
package app.veldarex.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.repository.AppPreferences;

import com.google.gson.JsonArray;
import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class VideoListViewModel extends EventViewModel<Video> {

    @Inject
    AppExecutors appExecutors;
    @Inject
    AppPreferences appPrefs;

    @Inject
    protected EmptyViewModel emptyViewModel;
    @Inject
    ThemeDao localDataSource;
    /**
     * Page size sent with every query, and also the step by which offset grows after each loaded
     * page.
     */
    private int pageSize = 10;
    private int offset = 0;
    private SortEnum sortOrder = SortEnum.MOST_POPULAR;
    /**
     * Stays -1 until loadAudioDetails sets it; 0 selects the unfollowed button look and text
     * unless a followed tag overrides it.
     */
    private int followState = -1;
    private String cursor;
    /**
     * Set by setLiked, so the audio's like state is what the follow button getters read here.
     */
    private boolean following;
    private String audioName, displayName;
    public String username, userId;
    private Tag tag;
    private boolean playing = false;
    private boolean hasMore = true;
    private String tagTitle;
    private String tagSlug, audioPath;
    private ScrollListener pagingListener;
    /**
     * Selects which query loadVideos sends: only "videosByAudio" and "videosOfTagAndType" lead to
     * a request.
     */
    private String listType = "videosOfTagAndType";
    /**
     * Set true when a page comes back empty; the paging listener stops asking for pages while it
     * is true, and reloads reset it.
     */
    private ObservableBoolean isEmpty = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> downloadResult = new SingleLiveEvent();
    private SingleLiveEvent<Boolean> tagEvent = new SingleLiveEvent();
    private SingleLiveEvent<Boolean> audioEvent = new SingleLiveEvent();
    private SingleLiveEvent<String> dynamicLinkResult = new SingleLiveEvent();
    private SingleLiveEvent<Boolean> detailsLoaded = new SingleLiveEvent();
    private SingleLiveEvent<Boolean> loadingMore = new SingleLiveEvent();

    TrendingTag trendingTag = new TrendingTag();

    @Inject
    public VideoListViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    /**
     * Notifies four fixed binding property ids, so the views bound to the header fields refresh
     * after a network result.
     */
    private void refreshBindings() {
        notifyPropertyChanged(37);
        notifyPropertyChanged(5);
        notifyPropertyChanged(168);
        notifyPropertyChanged(34);
    }

    /**
     * A followed tag wins over everything else. Otherwise followState 0 or not following gives the
     * plain button, so the followed look needs followState other than 0 and following true.
     */
    public int getFollowButtonBackground() {
        if (tag != null && tag.getIsFollowing()) return R.drawable.following_bg;
        return followState == 0 || !following ? R.drawable.button_smooth_edges : R.drawable.following_bg;
    }

    public int getFollowButtonTextColor() {
        if (tag != null && tag.getIsFollowing()) return R.attr.profilePrimaryTextColor;
        return followState == 0 || !following ? R.color.white : R.attr.profilePrimaryTextColor;
    }

    public String getDisplayName() {
        return displayName;
    }


    /**
     * Same precedence as the background: a followed tag shows text_following, and otherwise
     * followState 0 gives text_follow. For example, followState 3 with following true gives
     * text_notfav, and with following false gives text_fav.
     */
    public int getFollowButtonText() {
        if (tag != null && tag.getIsFollowing()) return R.string.text_following;
        return followState == 0 ? R.string.text_follow : following ? R.string.text_notfav : R.string.text_fav;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public SingleLiveEvent<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public int getPlayIcon() {
        return (playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public ScrollListener getPagingListener() {
        return pagingListener;
    }

    public SingleLiveEvent<Boolean> getDownloadResult() {
        return downloadResult;
    }

    public Tag getTag() {
        return tag;
    }

    public TrendingTag getTrendingTag() {
        return trendingTag;
    }

    /**
     * Queries the dao on every call rather than caching the count.
     */
    public int getVideoCount() {
        return localDataSource.getSelected(true).getCount();
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Must run before the first page arrives, because listCallback calls setLoaded on this
     * listener. More pages are requested only when the list is not marked empty and no load is
     * running.
     */
    public void initPagingListener() {
        pagingListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!(isEmpty.get() || loading.get()))
                    loadVideos();
            }
        };
    }

    public void setupEmptyView() {
        // A null tagSlug is taken to mean an audio list, so the audio empty-state text is shown.
        emptyViewModel.setDescription(tagSlug == null ? R.string.text_audio_videos_empty_description : R.string.text_tag_videos_empty_description);
        emptyViewModel.setDescriptionVisible(true);
        emptyViewModel.setTitle(R.string.text_uploads_empty);
        emptyViewModel.setLoading(true);
        emptyViewModel.setButtonText(R.string.action_go_to_explore);
        emptyViewModel.setBackgroundColor(R.color.white);
        emptyViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyViewModel.setFillHorizontal(false);
        emptyViewModel.setImageVisible(true);
        emptyViewModel.setImage(R.drawable.ic_empty_record);
        emptyViewModel.setTitleVisible(false);
    }

    public boolean isFollowing() {
        return following;
    }

    /**
     * Resets offset to 0 and clears items, so the first page replaces what is already shown.
     */
    public void refreshVideos() {
        setLoading(false);
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        offset = 0;
        items.clear();
        this.loadVideos();
    }

    /**
     * The page window comes from offset and pageSize, and any offset above 0 means a later page,
     * so the load-more indicator is raised. Any other listType builds the query but sends nothing.
     */
    public void loadVideos() {
        if (offset != 0) {
            loadingMore.setValue(true);
        }
        QueryContainerBuilder queryContainer = Methods.getMethod(offset, pageSize, listType);
        switch (listType) {
            case "videosByAudio":
                queryContainer.putVariable("path", audioPath);
                // The audio list passes the audio path; the tag list below passes the tag slug and
                // sort order instead.
                repository.fetchVideoBatch((DataSource.Callback) listCallback, appPref.getAuthentication(), queryContainer);
                break;
            case "videosOfTagAndType":
                queryContainer.putVariable("slug", tagSlug);
                queryContainer.putVariable("sort", sortOrder);
                repository.fetchVideos((DataSource.Callback) listCallback, appPref.getAuthentication(), queryContainer);
                break;
            default:
                break;
        }
    }

    @Override
    public SingleLiveEvent<String> getDynamicLinkEvent() {
        return dynamicLinkResult;
    }

    /**
     * hasMore is set before the request and cleared only on success, so it stays true after an
     * error.
     */
    public void loadAudioDetails(int imageId) {
        JsonArray ids = new JsonArray();
        ids.add(imageId);
        setHasMore(true);
        repository.fetchAudio(new DataSource.UploadCallback<ModelAudio>() {
            @Override
            public void onTasksLoaded(ModelAudio model) {
                // Integer.parseInt throws if the model's id is not numeric.
                setFollowState(Integer.parseInt(model.getId()));
                setLiked(model.isHasUserLiked());
                setDisplayName(model.getProfile().getDisplayName());
                setUsername(model.getProfile().getUsername());
                setUserId(model.getProfile().getUserId());
                setAudioName(model.getName());
                setHasMore(false);
                refreshBindings();
                detailsLoaded.postValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody response) {
                refreshBindings();
            }
        }, appPref.getAuthentication(), Methods.fetchAudioDetails(ids));
    }

    public void setSortOrder(SortEnum sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Sends the given event for the audio and copies the returned like state into both this view
     * model and the passed audio object.
     */
    public void recordAudioEvent(ModelAudio audio, String event) {
        repository.fetchVideo(new DataSource.Callback<Video>() {
            @Override
            public void onTasksLoaded(Video model) {
                refreshBindings();
                setLiked(model.getHasUserLiked());
                audio.setHasUserLiked(model.getHasUserLiked());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                refreshBindings();
            }
        }, appPref.getAuthentication(), Methods.createAudioEventAndAction(audio.getId(), event));
    }

    /**
     * The success path writes to tag, so setTag must have been given a non-null tag before this is
     * called.
     */
    public void followTag(TrendingTag trendingTag) {
        JsonArray slugs = new JsonArray();
        slugs.add(trendingTag.slug);
        repository.followTag(new DataSource.UploadCallback<TrendingTag>() {
            @Override
            public void onTasksLoaded(TrendingTag model) {
                refreshBindings();
                trendingTag.setFollowing(model.getFollowing());
                tag.setIsFollowing(model.getFollowing());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody response) {
                refreshBindings();
            }
        }, appPref.getAuthentication(), Methods.followTag(slugs));
    }

    /**
     * Null is ignored, so the previous tag and slug stay in place.
     */
    public void setTag(Tag tag) {
        if (tag != null) {
            this.tag = tag;
            tagSlug = this.tag.getSlug();
            refreshBindings();
        }
    }

    /**
     * On error the event carries an empty string instead of a link, so observers get a result
     * either way. Authentication here comes from the appPrefs field injected in this class.
     */
    public void loadDynamicLink(String url) {
        repository.fetchSessionToken(new DataSource.Callback<String>() {
            @Override
            public void onTasksLoaded(String result) {
                dynamicLinkResult.setValue(result);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                dynamicLinkResult.setValue("");
            }
        }, appPrefs.getAuthentication(), Methods.dynamicLink(url));
    }

    public void downloadFile(String url, File folder) {
        // The download runs on the app executor and its results are posted from that thread; only
        // a malformed url is reported as false.
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloader.download(new URL(url), folder);
                    downloadResult.postValue(true);
                } catch (MalformedURLException e) {
                    downloadResult.postValue(false);
                    e.printStackTrace();
                }
            }
        });
    }

    public void unfollowTag(TrendingTag trendingTag) {
        repository.unfollowTag(new DataSource.UploadCallback<TrendingTag>() {
            @Override
            public void onTasksLoaded(TrendingTag model) {
                refreshBindings();
                // A null model leaves the follow state as it was, though the bindings are still
                // refreshed.
                if (model != null) {
                    trendingTag.setFollowing(model.getFollowing());
                    tag.setIsFollowing(model.getFollowing());
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody response) {
                refreshBindings();
            }
        }, appPref.getAuthentication(), Methods.unfollowTag(trendingTag.getSlug()));
    }

    /**
     * Copies name, slug and follow state so the trending tag mirrors the given tag; null leaves it
     * unchanged.
     */
    public void setTrendingFromTag(Tag tag) {
        if (tag != null) {
            trendingTag.setName(tag.getName());
            trendingTag.setSlug(tag.getSlug());
            trendingTag.setFollowing(tag.getIsFollowing());
        }
    }

    /**
     * As in loadAudioDetails, hasMore stays true if the request fails; a non-null result needs a
     * non-null tag to store its follow state.
     */
    public void loadTagDetails(String slug) {
        setHasMore(true);
        repository.fetchTrendingTag(new DataSource.UploadCallback<TrendingTag>() {
            @Override
            public void onTasksLoaded(TrendingTag model) {
                setHasMore(false);
                refreshBindings();
                if (model != null)
                    tag.setIsFollowing(model.isFollowing);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody response) {
                refreshBindings();
            }
        }, appPref.getAuthentication(), Methods.fetchTagDetails(slug));
    }

    /**
     * Returns at once while a load is running, so this method does not start a second first-page
     * request on top of one in flight. Otherwise it clears the list and starts again from offset
     * 0.
     */
    public void reload(boolean reloading) {
        if (loading.get()) return;
        items.clear();
        boolean isRefreshing = (reloading || items.isEmpty());
        setLoading(reloading);
        shimmerEvent.setValue(isRefreshing);
        isEmpty.set(false);
        offset = 0;
        this.loadVideos();
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    /**
     * Also drives the follow button, since the button getters read following.
     */
    public void setLiked(boolean liked) {
        this.following = liked;
        notifyPropertyChanged(54);
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setHasMore(boolean value) {
        this.hasMore = value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    public void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
        notifyPropertyChanged(45);
    }

    public void setListType(String type) {
        this.listType = type;
    }

    public void setAudioPath(String path) {
        this.audioPath = path;
    }

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getUsername() {
        return username;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public SingleLiveEvent<Boolean> getDetailsLoaded() {
        return detailsLoaded;
    }

    public int getFollowState() {
        return followState;
    }

    /**
     * Shared by every page request. Offset grows by pageSize on each result, even a short or empty
     * one: with pageSize 10, pages arrive at offsets 0, 10, 20. An empty page marks the list
     * empty, which stops the paging listener.
     */
    DataSource.SingleItemCallback listCallback = new DataSource.SingleItemCallback<List<Video>>() {
        @Override
        public void onItemLoaded(List<Video> model) {
            if (model.size() == 0)
                isEmpty.set(true);
            offset = offset + pageSize;
            items.addAll(model);
            pagingListener.setLoaded();
        }

        // Besides appending, this path clears the load-more indicator, hides the shimmer if it is
        // shown and ends loading.
        @Override
        public void onTasksLoaded(List<Video> model) {
            if (model.size() == 0)
                isEmpty.set(true);
            offset = offset + pageSize;
            items.addAll(model);
            pagingListener.setLoaded();
            loadingMore.setValue(false);
            if (Boolean.TRUE.equals(shimmerEvent.getValue())) shimmerEvent.setValue(false);
            setLoading(false);
        }

        // On failure offset and items stay as they were, so the next request asks for the same
        // page.
        @Override
        public void onError(ApiMethod method, ApiResultCode resultCode) {
            if (Boolean.TRUE.equals(shimmerEvent.getValue())) shimmerEvent.setValue(false);
            setLoading(false);
        }
    };

    public String getAudioName() {
        return audioName;
    }


    public String getCursor() {
        return cursor;
    }
}
