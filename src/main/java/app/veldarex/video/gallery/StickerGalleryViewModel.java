/*
 * Loads pages of gallery stickers from the repository in one of five listing modes chosen by
 * state: recent, search, most downloaded, featured, and most downloaded filtered by tags. It
 * appends them to the shared items list and marks those already saved in the local sticker store.
 * All modes share one paging state (offset, endReached, loading). Each refresh method clears that
 * state and the list, then requests the first page, and the scroll listener's onLoadMore requests
 * the next page for the current state. initPagingListener must run before any page arrives,
 * because every success callback calls pagingListener.setLoaded(). Separately, downloadSticker
 * saves one sticker image to a file on a background executor, records it locally and reports
 * progress through its own events.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.widget.Toast;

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
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StickerGalleryViewModel extends EventViewModel<GallerySticker> {
    /**
     * Must be set before downloadSticker is called, because the confirmation toast is built from
     * it.
     */
    public Context context;

    @Inject
    StickerDao localStickerStore;

    @Inject
    AppExecutors executors;
    /**
     * Filled by loadTags and sent as the tag filter for the what's-hot listing. loadTags appends
     * to this list rather than replacing it.
     */
    public List<String> tags = new ArrayList<>();

    private ScrollListener pagingListener;

    private int pageSize = 10;
    /**
     * Advanced by pageSize after each successful page, whatever the page's real size. For example,
     * after two pages offset is 20, so the third request asks for items starting at 20.
     */
    private int offset = 0;
    /**
     * Once true, onLoadMore requests nothing more until a refresh resets it. It is set when a page
     * comes back empty or shorter than pageSize.
     */
    private androidx.databinding.ObservableBoolean endReached = new androidx.databinding.ObservableBoolean(false);
    private SingleLiveEvent<androidx.databinding.ObservableInt> selectedEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<androidx.databinding.ObservableInt> downloadEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> downloadResult = new SingleLiveEvent<>();
    /**
     * Raised only for pages after the first. The first page is covered by shimmerEvent instead.
     */
    private SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
    private String searchQuery = "";
    private GalleryState state = GalleryState.SEARCH;

    @Inject
    StickerGalleryViewModel(CachingDataSource dataSource) {
        super();
        this.repository = dataSource;
    }

    /**
     * Always loads the search listing, whatever state is set to.
     */
    private void resetAndLoad() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadSearchStickers();
    }

    public ScrollListener getPagingListener() {
        return pagingListener;
    }

    /**
     * Does not change state. setState(TOP_100) is needed as well, or onLoadMore will continue with
     * whichever listing state names.
     */
    public void refreshTop100() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadTop100Stickers();
    }

    public void refreshFeatured() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadFeaturedStickers();
    }

    public void refreshNew() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadNewStickers();
    }

    public void initPagingListener() {

        pagingListener = new ScrollListener() {
            @Override
            public void onLoadMore(int totalItemsCount) {
                // The loading check stops a second request for the same offset while one is still
                // in flight.
                if (!endReached.get() && !loading.get())
                    switch (state) {
                        case NEW:
                            loadNewStickers();
                            break;
                        case SEARCH:
                            loadSearchStickers();
                            break;
                        case TOP_100:
                            loadTop100Stickers();
                            break;
                        case FEATURED:
                            loadFeaturedStickers();
                            break;
                        case WHATS_HOT:
                            loadWhatsHotStickers();
                            break;
                    }
            }
        };
    }

    public void refreshWhatsHot() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        // loadTags appends, so it is only called while the list is empty; otherwise every refresh
        // would duplicate the tags.
        if (tags.size() <= 0) {
            loadTags();
        }
        loadWhatsHotStickers();
    }


    public void loadNewStickers() {
        // With offset 0 this is the first page, which is shown by the shimmer; later pages use
        // loadingState.
        if (offset != 0)
            loadingState.setValue(true);

        // Asks for pageSize stickers from offset, sorted by RECENTLY_ADDED, with no tag filter.
        repository.fetchGalleryStickerList(new DataSource.ProfileListCallback<List<GallerySticker>>() {
            @Override
            public void onItemLoaded(List<GallerySticker> loadedItems) {
                // An empty page ends paging here. This path does not mark local downloads and does
                // not clear the shimmer or the loading flag.
                if (loadedItems.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GallerySticker> loadedItems) {
                // A short page means the server has nothing after it. For example, 7 items with
                // pageSize 10 sets endReached.
                if (loadedItems.size() < pageSize) {
                    endReached.set(true);
                }
                // Gathers the hashes of locally stored stickers and flags each loaded sticker
                // whose hash is among them as downloaded. Stickers with a null hash are never
                // flagged.
                List<StickerItem> mediaItemList = localStickerStore.getStickersByAssetType(StickerAssetType.STICKER);
                List<String> hashes = new ArrayList<>();
                for (int i = 0; i < mediaItemList.size(); i++)
                    hashes.add(mediaItemList.get(i).getHash());
                if (mediaItemList.size() > 0) {
                    for (GallerySticker gallerySticker : loadedItems) {
                        if (gallerySticker.getHash() != null)
                            if (hashes.contains(gallerySticker.getHash()))
                                gallerySticker.setDownloaded(true);
                    }
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
                // The shimmer is only on for a first page, after a refresh, and is turned off once
                // that page arrives.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                // On error, offset and items are left as they were and loading is cleared, so the
                // next onLoadMore asks for the same offset again.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.RECENTLY_ADDED, null));
    }

    public void loadSearchStickers() {
        if (offset != 0)
            loadingState.setValue(true);
        // Search uses fetchGalleryStickers, not fetchGalleryStickerList, and sends searchQuery
        // together with the page size and offset.
        repository.fetchGalleryStickers(new DataSource.ProfileListCallback<List<GallerySticker>>() {
            @Override
            public void onItemLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() < pageSize) {
                    endReached.set(true);
                }
                List<StickerItem> mediaItemList = localStickerStore.getStickersByAssetType(StickerAssetType.STICKER);
                List<String> hashes = new ArrayList<>();
                for (int i = 0; i < mediaItemList.size(); i++)
                    hashes.add(mediaItemList.get(i).getHash());
                if (mediaItemList.size() > 0) {
                    for (GallerySticker gallerySticker : loadedItems) {
                        if (gallerySticker.getHash() != null)
                            if (hashes.contains(gallerySticker.getHash()))
                                gallerySticker.setDownloaded(true);
                    }
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(searchQuery, pageSize, offset));
    }

    public void loadTop100Stickers() {
        if (offset != 0)
            loadingState.setValue(true);
        // Same paging as the other listings, sorted by MOST_DOWNLOADED with no tag filter.
        repository.fetchGalleryStickerList(new DataSource.ProfileListCallback<List<GallerySticker>>() {
            @Override
            public void onItemLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() < pageSize && pageSize >= 100) {
                    endReached.set(true);
                }
                List<StickerItem> mediaItemList = localStickerStore.getStickersByAssetType(StickerAssetType.STICKER);
                List<String> hashes = new ArrayList<>();
                for (int i = 0; i < mediaItemList.size(); i++)
                    hashes.add(mediaItemList.get(i).getHash());
                if (mediaItemList.size() > 0) {
                    for (GallerySticker gallerySticker : loadedItems) {
                        if (gallerySticker.getHash() != null)
                            if (hashes.contains(gallerySticker.getHash()))
                                gallerySticker.setDownloaded(true);
                    }
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.MOST_DOWNLOADED, null));
    }

    public void loadWhatsHotStickers() {
        if (offset != 0)
            loadingState.setValue(true);
        // Sorted by MOST_DOWNLOADED and filtered by the current tags. If no tags have been loaded,
        // an empty array is sent.
        repository.fetchGalleryStickerList(new DataSource.ProfileListCallback<List<GallerySticker>>() {
            @Override
            public void onItemLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() < pageSize) {
                    endReached.set(true);
                }
                List<StickerItem> mediaItemList = localStickerStore.getStickersByAssetType(StickerAssetType.STICKER);
                List<String> hashes = new ArrayList<>();
                for (int i = 0; i < mediaItemList.size(); i++)
                    hashes.add(mediaItemList.get(i).getHash());
                if (mediaItemList.size() > 0) {
                    for (GallerySticker gallerySticker : loadedItems) {
                        if (gallerySticker.getHash() != null)
                            if (hashes.contains(gallerySticker.getHash()))
                                gallerySticker.setDownloaded(true);
                    }
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.MOST_DOWNLOADED, tags.toArray(new String[0])));
    }


    public void loadTags() {
        // Reads the "data" array of the JSON object fetched for this fixed key and appends each
        // element as a string. A response without "data", or an error, leaves tags unchanged.
        repository.fetchJsonByKey(new DataSource.ValueCallback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject jsonObject) {
                if (jsonObject.has("data")) {
                    for (JsonElement jsonElement : jsonObject.getAsJsonArray("data")) {
                        tags.add(jsonElement.getAsString());
                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

            }
        }, "bW9evBL7mkSNc4kAUOmLWV6DQHrzPVUv");
    }

    public void setState(GalleryState state) {
        this.state = state;
    }

    public void downloadSticker(final GallerySticker sticker, File path, int position) {
        final Toast toast = Toast.makeText(context, "The sticker is added to your downloaded collection", Toast.LENGTH_LONG);
        // The local store is looked up by collection name using the sticker's hash. If it already
        // holds entries, only the toast and the download tracking call run, and nothing is fetched
        // again.
        if (localStickerStore.getStickersByCollectionName(sticker.getHash()).size() != 0) {
            toast.show();
            repository.applyQuery(Methods.trackEffectsAndStickers(sticker.getId(), TrackStickersAndEffectsType.TrackType.STICKERS,
                    TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));
        } else {
            final androidx.databinding.ObservableInt event = new androidx.databinding.ObservableInt();
            event.set(position);
            // Posted with the position before the download starts, so an observer can mark that
            // cell as in progress.
            downloadEvents.postValue(event);

            // Runs on the background executor. The file download, the local insert and the
            // tracking call all happen there in this order, so the record is only written after
            // the file has been fetched.
            Runnable downloadAction = new Runnable() {
                public void run() {
                    try {
                        // Fetches the 256-pixel resolution into the given file path.
                        FileDownloader.download(new URL(sticker.getResolutions().getPx_256()), path);

                        StickerItem stickerItem = new StickerItem();
                        stickerItem.setName(sticker.getName());
                        // The collection name is stored as the preview path and the local file as
                        // the thumb path. The hash is stored too, so later page loads mark this
                        // sticker as downloaded.
                        stickerItem.setPreviewPath(sticker.getCollectionName());
                        stickerItem.setThumbPath(path.getPath());
                        stickerItem.setType(StickerType.BITMAP_DRAWABLE);
                        stickerItem.setStorageType(StorageType.DOWNLOADED);
                        stickerItem.setId(sticker.getId());
                        stickerItem.setHash(sticker.getHash());
                        stickerItem.setAssetType(StickerAssetType.STICKER);
                        localStickerStore.insert(stickerItem);
                        // postValue is used because this code runs off the main thread.
                        downloadResult.postValue(true);
                        selectedEvents.postValue(event);
                        toast.show();
                        repository.applyQuery(Methods.trackEffectsAndStickers(stickerItem.getId(),
                                TrackStickersAndEffectsType.TrackType.STICKERS,
                                TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));
                    } catch (MalformedURLException e) {
                        // Only MalformedURLException is caught. In that case nothing is inserted
                        // and the result is reported as false.
                        downloadResult.postValue(false);
                        e.printStackTrace();
                    }
                }
            };

            executors.getExecutor().execute(downloadAction);
        }
    }

    /**
     * Stores the query, clears the list and starts again from the first search page.
     */
    public void setSearchQuery(String query) {
        this.searchQuery = query;
        resetAndLoad();
    }

    public void onQueryChanged(String query) {

    }

    public void refresh(boolean withLoading) {
        // Ignored while a load is running. Otherwise it clears the list and paging and restarts
        // the scroll listener's count at 0 so it matches the emptied list, then loads the first
        // page for the current state.
        if (!loading.get()) {
            items.clear();
            setLoading(withLoading);
            shimmerEvent.setValue(true);
            endReached.set(false);
            offset = 0;
            pagingListener.setPreviousTotal(0);
            switch (state) {
                case NEW:
                    loadNewStickers();
                    break;
                case SEARCH:
                    loadSearchStickers();
                    break;
                case TOP_100:
                    loadTop100Stickers();
                    break;
                case FEATURED:
                    loadFeaturedStickers();
                    break;
                case WHATS_HOT:
                    loadWhatsHotStickers();
                    break;
            }
        }
    }


    @Override
    public void initErrorViewModel(boolean fillScreenHeight, boolean fillErrorImageWidth) {
        emptyErrorViewModel.setImage(R.drawable.ic_empty_sticker);
        emptyErrorViewModel.setTitle(R.string.text_stickers_empty);
        emptyErrorViewModel.setDescription("");
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setActionVisible(true);
        emptyErrorViewModel.setDescriptionVisible(false);
        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setFillHorizontal(fillScreenHeight);
        emptyErrorViewModel.setCompactMode(fillErrorImageWidth);
        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);

    }

    /**
     * Same paging as the other listings, sorted by FEATURED with no tag filter.
     */
    public void loadFeaturedStickers() {
        if (offset != 0)
            loadingState.setValue(true);
        repository.fetchGalleryStickerList(new DataSource.ProfileListCallback<List<GallerySticker>>() {
            @Override
            public void onItemLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() == 0) {
                    endReached.set(true);
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GallerySticker> loadedItems) {
                if (loadedItems.size() < pageSize) {
                    endReached.set(true);
                }
                List<StickerItem> mediaItemList = localStickerStore.getStickersByAssetType(StickerAssetType.STICKER);
                List<String> hashes = new ArrayList<>();
                for (int i = 0; i < mediaItemList.size(); i++)
                    hashes.add(mediaItemList.get(i).getHash());
                if (mediaItemList.size() > 0) {
                    for (GallerySticker gallerySticker : loadedItems) {
                        if (gallerySticker.getHash() != null)
                            if (hashes.contains(gallerySticker.getHash()))
                                gallerySticker.setDownloaded(true);
                    }
                }
                loadingState.setValue(false);
                offset += pageSize;
                items.addAll(loadedItems);
                pagingListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchStickers(pageSize, offset, SortEnum.FEATURED, null));
    }

    public SingleLiveEvent<androidx.databinding.ObservableInt> getDownloadEvents() {
        // Carries the adapter position whose download has started.
        return downloadEvents;
    }

    public SingleLiveEvent<androidx.databinding.ObservableInt> getSelectedEvents() {
        // Carries the same position once the sticker has been saved and recorded.
        return selectedEvents;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return loadingState;
    }
}
