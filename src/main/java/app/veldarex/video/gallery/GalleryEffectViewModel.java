/*
 * Loads pages of gallery effects for the current category from the repository, appends them to the
 * inherited item list, and downloads a chosen effect into app storage while recording it in the
 * local effect DAO. The reload, search and refresh paths reset the shared offset, end flag and
 * list, then call one of three loaders. Each loader sends a request built from pageSize and the
 * current offset. On success it marks effects whose hash is already stored locally as downloaded,
 * then appends them. The scroll listener calls the same loaders for later pages, so
 * initScrollListener must run before any success callback, because those callbacks call
 * scrollListener.setLoaded(). Downloads run on the injected executor and report through
 * single-shot events.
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
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.enums.TrackStickersAndEffectsType.ActionEnum;
import app.veldarex.data.enums.TrackStickersAndEffectsType.TrackType;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.util.helpers.Unzipper;

import com.remush.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fields items, shimmerEvent, repository, appPref and emptyErrorViewModel, and the method
 * setLoading, are not declared here, so they come from EventViewModel or its ancestors.
 */
public class GalleryEffectViewModel extends EventViewModel<GalleryEffect> {

    /**
     * Must be set before onEffectDownload runs, because the toast and every files-directory path
     * are built from it.
     */
    public Context context;

    @Inject
    AppExecutors appExecutors;
    @Inject
    EffectEntityDao localDataSource;

    /**
     * Sent as the page size with each request, added to offset after each page, and used by
     * onTasksLoaded as the threshold under which a page counts as the last.
     */
    private int pageSize = 10;
    /**
     * Index of the next item to request. Zero means a first page, which relies on the shimmer
     * rather than loadingEvent. For example, after two full pages of 10 it is 20.
     */
    private int offset = 0;
    private ScrollListener scrollListener;
    /**
     * Set when a page comes back short or empty. While it is true the scroll listener requests
     * nothing more, until a reload, search or refresh clears it.
     */
    private ObservableBoolean isEndReached = new ObservableBoolean(false);
    /**
     * Receives the item's position once a download has been stored in the DAO.
     */
    private SingleLiveEvent<ObservableInt> downloadEvent = new SingleLiveEvent<>();
    /**
     * Receives the item's position as soon as a new download is queued.
     */
    private SingleLiveEvent<ObservableInt> downloadProgressEvent = new SingleLiveEvent<>();
    /**
     * Posted true after a download is stored and false when any exception stops it.
     */
    private SingleLiveEvent<Boolean> downloadFinishedEvent = new SingleLiveEvent<>();
    /**
     * Set true only when requesting a page after the first, and set false when the request answers
     * or fails.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Query text used by loadSearchResults; only search() changes it.
     */
    private String searchQuery = "";
    private Category category = Category.HOLD_EFFECT;
    private GalleryState state = GalleryState.SEARCH;

    @Inject
    GalleryEffectViewModel(CachingDataSource repository) {

        this.repository = repository;
    }

    /**
     * Restarts the search list: clears paging state and items, turns the shimmer on, then requests
     * the first page with the stored query.
     */
    private void resetSearch() {

        offset = 0;
        isEndReached.set(false);
        shimmerEvent.postValue(Boolean.TRUE);
        items.clear();
        loadSearchResults();
    }

    /**
     * Streams src into dst in 1 KB chunks, creating or overwriting dst. If src does not exist it
     * does nothing and throws nothing. The nested finally blocks close both streams even when a
     * read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {

        if (src.exists()) {

            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Clears paging state and the list, shows the shimmer, and requests the first most-downloaded
     * page.
     */
    public void reloadTop100() {

        offset = 0;
        isEndReached.set(false);
        shimmerEvent.postValue(Boolean.TRUE);
        items.clear();
        loadMostDownloaded();
    }

