/*
 * Pages sticker collections from CachingDataSource into the shared items list and drives the
 * shimmer and loading state. loadInitial requests the first page, and the scroll listener requests
 * more pages until one comes back empty. refresh restarts at offset 0. Each request remembers
 * loadGeneration, so pages requested before a refresh are dropped instead of reaching the cleared
 * list.
 */
package app.veldarex.ui.gallery.stickers;

import androidx.databinding.ObservableBoolean;

import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class StickersViewModel extends EventViewModel<StickersCollection> {

    // set once a page comes back empty, stops further paging
    public final ObservableBoolean isLastPage = new ObservableBoolean(false);
    private ScrollListener scrollListener;
    private CachingDataSource collectionRepository;

    @Inject
    AppPreferences appPreferences;

    public int pageSize = 10;
    /**
     * The next position to request. It grows by pageSize after every accepted success, empty pages
     * included, and stays put on error, so the next load asks for the same page again. With
     * pageSize 10 the positions run 0, 10, 20.
     */
    private int offset = 0;
    private int loadGeneration = 0;

    @Inject
    protected EmptyViewModel dataSource;

    @Inject
    StickersViewModel(CachingDataSource collectionRepository) {
        this.collectionRepository = collectionRepository;
    }

    private void loadStickers() {
        final int requestGeneration = loadGeneration;
        collectionRepository.fetchStickerCollections(new DataSource.ProfileListCallback<List<StickersCollection>>() {
            @Override
            public void onTasksLoaded(List<StickersCollection> tasks) {
                // The response is dropped when refresh has run since this request was made.
                // Otherwise a page fetched at the old offset would be appended to the new list.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                if (tasks.size() == 0) {
                    isLastPage.set(true);
                }
                offset = offset + pageSize;

                items.addAll(tasks);

                // This call runs on success and on error alike, so every accepted response reports
                // back to the scroll listener. createScrollListener has to have run by then.
                scrollListener.setLoaded();

                // Unboxing needs shimmerEvent to hold a value, which loadInitial and refresh set
                // before they request.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            @Override
            public void onItemLoaded(List<StickersCollection> list) {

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
        // No image is shown, and no button width or height is set here. Only the text, the retry
        // button, the layout flags and the colours are configured.
        emptyErrorViewModel.setDescription(R.string.nothing_to_buy_now);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(false);
        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setFillHorizontal(horizontal);
        emptyErrorViewModel.setCompactMode(showAsList);
        emptyErrorViewModel.setSecondaryColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
    }

    public ScrollListener getScrollListener() {
        return this.scrollListener;
    }

    public void loadInitial() {
        shimmerEvent.setValue(true);
        isLastPage.set(false);
        loadStickers();
    }

    public void createScrollListener() {
        this.scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!isLastPage.get())
                    loadStickers();
            }
        };
    }

    public void refresh() {
        setLoading(true);
        shimmerEvent.setValue(true);

        // The generation is bumped before the list is cleared, so any request still in flight is
        // discarded when it returns.
        loadGeneration++;
        items.clear();
        isLastPage.set(false);
        offset = 0;

        loadStickers();
    }
}
