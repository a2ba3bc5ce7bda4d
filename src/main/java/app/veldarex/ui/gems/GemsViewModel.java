/*
 * Backs the gems screen. Each load method sends one request through the caching repository with
 * the session's authentication, then publishes the result into an observable field or a single
 * live event that the screen observes. Most failures publish null into the same event. loadGems
 * instead flips isEmpty, and loadPayoutProfile and applyForGems publish nothing on failure. Only
 * the repository arrives through the constructor. The remaining injected fields are written
 * afterwards by the generated factory, so every method that reads userSession must run after
 * injection has finished.
 */
package app.veldarex.ui.gems;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.Customer;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.Payout;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GemsViewModel extends ObservableViewModel<GemsWrapper> {

    @Inject
    protected EmptyViewModel emptyViewModel;

    @Inject
    AppExecutors preferences;

    /**
     * Supplies the authentication passed to every repository call, and the user id for
     * applyForGems. It is null until the members injector runs.
     */
    @Inject
    AppPreferences userSession;

    @Inject
    ThemeDao localDataSource;

    /**
     * The only constructor argument; every network request in this class goes through it.
     */
    private CachingDataSource repository;

    /**
     * Holds the count as text for data binding; getGemsCount returns this same field.
     */
    public ObservableField<String> gemsCount = new ObservableField<>();
    private ObservableBoolean ghost = new ObservableBoolean(false);
    private ObservableField<Boolean> noActivitiesFound = new ObservableField<>();
    private SingleLiveEvent<Void> checkFollowTags = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> reachedEndOfList = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> pendingEvent = new SingleLiveEvent<>();
    private ObservableField<Boolean> checkActivitySettings = new ObservableField<>();
    /**
     * Starts true, so a bound loading indicator reads as loading before the first result arrives.
     */
    private ObservableBoolean isLoading = new ObservableBoolean(true);
    private SingleLiveEvent<FeatureStatus> featureStatus = new SingleLiveEvent<>();
    private SingleLiveEvent<PayoutProfile> payoutProfile = new SingleLiveEvent<>();
    private SingleLiveEvent<CustomerWithStatus> customerStatus = new SingleLiveEvent<>();
    private SingleLiveEvent<MessageStatus> messageStatus = new SingleLiveEvent<>();
    private SingleLiveEvent<Payout> payout = new SingleLiveEvent<>();
    private SingleLiveEvent<GemsValue> gemsValue = new SingleLiveEvent<>();
    
    @Inject
    GemsViewModel(CachingDataSource repository) {
        this.repository = repository;

    }

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    /**
     * Configures the inherited emptyErrorViewModel with fixed resources; only the fill and compact
     * flags come from the caller.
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

    public SingleLiveEvent<PayoutProfile> getPayoutProfile() {
        return payoutProfile;
    }
    public SingleLiveEvent<Payout> getPayout() {
        return payout;
    }
   /**
    * Failures leave payoutProfile untouched, so observers get no event at all, unlike
    * loadCustomerStatus, which emits null. The request carries an empty QueryContainerBuilder.
    */
   public void loadPayoutProfile() {
       repository.fetchPayoutProfile(new DataSource.ProfileCallback<PayoutProfile>() {
           @Override
           public void onTasksLoaded(PayoutProfile response) {
               payoutProfile.setValue(response);
           }

           @Override
           public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody response) {}
       }, userSession.getAuthentication(),new QueryContainerBuilder());
   }
    

    /**
     * Sets the loading flag before the request starts, so the bound view switches to its loading
     * state at once.
     */
    public void refresh() {
        isLoading.set(true);

        loadGems();

    }

    public SingleLiveEvent<FeatureStatus> getFeatureStatus() {
        return featureStatus;
    }

    public ObservableBoolean getGemsLoading() {
        return isLoading;
    }

    /**
     * Builds the request from the user id of the same authentication it sends. The outer field is
     * reached through GemsViewModel.this because the callback parameter shadows it. Failures
     * publish nothing.
     */
    public void applyForGems() {

        repository.fetchFeatureStatus(new DataSource.ProfileCallback<FeatureStatus>() {
            @Override
            public void onTasksLoaded(FeatureStatus featureStatus) {
                GemsViewModel.this.featureStatus.setValue(featureStatus);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody responseBody) {

            }
        }, userSession.getAuthentication(), Methods.applyForGems(userSession.getAuthentication().getUserId()));
    }
    /**
     * On error, observers receive null and must handle it.
     */
    public void loadGemsValue() {
        repository.fetchGemsValue(new DataSource.ProfileCallback<GemsValue>() {
            @Override
            public void onTasksLoaded(GemsValue response) {
                gemsValue.setValue(response);
            }
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody response) {
                gemsValue.setValue(null);
            }
        }, userSession.getAuthentication(), new QueryContainerBuilder());
    }
    
    /**
     * isEmpty is cleared before the request, so an empty state left by an earlier failure is
     * hidden while this load runs.
     */
    public void loadGems() {

        isEmpty.set(false);

        repository.fetchGems(new DataSource.ProfileCallback<GemsWrapper>() {
            @Override
            public void onTasksLoaded(GemsWrapper response) {
                // A count of 250 becomes "250". refreshEvent fires only after gemsCount is
                // updated, so observers reacting to it read the new count.
                gemsCount.set("" + response.getCount());
                refreshEvent.emitNull();
                isEmpty.set(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody response) {
                isEmpty.set(true);
            }
        }, userSession.getAuthentication(), Methods.getGems());
    }

    public void loadCustomerStatus() {
        repository.fetchCustomerStatus(new DataSource.ProfileCallback<CustomerWithStatus>() {
            @Override
            public void onTasksLoaded(CustomerWithStatus customer) {
                customerStatus.setValue(customer);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody body) {
                customerStatus.setValue(null);
            }
        }, userSession.getAuthentication(), new QueryContainerBuilder());
    }

  /**
   * The caller's number goes straight into Methods.getPayout; the result or null lands in payout.
   */
  public void loadPayout(int no) {
    repository.fetchPayout(new DataSource.ProfileCallback<Payout>() {
      @Override
      public void onTasksLoaded(Payout customer) {
        payout.setValue(customer);
      }

      @Override
      public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody body) {
        payout.setValue(null);
      }
    }, userSession.getAuthentication(),Methods.getPayout(no));
  }

    /**
     * Shares the messageStatus event with reloadMessageStatus, so observers cannot tell which call
     * produced a value.
     */
    public void loadMessageStatus(Customer customer) {
        repository.fetchMessageStatus(new DataSource.ProfileCallback<MessageStatus>() {
            @Override
            public void onTasksLoaded(MessageStatus customer) {
                messageStatus.setValue(customer);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody body) {
                messageStatus.setValue(null);
            }
        }, userSession.getAuthentication(),Methods.getPayoutCustomer(customer));
    }

    /**
     * Sends through repository.sendMessage with the same customer query that loadMessageStatus
     * uses. Failure emits null.
     */
    public void reloadMessageStatus(Customer customer) {
        repository.sendMessage(new DataSource.ProfileCallback<MessageStatus>() {
            @Override
            public void onTasksLoaded(MessageStatus customer) {
                messageStatus.setValue(customer);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody body) {
                messageStatus.setValue(null);
            }
        }, userSession.getAuthentication(),Methods.getPayoutCustomer(customer));
    }

    public ObservableField<String> getGemsCount() {
        return gemsCount;
    }

    public SingleLiveEvent<CustomerWithStatus> getCustomerStatus() {return customerStatus;}

    public SingleLiveEvent<MessageStatus> getMessageStatus() {return messageStatus;}

 public   SingleLiveEvent<Void> getRefreshEvent() {
    return refreshEvent;
  }
  public SingleLiveEvent<GemsValue> getGemsValue() {
    return gemsValue;
  }
}
