/*
 * Loads the user's followed tags page by page and then, for each tag, its first videos, keeping
 * the list in the inherited items. loadTags asks the repository for pageSize tags at offset,
 * appends them, records each slug's index in slugToIndex and starts loadVideos for each tag. When
 * a tag's videos return, the tag is looked up by slug, its videos are stored, and its index goes
 * out through itemPositionEvent. reload and refresh reset the list, map and offset before loading
 * again, and the scroll listener asks for the next page only while the last page wasn't empty and
 * no load is flagged.
 */
package app.veldarex.ui.profile.favorites.tags;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.remush.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FavoriteTagsViewModel extends EventViewModel<TrendingTag> {

    private CachingDataSource tagRepository;
    @Inject
    AppExecutors appExecutors;
    private ScrollListener scrollListener;
    /**
     * Tags per page, and also the number of videos requested per tag.
     */
    private int pageSize = 10;
    /**
     * Advances by pageSize only when a page arrives, so after an error the next call asks for the
     * same page again.
     */
    private int offset = 0;
    private ObservableBoolean emptyObservable = new ObservableBoolean(false);
    /**
     * Maps a tag's slug to its position in items so a late video reply finds its row; a repeated
     * slug keeps only the later index.
     */
    private HashMap<String, Integer> slugToIndex = new HashMap<>();
    private SingleLiveEvent<Integer> itemPositionEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    @Inject
    FavoriteTagsViewModel(CachingDataSource tagRepository) {
        this.tagRepository = tagRepository;
    }

    public void loadTags() {
        // The first page is covered by the shimmer, so the progress bar is shown only for later
        // pages.
        if (offset != 0) {
            // Show ProgressBar
            loadingEvent.setValue(true);
        }
        tagRepository.fetchTrendingTagList(new DataSource.SingleItemCallback<List<TrendingTag>>() {
            @Override
            public void onItemLoaded(List<TrendingTag> trendingTags) {
                // Index of the first new tag: with 10 tags already in items and 10 arriving, the
                // new slugs map to 10 through 19 and offset moves from 10 to 20.
                int index = items.size();
                if (trendingTags.size() == 0) {
                    // An empty page ends paging, since the scroll listener checks emptyObservable
                    // before loading more.
                    emptyObservable.set(true);
                    if (items.size() == 0) {
                        setLoading(false);
                    }
                }
                // Hide ProgressBar
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(trendingTags);
                if (trendingTags.size() != 0) {
                    for (int i = 0; i < trendingTags.size(); i++) {
                        TrendingTag trendingTag = trendingTags.get(i);
                        slugToIndex.put(trendingTag.getSlug(), index);
                        loadVideos(trendingTag);
                        index++;
                    }
                }
                scrollListener.reset();
            }

            @Override
            public void onTasksLoaded(List<TrendingTag> trendingTags) {
                // Handles the reply the same way as onItemLoaded, but this path also ends the
                // shimmer and clears the loading flag.
                int index = items.size();
                if (trendingTags.size() == 0) {
                    emptyObservable.set(true);
                    if (items.size() == 0) {
                        setLoading(false);
                    }
                }
                // Hide ProgressBar
                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(trendingTags);
                if (trendingTags.size() != 0) {
                    for (int i = 0; i < trendingTags.size(); i++) {
                        TrendingTag trendingTag = trendingTags.get(i);
                        slugToIndex.put(trendingTag.getSlug(), index);
                        loadVideos(trendingTag);
                        index++;
                    }
                }
                // Pushes false only when the shimmer is currently showing.
                boolean currentValue = shimmerEvent.getValue();
                if (currentValue) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
                scrollListener.reset();
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode errorCode) {
                // Clearing loading lets the scroll listener try the same page again, since offset
                // was not advanced.
                loading.set(false);
                // Hide ProgressBar
                loadingEvent.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.getFollowingTag(offset, pageSize));
    }

    public void reload() {
        // Unlike refresh, leaves loading false, so paging is not blocked while the first page is
        // on its way.
        setLoading(false);
        shimmerEvent.setValue(true);
        emptyObservable.set(false);
        items.clear();
        slugToIndex.clear();
        offset = 0;
        loadTags();
    }

    public void loadVideos(TrendingTag trendingTag) {
        final String slug = trendingTag.slug;
        tagRepository.fetchVideosCachedFirst(new DataSource.Callback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> videos) {
                // The reply may come after a reload or refresh, so the slug is looked up again; a
                // slug no longer mapped is dropped.
                if (items.size() > 0 && slugToIndex.size() > 0 &&
                        slugToIndex.get(slug) != null && items.size() >= slugToIndex.get(slug) && videos != null) {
                    TrendingTag fetchedTag = items.get(slugToIndex.get(slug));
                    fetchedTag.setShowShimmer(false);
                    fetchedTag.setVideos(videos);
                    // The fragment observes this and redraws only that row.
                    itemPositionEvent.setValue(slugToIndex.get(slug));
                }
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode errorCode) {
                // A failed video request turns off the list-wide shimmer; the tag's own shimmer
                // flag is left as it was.
                shimmerEvent.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.getVidoesOfTag(slug, 0, pageSize), pageSize, offset, loaded, slug);
    }

    public void refresh(boolean showOverlay) {
        items.clear();
        // items was just cleared, so this is always true whatever showOverlay is.
        boolean showShimmer = showOverlay || items.isEmpty();
        // With showOverlay true, loading stays set until onTasksLoaded or onError clears it, and
        // the scroll listener won't page in the meantime.
        setLoading(showOverlay);
        shimmerEvent.setValue(showShimmer);
        emptyObservable.set(false);
        slugToIndex.clear();
        offset = 0;
        loadTags();
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        // Sets up the empty view shown when the list has no tags; fillHorizontal and compactMode
        // come from the caller.
        emptyErrorViewModel.setImage(R.drawable.ic_epmty_view_fav);
        emptyErrorViewModel.setTitle(R.string.text_fav_tags_empty);
        emptyErrorViewModel.setDescription(R.string.text_fav_tags_empty_description);
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(true);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }

    public void createScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int incrementBy) {
                // Skips the load after an empty page and while a load is flagged, so scrolling
                // doesn't stack requests.
                if (!emptyObservable.get() && !loading.get()) {
                    loadTags();
                }
            }
        };
    }

    public SingleLiveEvent<Integer> getItemPositionEvent() {
        return itemPositionEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }
}
