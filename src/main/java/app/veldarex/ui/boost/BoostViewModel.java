/*
 * Holds the state behind the boost screens: the user's credits, the boost items on offer, the
 * chosen item and a boost count, and it publishes each outcome as a single-fire event. reload
 * calls loadCredits(true), and a successful credits fetch stores the count and then chains into
 * loadBoostItems. boostVideo submits the chosen item for a video, and loadBoostStats fetches stats
 * for one video. Every request passes the authentication from the injected sessionManager, so that
 * field must be set before any load runs.
 */
package app.veldarex.ui.boost;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.BoostType;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.BoostedStats;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoostViewModel extends EventViewModel<Video> {
    /**
     * Set after construction by BoostViewModelMembersInjector rather than through the constructor;
     * each request reads getAuthentication from it.
     */
    @Inject
    AppPreferences sessionManager;
    private int credits;
    /**
     * Must be set through setSelectedBoost before boostVideo runs, because boostVideo reads its id
     * directly.
     */
    private BoostItem selectedBoost;
    /**
     * Starts as an empty list so callers get a non-null list before the first load; setBoostItems
     * swaps in the fetched list reference.
     */
    private List<BoostItem> boostItems = new ArrayList<>();
    /**
     * Raised to true by loadCredits and loadBoostStats and set back to false in both their success
     * and error callbacks.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Emitted only when loadCredits is called with showCredits true: true after a successful
     * fetch, false after a failure.
     */
    private SingleLiveEvent<Boolean> creditsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> boostResult = new SingleLiveEvent<>();
    private SingleLiveEvent<List<BoostItem>> boostItemsResult = new SingleLiveEvent<>();
    private SingleLiveEvent<BoostedStats> boostedStats = new SingleLiveEvent<>();
    private int boostCount;
    /**
     * The repository field is declared in a superclass and assigned here.
     */
    @Inject
    public BoostViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    public int getBoostCount() {
        return boostCount;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public BoostItem getSelectedBoost() {
        return selectedBoost;
    }

    public int getCredits() {
        return credits;
    }

    public SingleLiveEvent<Boolean> getCreditsEvent() {
        return creditsEvent;
    }

    public void reload() {
        loadCredits(true);
    }

    public void loadBoostItems() {
        repository.fetchBoostItems(new DataSource.Callback<List<BoostItem>>() {
            @Override
            public void onTasksLoaded(List<BoostItem> items) {
                System.out.println(items);
                // The list is stored before it is emitted, so an observer of boostItemsResult that
                // calls getBoostItems sees the new list.
                setBoostItems(items);
                boostItemsResult.setValue(items);
            }

            // On error nothing is stored or emitted, so the previously held list stays in place.
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

            }
        }, sessionManager.getAuthentication(), Methods.getBoostItems(10, 0, BoostType.VIDEO));
    }

    public void setBoostCount(int boostCount) {
        this.boostCount = boostCount;
    }

    public void setSelectedBoost(BoostItem selectedBoost) {
        this.selectedBoost = selectedBoost;
    }

    public void boostVideo(String videoId) {
        // The id is read before the request is built; with no selected item this throws a
        // NullPointerException before anything is sent.
        String boostItemId = selectedBoost.getId();
        repository.submitDecision(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean success) {
                // Forwards the server's answer unchanged; the error path below emits false, so
                // observers always receive one value per call.
                boostResult.setValue(success);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                boostResult.setValue(false);
            }
        }, sessionManager.getAuthentication(), Methods.boost(boostItemId, videoId));
    }

    public void setBoostItems(List<BoostItem> boostItems) {
        this.boostItems = boostItems;
    }

    public void loadBoostStats(String videoId) {
        // Parsing happens before the loading flag is raised, so a non-numeric id such as "abc"
        // throws NumberFormatException with no loading state left set; "42" becomes 42.
        int id = Integer.parseInt(videoId);
        loadingEvent.setValue(true);
        repository.fetchBoostedStats(new DataSource.Callback<BoostedStats>() {
            @Override
            public void onTasksLoaded(BoostedStats boostedStats) {
                loadingEvent.setValue(false);
                // The callback parameter shadows the field, so the qualified BoostViewModel.this
                // is needed to reach the event.
                BoostViewModel.this.boostedStats.setValue(boostedStats);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                loadingEvent.setValue(false);
                // Here the name refers to the field; a null value is emitted, so observers must
                // treat null stats as a failed load.
                boostedStats.setValue(null);
            }
        }, sessionManager.getAuthentication(), Methods.boostStats(id));
    }

    public void loadCredits(boolean showCredits) {
        loadingEvent.setValue(true);
        repository.fetchCredits(new DataSource.Callback<CreditsWrapper>() {
            @Override
            public void onTasksLoaded(CreditsWrapper credits) {
                // isEmpty is an inherited flag: false after a successful fetch here and true after
                // an error.
                isEmpty.set(false);
                loadingEvent.setValue(false);
                setCredits(credits.getCount());
                if (showCredits) {
                    creditsEvent.postValue(true);
                }
                // Boost items are fetched only after credits succeed. For example, reload stores a
                // credits count of 5, emits creditsEvent true, and then requests the items; a
                // credits error never requests them.
                loadBoostItems();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                isEmpty.set(true);
                loadingEvent.setValue(false);
                // With showCredits false, a failure only updates isEmpty and clears the loading
                // flag.
                if (showCredits) {
                    creditsEvent.postValue(false);
                }
            }
        }, sessionManager.getAuthentication(), Methods.getCredits());
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public SingleLiveEvent<Boolean> getBoostResult() {
        return boostResult;
    }

    public SingleLiveEvent<List<BoostItem>> getBoostItemsResult() {
        return boostItemsResult;
    }

    public List<BoostItem> getBoostItems() {
        return boostItems;
    }

    public SingleLiveEvent<BoostedStats> getBoostedStats() {
        return boostedStats;
    }
}
