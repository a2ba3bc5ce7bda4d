/*
 * Loads the user's credits transactions page by page into the inherited items list and tracks
 * paging, loading and empty state. loadTransactions asks the caching data source for pageSize rows
 * starting at offset; its callback appends the rows and advances offset. The scroll listener from
 * setupPaginationListener keeps requesting pages until a reply is empty or null, and refresh
 * resets offset, items and the empty flag before loading again. configureEmptyView fills the
 * injected EmptyViewModel used when there is nothing to list.
 */
package app.veldarex.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class CreditsTransactionListViewModel extends EventViewModel<CreditsTransaction> {

    @Inject
    AppPreferences session;

    /**
     * Null until setupPaginationListener runs, so getPaginationListener returns null before that
     * call.
     */
    private ScrollListener paginationListener;
    private CachingDataSource dataSource;
    /**
     * Set once a reply is null or has no rows, and paging then stops until refresh clears it.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public int pageSize = 10;
    /**
     * Count of rows received so far, which is also the start position of the next request; after
     * two full pages of 10 it is 20.
     */
    private int offset = 0;
    private SingleLiveEvent<String> titles = new SingleLiveEvent<>();
    private ObservableBoolean loading = new ObservableBoolean(true);

    @Inject
    CreditsTransactionListViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Inject
    protected EmptyViewModel emptyViewModel;

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    public SingleLiveEvent<String> getTitles() {
        return titles;
    }

    public void setupPaginationListener() {
        paginationListener = new ScrollListener() {
            @Override
            public void onLoadMore(int firstVisibleItemPosition) {
                // A short page, such as 3 of 10 rows, leaves isEmpty false, so the next scroll
                // asks again and only a zero-row or null reply stops paging.
                if (!isEmpty.get()) {
                    loadTransactions();
                }
            }
        };
    }

    public ScrollListener getPaginationListener() {
        return paginationListener;
    }

    public void loadTransactions() {
        // Needs session injected first. offset and pageSize are read when this request is built,
        // not when the reply arrives.
        dataSource.fetchCreditsTransactions(new DataSource.ProfileListCallback<List<CreditsTransaction>>() {
            @Override
            public void onTasksLoaded(List<CreditsTransaction> tasks) {
                // A null reply ends paging like an empty one but returns before addAll, which
                // would throw on a null list.
                if (tasks == null) {
                    isEmpty.set(true);
                    loading.set(false);
                    return;
                }

                if (tasks.size() == 0) {
                    isEmpty.set(true);
                }
                items.addAll(tasks);
                loading.set(false);
                // Advancing by the rows actually received keeps the next request aligned with the
                // rows already listed, even after a short page.
                offset += tasks.size();
            }

            @Override
            public void onItemLoaded(List<CreditsTransaction> transaction) {

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode apiResultCode) {
                // An error only clears the loading flag; isEmpty and offset stay as they were, so
                // the next scroll requests the same page again.
                loading.set(false);
                Log.v("", "");
            }
        }, session.getAuthentication(), Methods.getCreditsTransactionHistory(pageSize, offset));
    }

    public void refresh() {
        loading.set(true);
        // Reset before loadTransactions, so the first request starts at zero and its rows do not
        // append to the old list.
        offset = 0;
        isEmpty.set(false);
        items.clear();
        loadTransactions();
    }

    public void configureEmptyView() {
        emptyViewModel.setButtonText(R.string.text_browse_videos);
        emptyViewModel.setBackgroundColor(R.color.color_2);
        emptyViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);

        emptyViewModel.setDescription(R.string.credits_transactions_empty_desc);
        emptyViewModel.setDescriptionVisible(true);
        emptyViewModel.setTitle(R.string.no_transaction_history);
        emptyViewModel.setLoading(true);

        // These calls overwrite the button text, background colour and button background set
        // above, so the view ends with the create-video text, a white background and the ripple
        // button.
        emptyViewModel.setButtonText(R.string.create_video);
        emptyViewModel.setBackgroundColor(R.color.white);
        emptyViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyViewModel.setFillHorizontal(true);

        emptyViewModel.setImageVisible(true);
        emptyViewModel.setImage(R.drawable.ic_remush_coin_grey);

        emptyViewModel.setTitleVisible(false);
    }

}
