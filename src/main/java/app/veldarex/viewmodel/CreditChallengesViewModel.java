/*
 * Fetches the credits challenges through the caching data source and appends them to the items
 * list inherited from EventViewModel, with a header entry first when the list is empty. The result
 * arrives in a callback that also clears challengesLoading, on both success and error. The factory
 * injects emptyStateViewModel and session after construction, so loadCreditChallenges needs that
 * injection to have finished.
 */
package app.veldarex.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;

import app.veldarex.adapter.ChallengeAdapter;
import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the credits challenge list into items. Without a previous load, a header entry goes first.
 */
public class CreditChallengesViewModel extends EventViewModel<CreditsChallenge> {

    /**
     * Set by the factory after the constructor returns; getEmptyViewModel returns it, so it reads
     * null before injection.
     */
    @Inject
    protected EmptyViewModel emptyStateViewModel;

    @Inject
    AppPreferences session;

    /**
     * Passed to the constructor, so it is set before any field injection runs.
     */
    private CachingDataSource dataSource;
    private SingleLiveEvent<String> title = new SingleLiveEvent<>();
    private SingleLiveEvent<String> subtitle = new SingleLiveEvent<>();
    /**
     * Starts as true, so the view shows loading until the first callback sets it to false.
     */
    private ObservableBoolean challengesLoading = new ObservableBoolean(true);

    @Inject
    CreditChallengesViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyStateViewModel;
    }

    public SingleLiveEvent<String> getTitle() {
        return title;
    }

    public SingleLiveEvent<String> getSubtitle() {
        return subtitle;
    }

    /**
     * Runs asynchronously. session must already be injected, because getAuthentication() is called
     * on it when the request is built.
     */
    public void loadCreditChallenges() {
        this.dataSource.fetchCreditsChallenges(new DataSource.Callback<List<CreditsChallenge>>() {
            @Override
            public void onTasksLoaded(List<CreditsChallenge> creditsChallenges) {
                // Adds the header entry only when the list is empty. Without this check, calling
                // again would stack up more headers.
                if (items.size() == 0) {
                    // The header is an otherwise empty challenge with the adapter's TYPE_CHALLENGE
                    // view type. Example: a first load of 3 challenges leaves 4 items, and a
                    // second load leaves 7.
                    CreditsChallenge challenge = new CreditsChallenge();
                    challenge.setViewType(ChallengeAdapter.TYPE_CHALLENGE);
                    items.add(challenge);
                }
                // Appends to what is already there, so a second successful load adds the same
                // challenges again after the header.
                items.addAll(creditsChallenges);
                // Cleared after the items are added, so anything that reacts to the flag turning
                // false already finds the new list.
                challengesLoading.set(false);

            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode resultCode) {
                // An error clears the loading flag and leaves items unchanged.
                challengesLoading.set(false);
                Log.v("", "");
            }
        }, session.getAuthentication(), Methods.getCreditChallenges());
    }

}
