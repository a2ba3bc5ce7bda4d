/*
 * Pages through tag search results for one query at a time. Each loadTags call asks for pageSize
 * tags at the current offset, appends them to the inherited items list and advances the offset. A
 * page with no tags sets endOfList, which stops the scroll listener from asking for more. search
 * and refresh clear the list, reset offset and endOfList, and start again from the first page.
 * followTag and unfollowTag copy the server's follow flag back into the given TrendingTag on
 * success.
 */
package app.veldarex.ui.home.follow;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ScrollListener;

import com.google.gson.JsonArray;
import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FollowTagsViewModel extends EventViewModel<TrendingTag> {

    /**
     * With 10 per page, the third request asks for offset 20 and size 10.
     */
    private int pageSize = 10;
    private ScrollListener loadMoreListener;
    private int offset = 0;
    @Inject
    ThemeDao localDataSource;
    private String sourceTag;
    /**
     * Checked by the scroll listener before each load; search and refresh reset it.
     */
    private ObservableBoolean endOfList = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> isLoadingMore = new SingleLiveEvent<>();

    @Inject
    FollowTagsViewModel(CachingDataSource repository) {
        this.repository = repository;
    }



    public void followTag(TrendingTag trendingTag) {
        // The follow request takes the slug inside a one-element JSON array. A failure leaves the
        // tag's flag unchanged.
        JsonArray slug = new JsonArray();
        slug.add(trendingTag.slug);
        repository.followTag(new DataSource.ProfileCallback<TrendingTag>() {
            @Override
            public void onTasksLoaded(TrendingTag response) {
                trendingTag.setFollowing(response.getFollowing());
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody response) {
            }
        }, appPref.getAuthentication(), Methods.followTag(slug));
    }

    public void setLoadMoreListener(String query) {
        // The closure captures query, so this listener always loads that query; a new search needs
        // a new listener.
        loadMoreListener = new ScrollListener() {
            @Override
            public void onLoadMore(int totalItemsCount) {
                if (!endOfList.get()) {
                    setLoading(false);
                    loadTags(query);
                }
            }
        };
    }


    /**
     * hasEmptyView becomes the loading flag. Shimmer is posted rather than set, unlike search.
     */
    public void refresh(boolean hasEmptyView, String query) {
        setLoading(hasEmptyView);
        items.clear();
        shimmerEvent.postValue(true);
        endOfList.set(false);
        offset = 0;
        loadTags(query);
    }

    public void unfollowTag(TrendingTag trendingTag) {

        // The unfollow query goes through fetchTrendingTagDetails. On success the response's flag
        // is written into the same tag object, so the list entry changes in place.
        repository.fetchTrendingTagDetails(new DataSource.ProfileCallback<TrendingTag>() {
            @Override
            public void onTasksLoaded(TrendingTag response) {
                trendingTag.setFollowing(response.getFollowing());
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody response) {
            }
        }, appPref.getAuthentication(), Methods.unfollowTag(trendingTag.getSlug()));

    }

    public void search(String query) {
        setLoading(false);
        // Like refresh, this clears the current items before resetting offset.
        items.clear();
        shimmerEvent.setValue(true);
        endOfList.set(false);
        offset = 0;
        loadTags(query);
    }

    /**
     * The offset and pageSize are read when the request is built, so the reply belongs to that
     * offset.
     */
    public void loadTags(String query) {

        // Only pages after the first raise isLoadingMore; the first page relies on shimmer
        // instead.
        if(offset != 0)
            isLoadingMore.setValue(true);

        repository.fetchTrendingTagSearch(new DataSource.ProfileListCallback<List<TrendingTag>>() {
            @Override
            public void onTasksLoaded(List<TrendingTag> response) {
                if (response.size() == 0) {
                    // Only an empty first page sets the title; for the query "cats" it reads No
                    // Results Found for 'cats'.
                    if (offset == 0)
                        emptyErrorViewModel.setTitle("No Results Found for '" + query + "'");
                    endOfList.set(true);
                }
                isLoadingMore.setValue(false);
                // The offset advances by a full page even when the page is empty or short.
                offset += pageSize;
                items.addAll(response);
                loadMoreListener.setLoaded();


                // search and refresh both set shimmerEvent before calling loadTags, so the value
                // exists when it is unboxed here.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                FollowTagsViewModel.this.setLoading(false);
            }
            @Override
            public void onItemLoaded(List<TrendingTag> response) {
                if (response.size() == 0) {
                    endOfList.set(true);
                }
                isLoadingMore.setValue(false);
                offset += pageSize;
                items.addAll(response);
                loadMoreListener.setLoaded();
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                FollowTagsViewModel.this.setLoading(false);
                isLoadingMore.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.searchTags(query, offset, pageSize));
    }

    public void setEmptyMessage(String emptyMessage) {
    }

    public int getFollowState() {
        // Needs getSelected(true) to return a row; a null result throws NullPointerException.
        return localDataSource.getSelected(true).getId();
    }

    public void setSourceTag(String source) {
        sourceTag = source;
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        // setSourceTag must have run first; a null sourceTag throws here.
        if (sourceTag.equals(FollowTagsActivity.TAG)) {
            emptyErrorViewModel.setImage(R.drawable.ic_audio_search_empty);
            emptyErrorViewModel.setDescription(R.string.text_sound_search_error_message);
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
        } else {
            super.initErrorViewModel(fillHorizontal, compactMode);
        }
    }


    public SingleLiveEvent<Boolean> getLoadingMore() {
        return isLoadingMore;
    }

    public ScrollListener getLoadMoreListener() {
        return loadMoreListener;
    }
}
