/*
 * Pages swipe-effect collections from CachingDataSource into the inherited items list, pageSize at
 * a time, and advances offset after each successful reply. loadInitial starts the first fetch, and
 * the ScrollListener from createScrollListener asks for more until an empty page sets emptyState.
 * reset clears everything and starts again at offset zero. loadGeneration ties each reply to the
 * load it belongs to, so replies that arrive after a reset are ignored. The shimmer event is
 * raised before a load and lowered when its reply or error arrives.
 */
package app.veldarex.ui.gallery.swipeeffects;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

/**
 * View model for fetching Swipe Effect Collections
 */

public class SwipeEffectsViewModel extends EventViewModel<SwipeEffectsCollection> {

    private CachingDataSource dataSource;

    @Inject
    AppPreferences preferences;

    @Inject
    protected EmptyViewModel listEmptyViewModel;

    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    private ScrollListener scrollListener;
    public int pageSize = 10;
    private int offset = 0;
    /**
     * Bumped by reset. Each fetch copies it and drops its reply if it has changed in the meantime.
     */
    private int loadGeneration = 0;

    /**
     * @param dataSource data source used to fetch the collections
     */
    @Inject
    SwipeEffectsViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Configure the empty/error view model
     *
     * @param fillHorizontal for fill horizontal
     * @param compactMode    for compact mode
     */
    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setTitle(R.string.nothing_to_buy_now);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(false);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
    }

    /**
     * Fetch collection - List<SwipeEffectsCollection>
     */
    private void fetchItems() {
        final int requestGeneration = loadGeneration;
        // The request arguments built below read pageSize and offset when fetchItems runs, so each
        // request uses the values current at that moment.
        dataSource.fetchSwipeEffectsCollections(new DataSource.SingleItemCallback<List<SwipeEffectsCollection>>() {
            @Override
            public void onItemLoaded(List<SwipeEffectsCollection> obj) {
            }

            @Override
            public void onTasksLoaded(List<SwipeEffectsCollection> tasks) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                // An empty page marks the end of the list; onLoadMore then stops fetching.
                if (tasks.size() == 0) {
                    emptyState.set(true);
                }
                // Advances by pageSize even for a short page. Example: the first reply moves
                // offset from 0 to 10, so the next request asks for 10 items starting at offset
                // 10.
                offset += pageSize;
                items.addAll(tasks);
                // Lets the scroll listener fire onLoadMore again; this needs createScrollListener
                // to have run first.
                scrollListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                // A stale error is ignored the same way as a stale reply.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                // On error the offset is unchanged, so the next scroll asks for the same page
                // again.
                setLoading(false);
                scrollListener.setLoaded();
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
            }
        }, preferences.getAuthentication(), Methods.getSwipeEffectsCollections(pageSize, offset));
    }

    public void loadInitial() {
        shimmerEvent.setValue(true);
        emptyState.set(false);
        fetchItems();
    }

    public void createScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int offset) {
                // Paging follows this view model's own offset field. Once emptyState is set, no
                // more requests are made until reset or loadInitial clears it.
                if (!emptyState.get()) {
                    fetchItems();
                }
            }
        };
    }

    public void reset() {
        setLoading(true);
        shimmerEvent.setValue(true);
        // Incremented before the new fetch, so only that fetch's reply is accepted.
        loadGeneration++;
        items.clear();
        emptyState.set(false);
        offset = 0;
        fetchItems();
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }
}
