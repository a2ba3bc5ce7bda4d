/*
 * Pages frame collections from CachingDataSource into the inherited items list, pageSize at a
 * time. beginLoading and refresh start a fetch, and the scroll listener asks for later pages. Each
 * answer advances the offset, appends the rows, calls setLoaded on the scroll listener and hides
 * the shimmer. loadGeneration lets refresh drop answers to earlier requests, and an empty page
 * sets isEmpty, which stops scroll-triggered loads until it is reset.
 */
package app.veldarex.ui.gallery.frames;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class FramesViewModel extends EventViewModel<FramesCollection> {

    @Inject
    protected EmptyViewModel eventTracker;

    @Inject
    AppPreferences userSession;

    private ScrollListener scrollListener;

    private CachingDataSource dataSource;

    /**
     * Set to true after a page with no rows, and back to false by beginLoading and refresh.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    public int pageSize = 10;
    /**
     * Offset of the next page: 0, then 10, then 20 with the default page size.
     */
    private int offset = 0;
    /**
     * Only refresh changes this; each request keeps the value it had when sent.
     */
    private int loadGeneration = 0;

    @Inject
    FramesViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private void loadFrames() {
        // Example: an answer to a request sent at generation 0 that arrives after refresh raised
        // it to 1 is dropped, so it cannot refill the cleared list.
        final int requestGeneration = loadGeneration;
        // The query reads pageSize and offset at the moment this call runs.
        dataSource.fetchFramesByCategory(new DataSource.SingleItemCallback<List<FramesCollection>>() {
            @Override
            public void onItemLoaded(List<FramesCollection> entity) {
            }

            @Override
            public void onTasksLoaded(List<FramesCollection> result) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                if (result.size() == 0)
                    isEmpty.set(true);

                // Advances by a full pageSize even when the page was short.
                offset += pageSize;

                items.addAll(result);
                scrollListener.setLoaded();

                // Writes false only while the shimmer shows, so observers do not get a repeated
                // false.
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                setLoading(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // An error leaves the offset and items unchanged, so the next load asks for the
                // same page again.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                setLoading(false);
                scrollListener.setLoaded();

                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
            }
        },userSession.getAuthentication(), Methods.getFramesCollections(pageSize, offset));
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setDescription(R.string.nothing_to_buy_now);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setSecondaryColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Shows the shimmer, clears isEmpty and fetches at the current offset.
     */
    public void beginLoading() {
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        loadFrames();
    }

    /**
     * Both load callbacks call scrollListener.setLoaded, so this must run before the first answer
     * arrives.
     */
    public void createScrollListener(){
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // A scroll-triggered load runs whenever isEmpty is false. currentPage is ignored;
                // the offset field decides the page.
                if (!isEmpty.get())
                    loadFrames();
            }
        };
    }

    /**
     * The generation bump comes before the new request, so only its answer is accepted, and offset
     * is set to 0 before loadFrames reads it.
     */
    public void refresh(){
        setLoading(true);
        shimmerEvent.setValue(true);

        loadGeneration++;
        items.clear();
        isEmpty.set(false);
        offset = 0;
        loadFrames();
    }
}
