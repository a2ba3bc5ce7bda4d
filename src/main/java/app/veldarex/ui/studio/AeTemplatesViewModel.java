/*
 * Pages template videos from the data source and appends each page to the inherited items list,
 * using either a popular-template listing or a search depending on whether searchQuery is set. A
 * ScrollListener from attachScrollListener calls loadMore, and an empty page sets endReached,
 * which stops further loads. attachScrollListener must run before any page load succeeds, because
 * every success callback calls reset on scrollListener. Separately, prepareVideo finds a video's
 * file in the external cache or downloads it on the injected executor, and reports the outcome
 * through downloadResult. getOrCreateTemplate lazily builds a VideoEntity with its FromTemplate,
 * which saveTemplate persists through VideoSaver, and fetchTemplateById loads a single template
 * into templateResults.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.HomeDao;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.services.VideoSaver;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.google.gson.JsonArray;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AeTemplatesViewModel extends EventViewModel<Video> {

    /**
     * Set by member injection after the constructor has run, so downloadFile can only be used once
     * injection has finished.
     */
    @Inject
    AppExecutors executor;

    /**
     * Written by prepareVideo when the file is already cached, or by the background download
     * thread; read it through getDownloadedFile after downloadResult reports true.
     */
    public File downloadedFile;

    private HomeDao historyRepository;
    private VideoSaver templateStore;

    private int pageSize = 10;
    /**
     * Start index of the next page request. It grows by pageSize after each successful page, even
     * an empty one, and errors leave it unchanged so a retry asks for the same page. With pageSize
     * 10, two successful pages leave it at 20.
     */
    private int offset = 0;
    /**
     * A null value makes loadMore use the template listing, and any other value makes it use the
     * search.
     */
    private String searchQuery = null;

    /**
     * Raised only for pages after the first (offset not 0), and cleared on both success and error.
     */
    private SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
    /**
     * Posted with postValue from the download thread: true once the file exists, false when the
     * URL cannot be parsed.
     */
    private SingleLiveEvent<Boolean> downloadResult = new SingleLiveEvent<>();

    /**
     * Set to true by any empty page and never cleared in this class, so once it is set the scroll
     * listener stops calling loadMore.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    private ScrollListener scrollListener;

    private VideoEntity templateHolder;
    private FromTemplate fromTemplate;

    private SingleLiveEvent<Boolean> templateLoading = new SingleLiveEvent<>();
    /**
     * Receives the fetched list on success, or a new empty list on error, so an observer always
     * gets a non-null list.
     */
    private SingleLiveEvent<List<Video>> templateResults = new SingleLiveEvent<>();

    /**
     * Stores the data source in the inherited repository field and takes the home DAO from the
     * database. appPref and executor are injected afterwards, so they are not available inside the
     * constructor.
     */
    @Inject
    public AeTemplatesViewModel(CachingDataSource dataSource, VeldarexDataBase db, VideoSaver templateSvc) {
        new ObservableBoolean(false);
        repository = dataSource;
        historyRepository = db.homeDao();
        templateStore = templateSvc;
    }

    /**
     * Runs the download on the executor's thread, which is why the result is posted rather than
     * set. Only a MalformedURLException from new URL leads to posting false.
     */
    private void downloadFile(final String url, final File cachedFile) {
        Runnable mBackground = new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloader.download(new URL(url), cachedFile);
                    downloadedFile = cachedFile;
                    downloadResult.postValue(true);
                } catch (MalformedURLException e) {
                    downloadResult.postValue(false);
                    e.printStackTrace();
                }
            }
        };
        executor.getExecutor().execute(mBackground);
    }

    public SingleLiveEvent<List<Video>> getTemplateResults() {
        return templateResults;
    }

    public SingleLiveEvent<Boolean> getTemplateLoading() {
        return templateLoading;
    }

    /**
     * Only the first call creates the entity and stamps createdAt; later calls return the same
     * instance, so the timestamp keeps the time of first creation.
     */
    public VideoEntity getOrCreateTemplate() {
        if (templateHolder == null) {
            fromTemplate = new FromTemplate();
            templateHolder = new VideoEntity();
            templateHolder.setFromTemplate(fromTemplate);
            templateHolder.setCreatedAt(new Date());
        }

        return templateHolder;
    }

    public SingleLiveEvent<Boolean> getDownloadResult() {
        return downloadResult;
    }

    /**
     * Chooses search or listing from searchQuery at call time, so setSearchQuery should be called
     * before the first page that should be filtered.
     */
    public void loadMore() {
        if (searchQuery == null) {
            loadTemplatesPage();
        } else {
            loadSearchPage();
        }
    }

    /**
     * The first request (offset 0) does not raise loadingState. With pageSize 10, the requests
     * cover offsets 0, 10, 20 and so on, because each success advances offset by 10 before the
     * next scroll triggers another call.
     */
    public void loadSearchPage() {
        if (offset != 0)
            loadingState.setValue(true);
        repository.fetchVideoFeed(new DataSource.ProfileListCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> summary) {
                // An empty page still advances offset and resets the listener, but endReached then
                // blocks any further scroll loads.
                if (summary.size() == 0)
                    endReached.set(true);
                offset = offset + pageSize;
                items.addAll(summary);
                loadingState.setValue(false);
                scrollListener.reset();
            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                if (items.size() == 0)
                    endReached.set(true);
                int previousOffset = offset;
                offset = offset + pageSize;
                AeTemplatesViewModel.this.items.addAll(items);
                loadingState.setValue(false);
                scrollListener.reset();
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod action, ApiResultCode code) {
                // Turns the shimmer off only when it is currently showing; offset is left as it
                // was.
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.fetchSearchTemplates(offset, pageSize, searchQuery));
    }


    /**
     * Same paging scheme as loadSearchPage, but it asks for popular AE_TEMPLATE items by tag and
     * additionally stores the first page through the home DAO.
     */
    public void loadTemplatesPage() {
        if (offset != 0)
            loadingState.setValue(true);
        repository.fetchVideosByTag(new DataSource.ProfileListCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> summary) {
                if (summary.size() == 0)
                    endReached.set(true);
                loadingState.setValue(false);
                offset = offset + pageSize;
                items.addAll(summary);
                scrollListener.reset();
            }

            @Override
            public void onTasksLoaded(List<Video> videos) {
                if (videos.size() == 0)
                    endReached.set(true);
                int previousOffset = offset;
                offset = offset + pageSize;
                items.addAll(videos);
                loadingState.setValue(false);
                scrollListener.reset();
                setLoading(false);
                // previousOffset is captured before the increment, so only a non-empty page
                // requested at offset 0 is written to history, and later pages never overwrite it.
                if (previousOffset == 0 && videos.size() > 0)
                    historyRepository.insertHome(
                            AppUtils.createVideoListEntry("AE_TEMPLATE", videos, pageSize, 0)
                    );
            }

            @Override
            public void onError(ApiMethod action, ApiResultCode code) {
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingState.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(),
                Methods.getTemplates(offset, pageSize, FeatureEnum.AE_TEMPLATE, SortEnum.MOST_POPULAR),
                offset, loaded, "AE_TEMPLATE");
    }

    /**
     * Returns whatever id saveVideoEntity gives for the stored entity.
     */
    public long saveTemplate(VideoEntity item) {
        return templateStore.saveVideoEntity(item);
    }

    /**
     * Sets offset to the size of the given list, not the total number of items. For example,
     * appending 3 videos makes the next page start at 3 whatever was loaded before. Returns the
     * same list it received.
     */
    public List<Video> appendItems(List<Video> videos) {
        items.addAll(videos);
        offset = videos.size();
        return videos;
    }

    /**
     * Builds the cache file name with URLUtil.guessFileName, using the extension MimeTypeMap reads
     * from the path. A cache hit reports true synchronously on the calling thread, while a miss
     * reports later from the download thread.
     */
    public void prepareVideo(Video mapItem, Context context) {
        Uri mediaPath = Uri.parse(mapItem.getVideoPath());
        String filename = URLUtil.guessFileName(mediaPath.toString(),
                null,
                MimeTypeMap.getFileExtensionFromUrl(mediaPath.toString()));
        File cacheFile = new File(context.getExternalCacheDir(), filename);
        if (cacheFile.exists()) {
            downloadedFile = cacheFile;
            downloadResult.setValue(true);
        } else {
            downloadFile(mapItem.getVideoPath(), cacheFile);
        }
    }

    /**
     * A templateId that is not a decimal integer makes Integer.parseInt throw before
     * templateLoading is raised or any request is sent.
     */
    public void fetchTemplateById(String templateId) {
        JsonArray loadedArray = new JsonArray();
        loadedArray.add(Integer.parseInt(templateId));

        templateLoading.setValue(true);
        repository.fetchVideoSummaries(new DataSource.ValueCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> summaries) {
                // On success the results are also added to items, and offset is reset to their
                // count through appendItems.
                appendItems(summaries);
                templateLoading.setValue(false);
                templateResults.setValue(summaries);
            }

            @Override
            public void onError(ApiMethod action, ApiResultCode code) {
                ArrayList<Video> errItems = new ArrayList<>();
                templateLoading.setValue(false);
                templateResults.setValue(errItems);
            }
        }, appPref.getAuthentication(), Methods.templateById(loadedArray));

    }

    /**
     * Each call replaces the previous listener. Loads happen only when endlessTag is exactly
     * "AE_Templates" and the end has not been reached, so any other tag yields a listener that
     * never loads.
     */
    public void attachScrollListener(final String endlessTag) {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!endReached.get())
                    if (endlessTag != null && endlessTag.equals("AE_Templates"))
                        loadMore();
            }
        };
        scrollListener.reset();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }

    /**
     * Makes sure the holder exists, so the returned FromTemplate is the one attached to the shared
     * VideoEntity.
     */
    public FromTemplate getTemplateData() {
        if (fromTemplate == null) getOrCreateTemplate();
        return templateHolder.getFromTemplate();
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return loadingState;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }
}
