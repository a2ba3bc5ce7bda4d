/*
 * Loads tag search results page by page and keeps them in the inherited items list. reload and
 * restart reset paging to offset 0 and fetch the first page. The ScrollListener built by
 * setupLoadMore then fetches each further page for the query it captured, until a page comes back
 * empty and endReached is set. Each request asks the repository for pageSize tags from the current
 * offset, and each result callback appends the tags, advances offset and marks the listener
 * loaded. shimmerEvent reports progress on the first page and shimmerVisible on later pages.
 */
package app.veldarex.ui.searchtags;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class SearchTagsViewModel extends EventViewModel<TrendingTag> {

    private ScrollListener loadMoreListener;

    /**
     * A request covers pageSize results starting at offset. For example, after two pages offset is
     * 20, so the next request is sent with offset 20 and size 10.
     */
    private int pageSize = 10;
    private int offset = 0;
    /**
     * Set once a page arrives empty. While it is true, scrolling loads nothing until reload or
     * restart clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    private String screenName;
    private SingleLiveEvent<Boolean> shimmerVisible = new SingleLiveEvent<>();

    @Inject
    SearchTagsViewModel(CachingDataSource dataRepository) {
        super();
        repository = dataRepository;
    }


    /**
     * Replaces the listener with a new one bound to query and does not detach one already on a
     * RecyclerView, so search removes it first. The page number given to onLoadMore is not used;
     * offset decides which page is fetched.
     */
    public void setupLoadMore(final String query) {
        loadMoreListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!endReached.get()) {
                    setLoading(false);
                    loadTags(query);
                }

            }


        };
    }

    /**
     * Drops the current results and fetches the first page again. setValue needs the main thread
     * and stores the value at once, so the result callbacks read true.
     */
    public void reload(boolean isLoading, String query) {
        setLoading(isLoading);
        // Clears items and endReached, so scrolling loads further pages of the new results
        // after a reload.
        items.clear();
        endReached.set(false);
        shimmerEvent.setValue(true);
        offset = 0;
        loadTags(query);

    }

    /**
     * Like reload, it starts again from the first page, but without the loading indicator.
     */
    public void restart(String query) {
        // postValue stores the shimmer value later on the main thread, so restart may be called
        // from any thread.
        setLoading(false);
        shimmerEvent.postValue(true);
        items.clear();
        endReached.set(false);
        offset = 0;
        loadTags(query);

    }


    public void loadTags(String query) {
        // The paging progress bar is only shown past the first page
        if (offset != 0)
            shimmerVisible.postValue(true);
        // offset is read when the request is built. A request sent at offset 10 still adds
        // pageSize to the then-current offset when it completes.
        repository.fetchTrendingTagSearch(new DataSource.ProfileListCallback<List<TrendingTag>>() {
            @Override
            public void onItemLoaded(List<TrendingTag> items) {
                // Unlike onTasksLoaded, this result does not set the empty-results title, clear
                // shimmerEvent or reset the loading state.
                if (items.size() == 0) {
                    endReached.set(true);
                }
                shimmerVisible.postValue(false);


                // offset grows by pageSize whatever number of tags came back, so a page of 4 tags
                // still moves offset from 0 to 10.
                offset += pageSize;
                SearchTagsViewModel.this.items.addAll(items);
                // setupLoadMore must have run first, since loadMoreListener is null until then.
                loadMoreListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<TrendingTag> items) {
                if (items.size() == 0) {
                    // The title names the query only when the very first page is empty; an empty
                    // later page just ends paging.
                    if (offset == 0) {
                        emptyErrorViewModel.setTitle("No Results Found for '" + query + "'");
                    }
                    endReached.set(true);
                }
                shimmerVisible.postValue(false);

                offset += pageSize;

                SearchTagsViewModel.this.items.addAll(items);
                loadMoreListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
                shimmerVisible.postValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.searchTags(query, offset, pageSize));

    }



    public void onQueryChanged(String newText) {

    }




    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void initErrorViewModel(boolean matchParent, boolean compactMode) {
        // screenName must be set first, because a null name makes equals throw. Any other name
        // falls back to the base error view.
        if (screenName.equals("SearchTagsFragment")) {
            emptyErrorViewModel.setImage(R.drawable.ic_audio_search_empty);
            emptyErrorViewModel.setDescription(R.string.text_sound_search_error_message);
            emptyErrorViewModel.setButtonText(R.string.action_retry);
            emptyErrorViewModel.setImageVisible(true);
            emptyErrorViewModel.setDescriptionVisible(true);
            emptyErrorViewModel.setLoading(false);
            emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
            emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
            emptyErrorViewModel.setTitleVisible(false);
            emptyErrorViewModel.setFillHorizontal(matchParent);
            emptyErrorViewModel.setCompactMode(compactMode);
            emptyErrorViewModel.setBackgroundColor(R.color.color_2);
            emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
            emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
            emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
        } else
            super.initErrorViewModel(matchParent, compactMode);

    }

    public SingleLiveEvent<Boolean> getShimmerVisible() {
        return shimmerVisible;
    }

    public ScrollListener getLoadMoreListener() {
        return loadMoreListener;
    }

}
