/*
 * Loads a paged gallery of frames from the repository and marks each frame that is already stored
 * locally by matching its hash against the frame DAO. Three loaders (newest, most downloaded,
 * search) share one offset, page size and end flag. The scroll listener, or reloadAll, picks a
 * loader from galleryState. createPaginationListener must run before any load or reset, because
 * those paths call the listener directly. downloadFrame fetches a frame's asset on a background
 * executor, records it in the DAO, and reports start, finish and result through single-shot
 * events.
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
import app.veldarex.data.enums.TrackStickersAndEffectsType;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.models.GalleryFrames;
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
 * View model for the frames gallery; it appends each loaded page to the inherited items list and
 * drives the inherited shimmer and loading state.
 */
public class GalleryFramesViewModel extends EventViewModel<GalleryFrames> {
    /**
     * offset is the start index of the next page and grows by pageSize after each successful
     * response, so after three pages it is 30; every reload sets it back to 0.
     */
    private int pageSize = 10, offset = 0;
    /**
     * Once set, onLoadMore requests nothing more. It is set when a page holds fewer than pageSize
     * entries (say 7 of 10) or when onItemLoaded gets an empty list.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * downloadEvents carries the nodeId of a frame whose download finished, and progressEvents the
     * nodeId of one whose download just started, so the UI can find the matching cell.
     */
    private SingleLiveEvent<ObservableInt> downloadEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<ObservableInt> progressEvents = new SingleLiveEvent<>();
    /**
     * True after a frame is stored in the DAO, false when the download task throws.
     */
    private SingleLiveEvent<Boolean> downloadResult = new SingleLiveEvent<>();
    /**
     * Only pages after the first raise this (offset != 0); the first page shows the shimmer
     * instead.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * Decides which loader onLoadMore and reloadAll call; it starts as SEARCH.
     */
    private GalleryState galleryState = GalleryState.SEARCH;
    private String searchQuery = "";

    @Inject
    EffectsDao frameDao;
    @Inject
    AppExecutors executor;
    /**
     * Must be set before downloadFrame, which uses it for the toast and for the app files
     * directory.
     */
    public Context context;
    /**
     * Null until createPaginationListener runs; every loader callback and the reset paths call it.
     */
    private ScrollListener paginationListener;

    /**
     * The injected data source becomes the repository that all three loaders and the download
     * tracking call; frameDao and executor are injected into their fields.
     */
    @Inject
    GalleryFramesViewModel(CachingDataSource dataSource) {
        Category category = Category.HOLD_EFFECT;
        repository = dataSource;
    }


    /**
     * Restarts search paging at offset 0 and sets the listener's stored previous total back to 0,
     * then clears the list and shows the shimmer before fetching the first page for searchQuery.
     */
    private void resetSearch(){
        offset = 0;
        paginationListener.setPreviousTotal(0);
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadSearchFrames();
    }

