/*
 * Holds the paged list behind the GIF gallery and switches it among the lists named by
 * GalleryState: search, new, top, featured and trending. Each reload method resets offset,
 * endReached and items, turns the shimmer on and calls a load method. A load method requests
 * pageSize rows at the current offset, marks rows already stored through StickerDao as downloaded,
 * appends them to items and moves offset forward by pageSize. The pagination listener and refresh
 * both pick their list by state, so setState must come before a reload for later pages to follow
 * that list. downloadGif saves a GIF to a file on a background executor, stores it as a downloaded
 * StickerItem and posts events carrying the position, which the fragment uses to update one row.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.enums.TrackStickersAndEffectsType;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryViewModel extends EventViewModel<GalleryGif> {

    /**
     * Set by the fragment in onCreateView and used only to build the download Toast.
     */
    public Context context;
    /**
     * Filled by loadTags and sent as the filter of each trending request. Entries are only ever
     * appended in this class, never removed.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * Provides the executor that runs downloadGif's network and file work.
     */
    @Inject
    AppExecutors appExecutors;
    /**
     * Read to mark rows already stored, and written to when a download finishes.
     */
    @Inject
    StickerDao stickerDao;
    private ScrollListener paginationListener;
    /**
     * Sets both the rows per request and the step added to offset after each page. With 10, pages
     * start at offsets 0, 10, 20 and so on.
     */
    private int pageSize = 10;
    /**
     * Zero means the next load is a first page, which shows the shimmer instead of raising
     * loadingEvent.
     */
    private int offset = 0;
    /**
     * Once set, onLoadMore fetches nothing more until a reload or refresh clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Both position events carry the adapter position handed to downloadGif, not a percentage. The
     * progress event fires when a download is queued; the downloaded event fires after the file is
     * stored.
     */
    private SingleLiveEvent<ObservableInt> downloadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<ObservableInt> downloadProgressEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> downloadSuccessEvent = new SingleLiveEvent<>();
    /**
     * True only while a page after the first is loading; the fragment shows its progress bar from
     * this event.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private String searchQuery = "";
    private GalleryState state = GalleryState.SEARCH;
    /**
     * Set by reloadTrending when no tags are cached. Either tag-fetch callback clears it and sends
     * the trending request once.
     */
    private boolean trendingAwaitsTags = false;

    @Inject
    GalleryViewModel(CachingDataSource repository) {
        this.repository = repository;

    }

    private void resetAndReload() {
        // Each load method reads offset when it builds its request, so offset must be zero before
        // the call below.
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadSearchGifs();

    }

    /**
     * Null until createPaginationListener runs.
     */
    public ScrollListener getPaginationListener() {
        return paginationListener;
    }

    /**
     * Does not change state; callers pair it with setState(TOP_100), as onFilterClick does.
     */
    public void reloadTopStickers() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadTopStickers();

    }

    public void reloadFeatured() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadFeaturedStickers();
    }

    public void reloadNewStickers() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadNewStickers();
    }

    /**
     * Replaces any earlier listener. Every load callback calls setLoaded on it, so it must be
     * created before the first load.
     */
    public void createPaginationListener() {
        paginationListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // A load is skipped while the end has been reached or a request is marked loading.
                // The page number is not used, because offset tracks the position.
                if (endReached.get() || loading.get()) {
                } else {
                    switch (state) {
                        case NEW:
                            loadNewStickers();
                            break;
                        case TOP_100:
                            loadTopStickers();
                            break;
                        case FEATURED:
                            loadFeaturedStickers();
                            break;
                        case WHATS_HOT:
                            loadTrendingStickers();
                            break;
                        case SEARCH:
                            loadSearchGifs();
                            break;
                    }
                }
            }
        };
    }

    /**
     * Uses the same reset as the other reloads, but the request depends on the cached tags.
     */
    public void reloadTrending() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        // The tag filter is fetched only when none are cached. That fetch is asynchronous, so the
        // trending request is then sent once the tag fetch has finished.
        if (tags.size() <= 0) {
            trendingAwaitsTags = true;
            loadTags();
        } else {
            loadTrendingStickers();
        }

    }

    /**
     * Requests pageSize stickers sorted by RECENTLY_ADDED at the current offset, with no tag
     * filter. The request arguments are built at call time, before any callback moves offset.
     */
    public void loadNewStickers() {
        if (offset != 0) {
            // Only later pages raise loadingEvent; on the first page, the shimmer turned on by the
            // reload methods shows instead.
            loadingEvent.setValue(true);
        }

        repository.fetchGalleryGifs(new DataSource.SingleItemCallback<List<GalleryGif>>() {
            @Override
            public void onItemLoaded(List<GalleryGif> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(item);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryGif> tasks) {
                // A page shorter than pageSize counts as the last one. With pageSize 10, a reply
                // of 7 rows sets endReached, while exactly 10 rows allows another request, which
                // may come back empty.
                if (tasks.size() < pageSize) {
                    endReached.set(true);
                }

                // Stored STICKER rows are matched by hash. A gallery row without a hash is never
                // marked.
                List<StickerItem> stickerItems = stickerDao.getStickersByAssetType(StickerAssetType.STICKER);
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < stickerItems.size(); i++) {
                    ids.add(stickerItems.get(i).getHash());
                }

                if (stickerItems.size() > 0) {
                    for (GalleryGif stickerImage : tasks) {
                        if (stickerImage.getHash() != null) {
                            if (ids.contains(stickerImage.getHash())) {
                                stickerImage.setDownloaded(true);
                            }
                        }
                    }
                }

                loadingEvent.setValue(false);
                // offset grows by pageSize, not by the number of rows received, so a final page of
                // 7 still moves it 10 ahead.
                offset = offset + pageSize;
                items.addAll(tasks);
                paginationListener.setLoaded();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.RECENTLY_ADDED, null));

    }

    /**
     * Searches with the stored searchQuery through fetchGalleryGifList, while the sticker lists
     * use fetchGalleryGifs.
     */
    public void loadSearchGifs() {
        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        repository.fetchGalleryGifList(new DataSource.SingleItemCallback<List<GalleryGif>>() {
            @Override
            public void onItemLoaded(List<GalleryGif> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(item);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryGif> tasks) {
                if (tasks.size() < pageSize) {
                    endReached.set(true);
                }

                // Here stored GIF assets are matched by name, and only gallery rows that have a
                // hash are checked.
                List<StickerItem> stickerItems = stickerDao.getStickersByAssetType(StickerAssetType.GIF);
                List<Object> names = new ArrayList<>();
                for (int i = 0; i < stickerItems.size(); i++) {
                    names.add(stickerItems.get(i).getName());
                }

                if (stickerItems.size() > 0) {
                    for (GalleryGif stickerImage : tasks) {
                        if (stickerImage.getHash() != null) {
                            if (names.contains(stickerImage.getName())) {
                                stickerImage.setDownloaded(true);
                            }
                        }
                    }
                }

                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(tasks);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchGifs(searchQuery, pageSize, offset));
    }

    /**
     * Sorted by MOST_DOWNLOADED with no tag filter. The trending list uses the same sort, filtered
     * by tags.
     */
    public void loadTopStickers() {
        if (offset != 0) {
            loadingEvent.setValue(true);
        }

        repository.fetchGalleryGifs(new DataSource.SingleItemCallback<List<GalleryGif>>() {
            @Override
            public void onItemLoaded(List<GalleryGif> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(item);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryGif> tasks) {
                // endReached is set here only when the page is short and pageSize is at least 100.
                // With pageSize 10 this test never passes, so a short page does not end paging in
                // this callback.
                if (tasks.size() < pageSize && pageSize >= 100) {
                    endReached.set(true);
                }

                List<StickerItem> stickerItems = stickerDao.getStickersByAssetType(StickerAssetType.STICKER);
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < stickerItems.size(); i++) {
                    ids.add(stickerItems.get(i).getHash());
                }

                if (stickerItems.size() > 0) {
                    for (GalleryGif stickerImage : tasks) {
                        if (stickerImage.getHash() != null) {
                            if (ids.contains(stickerImage.getHash())) {
                                stickerImage.setDownloaded(true);
                            }
                        }
                    }
                }

                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(tasks);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.MOST_DOWNLOADED, null));

    }

    /**
     * Uses the same sort as the top list, filtered by the cached tags. With no tags it sends an
     * empty array rather than null.
     */
    public void loadTrendingStickers() {
        if (offset != 0) {
            loadingEvent.setValue(true);
        }

        repository.fetchGalleryGifs(new DataSource.SingleItemCallback<List<GalleryGif>>() {
            @Override
            public void onItemLoaded(List<GalleryGif> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(item);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryGif> tasks) {
                if (tasks.size() < pageSize) {
                    endReached.set(true);
                }

                List<StickerItem> stickerItems = stickerDao.getStickersByAssetType(StickerAssetType.STICKER);
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < stickerItems.size(); i++) {
                    ids.add(stickerItems.get(i).getHash());
                }

                if (stickerItems.size() > 0) {
                    for (GalleryGif stickerImage : tasks) {
                        if (stickerImage.getHash() != null) {
                            if (ids.contains(stickerImage.getHash())) {
                                stickerImage.setDownloaded(true);
                            }
                        }
                    }
                }

                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(tasks);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.MOST_DOWNLOADED, tags.toArray(new String[0])));

    }

    /**
     * Fetches a JSON object by a fixed key and appends each element of its data array to tags as a
     * string. A reply without data adds nothing.
     */
    public void loadTags() {
        repository.fetchJsonByKey(new DataSource.Callback<JsonObject>() {

            @Override
            public void onTasksLoaded(JsonObject tasks) {
                if (tasks.has("data")) {
                    JsonArray jsonArray = tasks.getAsJsonArray("data");
                    for (JsonElement jsonElement : jsonArray) {
                        tags.add(jsonElement.getAsString());

                    }
                }
                // Both callbacks call this, so a trending reload that is waiting still sends its
                // request after a failed tag fetch, then with whatever tags are cached.
                loadTrendingIfAwaitingTags();

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                loadTrendingIfAwaitingTags();
            }
        }, "bW9evBL7mkSNc4kAUOmLWV6DQHrzPVUv");

    }

    /**
     * The flag is cleared before loading. The request is skipped if the state moved away from
     * WHATS_HOT while the tags were loading.
     */
    private void loadTrendingIfAwaitingTags() {
        if (trendingAwaitsTags) {
            trendingAwaitsTags = false;
            if (state == GalleryState.WHATS_HOT) {
                loadTrendingStickers();
            }
        }
    }

    /**
     * Only records which list is active; the caller then calls the matching reload, as
     * onFilterClick and search do.
     */
    public void setState(GalleryState state) {
        this.state = state;
    }

    /**
     * Downloads the gif into {@code finalDestination} unless a sticker with its hash is already stored.
     */
    public void downloadGif(GalleryGif img, File finalDestination, int position) {
        // The same Toast serves both paths: it shows at once when the GIF is already stored, or
        // from the worker after the file is saved.
        Toast toast = Toast.makeText(context, "The sticker is added to your downloaded collection", Toast.LENGTH_LONG);
        // Despite its name, getStickersByCollectionName looks rows up by hash (StickerDaoImpl), so a
        // stored copy of this GIF skips the download and only reports the download.
        if (stickerDao.getStickersByCollectionName(img.getHash()).size() != 0) {
            toast.show();
            // Only a tracking query with the GIFS type is sent. No position events are posted, so
            // the fragment's row and its pendingDownloads entry stay as they are.
            repository.applyQuery(Methods.trackEffectsAndStickers(img.getId(), TrackStickersAndEffectsType.TrackType.GIFS, TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));
        } else {
            // One ObservableInt holds the position and is posted twice: now for progress, and
            // later for completion.
            ObservableInt progress = new ObservableInt();
            progress.set(position);
            // postValue hands the value to the main thread, so the fragment sees the progress
            // event after this method has returned.
            downloadProgressEvent.postValue(progress);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    URL url = null;
                    try {
                        // The URL parse, the download and the database insert all run on the
                        // executor thread, not the caller's.
                        url = new URL(img.getResolutions().getPx_default());
                        FileDownloader.download(url, finalDestination);
                        StickerItem item = new StickerItem();
                        item.setName(img.getName());
                        item.setHash(img.getHash());
                        item.setAssetType(StickerAssetType.GIF);
                        item.setType(StickerType.ANIMATED_DRAWABLE);
                        item.setThumbPath(finalDestination.getPath());
                        item.setStorageType(StorageType.DOWNLOADED);
                        // The stored row keeps the hash, which the check at the top of this method
                        // looks up on later calls, and the name, which loadSearchGifs matches
                        // against.
                        stickerDao.insert(item);
                        // setId runs after insert and feeds the tracking query below, which uses
                        // GIFLAYER as its track type instead of GIFS.
                        item.setId(img.getId());
                        downloadSuccessEvent.postValue(true);
                        // Posting the position lets the fragment mark its row downloaded, if that
                        // row still holds this GIF.
                        downloadedEvent.postValue(progress);
                        toast.show();
                        repository.applyQuery(Methods.trackEffectsAndStickers(item.getId(), TrackStickersAndEffectsType.TrackType.GIFLAYER, TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));

                    } catch (MalformedURLException e) {
                        downloadSuccessEvent.postValue(false);
                        e.printStackTrace();
                    }
                }
            };
            // Queues the download on the injected executor; this method returns without waiting
            // for it.
            appExecutors.getExecutor().execute(runnable);

        }

    }

    /**
     * The query is stored first, because loadSearchGifs reads searchQuery when it builds its
     * request.
     */
    public void search(String query) {
        this.searchQuery = query;
        resetAndReload();
    }

    public void onQueryChanged(String query) {
    }

    /**
     * Ignored while loading is set. Otherwise it clears the list, turns the shimmer on, resets
     * offset and the listener's page to 0, and reloads the list for the current state.
     */
    public void refresh(boolean showLoader) {
        if (!loading.get()) {
            // Sets loading to showLoader. With true, onLoadMore skips scroll loads until a load
            // callback clears the flag.
            setLoading(showLoader);
            items.clear();
            shimmerEvent.setValue(true);
            endReached.set(false);
            offset = 0;
            // The reload methods do not call setPage; refresh is the path that restarts the
            // listener's page count.
            paginationListener.setPage(0);
            switch (state) {
                case NEW:
                    loadNewStickers();
                    break;
                case TOP_100:
                    loadTopStickers();
                    break;
                case FEATURED:
                    loadFeaturedStickers();
                    break;
                case WHATS_HOT:
                    loadTrendingStickers();
                    break;
                case SEARCH:
                    loadSearchGifs();
                    break;
            }
        }
    }

    // configurations for empty view
    @Override
    public void initErrorViewModel(boolean canRefresh, boolean canRetry) {
        // canRefresh sets horizontal fill and canRetry sets retry visibility. The fragment passes
        // true and false.
        emptyErrorViewModel.setImage(R.drawable.ic_empty_sticker);
        emptyErrorViewModel.setTitle(R.string.text_gifs_empty);
        emptyErrorViewModel.setDescription("");
        emptyErrorViewModel.setButtonText(R.string.action_retry);

        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setLoading(false);

        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(canRefresh);
        emptyErrorViewModel.setRetryVisible(canRetry);

        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Sorted by FEATURED with no tag filter; otherwise handled like the new-stickers list.
     */
    public void loadFeaturedStickers() {
        if (offset != 0) {
            loadingEvent.setValue(true);
        }

        repository.fetchGalleryGifs(new DataSource.SingleItemCallback<List<GalleryGif>>() {
            @Override
            public void onItemLoaded(List<GalleryGif> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(item);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryGif> tasks) {
                if (tasks.size() < pageSize) {
                    endReached.set(true);
                }

                List<StickerItem> stickerItems = stickerDao.getStickersByAssetType(StickerAssetType.STICKER);
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < stickerItems.size(); i++) {
                    ids.add(stickerItems.get(i).getHash());
                }

                if (stickerItems.size() > 0) {
                    for (GalleryGif stickerImage : tasks) {
                        if (stickerImage.getHash() != null) {
                            if (ids.contains(stickerImage.getHash())) {
                                stickerImage.setDownloaded(true);
                            }
                        }
                    }
                }

                loadingEvent.setValue(false);
                offset = offset + pageSize;
                items.addAll(tasks);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.FEATURED, null));

    }

    public SingleLiveEvent<ObservableInt> getDownloadProgressEvent() {
        return downloadProgressEvent;
    }

    public SingleLiveEvent<ObservableInt> getDownloadedEvent() {
        return downloadedEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }


}
