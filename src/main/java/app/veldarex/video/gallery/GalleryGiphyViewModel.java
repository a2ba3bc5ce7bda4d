/*
 * Loads GIF listings from the repository, turns each JSON result into a GalleryGif item, and saves
 * chosen GIFs as downloaded stickers. One set of paging fields (offset, pageSize, endReached) is
 * shared by every listing: a show, reload or restart method resets them, clears items and calls a
 * loader. The scroll listener then calls the loader for the current galleryState on each further
 * page. Each loader's success callback marks GIFs already stored as GIPHY stickers, advances
 * offset and clears the loading and shimmer flags. Its error callback clears only the flags.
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
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GifResolutions;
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

public class GalleryGiphyViewModel extends EventViewModel<GalleryGif> {

    /**
     * Both injected fields are set after construction, so neither is usable inside the
     * constructor.
     */
    @Inject
    StickerDao stickerDao;
    @Inject
    AppExecutors executor;

    /**
     * Set by the fragment before use; downloadGif needs it to build its Toast.
     */
    public Context context;

    /**
     * Filled by loadTrendingTags, which appends without clearing.
     */
    public List<String> trendingTags = new ArrayList<>();
    private ScrollListener scrollListener;
    /**
     * Its meaning depends on the listing. For search and ranked loads it is the request size and
     * the end threshold. For featured it is the 1-based index into categories.
     */
    private int pageSize = 10;
    /**
     * Start index for the next request; every show, reload and restart method sets it back to 0.
     */
    private int offset = 0;
    /**
     * Once true, onLoadMore requests nothing until a reset clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    private SingleLiveEvent<ObservableInt> downloadProgressEvents;
    private SingleLiveEvent<ObservableInt> downloadedEvents;
    private SingleLiveEvent<Boolean> downloadSuccess;
    private SingleLiveEvent<Boolean> loadingState;
    private String searchQuery = "";

    /**
     * Starts as SEARCH; the fragment switches it to WHATS_HOT on start through onSearch with empty
     * text.
     */
    private GalleryState galleryState = GalleryState.SEARCH;
    /**
     * Search terms for the featured listing, used in this order, one for each pageSize step.
     */
    private List<String> categories = new ArrayList<>();

    @Inject
    GalleryGiphyViewModel(CachingDataSource cachingDataSource){
        super();
        // The events are created once here, so the getters always return the objects the fragment
        // observes.
        downloadedEvents = new SingleLiveEvent<>();
        downloadProgressEvents = new SingleLiveEvent<>();
        downloadSuccess = new SingleLiveEvent<>();
        loadingState = new SingleLiveEvent<>();
        this.repository = cachingDataSource;
        categories.add("good morning");
        categories.add("comedy");
        categories.add("love");
        categories.add("good afternoon");
        categories.add("funny");
        categories.add("pubg");
        categories.add("friends");
        categories.add("good night");
        categories.add("lockdown");

    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void showTop100(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        // With pageSize 1, each request asks for a single GIF and offset advances by 1 per page.
        pageSize = 1;
        // Trending tags are requested in the background when none are held; loadRankedGifs does
        // not wait for them.
        if(trendingTags.size() <= 0){
            loadTrendingTags();
        }
        loadRankedGifs();
    }

    public void loadRankedGifs(){
        // Only later pages raise loadingState; the first page relies on the shimmer posted by the
        // caller.
        if(offset != 0) loadingState.setValue(true);
        repository.getTrendingGifs(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject response) {
                // Without a data member the callback does nothing, so offset and the loading and
                // shimmer flags keep their values.
                if (response.has("data")) {
                    JsonArray jsonItems = response.getAsJsonArray("data");
                    // An empty response adds no items; the loading state below is still reset.
                    if(jsonItems.size() > 0){
                        // For example, with pageSize 10, offset 0 and 7 results, endReached turns
                        // true and offset becomes 10, so onLoadMore makes no further request.
                        if(jsonItems.size() < pageSize){
                            endReached.set(true);
                        }
                        // Hashes of GIPHY stickers already stored, so results saved earlier show
                        // as downloaded.
                        List<StickerItem> favorites = stickerDao.getStickersByAssetType(StickerAssetType.GIPHY);
                        List<String> hashes = new ArrayList<>();

                        for(int a = 0; a < favorites.size(); a++){
                            hashes.add(favorites.get(a).getHash());
                        }


                        for(int a = 0; a < jsonItems.size(); a++){
                            JsonObject content = jsonItems.get(a).getAsJsonObject();
                            GalleryGif newGif = new GalleryGif();
                            newGif.setName(content.get("title").getAsString());
                            newGif.setSlug(content.get("slug").getAsString());

                            newGif.setHash(content.get("id").getAsString());
                            if(newGif.getHash() != null){
                                if(hashes.contains(newGif.getHash())){
                                    newGif.setDownloaded(true);
                                }
                            }
                            // A result without images.original is dropped, so fewer items than
                            // results can be added. The end check above still counts raw results.
                            if (content.has("images")) {
                                JsonObject images = content.getAsJsonObject("images");
                                if (images.has("original")) {
                                    GifResolutions r = new GifResolutions();
                                    JsonObject imageResolution = images.getAsJsonObject("original");
                                    r.setPx_default(imageResolution.get("url").getAsString());
                                    newGif.setResolutions(r);
                                    items.add(newGif);
                                }
                            }
                        }
                    }
                    loadingState.setValue(false);
                    // offset moves by the requested size, not by the number of items added.
                    offset += pageSize;
                    scrollListener.setLoaded();
                    if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                    setLoading(false);
                }
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingState.setValue(false);
                setLoading(false);
            }
        }, pageSize, offset,"g", "YOUR_GIPHY_API_KEY");
    }

    public void showFeatured(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        // pageSize 1 points loadFeaturedGifs at categories index 0.
        pageSize = 1;
        loadFeaturedGifs();
    }

    public void showNewest(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        // Requests the same ranked source as reloadWhatsHot with pageSize 10; only the
        // galleryState set by the caller differs.
        pageSize = 10;
        loadRankedGifs();
    }


    /**
     * Must be called before any loader's success callback runs, since those callbacks call
     * scrollListener.setLoaded.
     */
    public void createScrollListener(){
        this.scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if(!endReached.get()){
                    if(!loading.get()){
                        switch(galleryState){
                            case SEARCH:
                                loadSearchResults();
                                break;
                            case WHATS_HOT:
                                loadRankedGifs();
                                break;
                            case FEATURED:
                                loadFeaturedGifs();
                                break;
                            case NEW:
                                loadRankedGifs();
                                break;
                            case TOP_100:
                                loadRankedGifs();
                                break;

                        }
                    }
                }
            }
        };
    }

    /**
     * Resets paging for a fresh query; setSearchQuery calls it on each new text.
     */
    public void restartSearch(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        pageSize = 10;
        loadSearchResults();
    }

    public void reloadWhatsHot(){
        offset = 0;
        endReached.set(false);
        shimmerEvent.postValue(true);
        items.clear();
        pageSize = 10;
        loadRankedGifs();
    }

    public void loadSearchResults(){
        // The request below adds the current searchQuery and the language code en to the paging
        // arguments.
        if(offset != 0) loadingState.setValue(true);
        repository.searchGifs(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject response) {
                if (response.has("data")) {
                    JsonArray jsonItems = response.getAsJsonArray("data");

                    // This check runs before the empty test, so an empty search response also ends
                    // paging, because 0 results is below any positive pageSize.
                    if(jsonItems.size() < pageSize){
                        endReached.set(true);
                    }

                    if(jsonItems.size() > 0){
                        if(jsonItems.size() < pageSize){
                            endReached.set(true);
                        }
                        List<StickerItem> favorites = stickerDao.getStickersByAssetType(StickerAssetType.GIPHY);
                        List<String> hashes = new ArrayList<>();

                        for(int a = 0; a < favorites.size(); a++){
                            hashes.add(favorites.get(a).getHash());
                        }


                        for(int a = 0; a < jsonItems.size(); a++){
                            JsonObject content = jsonItems.get(a).getAsJsonObject();
                            GalleryGif newGif = new GalleryGif();
                            newGif.setName(content.get("title").getAsString());
                            newGif.setSlug(content.get("slug").getAsString());
                            newGif.setHash(content.get("id").getAsString());
                            if(newGif.getHash() != null){
                                if(hashes.contains(newGif.getHash())){
                                    newGif.setDownloaded(true);
                                }
                            }
                            if (content.has("images")) {
                                JsonObject images = content.getAsJsonObject("images");
                                if (images.has("original")) {
                                    GifResolutions r = new GifResolutions();
                                    JsonObject imageResolution = images.getAsJsonObject("original");
                                    r.setPx_default(imageResolution.get("url").getAsString());
                                    newGif.setResolutions(r);
                                    items.add(newGif);
                                }
                            }
                        }
                    }
                    loadingState.setValue(false);
                    offset += pageSize;
                    scrollListener.setLoaded();
                    if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                    setLoading(false);
                }
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingState.setValue(false);
                setLoading(false);
            }
        }, pageSize, offset,"g", "YOUR_GIPHY_API_KEY", searchQuery, "en");
    }

    /**
     * Each data element is read as a plain string and appended to trendingTags. Errors are ignored
     * and leave the list as it was.
     */
    public void loadTrendingTags(){
        repository.getTrendingSearchTerms(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject response) {
                if (response.has("data")) {
                    JsonArray jsonItems = response.getAsJsonArray("data");
                    for (JsonElement trending_tag: jsonItems) {
                        trendingTags.add(trending_tag.getAsString());
                    }
                }
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, "YOUR_GIPHY_API_KEY");
    }

    public void setGalleryState(GalleryState galleryState){
        this.galleryState = galleryState;
    }

    public void downloadGif(GalleryGif gif, File path, int position){

        // One Toast is built up front on the calling thread. It is shown either right away, when
        // the GIF is already stored, or after a successful download.
        Toast toast = Toast.makeText(context, "The sticker is added to your downloaded collection", Toast.LENGTH_LONG);
        // A GIF counts as stored when any sticker's collection name equals its hash. In that case
        // nothing is downloaded and no row events are posted.
        List<StickerItem> md = stickerDao.getStickersByCollectionName(gif.getHash());
        if(md.size() != 0){
            toast.show();
        } else {
            // The same ObservableInt carries the row position in both the progress event and the
            // downloaded event, and the fragment matches it against its pendingDownloads.
            ObservableInt progress = new ObservableInt();
            progress.set(position);
            downloadProgressEvents.postValue(progress);
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on executor.getExecutor() and saves the original-resolution URL to
                        // the file the fragment chose.
                        FileDownloader.download(new URL(gif.getResolutions().getPx_default()), path);
                        // The saved sticker records the local file as its thumb path and keeps the
                        // GIF hash with asset type GIPHY, which later listings use to mark the GIF
                        // downloaded.
                        StickerItem stickerItem = new StickerItem();
                        stickerItem.setName(gif.getName());
                        stickerItem.setType(StickerType.ANIMATED_DRAWABLE);
                        stickerItem.setThumbPath(path.getPath());
                        stickerItem.setAssetType(StickerAssetType.GIPHY);
                        stickerItem.setHash(gif.getHash());
                        stickerItem.setStorageType(StorageType.DOWNLOADED);
                        stickerDao.insert(stickerItem);
                        downloadSuccess.postValue(true);
                        downloadedEvents.postValue(progress);
                        toast.show();
                    } catch (MalformedURLException e) {
                        downloadSuccess.postValue(false);
                        e.printStackTrace();
                    }
                }
            };
            executor.getExecutor().execute(r);
        }



    }

    /**
     * Each call restarts from offset 0 with pageSize 10 and clears the current items.
     */
    public void setSearchQuery(String query){
        searchQuery = query;
        restartSearch();
    }

    public void onSearchTextChanged(String text) {
    }

    /**
     * In the SEARCH state this reloads the search results.
     */
    public void reloadCurrent(boolean showLoader){
        // Does nothing while loading is set. Otherwise it resets paging, shows the shimmer, passes
        // showLoader to setLoading, and reruns the loader for galleryState.
        if(!loading.get()){
            items.clear();
            setLoading(showLoader);
            shimmerEvent.setValue(true);
            endReached.set(false);
            offset = 0;
            // Resets the listener's own page count to match offset 0.
            scrollListener.setPage(0);
            // Except for FEATURED, pageSize is kept from the last show or restart call, for
            // example 1 after showTop100.
            switch(galleryState){
                case SEARCH:
                    loadSearchResults();
                    break;
                case WHATS_HOT:
                    loadRankedGifs();
                    break;
                case FEATURED:
                    // the featured listing starts again from its first category
                    pageSize = 1;
                    loadFeaturedGifs();
                    break;
                case NEW:
                    loadRankedGifs();
                    break;
                case TOP_100:
                    loadRankedGifs();
                    break;
            }
        }
    }

    @Override
    public void initErrorViewModel(boolean doubleMargin, boolean scrollEnabled) {
            emptyErrorViewModel.setImage(R.drawable.ic_empty_sticker);
            emptyErrorViewModel.setTitle(R.string.text_gifs_empty);
            emptyErrorViewModel.setDescription("");
            emptyErrorViewModel.setButtonText(R.string.action_retry);
            emptyErrorViewModel.setShowButton(true);
            emptyErrorViewModel.setImageVisible(true);
            emptyErrorViewModel.setLoading(false);
            emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
            emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
            emptyErrorViewModel.setDescriptionVisible(false);
            emptyErrorViewModel.setFillHorizontal(doubleMargin);
            emptyErrorViewModel.setCompactMode(scrollEnabled);


            emptyErrorViewModel.setSecondaryColor(R.color.color_2);
            emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
            emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
            emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public void loadFeaturedGifs(){
        if(offset != 0) loadingState.setValue(true);
        // Featured pages reuse searchGifs with a fixed size of 20 and a category as the query.
        repository.searchGifs(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject response) {
                if (response.has("data")) {
                    JsonArray jsonItems = response.getAsJsonArray("data");

                    if(jsonItems.size() > 0){
                        // Each page with results moves on to the next category; paging ends
                        // once pageSize is past the last one.
                        if(++pageSize > categories.size()){
                            // With 9 categories, a page with results for lockdown (pageSize 9)
                            // raises pageSize to 10, which ends paging.
                            endReached.set(true);
                        }
                        List<StickerItem> favorites = stickerDao.getStickersByAssetType(StickerAssetType.GIPHY);
                        List<String> hashes = new ArrayList<>();

                        for(int a = 0; a < favorites.size(); a++){
                            hashes.add(favorites.get(a).getHash());
                        }


                        for(int a = 0; a < jsonItems.size(); a++){
                            JsonObject content = jsonItems.get(a).getAsJsonObject();
                            GalleryGif newGif = new GalleryGif();
                            newGif.setName(content.get("title").getAsString());
                            newGif.setSlug(content.get("slug").getAsString());
                            newGif.setHash(content.get("id").getAsString());
                            if(newGif.getHash() != null){
                                if(hashes.contains(newGif.getHash())){
                                    newGif.setDownloaded(true);
                                }
                            }
                            if (content.has("images")) {
                                JsonObject images = content.getAsJsonObject("images");
                                if (images.has("original")) {
                                    GifResolutions r = new GifResolutions();
                                    JsonObject imageResolution = images.getAsJsonObject("original");
                                    r.setPx_default(imageResolution.get("url").getAsString());
                                    newGif.setResolutions(r);
                                    items.add(newGif);
                                }
                            }
                        }
                    }
                    // An empty response adds no items; the loading state is still reset.
                    loadingState.setValue(false);
                    // offset steps by the fixed request size 20 and is not reset for each
                    // category. For example, after good morning returns results offset is 20, so
                    // comedy is requested from its 21st result. A page with no results leaves
                    // pageSize alone, so the same category is asked again 20 further on.
                    offset += 20;
                    scrollListener.setLoaded();
                    if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                    setLoading(false);
                }
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) shimmerEvent.setValue(false);
                loadingState.setValue(false);
                setLoading(false);
            }
        // featured gifs are searched by the category at position pageSize - 1
        }, 20, offset,"g", "YOUR_GIPHY_API_KEY", categories.get(pageSize - 1), "en");
    }

    public SingleLiveEvent<ObservableInt> getDownloadProgressEvents() {
        return downloadProgressEvents;
    }

    public SingleLiveEvent<ObservableInt> getDownloadedEvents() {
        return downloadedEvents;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return loadingState;
    }
}
