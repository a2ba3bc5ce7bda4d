/*
 * Loads and holds the discover screen's data: a list of sections, one per trending tag that has
 * videos, led by a fixed Now Trending section, plus the banner tags for the top strip. Sections
 * are fetched in pages of five tags. Each accepted tag gets a section appended to items and then
 * its own request for five videos; when they arrive, the section's index is reported to the view
 * through itemChangedEvent. refresh and reload restart paging from offset zero, and the shimmer
 * and loading events tell the view when the first results are in.
 */
package app.veldarex.ui.discover;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.viewmodel.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverViewModel extends EventViewModel<DiscoverSection> {

    /**
     * Tags requested per page; offset also grows by this amount after each successful response.
     */
    private int pageSize = 5;
    private int offset = 0;
    /**
     * Set when a page comes back empty and cleared in restartPaging.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    private ArrayList<TrendingTag> loadedTags = new ArrayList<>();
    private SingleLiveEvent<Integer> itemChangedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<String>> videoPathsEvent = new SingleLiveEvent<>();

    public CachingDataSource dataSource;
    private DiscoverDao tagDao;
    private int totalCount;
    private int lastOffset;
    /**
     * Replaced rather than filled by setTrendingTags; see loadTrendingTags.
     */
    public ArrayList<TrendingTag> trendingTags = new ArrayList<>();
    protected SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Each section appended to items in onTasksLoaded is also added here.
     */
    private ArrayList<DiscoverSection> sections = new ArrayList<>();

    @Inject
    EmptyViewModel preferences;

    @Inject
    EmptyViewModel appConfig;

    @Inject
    public DiscoverViewModel(CachingDataSource repository2,VeldarexDataBase database)
    {
        super();

        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        this.dataSource = repository2;
        tagDao = database.discoverDao();
    }

    /**
     * Collects the non-null video paths from a loaded page and emits them as one list; for
     * example, five videos with one missing path emit four strings.
     */
    private void cacheVideoPaths(List<Video> videoList)
    {
        ArrayList<String> strings = new ArrayList<>();

        for (Video video: videoList)
        {
            String path = video.getVideoPath();

            if (path != null)
            {
                strings.add(path);
            }
        }

        videoPathsEvent.setValue(strings);
    }


    public SingleLiveEvent<Integer> getItemChangedEvent() {
        return itemChangedEvent;
    }

    /**
     * Requests one page of tags at the current offset. Both success callbacks advance offset by
     * pageSize after the response, for example 0, then 5, then 10, while lastOffset keeps the
     * previous value.
     */
    public void loadNextPage() {

        dataSource.fetchTagsByQuery(new DataSource.SingleItemCallback<List<TrendingTag>>() {
            @Override
            public void onItemLoaded(List<TrendingTag> trendingCategories) {

                //We have reached the end
                if (trendingCategories.size() == 0) {
                    endReached.set(true);
                }

                totalCount = tagDao.getCount();

                lastOffset = offset;
                offset += pageSize;

                // This callback only collects tags into loadedTags; sections are built in
                // onTasksLoaded.
                loadedTags.addAll(trendingCategories);
            }

            @Override
            public void onTasksLoaded(List<TrendingTag> tasks) {

                //We have reached the end
                if (tasks.size() == 0) {
                    endReached.set(true);
                }

                totalCount = tagDao.getCount();

                lastOffset = offset;
                offset += pageSize;

                // Tags whose video count is zero or negative get no section.
                for (TrendingTag tag : tasks) {
                    //Skip tags without videos

                    if (tag.getVideosCount() > 0) {
                        DiscoverSection section = new DiscoverSection();
                        section.tag = tag;

                        section.setCount(tag.getVideosCount() + "");

                        section.setName(tag.name);

                        sections.add(section);
                        // After the add, items.size() is the new section's 1-based position. For
                        // example, with Now Trending at index 0, the first tag lands at index 1
                        // and loadVideos receives 2.
                        items.add(section);

                        // Load 5 videos for each DiscoverSection
                        loadVideos(tag, items.size());
                    }
                }

                //Notify the view that data has been loaded
                if (shimmerEvent.getValue()) {
                    // Turns the sections shimmer off on the first page response. The check unboxes
                    // the value that refresh set beforehand.
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

                // A failed page also ends shimmer and loading, without advancing offset.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }
        }, appPref.getAuthentication(),pageSize, offset, appPref.getCountry(), appPref.getState());
    }


    /**
     * Clears the current list and starts an asynchronous request. The returned list is that
     * cleared object; the response is stored later through setTrendingTags as a new field value.
     */
    public ArrayList<TrendingTag> loadTrendingTags() {

        trendingTags.clear();

        dataSource.loadBannerTags(new DataSource.Callback<List<TrendingTag>>() {
           @Override
           public void onTasksLoaded(List<TrendingTag> trendingTagList) {

               // The cast requires the data source to deliver an ArrayList; any other List type
               // throws ClassCastException.
               setTrendingTags((ArrayList<TrendingTag>) trendingTagList);
               loadingEvent.setValue(false);

           }

           @Override
           public void onError(ApiMethod method, ApiResultCode resultCode) {
            loadingEvent.setValue(false);
           }
        }, appPref.getAuthentication(), appPref.getCountry(), appPref.getState());

        return trendingTags;
    }


    /**
     * Shows both shimmers, clears the end flag and resets offset before fetching the page at
     * offset 0, so the first request always starts from the beginning.
     */
    void restartPaging() {

        shimmerEvent.setValue(true);
        loadingEvent.setValue(true);
        endReached.set(false);
        offset = 0;

        loadNextPage();
    }

    /**
     * Clears items and adds Now Trending at index 0. It sets shimmer to false as the known prior
     * state, and restartPaging then switches it to true and loads the first page.
     */
    public void refresh() {

        items.clear();
        addNowTrendingSection();
        //Set the viewmodel to known we are not shimmering
        shimmerEvent.setValue(false);
        restartPaging();
    }


    /**
     * count is the section's 1-based position in items. Videos are stored at index count - 1 only
     * if that slot still holds the same tag object, which covers items being cleared or refilled
     * while the request ran.
     */
    public void loadVideos(TrendingTag tag, int count) {

        final String slug = tag.getSlug();

        dataSource.fetchVideosPage(new DataSource.Callback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> videoList) {

                // An empty page leaves the section unchanged and emits nothing, so its row keeps
                // shimmering.
                if (videoList.size() > 0) {

                    //Set videos in the DiscoverSection
                    if (items.size() > count - 1 && items.get(count - 1).tag == tag) {

                        items.get(count - 1).setVideos((ArrayList<Video>) videoList);
                        itemChangedEvent.setValue(count - 1);

                        cacheVideoPaths(videoList);
                    } else {
                        // When the slot no longer matches, the index is still emitted without
                        // storing videos, so the fragment rebinds whatever section now sits there.
                        itemChangedEvent.setValue(count - 1);
                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

                shimmerEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), 5, 0, slug, appPref.getCountry(), appPref.getState());
    }

    public void setTrendingTags(ArrayList<TrendingTag> tags) {

        trendingTags = tags;
        notifyPropertyChanged(157);
    }

    /**
     * setLoading runs before refresh, so getRefreshing is true from the start. items and offset
     * are cleared here and again inside refresh, and then the banner tags are reloaded.
     */
    public void reload(boolean shouldShow) {

        setLoading(shouldShow);

        items.clear();
        offset = 0;
        refresh();
        loadTrendingTags();

    }

    /**
     * Builds the fixed first section. Its slug "trending" makes the fragment open it as a
     * non-followable tag, its count label reads "All" and videosCount is -1. Its videos load into
     * index 0 through loadVideos(tag, 1).
     */
    public void addNowTrendingSection() {

        DiscoverSection section = new DiscoverSection();
        TrendingTag tag = new TrendingTag();

        tag.setName("Now Trending");
        tag.setSlug("trending");
        tag.setVideosCount(-1);

        section.setCount("All");
        section.tag = tag;
        section.setName("Now Trending");

        items.add(section);

        loadVideos(tag, 1);
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {

        return loadingEvent;
    }

    public ArrayList<TrendingTag> getTrendingTags() {

        return trendingTags;
    }

    public SingleLiveEvent<List<String>> getVideoPathsEvent() {

        return videoPathsEvent;
    }

    /** Drives the pull-to-refresh indicator: true while a load started by setLoading runs. */
    public androidx.databinding.ObservableBoolean getRefreshing() {
        return eventLoading;
    }
}
