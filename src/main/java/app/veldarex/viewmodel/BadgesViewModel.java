/*
 * Loads badges into the shared items list page by page, either all badges or only earned ones,
 * depending on the type set before loading. refresh restarts from the first page and shows the
 * shimmer placeholder. After that, the scroll listener asks for more until a page comes back empty
 * and isEmpty turns true. initScrollListener must be called before the first load, because the
 * all-badges callbacks reset that listener after each page.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Badge;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class BadgesViewModel extends EventViewModel<Badge> {

    @Inject
    AppPreferences userRepository;

    @Inject
    protected EmptyViewModel emptyStateViewModel;

    /**
     * Marks the end of the list. It is set when a page returns no rows, checked by onLoadMore to
     * stop paging, and cleared only by refresh.
     */
    public final androidx.databinding.ObservableBoolean isEmpty = new androidx.databinding.ObservableBoolean(false);

    private ScrollListener scrollListener;

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public int pageSize = 10;
    /**
     * Counts the rows requested so far. Each successful page adds pageSize, so after two pages the
     * next request starts at offset 20.
     */
    private int offset = 0;

    private CachingDataSource dataSource;

    @Inject
    BadgesViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;

    }


    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (isEmpty.get()) {
                    // no more items to load

                } else {
                    loadByType();
                }
            }
        };
    }

    /**
     * Resets the offset and clears the loaded rows, so a refresh starts again from the first page.
     */
    public void refresh() {
        // The shimmer turns on before the reload and is turned off by the first-page callback or
        // by onError. The offset must be zero before loadByType runs, because the request is built
        // from it.
        shimmerEvent.postValue(true);
        isEmpty.set(false);
        offset = 0;
        items.clear();
        loadByType();
    }

    private String type;
    private String earnedFilter;

    private void loadByType() {
        // The literal is on the left, so a null type falls through to loadBadges instead of
        // throwing.
        if ("earnedBadges".equals(type)) {
            loadEarnedBadges();
        } else {
            loadBadges();
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEarnedFilter(String earnedFilter) {
        this.earnedFilter = earnedFilter;
    }

    private void loadBadges() {
        // Both success callbacks append the page and advance the offset. Only onTasksLoaded hides
        // the shimmer, and only for the first page, which it detects because offset is still 0
        // before the increment.
        dataSource.fetchBadges(new DataSource.SingleItemCallback<List<Badge>>() {
            @Override
            public void onItemLoaded(List<Badge> result) {
                if (result.size() == 0) {
                    isEmpty.set(true);
                }
                offset = offset + pageSize;
                items.addAll(result);
                // Resetting lets the scroll listener fire onLoadMore again for the next page.
                scrollListener.reset();
            }

            @Override
            public void onTasksLoaded(List<Badge> result) {
                if (result.size() == 0) {
                    isEmpty.set(true);
                }
                if (offset == 0) {
                    shimmerEvent.postValue(false);
                }
                offset = offset + pageSize;
                items.addAll(result);
                scrollListener.reset();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
            }
        }, userRepository.getAuthentication(), Methods.getBadges(userRepository.getAuthentication().userId, 10, offset));
    }

    /**
     * Appends earned badges and hides the shimmer on each success. The request carries only
     * earnedFilter, and this path does not reset the scroll listener.
     */
    private void loadEarnedBadges() {
        dataSource.fetchBadgeList(new DataSource.UploadCallback<List<Badge>>() {
            @Override
            public void onTasksLoaded(List<Badge> badgeList) {
                if (badgeList.size() == 0) {
                    isEmpty.set(true);
                }

                offset = offset + pageSize;
                items.addAll(badgeList);
                shimmerEvent.setValue(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody responseBody) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
            }
        }, userRepository.getAuthentication(), Methods.getEarnedBadges(earnedFilter));
    }


    /**
     * Fills the shared error state with a badge image, a retry button and fixed dimensions. fill
     * sets horizontal filling and isElementVisible selects compact mode.
     */
    @Override
    public void initErrorViewModel(boolean fill, boolean isElementVisible) {
        emptyErrorViewModel.setImage(R.drawable.ic_badge_hexagon_inactive);
        emptyErrorViewModel.setTitle(R.string.text_wrong);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setFillHorizontal(fill);
        emptyErrorViewModel.setCompactMode(isElementVisible);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);

    }


}
