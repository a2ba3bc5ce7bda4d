/*
 * Pages effect collections from CachingDataSource into the inherited items list, pageSize at a
 * time. beginLoading and refresh start a fetch, and the scroll listener asks for later pages. Each
 * answer advances the offset, appends the rows, calls setLoaded on the scroll listener and turns
 * off the shimmer. loadGeneration lets refresh drop answers to requests sent before it. A page
 * with no rows sets isEmpty, which stops scroll-triggered loads until beginLoading or refresh
 * clears it.
 */
package app.veldarex.ui.gallery.effects;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.Category;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EffectsViewModel extends EventViewModel<EffectsCollection> {

    @Inject
    protected EmptyViewModel eventTracker;

    @Inject
    AppPreferences userSession;

    private ScrollListener scrollListener;

    private CachingDataSource dataSource;

    /**
     * Reset to false by beginLoading and refresh, and set to true only after a page comes back
     * with no rows.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    public int pageSize = 10;
    /**
     * Offset of the next page to request. After n successful pages it equals n times pageSize.
     */
    private int offset = 0;
    /**
     * Bumped only by refresh; each request keeps the value it had when it was sent.
     */
    private int loadGeneration = 0;

    @Inject
    EffectsViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private void loadEffects() {
        // Example: a request sent at generation 0 whose answer arrives after refresh raised it to
        // 1 is ignored, so stale rows never join the cleared list.
        final int requestGeneration = loadGeneration;
        // The query is built when this call runs, from the current pageSize and offset and the
        // fixed categories HOLD_EFFECT and SINGLE_SHOT_EFFECT.
        dataSource.fetchEffectList(new DataSource.SingleItemCallback<List<EffectsCollection>>() {
            @Override
            public void onItemLoaded(List<EffectsCollection> entity) {
            }

            @Override
            public void onTasksLoaded(List<EffectsCollection> result) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                if (result.size() == 0)
                    isEmpty.set(true);

                // The offset moves by pageSize even when fewer rows came back: 0, then 10, then
                // 20.
                offset += pageSize;

                items.addAll(result);
                scrollListener.setLoaded();

                // Writes only while the shimmer is showing, so observers do not receive a second
                // false.
                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);

                setLoading(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // An error changes neither the offset nor the items, so the next scroll-triggered
                // load asks for the same page again.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                setLoading(false);
                scrollListener.setLoaded();

                if (shimmerEvent.getValue())
                    shimmerEvent.setValue(false);
            }
        },userSession.getAuthentication(), Methods.getEffectsCollections(pageSize, offset,new ArrayList<Category>(){{add(Category.HOLD_EFFECT); add(Category.SINGLE_SHOT_EFFECT);}}));
    }

    /**
     * Turns the shimmer on, clears isEmpty and fetches at the current offset.
     */
    public void beginLoading(Category category) {
        shimmerEvent.setValue(true);
        isEmpty.set(false);
        loadEffects();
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
     * Both load callbacks call scrollListener.setLoaded, so this must run before the first answer
     * arrives.
     */
    public void createScrollListener(){
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // A scroll-triggered load runs only while isEmpty is false and no load is marked
                // in progress. currentPage is ignored; the offset field picks the page.
                if (!isEmpty.get() && !loading.get())
                    loadEffects();
            }
        };
    }

    /**
     * Order matters. The generation bump comes before the new request, so only the new request's
     * answer passes the check, and offset is back at 0 before loadEffects reads it.
     */
    public void refresh(){
        // loading stays true until the new request's callback calls setLoading(false), which
        // blocks scroll-triggered loads meanwhile.
        setLoading(true);
        shimmerEvent.setValue(true);

        loadGeneration++;
        items.clear();
        isEmpty.set(false);
        offset = 0;
        loadEffects();
    }
}
