/*
 * Loads template tags page by page and turns each tag that has templates, or is trending or new,
 * into a TemplateSection, then fetches that section's videos with a separate request. Sections are
 * appended to the inherited items list. Each video reply fills its section by index and emits that
 * index through selectedPosition, so the fragment redraws one row. loadedCount is the tag offset
 * for the next page; refresh and reset zero it and start again from the first page. shimmerEvent,
 * loadingMore and isEmpty report the loading state to the screen.
 */
package app.veldarex.ui.studio.aeTemplates;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.viewmodel.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AeTemplatesViewModel extends EventViewModel<TemplateSection> {

    /**
     * Used both as the number of tags per page and as the page size for each tag's videos.
     */
    private int pageSize = 10;

    private int pageIndex = 0;

    /**
     * Offset into the tag list for the next page. It grows by every tag returned, skipped ones
     * included, so a page of 10 moves the next request from offset 0 to 10.
     */
    private int loadedCount = 0;


    @Inject
    EmptyViewModel userSession;
    @Inject
    EmptyViewModel appSession;


    private ArrayList<TemplateSection> sections;

    private ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Index in items of the section whose videos just arrived.
     */
    private SingleLiveEvent<Integer> selectedPosition = new SingleLiveEvent<>();
    private SortEnum sortOrder = SortEnum.MOST_POPULAR;
    public ObservableList<Tag> tags = new ObservableArrayList<>();
    private SingleLiveEvent<Boolean> loadingMore = new SingleLiveEvent<>();
    private SingleLiveEvent<List<String>> videoPaths = new SingleLiveEvent<>();
    public CachingDataSource dataSource;

    protected SingleLiveEvent<Boolean> progress = new SingleLiveEvent<>();
    @Inject
    public AeTemplatesViewModel(CachingDataSource dataSource, VeldarexDataBase database) {
        sections = new ArrayList<>();
        this.dataSource = dataSource;
    }

    /**
     * Publishes only the non-null paths of one batch, replacing the value from the previous batch.
     */
    private void cacheVideoPaths(List<Video> videos) {
        ArrayList<String> videoPaths = new ArrayList<>();
        for (Video video : videos) {
            String videoPath = video.getVideoPath();
            if (videoPath != null) {
                videoPaths.add(videoPath);
            }
        }
        this.videoPaths.setValue(videoPaths);
    }


    /**
     * Keeps tags that have templates, plus the trending and new tags. Results are appended without
     * clearing, so each call adds the kept tags again; errors are dropped.
     */
    public void loadAllTags() {
        dataSource.fetchTags(new DataSource.ProfileCallback<List<Tag>>() {
            @Override
            public void onTasksLoaded(List<Tag> tags) {
                for (int i = 0; i < tags.size(); i++) {

                    if (tags.get(i).getTemplatesCount() != 0 || tags.get(i).getSlug().equals("trending") || tags.get(i).getSlug().equals("new"))
                        AeTemplatesViewModel.this.tags.add(tags.get(i));
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody errorBody) {

            }
        }, appPref.getAuthentication(), Methods.getTemplateTags());
    }

    public void loadTagSections() {
        dataSource.fetchTags(new DataSource.ProfileCallback<List<Tag>>() {
            @Override
            public void onTasksLoaded(List<Tag> data) {
                // An empty page marks the list as exhausted; it also ends the repeated fetch
                // further down.
                if (data.size() == 0) {
                    isEmpty.set(true);
                }
                loadedCount += data.size();
                int realTagCount = 0;
                for (Tag t : data) {

                    // Tags with no templates are skipped unless they are trending or new.
                    if (t.getTemplatesCount() <= 0 && !t.getSlug().equals("trending") && !t.getSlug().equals("new")) {
                        getLoadingMore().setValue(false);
                        continue;
                    }

                    TemplateSection s = new TemplateSection();
                    s.tag = t;
                    s.setCount("" + t.getVideosCount());
                    s.setName(t.getName());

                    sections.add(s);
                    items.add(s);
                    // items.size() is read after the add, so it is one past the new section's
                    // index and loadVideos subtracts one. With three sections already present, the
                    // new one sits at index 3 and loadVideos receives 4.
                    loadVideos(t, items.size());

                    // Only kept tags that are neither trending nor new count toward realTagCount.
                    if (!t.getSlug().equals("trending") && !t.getSlug().equals("new"))
                        realTagCount++;
                }

                // only special tags came back: fetch the next page right away
                if (realTagCount == 0 && data.size() != 0) {
                    // The next page starts at the already advanced loadedCount. A page of 10
                    // holding only trending, new and eight empty tags moves on to offset 10, and
                    // this repeats until a page adds a normal tag or comes back empty.
                    loadTagSections();
                }

                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                AeTemplatesViewModel.this.setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody errorBody) {
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                AeTemplatesViewModel.this.setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.getTemplateTags(pageSize, loadedCount));
    }

    /**
     * Called only from refresh, after loadedCount is zeroed, so the fetch starts at the first page
     * of tags.
     */
    void reloadSections() {
        shimmerEvent.setValue(true);
        progress.setValue(true);
        isEmpty.set(false);
        pageIndex = 0;
        loadTagSections();
    }

    public void refresh() {
        items.clear();
        loadedCount = 0;
        shimmerEvent.setValue(false);
        reloadSections();
    }

    public void loadVideos(Tag tag, int position) {
        if (pageIndex != 0) {
            loadingMore.setValue(true);
        }

        dataSource.fetchVideosByTag(new DataSource.ProfileListCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> item) {
            }

            @Override
            public void onTasksLoaded(List<Video> data) {
                if (data.size() > 0) {
                    // items may have been cleared by refresh or reset while this request was in
                    // flight; the videos are then dropped, but the index is still emitted. An
                    // empty reply changes nothing.
                    if (items.size() > position - 1) {
                        items.get(position - 1).setVideos((ArrayList<Video>) data);
                        selectedPosition.setValue(position - 1);
                        cacheVideoPaths(data);
                    } else {
                        selectedPosition.setValue(position - 1);
                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
                loadingMore.setValue(false);
                AeTemplatesViewModel.this.setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.getTemplatesOfTag(pageIndex, pageSize, FeatureEnum.AE_TEMPLATE,
                sortOrder, tag.getSlug()), pageIndex, false, "AE_TEMPLATE");
    }


    /**
     * Clears items and the offsets, then refresh clears items again and starts paging over from
     * the first tag page; needLoading only sets the loading flag beforehand.
     */
    public void reset(boolean needLoading) {
        setLoading(needLoading);
        items.clear();
        pageIndex = 0;
        loadedCount = 0;
        refresh();
    }

    public SingleLiveEvent<List<String>> getVideoPaths() {
        return videoPaths;
    }


    public SingleLiveEvent<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public SingleLiveEvent<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public ObservableList<Tag> getTags() {
        return tags;
    }

}
