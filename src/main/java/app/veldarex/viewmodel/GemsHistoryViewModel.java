/*
 * Pages through the user's gems transaction history into the shared items list. loadHistory
 * requests pageSize rows starting at offset, appends what comes back and advances the offset by
 * the number of rows received. The scroll listener repeats this until a response is empty or
 * missing, which sets isEmpty. refresh clears the rows and starts again from zero, and
 * initEmptyState prepares the text and gem image shown when there is no history.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.GemsTransactionHistory;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GemsHistoryViewModel extends EventViewModel<GemsTransactionHistory> {
    @Inject
    AppPreferences userRepository;

    @Inject
    protected EmptyViewModel emptyStateViewModel;

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyStateViewModel;
    }

    public final androidx.databinding.ObservableBoolean isEmpty = new androidx.databinding.ObservableBoolean(false);

    private SingleLiveEvent<String> messageEvent=new SingleLiveEvent<>();
    private ScrollListener scrollListener;

    public SingleLiveEvent<String> getMessageEvent() {
        return messageEvent;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public int pageSize=10;
    private int offset=0;
    /**
     * Starts true so the first load shows as in progress. Both callbacks and the null-list branch
     * clear it.
     */
    private androidx.databinding.ObservableBoolean isLoading = new androidx.databinding.ObservableBoolean(true);

    private CachingDataSource dataSource;
    private SingleLiveEvent<String>Navigation=new SingleLiveEvent<>();

    /**
     * Starts again from offset 0, clears the end-of-list flag and removes the current items, so
     * the first page replaces the old rows.
     */
    public void refresh(){
        // Offset and isEmpty are reset before loadHistory because the request is built from offset
        // at call time, and onLoadMore would otherwise stay blocked.
        isLoading.set(true);
        items.clear();
        this.offset=0;
        isEmpty.set(false);
        loadHistory();
    }
    @Inject
    GemsHistoryViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;

    }
    /**
     * Must run before the view reads getScrollListener, which returns null until then.
     */
    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (isEmpty.get()) {
                    // no more items to load

                } else {
                    loadHistory();
                }
            }
        };
    }

    public void loadHistory() {
        dataSource.fetchGemsBalance(new DataSource.UploadCallback<GemsWrapper>() {
            @Override
            public void onTasksLoaded(GemsWrapper gemsWrapper) {

                List<GemsTransactionHistory> gemsTransactionHistoryList=gemsWrapper.getTransactionHistoryList();
                // A missing list is treated like an empty page: paging stops, and the method
                // returns before any rows or the offset change.
                if(gemsTransactionHistoryList==null){
                    isEmpty.set(true);
                    isLoading.set(false);
                    return;
                }
                if(gemsTransactionHistoryList.size()==0){
                    isEmpty.set(true);
                }
                items.addAll(gemsTransactionHistoryList);
                isLoading.set(false);
                // The offset grows by the rows actually received, not by pageSize. At offset 10, a
                // response with 7 rows moves it to 17.
                offset=offset+gemsTransactionHistoryList.size();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody responseBody) {
                isLoading.set(false);
            }
        }, userRepository.getAuthentication(), Methods.getGemsHistory(pageSize, offset));
    }

    public void initEmptyState(){
        // The title resource is set below but hidden, so only this description and the gem image
        // show.
        emptyStateViewModel.setDescription("Redeem Gems for Real Money!");
        emptyStateViewModel.setDescriptionVisible(true);
        emptyStateViewModel.setTitle(R.string.no_transaction_history);
        emptyStateViewModel.setLoading(false);
        emptyStateViewModel.setFillHorizontal(true);
        emptyStateViewModel.setImageVisible(true);
        emptyStateViewModel.setImage(R.drawable.ic_remush_gem);
        emptyStateViewModel.setTitleVisible(false);
    }

}
