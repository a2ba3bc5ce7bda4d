/*
 * Pages gif collections from CachingDataSource into the shared items list and drives the shimmer
 * and loading state. loadInitial requests the first page, and the ScrollListener from
 * createScrollListener asks for more pages until one comes back empty. refresh restarts at offset
 * 0. Each request remembers loadGeneration, and a response whose generation no longer matches is
 * dropped.
 */
package app.veldarex.ui.gallery.gifs;

import androidx.databinding.ObservableBoolean;

import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class GifsViewModel extends EventViewModel<GifsCollection> {

    // set once a page comes back empty, stops further paging
    public final ObservableBoolean isLastPage = new ObservableBoolean(false);
    private ScrollListener scrollListener;
    private CachingDataSource collectionRepository;

    @Inject
    AppPreferences appPreferences;

    public int pageSize = 10;
    /**
     * The offset of the next page to request. It grows by pageSize after every accepted success,
     * an empty page included, and stays unchanged on error, so the next load retries the same
     * page. With pageSize 10 the offsets run 0, 10, 20.
     */
    private int offset = 0;
    /**
     * Only refresh changes this. Each request keeps the value it started with, so it can tell when
     * it has been overtaken by a refresh.
     */
    private int loadGeneration = 0;

    @Inject
    protected EmptyViewModel dataSource;

    @Inject
    GifsViewModel(CachingDataSource collectionRepository) {
        this.collectionRepository = collectionRepository;
    }

    private void loadGifs() {
        final int requestGeneration = loadGeneration;
        // The page arguments are evaluated now, when the request goes out, so the request uses the
        // offset as it stood at that moment.
        collectionRepository.fetchGifsCollections(new DataSource.ProfileListCallback<List<GifsCollection>>() {
            @Override
            public void onTasksLoaded(List<GifsCollection> tasks) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                if (tasks.size() == 0) {
                    isLastPage.set(true);
                }
                offset = offset + pageSize;

                items.addAll(tasks);

                // This call runs on success and on error alike, so every accepted response reports
                // back to the scroll listener. createScrollListener therefore has to have run
                // before any response arrives.
                scrollListener.setLoaded();

                // Unboxing requires shimmerEvent to hold a value; loadInitial and refresh set it
                // before they request. Whichever response comes first turns the shimmer off.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            @Override
            public void onItemLoaded(List<GifsCollection> list) {

            }


            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                setLoading(false);

                scrollListener.setLoaded();

                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
            }
        }, appPreferences.getAuthentication(), Methods.getGifsCollections(pageSize, offset));
    }


    @Override
    public void initErrorViewModel(boolean horizontal, boolean showAsList) {
        emptyErrorViewModel.setImage(R.drawable.ic_badge_hexagon_inactive);
        emptyErrorViewModel.setDescription(R.string.text_wrong);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setFillHorizontal(horizontal);
        emptyErrorViewModel.setCompactMode(showAsList);
        emptyErrorViewModel.setSecondaryColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public ScrollListener getScrollListener() {
        return this.scrollListener;
    }

    public void loadInitial() {
        shimmerEvent.setValue(true);
        isLastPage.set(false);
        loadGifs();
    }

    public void createScrollListener() {
        this.scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!isLastPage.get())
                    loadGifs();
            }
        };
    }

    /**
     * The generation is bumped before the list is cleared. A response still in flight from before
     * the refresh is then discarded instead of landing in the emptied list.
     */
    public void refresh() {
        setLoading(true);
        shimmerEvent.setValue(true);

        loadGeneration++;
        items.clear();
        isLastPage.set(false);
        offset = 0;

        loadGifs();
    }
}