    /**
     * Restarts most-downloaded paging from offset 0. Unlike resetSearch and reloadAll, it leaves
     * the listener's previous total as it is.
     */
    public void reloadMostDownloaded() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadMostDownloadedFrames();

    }

    /**
     * Restarts newest-first paging from offset 0 with a cleared list and the shimmer shown; the
     * listener's previous total is left as it is.
     */
    public void reloadNewest() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadNewFrames();

    }

    /**
     * Copies src to dst in 1024-byte chunks, overwriting dst. If src does not exist it returns
     * without doing anything. The nested finally blocks close both streams even when a read or
     * write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (src.exists()){
            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, so the loop stops there; a count of 0 also
                    // ends it.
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


    /**
     * Builds the scroll listener that loads the next page for the current galleryState. TOP_100,
     * FEATURED and WHATS_HOT all share the most-downloaded loader, and once endReached is set no
     * request goes out.
     */
    public void createPaginationListener() {
        paginationListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentItemPosition) {
                if (!endReached.get()) switch (galleryState) {
                    case NEW:
                        loadNewFrames();
                        break;
                    case SEARCH:
                        loadSearchFrames();
                        break;
                    case TOP_100:
                    case FEATURED:
                    case WHATS_HOT:
                        loadMostDownloadedFrames();
                }
            }
        };
    }

    /**
     * Same steps as reloadMostDownloaded: offset 0, end flag cleared, shimmer on, list cleared,
     * then the first most-downloaded page.
     */
    public void refreshMostDownloaded() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadMostDownloadedFrames();
    }


    /**
     * Requests pageSize frames sorted by most recently added. The query is built when the call is
     * made, so it uses the offset as it stands then; e.g. with offset 20 it asks for items 20 to
     * 29.
     */
    public void loadNewFrames() {
        if (offset != 0) loadingEvent.setValue(true);

        repository.fetchGalleryFrames(new DataSource.ProfileListCallback<List<GalleryFrames>>() {
            @Override
            public void onItemLoaded(List<GalleryFrames> videos) {
                // This path only flags the end on an empty list and appends; it does not check the
                // DAO for downloaded frames or clear the shimmer.
                if (videos.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(videos);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryFrames> dataList) {

                // A short page means the server has no more, e.g. 4 results for a pageSize of 10.
                if (dataList.size() < pageSize) endReached.set(true);
                // Reads every stored frame's hash, then marks each incoming frame whose hash
                // matches as downloaded. If a stored frame has hash "h1", an incoming frame with
                // hash "h1" gets setDownloaded(true).
                List<FrameItem> frameItems = frameDao.getAll();
                List<String> hashes = new ArrayList<>();
                for(int i=0; i<frameItems.size(); i++) hashes.add(frameItems.get(i).getHash());
                if(frameItems.size() > 0){
                    for(GalleryFrames dataItem: dataList) if(hashes.contains(dataItem.getHash()))
                        dataItem.setDownloaded(true);
                }

                loadingEvent.setValue(false);
                // The offset advances only on success; onError leaves it as it is, so the next
                // call asks for the same page again.
                offset += pageSize;
                items.addAll(dataList);
                paginationListener.setLoaded();
                // Hides the shimmer only if it is showing, so pages after the first do not post a
                // needless change.
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                setLoading(false);

            }

            // On failure the spinners are cleared, but endReached and offset stay unchanged, so
            // scrolling can retry.
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false);
            }

        },appPref.getAuthentication(), Methods.frames(pageSize, offset, SortEnum.RECENTLY_ADDED));
    }


    /**
     * Pages through results for searchQuery using fetchGalleryFramesList rather than
     * fetchGalleryFrames; otherwise it handles results exactly as the other loaders do.
     */
    public void loadSearchFrames() {
        if (offset != 0) loadingEvent.setValue(true);

        repository.fetchGalleryFramesList(new DataSource.ProfileListCallback<List<GalleryFrames>>() {
            @Override
            public void onItemLoaded(List<GalleryFrames> videos) {
                if (videos.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(videos);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryFrames> dataList) {
                if (dataList.size() < pageSize) endReached.set(true);
                List<FrameItem> frameItems = frameDao.getAll();
                List<String> hashes = new ArrayList<>();
                for(int i=0; i<frameItems.size(); i++) hashes.add(frameItems.get(i).getHash());
                if(frameItems.size() > 0){
                    for(GalleryFrames dataItem: dataList) if(hashes.contains(dataItem.getHash()))
                        dataItem.setDownloaded(true);
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(dataList);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false);
            }

        },appPref.getAuthentication(), Methods.searchFrames(searchQuery, pageSize, offset));
    }

    /**
     * Requests pageSize frames sorted by download count, starting at the current offset; the
     * TOP_100, FEATURED and WHATS_HOT states all share this loader.
     */
    public void loadMostDownloadedFrames() {
        if (offset != 0) loadingEvent.setValue(true);

        repository.fetchGalleryFrames(new DataSource.ProfileListCallback<List<GalleryFrames>>() {
            @Override
            public void onItemLoaded(List<GalleryFrames> videos) {
                if (videos.size() == 0) {
                    endReached.set(true);
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(videos);
                paginationListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<GalleryFrames> dataList) {

                if (dataList.size() < pageSize) endReached.set(true);

                List<FrameItem> frameItems = frameDao.getAll();
                List<String> hashes = new ArrayList<>();
                for(int i=0; i<frameItems.size(); i++) hashes.add(frameItems.get(i).getHash());
                if(frameItems.size() > 0){
                    for(GalleryFrames dataItem: dataList) if(hashes.contains(dataItem.getHash()))
                        dataItem.setDownloaded(true);
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(dataList);
                paginationListener.setLoaded();
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false);
            }

        },appPref.getAuthentication(), Methods.frames( pageSize, offset, SortEnum.MOST_DOWNLOADED));
    }


    /**
     * Changes only the loader chosen on later calls; nothing is fetched until reloadAll or a
     * scroll runs.
     */
    public void setGalleryState(GalleryState state){
        this.galleryState = state;
    }

    public SingleLiveEvent<ObservableInt> getDownloadEvents(){
        return this.downloadEvents;
    }

    /**
     * If the DAO already holds a frame with this hash, it shows the toast and sends a download
     * tracking query without fetching anything. Otherwise it posts nodeId on progressEvents and
     * runs the download on the executor.
     */
    public void downloadFrame(GalleryFrames item, File framePath, int nodeId, String folderName){
        Toast downloadFinished = Toast.makeText(context, "The Frame is added to your downloaded collection", Toast.LENGTH_LONG);

        List<FrameItem> availableItems = frameDao.findByName(item.getHash());

        if(availableItems.size() != 0){
            downloadFinished.show();
            FrameItem frameItem = new FrameItem();
            repository.applyQuery(Methods.trackEffectsAndStickers(item.getId(), TrackStickersAndEffectsType.TrackType.FRAMES, TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));
        } else {
            ObservableInt progress = new ObservableInt();
            progress.set(nodeId);
            progressEvents.postValue(progress);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try{
                        FrameItem frameItem = new FrameItem();
                        // An MVLAYER frame arrives as an archive. It is unzipped under
                        // files/frames, and its color.mp4 and mask.mp4 are copied out under names
                        // built from folderName. For folderName "sun" they become
                        // frames/mvlayers/sun-color.mp4 and sun-mask.mp4.
                        if(item.getType().equals(EffectAssetType.MVLAYER)){
                            String path = item.getMvPath();
                            FileDownloader.download(new URL(path), framePath);
                            Unzipper z = new Unzipper(new File(context.getFilesDir() + File.separator + "frames"));
                            File unzippedFolder = z.unzip(framePath);
                            // The paths are set, and the unzipped folder and archive deleted, only
                            // when the folder exists and holds at least one entry. Otherwise the
                            // DAO record below is still inserted, but without media paths.
                            if(new File(unzippedFolder + File.separator + folderName).exists()){
                                if(new File(unzippedFolder + File.separator + folderName).list().length > 0){
                                    String colorPath = context.getFilesDir() + File.separator + "frames" +
                                            File.separator+"mvlayers"+File.separator + folderName + "-color.mp4";
                                    String maskPath = context.getFilesDir() + File.separator + "frames" +
                                            File.separator+"mvlayers"+File.separator + folderName + "-mask.mp4";
                                    copyFile(
                                            new File(unzippedFolder + File.separator+ folderName +
                                                    File.separator + "color.mp4"),
                                            new File(colorPath));
                                    copyFile(new File(unzippedFolder + File.separator+ folderName +
                                            File.separator + "mask.mp4"),
                                            new File(maskPath));
                                    // The color video is stored as the thumbnail path and the mask
                                    // video as the preview path.
                                    frameItem.setType(EffectAssetType.MVLAYER);
                                    frameItem.setThumbPath(colorPath);
                                    frameItem.setPreviewPath(maskPath);
                                    app.veldarex.util.FileUtils.deleteRecursively(new File(unzippedFolder + File.separator+ folderName));
                                    framePath.delete();
                                }
                            }

                        } else if(item.getType().equals(EffectAssetType.BITMAPLAYER)){
                            String path = item.getImagePath();
                            FileDownloader.download(new URL(path), framePath);
                            frameItem.setImagePath(framePath.getAbsolutePath());
                            frameItem.setType(EffectAssetType.BITMAPLAYER);
                        }

                        // These metadata fields are set for both asset types; the item's preview
                        // value goes into the description field.
                        frameItem.setStorageType(StorageType.DOWNLOADED);
                        frameItem.setName(item.getName());
                        frameItem.setDescription(item.getPreview());
                        frameItem.setSlug(item.getSlug());
                        frameItem.setHash(item.getHash());

                        // The insert comes before the success events, so an observer reacting to
                        // downloadResult will find the frame in the DAO.
                        frameDao.insertCollection(frameItem);
                        downloadResult.postValue(true);
                        downloadEvents.postValue(progress);
                        downloadFinished.show();
                        repository.applyQuery(Methods.trackEffectsAndStickers(
                                item.getId(), TrackStickersAndEffectsType.TrackType.FRAMES,
                                TrackStickersAndEffectsType.ActionEnum.DOWNLOAD));
                    } catch (MalformedURLException e) {
                        downloadResult.postValue(false);
                        e.printStackTrace();
                    } catch (Exception e) {
                        downloadResult.postValue(false);
                        e.printStackTrace();
                    }
                }
            };
            // Runs on the executor's worker so the network and file work stays off the calling
            // thread.
            executor.getExecutor().execute(runnable);
        }

    }

    public SingleLiveEvent<Boolean> getLoadingEvent(){
        return this.loadingEvent;
    }

    /**
     * Storing a new query immediately restarts search paging from the first page.
     */
    public void setSearchQuery(String query) {
        searchQuery = query;
        resetSearch();
    }

    public void onSearchTextChanged(String s) {
    }

    public ScrollListener getPaginationListener() {
        return this.paginationListener;
    }

    public SingleLiveEvent<ObservableInt> getProgressEvents(){
        return this.progressEvents;
    }

    /**
     * Clears the list and restarts paging for the current galleryState, passing setLoading to the
     * base state. It uses setValue, so it must be called on the main thread.
     */
    public void reloadAll(boolean setLoading) {
        items.clear();
        setLoading(setLoading);
        shimmerEvent.setValue(true);
        endReached.set(false);
        offset = 0;
        paginationListener.setPreviousTotal(0);
        switch (galleryState) {
            case NEW:
                loadNewFrames();
                break;
            case SEARCH:
                loadSearchFrames();
                break;
            case TOP_100:
            case FEATURED:
            case WHATS_HOT:
                loadMostDownloadedFrames();
                break;
        }
    }

    /**
     * Sets up the shared empty or error view with the frames image and title, an empty hidden
     * description, and a retry button. setRetryAction controls horizontal fill and errorView turns
     * on compact mode.
     */
    @Override
    public void initErrorViewModel(boolean setRetryAction, boolean errorView) {
        emptyErrorViewModel.setImageResource(R.drawable.ic_empty_frame);
        emptyErrorViewModel.setTitleResource(R.string.text_frames_empty);
        emptyErrorViewModel.setDescription("");
        emptyErrorViewModel.setButtonText(R.string.action_retry);

        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setDescriptionVisible(false);
        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setLoading(false);

        emptyErrorViewModel.setFillHorizontal(setRetryAction);
        emptyErrorViewModel.setCompactMode(errorView);

        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }
}
