/*
 * Backs a credits screen: it loads the user's credit balance, pages through purchasable credit
 * packs and reports a purchase to the server. loadPacks appends each page to the inherited items
 * list and advances offset until an empty page sets endReached. loadCredits writes the balance
 * into an observable and can also post it as a one-shot event. purchase reads the selected pack,
 * so setSelectedPack must run first, and on success it reloads credits with updateCount true.
 * Every request sends session.getAuthentication(), so the injected session must be in place before
 * any load.
 */
package app.veldarex.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Checkout;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.razorpay.PaymentData;
import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class CreditsViewModel extends EventViewModel<CreditsPack> {

    @Inject
    protected EmptyViewModel emptyStateViewModel;

    @Inject
    AppPreferences session;

    private CachingDataSource dataSource;
    /**
     * Set to true once a page of packs comes back empty; the scroll listener checks it before
     * requesting more.
     */
    public final ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Added to offset after each page; loadPacks sends the count 10 directly, so with this default
     * the two match.
     */
    public int pageSize = 10;
    /**
     * Index of the next pack to request: it starts at 0 and grows by pageSize after each
     * successful page, empty or not, so after two pages it is 20.
     */
    private int offset = 0;
    /**
     * Must be non-null when purchase runs, because purchase reads its id straight away.
     */
    private CreditsPack selectedPack;
    private SingleLiveEvent<Boolean> purchaseLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> purchaseDone = new SingleLiveEvent<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> creditCount = new SingleLiveEvent<>();
    private  SingleLiveEvent<Boolean> purchaseSuccess = new SingleLiveEvent<>();
    private ObservableBoolean loading2 = new ObservableBoolean(true);
    /**
     * Holds the last count from loadCredits and stays 0 until the first successful load.
     */
    private ObservableInt balance = new ObservableInt(0);

    /**
     * Only the data source arrives through the constructor; session and emptyStateViewModel are
     * assigned after construction, so the constructor must not use them.
     */
    @Inject
    CreditsViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }


    public ObservableInt getBalance() {
        return balance;
    }

    public void createScrollListener() {
        ScrollListener scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // Stops paging once an empty page has marked the end of the list.
                if (!endReached.get()) {
                    loadPacks();
                }
            }
        };
    }

    public void setSelectedPack(CreditsPack selectedPack) {
        this.selectedPack = selectedPack;
    }

    /**
     * Marks purchaseLoading true, then sends notifyTransaction with the selected pack id and the
     * payment id. On success it clears loading, posts true to purchaseSuccess and reloads credits
     * so creditCount fires with the new balance. On failure it clears loading, posts false and
     * fires purchaseDone.
     */
    public void purchase(String razorPayId, PaymentData paymentData) {
        // Throws if setSelectedPack was never called, and it does so before any loading state is
        // posted.
        final String packId = selectedPack.getId();
        purchaseLoading.postValue(true);
        dataSource.fetchCheckout(new DataSource.Callback<Checkout>() {
            @Override
            public void onTasksLoaded(Checkout data) {
                purchaseLoading.postValue(false);
                purchaseSuccess.postValue(true);
                // updateCount is true here, so the fresh balance also reaches observers of
                // creditCount.
                loadCredits(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode resultCode) {
                purchaseLoading.postValue(false);
                purchaseSuccess.postValue(false);
                // Only the failure path emits purchaseDone; success is signalled through
                // purchaseSuccess and the later creditCount event.
                purchaseDone.emitNull();
            }
        }, session.getAuthentication(), Methods.notifyTransaction(packId, razorPayId));
    }

    /**
     * Fetches the credit count. On success it stores the count in balance and notifies the
     * binding, and when updateCount is true it also posts the count as a one-shot event. On
     * failure it posts a retry message and leaves balance unchanged.
     */
    public void loadCredits(final boolean updateCount) {
        dataSource.fetchCredits(new DataSource.Callback<CreditsWrapper>() {

            @Override
            public void onTasksLoaded(CreditsWrapper data) {
                balance.set(data.getCount());
                // data-binding property id
                notifyPropertyChanged(146);
                // With updateCount false, only the bound balance changes and no one-shot event is
                // sent.
                if (updateCount) {
                    creditCount.postValue(data.getCount());
                }

            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode resultCode) {
                errorMessage.postValue("Something went wrong! Pull down to retry");
            }
        }, session.getAuthentication(), Methods.getCredits());
    }


    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyStateViewModel;
    }


    /**
     * Configures the inherited error view model with a grey coin image, an error title and a retry
     * button; only the horizontal-fill and compact flags come from the caller.
     */
    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setImage(R.drawable.ic_remush_coin_grey);
        emptyErrorViewModel.setTitle(R.string.text_wrong);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Requests the page of packs at the current offset. Only onTasksLoaded changes state: it
     * appends the results and advances offset.
     */
    public void loadPacks() {
        dataSource.fetchCreditsPackList(new DataSource.SingleItemCallback<List<CreditsPack>>() {
            @Override
            public void onItemLoaded(List<CreditsPack> data) {

            }

            @Override
            public void onTasksLoaded(List<CreditsPack> data) {
                // An empty page marks the end, and offset still advances: for example, an empty
                // reply at offset 20 sets endReached and moves offset to 30.
                if (data.size() == 0) {
                    endReached.set(true);

                }
                offset += pageSize;
                items.addAll(data);

            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode resultCode) {

            }
        }, session.getAuthentication(), Methods.getCreditsPacks(10, offset));
    }

    public SingleLiveEvent<Boolean> getPurchaseLoading() {
        return purchaseLoading;
    }

    /**
     * Fires only when notifying the transaction fails.
     */
    public SingleLiveEvent<Void> getPurchaseDone() {
        return purchaseDone;
    }

    public SingleLiveEvent<Integer> getCreditCount() {
        return creditCount;
    }
}
