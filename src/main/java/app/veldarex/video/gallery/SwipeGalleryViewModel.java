/*
 * Loads swipe effects by page in one of three modes (recent, search or most downloaded) into the
 * inherited items list, and downloads a chosen effect on the app executor. All three loaders share
 * offset, endReached and state: each loaded page moves offset on by pageSize, and the scroll
 * listener uses state to pick the loader for the next page. Effects are marked downloaded when
 * their hash matches a stored row's previewPath, which is where download writes the hash.
 * initScrollListener must run before any page loads or reload is called, because both use
 * scrollListener.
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
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.data.local.entity.SwipeEffectItem;
import app.veldarex.data.models.SwipeFilters;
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
import java.util.List;

import javax.inject.Inject;

public class SwipeGalleryViewModel extends EventViewModel<SwipeFilters> {

    private ScrollListener scrollListener;
    /**
     * Number of effects requested per page; onTasksLoaded also uses it as the threshold that marks
     * the end.
     */
    private int pageSize= 10;
    /**
     * Index of the first effect of the next page; for example, after two full pages of 10 it is
     * 20.
     */
    private int offset = 0;
    private Category category = Category.HOLD_EFFECT;
    /**
     * Once set, onLoadMore stops requesting pages until a reset or reload clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Both download events carry the row position, so the view can update that single row.
     */
    private SingleLiveEvent<ObservableInt> downloadSuccessEvent= new SingleLiveEvent<>();
    private SingleLiveEvent<ObservableInt> downloadStartEvent=new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> downloadResultEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Set after construction by the members injector, so it is still null inside the constructor.
     */
    @Inject
    AppExecutors appExecutors;
    /**
     * Also set by the members injector after construction; the page callbacks and download read
     * it.
     */
    @Inject
    CollectionDao localDownloadDao;
    private String searchQuery = "";
    private GalleryState state = GalleryState.SEARCH;
    /**
     * Must be assigned before download runs, because download builds its Toast from it.
     */
    public Context context;

    @Inject
    SwipeGalleryViewModel(CachingDataSource repository){
        this.repository = repository;
    }

    /**
     * Clears the list and offset before loading, so the first page replaces the old results
     * instead of being appended to them.
     */
    private void resetSearch(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadSearch();
    }

    public void refreshMostDownloaded() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadMostDownloaded();
    }

    public void refreshRecent() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadRecent();
    }
    /**
     * Must be called before any load finishes, because every success callback calls
     * scrollListener.setLoaded().
     */
    public void initScrollListener() {

        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int position) {
                if ( !endReached.get()) {

                    // TOP_100, FEATURED and WHATS_HOT all share the most downloaded loader; a
                    // state not listed here loads nothing.
                    switch (state) {
                        case NEW:
                            loadRecent();
                            break;
                        case SEARCH:
                            loadSearch();
                            break;
                        case TOP_100:
                        case FEATURED:
                        case WHATS_HOT:
                            loadMostDownloaded();
                            break;
                    }

                }
            }
        };
    }
    public void resetMostDownloaded() {
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        loadMostDownloaded();
    }

    public void loadRecent(){

        // The first page shows the shimmer instead, so this loading indicator only appears for
        // later pages.
        if(offset != 0)
            loadingEvent.setValue(true);

        // The paging arguments are read when this request is built, before any callback moves
        // offset.
        repository.fetchSwipeFilterUpdates(new DataSource.ProfileListCallback<List<SwipeFilters>>() {

            // This callback only marks the end on an empty page, while onTasksLoaded also does so
            // on a short page.
            @Override
            public void onItemLoaded(List<SwipeFilters> swipeFrame) {

                if (swipeFrame.size() == 0)
                    endReached.set(true);
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(swipeFrame);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<SwipeFilters> swipeFrames) {

                // A short page means no more data: for example, 7 results with a pageSize of 10
                // sets endReached.
                if (swipeFrames.size() < pageSize)
                    endReached.set(true);
                List<SwipeEffectItem> allLocalDownlaods= localDownloadDao.getAll();
                List<String> only_names=new ArrayList<>();
                for (int i=0;i<allLocalDownlaods.size();i++){
                    only_names.add(allLocalDownlaods.get(i).getPreviewPath());
                }

                // flag effects whose hash is already stored locally
                if(allLocalDownlaods.size()>0) {
                    // Each effect's hash is searched linearly in the list, so the cost grows with
                    // page size times stored rows.
                    for (SwipeFilters swipeFilters : swipeFrames) {
                        if (only_names.contains(swipeFilters.getHash())) {
                            swipeFilters.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                // offset only moves after a successful page, so a failed request is made again at
                // the same offset.
                offset += pageSize;
                items.addAll(swipeFrames);
                scrollListener.setLoaded();

                // Turns the shimmer off after the first page; when it is already off, nothing is
                // set.
                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                setLoading(false );
            }

            // Leaves offset and endReached unchanged, so the same page can be requested again.
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false );
            }
        },appPref.getAuthentication(),Methods.swipeEffects(pageSize, offset, SortEnum.RECENTLY_ADDED));
    }

    /**
     * Pages the same way as loadRecent, but through loadSwipeFilters, filtered by the current
     * searchQuery.
     */
    public void loadSearch(){

        if (offset != 0)
            loadingEvent.setValue(true);

        repository.loadSwipeFilters(new DataSource.ProfileListCallback<List<SwipeFilters>>() {

            @Override
            public void onItemLoaded(List<SwipeFilters> swipeFrame) {

                if (swipeFrame.size() == 0)
                    endReached.set(true);
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(swipeFrame);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<SwipeFilters> swipeFrames) {

                if (swipeFrames.size() < pageSize)
                    endReached.set(true);
                List<SwipeEffectItem> allLocalDownlaods= localDownloadDao.getAll();
                List<String> only_names=new ArrayList<>();
                for (int i=0;i<allLocalDownlaods.size();i++){
                    only_names.add(allLocalDownlaods.get(i).getPreviewPath());
                }

                // flag effects whose hash is already stored locally
                if(allLocalDownlaods.size()>0) {
                    for (SwipeFilters swipeFilters : swipeFrames ) {
                        if (only_names.contains(swipeFilters.getHash())) {
                            swipeFilters.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize ;
                items.addAll(swipeFrames);
                scrollListener.setLoaded();

                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                setLoading(false );
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false );
            }
        }, appPref.getAuthentication(), Methods.searchSwipeEffects(searchQuery, pageSize, offset));
    }

    /**
     * Same as loadRecent except for the MOST_DOWNLOADED sort order.
     */
    public void loadMostDownloaded(){

        if(offset != 0)
            loadingEvent.setValue(true);

        repository.fetchSwipeFilterUpdates(new DataSource.ProfileListCallback<List<SwipeFilters>>() {

            @Override
            public void onItemLoaded(List<SwipeFilters> swipeFrame) {

                if (swipeFrame.size() == 0)
                    endReached.set(true);
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(swipeFrame);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<SwipeFilters> swipeFrames) {

                if (swipeFrames.size() < pageSize)
                    endReached.set(true);
                List<SwipeEffectItem> allLocalDownlaods= localDownloadDao.getAll();
                List<String> only_names=new ArrayList<>();
                for (int i=0;i<allLocalDownlaods.size();i++){
                    only_names.add(allLocalDownlaods.get(i).getPreviewPath());
                }

                // flag effects whose hash is already stored locally
                if(allLocalDownlaods.size()>0) {
                    for (SwipeFilters swipeFilters : swipeFrames) {
                        if (only_names.contains(swipeFilters.getHash())) {
                            swipeFilters.setDownloaded(true);
                        }
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(swipeFrames);
                scrollListener.setLoaded();

                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                setLoading(false );
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

                if(shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
                setLoading(false );
            }
        },appPref.getAuthentication(), Methods.swipeEffects(pageSize, offset, SortEnum.MOST_DOWNLOADED));
    }

    /**
     * Only picks the loader for later onLoadMore and reload calls; it does not load anything
     * itself.
     */
    public void setState(GalleryState state){
        this.state = state;
    }

    /**
     * If a row with this effect's hash is already stored, it only shows the toast. Otherwise it
     * posts the start event and downloads on the app executor.
     */
    public void download(SwipeFilters swipeFrames, File file, int position, String url) {

        Toast swipeAddedToast=Toast.makeText(context,"The Swipe Effect is added to your downloaded collection", Toast.LENGTH_LONG);
        // Looks up by hash, the same value that is stored as previewPath below.
        List<SwipeEffectItem> allLocalDownloads= localDownloadDao.getByName(swipeFrames.getHash());

        if(allLocalDownloads.size()!=0) {
            swipeAddedToast.show();
            SwipeEffectItem item=new SwipeEffectItem();
        }
        else {
            final ObservableInt progress = new ObservableInt();
            // The row position travels in this one ObservableInt through both the start and
            // success events.
            progress.set(position);
            downloadStartEvent.postValue(progress);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        SwipeEffectItem newDownload = new SwipeEffectItem();
                        // The file is written before the row is inserted, so a failed download
                        // leaves no row behind.
                        FileDownloader.download(new URL(url), file);
                        newDownload.setStorageType(StorageType.DOWNLOADED);
                        newDownload.setName(swipeFrames.getName());
                        // Maps the effect onto the entity: the local file becomes the icon path,
                        // the preview URL the asset path, the slug the thumbnail path, and the
                        // hash the preview path that the loaders match on.
                        newDownload.setIconPath(file.getPath());
                        newDownload.setAssetPath(swipeFrames.getPreview());
                        newDownload.setThumbnailPath(swipeFrames.getSlug());
                        newDownload.setPreviewPath(swipeFrames.getHash());
                        localDownloadDao.insert(newDownload);
                        // These events are posted from the executor thread, which is why postValue
                        // is used here instead of setValue.
                        downloadResultEvent.postValue(true);
                        downloadSuccessEvent.postValue(progress);
                        swipeAddedToast.show();
                    } catch (MalformedURLException e) {
                        // Only a malformed URL posts a false result; other exceptions are printed
                        // and post no event.
                        downloadResultEvent.postValue(false);
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // download returns at once, and the work runs on whatever executor AppExecutors hands
            // back.
            appExecutors.getExecutor().execute(runnable);
        }
    }



    public SingleLiveEvent<ObservableInt> getDownloadStartEvent() {
        return downloadStartEvent;
    }

    public SingleLiveEvent<ObservableInt> getDownloadSuccessEvent() {
        return downloadSuccessEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    /**
     * Setting a query clears the list and loads its first page at once.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        resetSearch();
    }

    public void onQueryChanged(String query){

    }

    /**
     * Unlike the refresh methods, it sets the shimmer synchronously, passes forceLoad to
     * setLoading and resets the scroll listener's page, which needs initScrollListener to have run
     * first.
     */
    public void reload(boolean forceLoad){
        items.clear();
        setLoading(forceLoad);
        shimmerEvent.setValue(true);
        endReached.set(false);
        offset = 0;
        scrollListener.setPage(0);

        // Picks the loader the same way onLoadMore does.
        switch (state) {
            case NEW:
                loadRecent();
                break;
            case SEARCH:
                loadSearch();
                break;
            case TOP_100:
            case FEATURED:
            case WHATS_HOT:
                loadMostDownloaded();
                break;
        }
    }

    @Override
    public void initErrorViewModel(boolean showRetry, boolean showTitle) {

        // Configures the empty state shown for swipe effects; the later
        // setDescriptionVisible(false) overrides the earlier true, so the description ends up
        // hidden.
        emptyErrorViewModel.setImage(R.drawable.swipe);
        emptyErrorViewModel.setTitle(R.string.text_swipe_effects_empty);
        emptyErrorViewModel.setDescription("");
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setDescriptionVisible(false);
        // Retry button and title visibility come from the caller; every other setting here is
        // fixed.
        emptyErrorViewModel.setRetryVisible(showRetry);
        emptyErrorViewModel.setTitleVisible(showTitle);
        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }
}
