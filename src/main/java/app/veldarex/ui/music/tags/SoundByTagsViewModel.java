/*
 * Loads trending tags a page at a time and keeps those with at least one audio. It then fetches
 * each kept tag's sounds separately, so rows fill in as their lists arrive. Tags go into the
 * inherited items list, and slugToPosition maps each slug to its index; a later sound response
 * uses that map to find its row and raise itemChangedEvent. refresh and reload clear the list,
 * map, offset and end flag before loading again. The class also downloads a chosen sound on a
 * background executor and sends like actions.
 */
package app.veldarex.ui.music.tags;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.TrendingTag;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SoundByTagsViewModel extends EventViewModel<TrendingTag> {

    private CachingDataSource dataSource;
    /**
     * Tags per page, and also the number of sounds fetched for each tag.
     */
    private int pageSize = 10;
    /**
     * Start of the next tag page; it grows by pageSize after each result and returns to zero on
     * refresh or reload.
     */
    private int offset = 0;
    private DiscoverDao localDao;


    private ObservableBoolean endReached = new ObservableBoolean(false);
    @Inject
    AppExecutors executors;
    /**
     * Slug to index in items. A sound response looks its row up here when it arrives, so after a
     * clear the lookup is null and the response is dropped.
     */
    private HashMap<String, Integer> slugToPosition = new HashMap<>();
    private SingleLiveEvent<Integer> itemChangedEvent = new SingleLiveEvent<>();
    private ScrollListener scrollListener;
    /**
     * Posted from the executor thread with postValue: true after a finished download, false for a
     * malformed URL.
     */
    private SingleLiveEvent<Boolean> downloadEvent = new SingleLiveEvent<>();
    /**
     * Toolbar progress, raised only for pages after the first.
     */
    private SingleLiveEvent<Boolean> shimmerState = new SingleLiveEvent<>();

    @Inject
    SoundByTagsViewModel(CachingDataSource repositoy8, VeldarexDataBase database) {
        this.dataSource = repositoy8;
        localDao = database.discoverDao();
    }

    /**
     * Fetches the first pageSize sounds of one tag. The reply finds the tag's index again by slug
     * instead of capturing it, so a reply arriving after a refresh or reload finds no entry and is
     * ignored.
     */
    private void loadTagVideos(final TrendingTag tag) {
        final String slug = tag.slug;
        dataSource.fetchVideoHistory(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> items) {

            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                if (SoundByTagsViewModel.this.items.size() > 0 && slugToPosition.size() > 0 && slugToPosition.get(slug) != null) {

                    if (SoundByTagsViewModel.this.items.size() >= slugToPosition.get(slug)) {

                        // Turns off this row's shimmer, attaches the sounds and reports the index,
                        // e.g. a slug mapped to 3 makes the fragment call notifyItemChanged(3).
                        TrendingTag tag = SoundByTagsViewModel.this.items.get(slugToPosition.get(slug));
                        tag.setShowShimmer(false);
                        tag.setVideos(items);
                        itemChangedEvent.setValue(slugToPosition.get(slug));
                    }

                }

            }

            @Override
            public void onError(ApiMethod meth, ApiResultCode error) {
                // A failed sound fetch hides both the toolbar progress and the full-list shimmer.
                shimmerState.setValue(false);
                shimmerEvent.setValue(false);

            }
        }, appPref.getAuthentication(), Methods.getAudiosOfTag(slug, 0, pageSize));
    }

    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // endReached is set to true once a page comes back with no tags, which stops further
                // loads until refresh or reload resets it.
                if (!endReached.get() && !loading.get()) {
                    loadTrendingTags();
                }
            }
        };
    }

    /**
     * Requests the page at the current offset; the first page gets the full shimmer from refresh
     * or reload instead of the toolbar progress, because shimmerState is raised only when offset
     * is not zero.
     */
    public void loadTrendingTags() {
        if (offset != 0)
            shimmerState.setValue(true);

        dataSource.fetchTagsCachedFirst(
                new DataSource.SingleItemCallback<List<TrendingTag>>() {
                    @Override
                    public void onItemLoaded(List<TrendingTag> items) {
                        // Tags with zero audios are dropped first, so a page whose tags all lack
                        // audios counts as empty and sets endReached.
                        items = filterTagsWithAudios(items);
                        int index = SoundByTagsViewModel.this.items.size();

                        if (items.size() == 0) {
                            endReached.set(true);
                            if (SoundByTagsViewModel.this.items.size() == 0)
                                setLoading(false);
                        }
                        shimmerState.setValue(false);
                        offset += pageSize;
                        SoundByTagsViewModel.this.items.addAll(items);
                        // New tags take indexes after the existing ones: with 10 tags already in
                        // items and 3 kept here, the slugs map to 10, 11 and 12, and a sound fetch
                        // starts for each.
                        if (items.size() != 0)
                            for (int i = 0; i < items.size(); i++) {
                                TrendingTag tag = items.get(i);
                                slugToPosition.put(tag.getSlug(), index);
                                loadTagVideos(tag);
                                index = index + 1;
                            }


                        // Reports the page as handled to the scroll listener so that further
                        // scrolling can request more.
                        scrollListener.setLoaded();
                    }

                    @Override
                    public void onTasksLoaded(List<TrendingTag> items) {
                        // Same handling as onItemLoaded; this path also ends the loading flag and
                        // the full shimmer.
                        items = filterTagsWithAudios(items);
                        int index = SoundByTagsViewModel.this.items.size();

                        if (items.size() == 0) {
                            endReached.set(true);
                            if (SoundByTagsViewModel.this.items.size() == 0)
                                setLoading(false);
                        }
                        shimmerState.setValue(false);
                        offset += pageSize;
                        SoundByTagsViewModel.this.items.addAll(items);
                        if (items.size() != 0)
                            for (int i = 0; i < items.size(); i++) {
                                TrendingTag tag = items.get(i);
                                slugToPosition.put(tag.getSlug(), index);
                                loadTagVideos(tag);
                                index = index + 1;
                            }
                        // getValue is unboxed here, which relies on refresh or reload having set
                        // shimmerEvent before the load started.
                        if (shimmerEvent.getValue())
                            shimmerEvent.setValue(false);

                        setLoading(false);
                        shimmerState.setValue(false);
                        scrollListener.setLoaded();
                    }

                    @Override
                    public void onError(ApiMethod meth, ApiResultCode error) {
                        // On failure only the loading flags and the listener are reset; offset is
                        // unchanged, so the next scroll asks for the same page again.
                        loading.set(false);
                        shimmerState.setValue(false);
                        scrollListener.setLoaded();


                    }
                },
                appPref.getAuthentication(),
                Methods.getTrendingTags(offset, pageSize), pageSize, offset, loaded, localDao);
    }

    /**
     * Resets all paging state and reloads from the first page with the full shimmer; items and
     * slugToPosition are cleared together so no old index outlives its list.
     */
    public void refresh() {
        setLoading(false);
        shimmerEvent.setValue(true);
        endReached.set(false);
        items.clear();
        slugToPosition.clear();
        offset = 0;
        loadTrendingTags();
    }

    /**
     * Returns a new list and leaves the input as it was.
     */
    public List<TrendingTag> filterTagsWithAudios(List<TrendingTag> data) {
        List<TrendingTag> result = new ArrayList<>();
        for (TrendingTag tag : data) {
            if (tag.getAudiosCount() > 0) {
                result.add(tag);
            }
        }
        return result;
    }

    /**
     * Sends the action for the audio id and copies the returned video's liked flag onto
     * likedVideo; errors are ignored.
     */
    public void sendAudioAction(final ModelAudio audio, final Video likedVideo, final String action, final int position, final int comments) {
        dataSource.fetchVideo(new DataSource.Callback<Video>() {
            @Override
            public void onTasksLoaded(Video item) {
                likedVideo.setHasHasUserLiked(item.getHasUserLiked());

            }

            @Override
            public void onError(ApiMethod meth, ApiResultCode error) {
            }
        },appPref.getAuthentication(), Methods.createAudioEventAndAction(audio.getId(), action));
    }

    /**
     * Runs the download on the injected executor, so executors must be set before this is called;
     * postValue hands the result to the fragment's observer on the main thread.
     */
    public void downloadAudio(final String audioPath, final File cacheFile) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloader.download(new URL(audioPath), cacheFile);
                    // True is posted only after download returns.
                    downloadEvent.postValue(true);
                } catch (MalformedURLException e) {
                    downloadEvent.postValue(false);
                    e.printStackTrace();
                }
            }
        };
        executors.getExecutor().execute(runnable);
    }

    /**
     * Works like refresh, except that the loading flag follows the argument; showShimmer always
     * ends true because items was just cleared.
     */
    public void reload(boolean refresh) {
        boolean showShimmer = refresh;
        items.clear();

        if (items.isEmpty())
            showShimmer = true;
        setLoading(refresh);
        shimmerEvent.setValue(showShimmer);
        endReached.set(false);

        slugToPosition.clear();
        offset = 0;
        loadTrendingTags();
    }

    @Override
    public void initErrorViewModel(boolean fillScreen, boolean showInUi) {
        emptyErrorViewModel.setImage(R.drawable.ic_hashtag);
        emptyErrorViewModel.setDescription(R.string.text_api_error);
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);
        emptyErrorViewModel.setShowButton(true);

        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);

        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setFillHorizontal(fillScreen);
        emptyErrorViewModel.setCompactMode(showInUi);
        emptyErrorViewModel.setSecondaryColor(R.color.white);

        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }

    public SingleLiveEvent<Integer> getItemChangedEvent() {
        return itemChangedEvent;
    }

    public SingleLiveEvent<Boolean> getShimmerState() {
        return shimmerState;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public SingleLiveEvent<Boolean> getDownloadEvent() {
        return downloadEvent;
    }
}
