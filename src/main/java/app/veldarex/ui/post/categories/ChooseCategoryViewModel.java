/*
 * Pages through video tags from the data source, 10 at a time, appending each page to the
 * inherited items list. After every successful response offset grows by pageSize and is sent as
 * "skip" on the next request. An empty page sets noMoreItems, which stops scroll-driven loads
 * until reload or initialLoad clears it. createScrollListener must run before any fetch completes,
 * because both success callbacks call setLoaded on the listener.
 */
package app.veldarex.ui.post.categories;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.List;

import javax.inject.Inject;

public class ChooseCategoryViewModel extends EventViewModel<TrendingTag> {

    private ObservableBoolean noMoreItems = new ObservableBoolean(false);
    private ScrollListener scrollListener;
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Page size sent as "limit"; after two pages offset is 20, so the third request asks with skip
     * 20.
     */
    private int pageSize = 10;
    private int offset = 0;

    @Inject
    public ChooseCategoryViewModel(CachingDataSource dataSource) {
        repository = dataSource;
    }

    public void reload(boolean isRefreshing) {
        // noMoreItems is reset here, as in initialLoad, so after the end was reached a
        // refresh can page further.
        noMoreItems.set(false);
        items.clear();
        offset = 0;
        // The shimmer is shown only for a user-started refresh; the success and error callbacks
        // turn it off.
        shimmerEvent.postValue(isRefreshing);
        scrollListener.reset();
        fetchTags();
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean isProfile) {

        emptyErrorViewModel.setImage(R.drawable.ic_hashtag);
        emptyErrorViewModel.setDescription(R.string.text_api_error);
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setActionVisible(true);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setDescriptionVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(isProfile);
        emptyErrorViewModel.setButtonTextColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setButtonWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setButtonHeight(R.dimen.fav_tags_empt_btn_height);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void createScrollListener() {

        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int offset) {

                // Skips the request while one is already running or after an empty page signalled
                // the end.
                if (noMoreItems.get() || loading.get()) {
                    return;
                }
                fetchTags();
            }
        };
    }

    public void fetchTags() {

        // The query is built when fetchTags is called, so it uses the offset current at that
        // moment.
        repository.fetchVideoTags(new DataSource.SingleItemCallback<List<TrendingTag>>() {

            @Override
            public void onItemLoaded(List<TrendingTag> items) {

                // An empty page marks the end, yet offset below still grows by pageSize.
                if (items.size() == 0) {
                    noMoreItems.set(true);
                }
                loadingEvent.setValue(false);
                // Grows by pageSize, not by items.size(), so a short page of 3 tags still moves
                // skip on by 10.
                offset = offset + pageSize;
                ChooseCategoryViewModel.this.items.addAll(items);
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<TrendingTag> items) {

                if (items.size() == 0) {
                    noMoreItems.set(true);
                }
                loadingEvent.setValue(false);
                offset = offset + pageSize;
                ChooseCategoryViewModel.this.items.addAll(items);
                scrollListener.setLoaded();

                // Turns the shimmer off only if it is showing, so observers get no redundant
                // update.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                // Clears the loading flag that onLoadMore checks, letting the next scroll fetch
                // the following page.
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

                // On error, offset and noMoreItems stay as they were, so a retry asks for the same
                // page again.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), new QueryContainerBuilder().putVariable("limit", pageSize).putVariable("skip", offset).setOperationName("videoTags"));
    }

    public void initialLoad() {
        // Unlike reload, this neither clears items nor resets the scroll listener; it only starts
        // again from offset 0 with the shimmer on.
        setLoading(false);
        shimmerEvent.setValue(true);
        noMoreItems.set(false);
        offset = 0;
        fetchTags();
    }
}
