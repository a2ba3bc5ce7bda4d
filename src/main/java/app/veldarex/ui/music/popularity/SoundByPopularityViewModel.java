/*
 * Loads audio tracks page by page in one sort order and exposes the results, loading flags and
 * one-shot events to the fragment. setPopularityType maps a category label to a SortEnum. refresh
 * resets paging and loads the first page. Later pages come from the scroll listener built by
 * initLoadMoreListener, which loads only when the end has not been reached and no load is running.
 * Each successful page is appended to the inherited items and advances skip. sendAudioEvent and
 * downloadAudio report back through likeStatus and downloadStatus.
 */
package app.veldarex.ui.music.popularity;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

public class SoundByPopularityViewModel extends EventViewModel<Video> {
    private CachingDataSource dataSource;

    @Inject
    AppExecutors executor;

    private ScrollListener loadMoreListener;

    /**
     * Page size. Every request asks for 10 items starting at skip.
     */
    private int limit = 10;
    /**
     * Offset of the next page: 0, then 10, then 20. Only refresh sets it back to 0.
     */
    private int skip = 0;
    /**
     * Set when an empty page arrives, and cleared by refresh; while set, scrolling loads nothing
     * more.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Posted from the executor thread in downloadAudio, hence postValue there.
     */
    private SingleLiveEvent<Boolean> downloadStatus = new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();

    /**
     * Used when setPopularityType is never called or gets a label it does not know.
     */
    private SortEnum sortOrder = SortEnum.RECENTLY_ADDED;

    private SingleLiveEvent<Boolean> likeStatus = new SingleLiveEvent<>();

    private String popularityType;

    @Inject
    SoundByPopularityViewModel(CachingDataSource tasksRepository9) {
        this.dataSource = tasksRepository9;
    }

    private void loadAudios() {

        // A non-zero skip means a later page, which shows the toolbar progress bar instead of the
        // shimmer.
        if (skip != 0) {
            loadingState.setValue(true);
        }

        dataSource.fetchVideosDirect(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> tasks) {
                // The end is detected only by an empty page. A final short page of, say, 4 items
                // still leads to one more request, which returns 0 items and sets the flag.
                if (tasks.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                // The offset grows by the full limit even when fewer items came back.
                skip += limit;
                items.addAll(tasks);
                // Re-arms the scroll listener so that the next scroll to the bottom can request
                // another page.
                loadMoreListener.reset();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onItemLoaded(List<Video> videos) {
                // Same paging as onTasksLoaded, but the shimmer and the loading flag are left as
                // they are.
                if (videos.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                skip += limit;
                items.addAll(videos);
                loadMoreListener.reset();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                // skip is not advanced on error, so the next scroll retries the same offset.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }

        }, appPref.getAuthentication(), Methods.getAudios(skip, limit, sortOrder));

    }

    public SingleLiveEvent<Boolean> getDownloadStatus() {
        return downloadStatus;
    }

    public void initLoadMoreListener() {
        loadMoreListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // The page number is ignored; the offset comes from skip.
                if (!endReached.get()) {
                    if (!loading.get()) {
                        loadAudios();
                    }
                }
            }
        };
    }

    /**
     * Resets paging to the first page and clears items already loaded.
     */
    public void refresh() {
        // loadAudios is called directly below, bypassing the listener's endReached and loading
        // checks.
        setLoading(false);
        shimmerEvent.setValue(true);
        endReached.set(false);
        skip = 0;
        items.clear();
        loadAudios();
    }

    public void sendAudioEvent(ModelAudio model, String action, int position) {
        dataSource.fetchVideo(new DataSource.Callback<Video>() {
            @Override
            public void onTasksLoaded(Video video) {
                // The server's like flag is copied into the item at the same position the fragment
                // stored as selectedPosition. likeStatus then makes the fragment redraw that row.
                // Errors are ignored, so a failed like redraws nothing.
                items.get(position).setHasHasUserLiked(video.getHasUserLiked());
                likeStatus.setValue(video.getHasUserLiked());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, appPref.getAuthentication(), Methods.createAudioEventAndAction(model.getId(), action));
    }

    public void setPopularityType(String type) {
        this.popularityType = type;
        // Labels must match exactly; "Top 100" gives TOP_100. An unknown label keeps the previous
        // sort order.
        switch (type) {
            case "What's Hot":
                sortOrder = SortEnum.WHATS_HOT;
                break;
            case "Top 100":
                sortOrder = SortEnum.TOP_100;
                break;
            case "Featured":
                sortOrder = SortEnum.FEATURED;
                break;
            case "New":
                sortOrder = SortEnum.RECENTLY_ADDED;
                break;
            default:
                break;
        }

        // data binding property id
        notifyPropertyChanged(106);
    }

    public void downloadAudio(String url, File file) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    URL mUrl = new URL(url);
                    // This runs on the executor's thread. Only a malformed URL posts false; every
                    // other outcome depends on FileDownloader.
                    FileDownloader.download(mUrl, file);
                    downloadStatus.postValue(true);
                } catch (MalformedURLException e) {
                    downloadStatus.postValue(false);
                    e.printStackTrace();
                }
            }
        };
        executor.getExecutor().execute(runnable);
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        // Configures the shared empty/error view with a sound image, an error title and a button
        // to explore. The title text is set but hidden below.
        emptyErrorViewModel.setImage(R.drawable.ic_sound);
        emptyErrorViewModel.setTitle(R.string.text_api_error);
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);

        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }

    public SingleLiveEvent<Boolean> getLikeStatus() {
        return likeStatus;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return loadingState;
    }

    public String getPopularityType() {
        return popularityType;
    }

    /**
     * Returns null until initLoadMoreListener has run.
     */
    public ScrollListener getLoadMoreListener() {
        return loadMoreListener;
    }
}