    /**
     * Same reset, then requests the first recently-added page.
     */
    public void reloadNewest() {

        offset = 0;
        isEndReached.set(false);
        shimmerEvent.postValue(Boolean.TRUE);
        items.clear();
        loadRecentlyAdded();
    }
    /**
     * Creates the listener the view attaches for paging. The page number it receives is not used,
     * because offset already tracks the next position.
     */
    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {

                if ( !isEndReached.get()) {

                    // The loader is chosen from state, the same way refresh chooses it. FEATURED
                    // and WHATS_HOT share the most-downloaded query with TOP_100.
                    switch (state) {

                        case TOP_100:
                            loadMostDownloaded();
                            break;
                        case NEW:
                            loadRecentlyAdded();
                            break;
                        case SEARCH:
                            loadSearchResults();
                            break;
                        case FEATURED:
                            loadMostDownloaded();
                            break;
                        case WHATS_HOT:
                            loadMostDownloaded();
                            break;
                    }
                }
            }
        };
    }

    /**
     * Same reset and most-downloaded request as reloadTop100.
     */
    public void reloadDefault() {

        offset = 0;
        isEndReached.set(false);
        shimmerEvent.postValue(Boolean.TRUE);
        items.clear();
        loadMostDownloaded();
    }

    /**
     * Requests the page at offset, sorted by RECENTLY_ADDED, through fetchGalleryEffects. The
     * query is built with offset's current value before any callback advances it.
     */
    public void loadRecentlyAdded() {

        // A first page (offset 0) is covered by the shimmer, so only later pages raise
        // loadingEvent.
        if ( offset != 0) {

            loadingEvent.setValue(true);
        }

        repository.fetchGalleryEffects(new DataSource.ProfileListCallback<List<GalleryEffect>>() {
            // This callback ends paging only on an empty list. It appends the items and advances
            // offset without checking local downloads.
            @Override
            public void onItemLoaded(List<GalleryEffect> items) {

                if ( items.size() == 0) {

                    isEndReached.set(true);
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                GalleryEffectViewModel.this.items.addAll(items);
                scrollListener.setLoaded();
            }

            // Full result path: it checks for the end, marks locally stored effects, appends,
            // advances offset, and clears the shimmer and loading state.
            @Override
            public void onTasksLoaded(List<GalleryEffect> items) {

                // A page shorter than pageSize is the last one. With pageSize 10, a reply of 7
                // items sets the end flag, and so does a reply of 0.
                if (items.size() < pageSize) {

                    isEndReached.set(true);
                }

                // Collects the hashes of effects stored locally under the current category. Any
                // fetched effect whose hash matches is then flagged as downloaded. hashTags is a
                // list, so each contains check scans it.
                List<EffectItem> localEffects = localDataSource.findByCategory(getCategory());
                List<String> hashTags = new ArrayList<>();
                for (int i = 0; i < localEffects.size(); i++) {
                    hashTags.add(localEffects.get(i).getHash());
                }
                if ( localEffects.size() > 0) {

                    for (GalleryEffect effect : items) {

                        if (hashTags.contains(effect.getHash())) {

                            effect.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                // Qualified with the outer class because the parameter named items hides the
                // inherited list.
                GalleryEffectViewModel.this.items.addAll(items);
                // Lets the scroll listener ask for the next page again.
                scrollListener.setLoaded();

                // Hides the shimmer that a reload turned on, only if it is showing.
                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            // On failure, offset and the list are left as they were, so the next request for this
            // sort asks for the same page again.
            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.effects(pageSize, offset, getCategory(), SortEnum.RECENTLY_ADDED, null));
    }

    /**
     * Same flow as loadRecentlyAdded, but it goes through fetchGalleryEffectsList with a search
     * built from searchQuery, pageSize, offset and the category.
     */
    public void loadSearchResults() {

        if ( offset != 0) {

            loadingEvent.setValue(true);
        }

        repository.fetchGalleryEffectsList(new DataSource.ProfileListCallback<List<GalleryEffect>>() {
            @Override
            public void onItemLoaded(List<GalleryEffect> items) {

                if ( items.size() == 0) {

                    isEndReached.set(true);
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                GalleryEffectViewModel.this.items.addAll(items);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryEffect> items) {

                // As in the other loaders, a short page ends paging. For example, 3 search hits
                // with pageSize 10 set the end flag after the first page.
                if (items.size() < pageSize) {

                    isEndReached.set(true);
                }

                List<EffectItem> localEffects = localDataSource.findByCategory(getCategory());
                List<String> hashTags = new ArrayList<>();
                for (int i = 0; i < localEffects.size(); i++) {
                    hashTags.add(localEffects.get(i).getHash());
                }
                if ( localEffects.size() > 0) {

                    for (GalleryEffect effect : items) {

                        if (hashTags.contains(effect.getHash())) {

                            effect.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                GalleryEffectViewModel.this.items.addAll(items);
                scrollListener.setLoaded();

                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchEffects(searchQuery, pageSize, offset, getCategory()));
    }

    /**
     * Same flow as loadRecentlyAdded, sorted by MOST_DOWNLOADED. It serves TOP_100, FEATURED,
     * WHATS_HOT and reloadDefault.
     */
    public void loadMostDownloaded() {

        if ( offset != 0) {

            loadingEvent.setValue(true);
        }

        repository.fetchGalleryEffects(new DataSource.ProfileListCallback<List<GalleryEffect>>() {
            @Override
            public void onItemLoaded(List<GalleryEffect> items) {

                if ( items.size() == 0) {

                    isEndReached.set(true);
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                GalleryEffectViewModel.this.items.addAll(items);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryEffect> items) {

                if (items.size() < pageSize) {

                    isEndReached.set(true);
                }

                List<EffectItem> localEffects = localDataSource.findByCategory(getCategory());
                List<String> hashTags = new ArrayList<>();
                for (int i = 0; i < localEffects.size(); i++) {
                    hashTags.add(localEffects.get(i).getHash());
                }
                if ( localEffects.size() > 0) {

                    for (GalleryEffect effect : items) {

                        if (hashTags.contains(effect.getHash())) {

                            effect.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                GalleryEffectViewModel.this.items.addAll(items);
                scrollListener.setLoaded();

                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {

                if ( shimmerEvent.getValue() ) {
                    shimmerEvent.setValue(false);
                }

                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.effects(pageSize, offset, getCategory(), SortEnum.MOST_DOWNLOADED, null));
    }

    /**
     * Affects only later requests and later local hash lookups. The shown list changes only after
     * a reload.
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return this.category;
    }

    /**
     * Chooses which loader the scroll listener and refresh call. It does not reload by itself.
     */
    public void setState(GalleryState state) {

        this.state = state;
    }

    /**
     * If the item is already stored, it only shows the toast and records a download action.
     * Otherwise it posts the position to downloadProgressEvent and, on the executor, fetches the
     * asset, stores a record, posts both completion events and records the action. The hash
     * argument names the folder inside the unpacked archive and the copied file names.
     */
    public void onEffectDownload(GalleryEffect item, File downloadFile, int position, String hash) {

        Toast toast = Toast.makeText(context, "The sticker is added to your downloaded collection",
                Toast.LENGTH_LONG);

        // Passes the item's hash to findByName; a non-empty result counts as already downloaded.
        List<EffectItem> localEffects = localDataSource.findByName(item.getHash());
        if ( localEffects.size() != 0) {

            toast.show();

            EffectItem effectItem = new EffectItem();
            repository.applyQuery(Methods.trackEffectsAndStickers(item.getId(), TrackType.EFFECTS, ActionEnum.DOWNLOAD));
        } else {

            // The same box holding the position is posted when the download starts and again when
            // it completes.
            ObservableInt buffer = new ObservableInt();
            buffer.set(position);
            downloadProgressEvent.postValue(buffer);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    try {

                        EffectItem effectItem = new EffectItem();

                        // An MVLAYER asset arrives as an archive. It is downloaded, unpacked under
                        // files/effects, and its color.mp4 and mask.mp4 are copied to
                        // files/effects/mvlayers as <hash>-color.mp4 and <hash>-mask.mp4. For
                        // example, hash abc gives files/effects/mvlayers/abc-color.mp4.
                        if ( item.getType().equals(EffectAssetType.MVLAYER)) {

                            String fileName = item.getMvPath();
                            FileDownloader.download(new URL(fileName), downloadFile);

                            Unzipper unzipper = new Unzipper(new File(context.getFilesDir() + File.separator + "effects"));
                            File unzipDest = unzipper.unzip(downloadFile);
                            File file = new File(unzipDest + File.separator + hash);

                            // Copies only when the unpacked hash folder exists and lists at least
                            // one entry. Otherwise the record is still saved, but without a type
                            // or paths.
                            if (file.exists()) {
                                if (file.list().length > 0) {

                                    String alphaPath = context.getFilesDir() + File.separator + "effects/mvlayers/" + hash + "-color.mp4";
                                    String mattePath = context.getFilesDir() + File.separator + "effects/mvlayers/" + hash + "-mask.mp4";

                                    File alphaTmp = new File(unzipDest + File.separator + hash + File.separator + "color.mp4");
                                    File matteTmp = new File(unzipDest + File.separator  + hash + File.separator + "mask.mp4");

                                    copyFile(alphaTmp, new File(alphaPath));
                                    copyFile(matteTmp, new File(mattePath));

                                    effectItem.setType(EffectAssetType.MVLAYER);
                                    // The color copy's path goes into the thumb field and the mask
                                    // copy's path into the preview field.
                                    effectItem.setThumbPath(alphaPath);
                                    effectItem.setPreviewPath(mattePath);

                                    // After copying, the unpacked folder and the downloaded
                                    // archive are deleted, so only the two copies remain.
                                    app.veldarex.util.FileUtils.deleteRecursively(new File(unzipDest + File.separator + hash));
                                    downloadFile.delete();
                                }
                            }
                        } else if ( item.getType().equals(EffectAssetType.GIFLAYER)) {

                            // A GIFLAYER asset stays where it was downloaded, and that file's
                            // absolute path becomes the asset path.
                            String fileName = item.getGifPath();
                            FileDownloader.download(new URL(fileName), downloadFile);

                            effectItem.setAssetPath(downloadFile.getAbsolutePath());
                            effectItem.setType(EffectAssetType.GIFLAYER);
                        }

                        // These fields are set for either type; note that the item's preview is
                        // stored as the description.
                        effectItem.setStorageType(StorageType.DOWNLOADED);
                        effectItem.setName(item.getName());
                        effectItem.setDescription(item.getPreview());
                        effectItem.setSlug(item.getSlug());
                        effectItem.setHash(item.getHash());
                        effectItem.setCategory(item.getCategory());

                        // The record is stored before the success events are posted.
                        localDataSource.updateEffect(effectItem);
                        downloadFinishedEvent.postValue(true);

                        downloadEvent.postValue(buffer);
                        toast.show();
                        repository.applyQuery(Methods.trackEffectsAndStickers(item.getId(), TrackType.EFFECTS, ActionEnum.DOWNLOAD));
                    } catch (MalformedURLException e) {

                        // Both catch blocks report false. downloadEvent is not posted, so its
                        // observers see only the start position.
                        downloadFinishedEvent.postValue(false);
                        e.printStackTrace();
                    } catch (Exception e) {

                        downloadFinishedEvent.postValue(false);
                        e.printStackTrace();
                    }
                }
            };
            // Hands the download work to the injected executor.
            appExecutors.getExecutor().execute(runnable);
        }
    }

    /**
     * Stores the query, then restarts the search from offset zero.
     */
    public void search(String query) {

        searchQuery = query;
        resetSearch();
    }

    public void onTextChanged(String query) { }

    /**
     * Full reset: unlike the reload methods, it also sets the loading state and resets the scroll
     * listener, which must already exist. It then picks the loader from state, just as the scroll
     * listener does.
     */
    public void refresh(boolean loading) {

        items.clear();
        setLoading(loading);
        shimmerEvent.setValue(true);
        isEndReached.set(false);
        offset = 0;
        scrollListener.reset();

        switch (state) {

            case TOP_100:
                loadMostDownloaded();
                break;
            case NEW:
                loadRecentlyAdded();
                break;
            case SEARCH:
                loadSearchResults();
                break;
            case FEATURED:
                loadMostDownloaded();
                break;
            case WHATS_HOT:
                loadMostDownloaded();
                break;
        }
    }

    /**
     * Sets up the empty view: the empty-effects image and text, a retry button, and the title
     * hidden. The two flags are passed straight through as layout settings.
     */
    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {

        emptyErrorViewModel.setImage(R.drawable.ic_empty_effects);
        emptyErrorViewModel.setTitle(R.string.text_effects_empty);
        emptyErrorViewModel.setDescription("");
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public SingleLiveEvent<ObservableInt> getDownloadProgressEvent() {
        return downloadProgressEvent;
    }

    public SingleLiveEvent<ObservableInt> getDownloadEvent() {
        return downloadEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }
}
