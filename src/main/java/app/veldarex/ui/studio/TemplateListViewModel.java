/*
 * Pages template videos from the repository into the inherited items list for three feeds, chosen
 * by the names "faceswap", "splitandmerge" and "AE_Templates". A reload or search clears items,
 * sets offset to zero and requests the first page. Each successful page is appended, offset moves
 * on by pageSize and the scroll paginator is reset; its onLoadMore asks for the next page until an
 * empty page sets endReached. Tag and search loads share loadFiltered, which picks the search
 * whenever searchQuery is set. initPagination must run before a page arrives, because the page
 * callbacks call paginator.reset().
 */
package app.veldarex.ui.studio;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.HomeDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ScrollListener;

import com.google.gson.JsonArray;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TemplateListViewModel extends EventViewModel<Video> {

    @Inject
    ThemeDao store;

    private HomeDao templateDao;

    /**
     * Sort order sent with tag requests; it stays MOST_POPULAR until setSortOrder changes it.
     */
    private SortEnum sortOrder = SortEnum.MOST_POPULAR;
    /**
     * Fired with true when a tag page arrives while offset is still zero, that is, for the first
     * page.
     */
    private SingleLiveEvent<Boolean> firstPageLoaded = new SingleLiveEvent<>();

    private SingleLiveEvent<List<Tag>> tags = new SingleLiveEvent<>();

    /**
     * While null, loadFiltered loads by tag; any other value sends it to the search request
     * instead.
     */
    private String searchQuery = null;

    /**
     * Fired with true when a later tag page, one at an offset above zero, brings at least one
     * video.
     */
    private SingleLiveEvent<Boolean> moreLoaded = new SingleLiveEvent<>();

    private ScrollListener paginator;

    /**
     * Id of a video to scroll to in tag results; -1 means none. loadTemplateById sets it back to
     * -1 once that video has been inserted.
     */
    private int targetVideoId = -1;

    private String currentTag;
    private SingleLiveEvent<Boolean> targetScrolled = new SingleLiveEvent<>();

    /**
     * Position in items to scroll to, -1 until a target is found in a tag page or inserted by
     * loadTemplateById.
     */
    public int targetIndex = -1;

    /**
     * Start of the next page to request. Example: with pageSize 10, after two successful pages
     * offset is 20, so the third request begins at item 20.
     */
    public int offset = 0;
    private int pageSize = 10;

    /**
     * Passed to the faceswap and tag fetches along with a cache key; nothing here changes it from
     * false.
     */
    private boolean cachePolicy = false;

    /**
     * Set once a page comes back empty, which stops the paginator from asking for more; every
     * reload and search clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);

    /**
     * Raised by the split-and-merge load when a page arrives while offset is still zero.
     */
    private ObservableBoolean noResults = new ObservableBoolean(false);

    /**
     * Footer loading signal: set to true only for pages after the first (offset not zero), and set
     * back to false on success and on error.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * Only the repository and the home DAO are set here. appPref, store and the base view models
     * are injected after construction, so the constructor cannot use them.
     */
    @Inject
    public TemplateListViewModel(CachingDataSource repository, VeldarexDataBase mediaDatabase) {
        super();

        this.repository = repository;

        templateDao = mediaDatabase.homeDao();
    }


    public SingleLiveEvent<Boolean> getTargetScrolled() {
        return targetScrolled;
    }


    public void setFeature(FeatureEnum feature) {
    }

    /**
     * Publishes the fetched tags, or null on error, so an observer can tell a failure from a list.
     */
    public void loadTags() {
        repository.fetchTags(
                new DataSource.UploadCallback<List<Tag>>() {
                    @Override
                    public void onTasksLoaded(List<Tag> task) {

                        tags.setValue(task);
                    }

                    @Override
                    public void onError(ApiMethod method, ApiResultCode reason, ResponseBody err) {

                        tags.setValue(null);
                    }
                },
                appPref.getAuthentication(), Methods.getTemplateTags());
    }

    public SingleLiveEvent<List<Tag>> getTags() {
        return tags;
    }

    public SingleLiveEvent<Boolean> getFirstPageLoaded() {
        return firstPageLoaded;
    }

    /**
     * Loads the next AE template page, by currentTag when no search query is set and by the query
     * otherwise.
     */
    public void loadFiltered() {

        if (searchQuery == null) {


            loadTemplatesByTag(currentTag);


        } else {

            loadSearchTemplates();
        }



    }

    /**
     * Faceswap pages come from the tag fetch with the FACESWAP feature and the cache key
     * "FACESWAP". The request is built from offset at call time, so it asks for the page before
     * the callback moves offset on.
     */
    public void loadFaceswapTemplates() {

        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        repository.fetchVideosByTag(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> task) {

                // Unlike onTasksLoaded, this path leaves the shimmer and the loading flag as they
                // are.
                if (task.size() == 0) {
                    endReached.set(true);
                }

                loadingEvent.setValue(false);

                offset+= pageSize;

                items.addAll(task);

                paginator.reset();

            }

            @Override
            public void onTasksLoaded(List<Video> task) {

                if (task != null && task.size() == 0) {
                    endReached.set(true);
                }

                // Captured before offset moves so the first page can be recognised below. With
                // offset 0 and pageSize 10, prevOffset stays 0 while offset becomes 10, and a
                // non-empty first page is saved to the home DAO.
                int prevOffset = offset;

                onVideosLoaded(task);

                loadingEvent.setValue(false);



                offset += pageSize;
                items.addAll(task);

                paginator.reset();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);

                if (prevOffset == 0 && task.size() > 0) {
                    templateDao.insertHome(AppUtils.createVideoListEntry("FACESWAP", task, pageSize, 0));

                }



            }

            @Override
            public void onError(ApiMethod method, ApiResultCode reason) {

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, (appPref.getAuthentication()), Methods.getTemplates(offset, pageSize, FeatureEnum.FACESWAP, null), offset, cachePolicy, "FACESWAP");
    }


    /**
     * Searches with searchQuery, which must already be set, as searchTemplates does before calling
     * this.
     */
    public void loadSearchTemplates() {

        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        repository.fetchVideoFeed(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }

                loadingEvent.setValue(false);

                offset+= pageSize;

                onVideosLoaded(task);

                items.addAll(task);

                paginator.reset();

            }

            @Override
            public void onTasksLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }

                // When the offset is 0 the empty state follows whether the first page came back empty.
                if (offset == 0) {
                    isEmpty.set(task.size() == 0);

                    emptyErrorViewModel.setTitle(("Template not found"));
                    emptyErrorViewModel.setButtonText(("CLOSE"));
                }

                int prev = offset;


                onVideosLoaded(task);

                loadingEvent.setValue(false);



                offset+= pageSize;

                items.addAll(task);

                paginator.reset();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode reason) {

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, (appPref.getAuthentication()), Methods.fetchSearchTemplates(offset, pageSize, searchQuery));
    }

    /**
     * The split-and-merge feed uses fetchVideoList with no feature or cache key. Here the
     * onItemLoaded path also clears the shimmer and the loading flag.
     */
    public void loadSplitAndMergeVideos() {

        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        repository.fetchVideoList(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }


                loadingEvent.setValue(false);


                offset+= pageSize;


                items.addAll(task);

                paginator.reset();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onTasksLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }



                loadingEvent.setValue(false);

                onVideosLoaded(task);



                items.addAll(task);

                paginator.reset();

                // Checked before offset advances, so it matches only the first page of a load.
                if (offset == 0) {

                    noResults.set(true);
                }

                offset+= pageSize;

                setLoading(false);

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode reason) {

                setLoading(false);

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
            }
        }, (appPref.getAuthentication()), Methods.getVidoes(offset, pageSize));
    }

    public void setContext(Context ctx) {
    }

    public void setSortOrder(SortEnum order) {

        sortOrder = order;

    }

    private void onVideosLoaded(List<Video> videos) {



    }

    /**
     * The id must be a decimal integer, because Integer.parseInt throws on anything else. The
     * videos found are inserted into the middle of items, and the screen is told where to scroll.
     */
    public void loadTemplateById(String id) {

        JsonArray videoIds = new JsonArray();

        videoIds.add(Integer.parseInt(id));

        repository.fetchVideoSummaries(new DataSource.Callback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> task) {

                // Nothing is inserted into an empty list or from an empty result, and
                // targetScrolled does not fire in those cases.
                if (task == null || (task.size() == 0 || items.size() == 0) ) {

                    return;
                }

                // Example: with 10 items the result goes in at index 5; one returned video makes
                // 11 items, and targetIndex becomes 11 / 2 = 5, the inserted video.
                int n1 = items.size() / 2;

                items.addAll(n1, task);

                targetIndex = items.size() / 2;

                targetScrolled.setValue(true);

                targetVideoId = -1;
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode reason) {

                List<Video> details = new ArrayList<>();


            }
        }, (appPref.getAuthentication()), Methods.templateById(videoIds));


    }

    /**
     * Starts a feed again from its first page. feature must be non-null, and any value other than
     * the three feed names clears the list without loading anything.
     */
    public void reload(boolean internal, String feature) {

        items.clear();

        boolean showShimmer = (internal || items.isEmpty());

        setLoading(internal);
        shimmerEvent.setValue(showShimmer);

        // endReached and offset are reset before the load so that the first page is requested from
        // 0 and the paginator can ask for more again.
        endReached.set(false);


        offset = 0;

        if (feature.equals("faceswap")) {
            loadFaceswapTemplates();
        }

        if (feature.equals("splitandmerge")) {
            loadSplitAndMergeVideos();
        }

        if (feature.equals("AE_Templates")) {
            loadFiltered();
        }

    }

    /**
     * Loads the first page for the tag given. The currentTag parameter hides the field, which
     * keeps whatever setCurrentTag stored, so later pages requested through loadFiltered use the
     * field's tag.
     */
    public void reloadForTag(boolean internal, String feature, String currentTag) {

        items.clear();

        boolean showShimmer = true;

        setLoading(internal);
        shimmerEvent.setValue(showShimmer);


        endReached.set(false);


        offset = 0;

        loadTemplatesByTag(currentTag);

    }

    public void setTargetVideoId(int videoId) {
        targetVideoId = videoId;
    }

    /**
     * Builds the scroll listener for one feed. type uses the same names as reload, and nothing is
     * loaded once endReached is set.
     */
    public void initPagination(final String type) {

        this.paginator = new ScrollListener() {
            @Override
            public void onLoadMore(int visibleItemCount) {
                if (! endReached.get()) {

                    if (type.equals("faceswap")) {
                        loadFaceswapTemplates();
                    }

                    if (type.equals("splitandmerge")) {
                        loadSplitAndMergeVideos();
                    }

                    if (type.equals("AE_Templates")) {
                        loadFiltered();
                    }
                }
            }
        };
    }

    /**
     * Setting searchQuery makes later paginated loads through loadFiltered continue the search.
     * The shimmer value is posted, so it takes effect later on the main thread rather than at
     * once.
     */
    public void searchTemplates(boolean internal, String query) {

        searchQuery = query;

        setLoading(internal);

        items.clear();

        boolean showShimmer = true;


        shimmerEvent.postValue(showShimmer);

        endReached.set(false);

        offset = 0;

        loadSearchTemplates();
    }


    /**
     * Requests the tag page at the current offset, with the AE_TEMPLATE feature, sortOrder and the
     * cache key "AE_TEMPLATE".
     */
    public void loadTemplatesByTag(String tag) {


        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        repository.fetchVideosByTag(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }



                loadingEvent.setValue(false);


                offset+= pageSize;

                onVideosLoaded(task);

                items.addAll(task);

                paginator.reset();

            }

            @Override
            public void onTasksLoaded(List<Video> task) {

                if (task.size() == 0) {
                    endReached.set(true);
                }


                int prev = offset;


                onVideosLoaded(task);

                loadingEvent.setValue(false);



                items.addAll(task);

                paginator.reset();
                // Every loaded item is scanned and ids are compared as strings, so the last match
                // is the one kept in targetIndex.
                if (targetVideoId != -1 && currentTag != null) {

                    for (int i = 0; i < items.size(); i++) {

                        if (String.valueOf(targetVideoId).equals(items.get(i).getId())) {

                            targetIndex = i;

                        }

                    }

                    // the target is not in the loaded page, so fetch it on its own
                    if (targetIndex == -1 && currentTag != null) {

                        loadTemplateById(String.valueOf(targetVideoId));
                    }
                }

                // offset has not moved yet, so zero here marks the first page.
                if (offset == 0) {

                    firstPageLoaded.setValue(true);
                } else {

                    if (task.size() > 0) {
                        moreLoaded.setValue(true);
                    }
                }


                offset+= pageSize;

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode reason) {

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, (appPref.getAuthentication()), Methods.getTemplatesOfTag(offset, pageSize, FeatureEnum.AE_TEMPLATE, sortOrder, tag), offset, cachePolicy, "AE_TEMPLATE");
    }

    public void setSearchQuery(String searchQuery) {

        this.searchQuery = searchQuery;
    }


    /**
     * Sets up the error view as a retry prompt with image, message and button. horizontal and
     * signUp are passed through unchanged.
     */
    @Override
    public void initErrorViewModel(boolean horizontal, boolean signUp) {
        this.emptyErrorViewModel.setImageRes((R.drawable.ic_gallery));
        this.emptyErrorViewModel.setTitleRes((R.string.text_wrong));
        this.emptyErrorViewModel.setMessageRes((R.string.text_retry));
        this.emptyErrorViewModel.setButtonTextRes((R.string.action_retry));
        this.emptyErrorViewModel.setShowImage((true));
        this.emptyErrorViewModel.setShowMessage((true));
        this.emptyErrorViewModel.setShowProgress((false));
        this.emptyErrorViewModel.setImageHeightRes((R.dimen.error_image_height));
        this.emptyErrorViewModel.setShowButton((true));
        this.emptyErrorViewModel.setHorizontal((horizontal));
        this.emptyErrorViewModel.setSignUp((signUp));
        this.emptyErrorViewModel.setButtonTextColorRes((R.color.white));
        this.emptyErrorViewModel.setButtonBackgroundRes((R.drawable.primary_button_with_ripple));
        this.emptyErrorViewModel.setButtonWidthRes((R.dimen.error_btn_width));

        this.emptyErrorViewModel.setButtonHeightRes((R.dimen.error_btn_height));
    }


    public SingleLiveEvent<Boolean> getMoreLoaded() {
        return moreLoaded;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    /**
     * Null until initPagination runs.
     */
    public ScrollListener getPaginator() {
        return paginator;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public SortEnum getSortOrder() {
        return sortOrder;
    }
}
