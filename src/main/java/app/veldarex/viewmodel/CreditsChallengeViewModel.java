/*
 * Loads credit challenges for the current user and tracks progress through itemsLoading, which
 * starts true and turns false on both success and error. On success, if the shared items list is
 * still empty, it adds one row of view type TYPE_SPECIAL. Title and subtitle are exposed as
 * one-shot events for the screen to observe.
 */
package app.veldarex.viewmodel;

import android.util.Log;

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

public class CreditsChallengeViewModel extends EventViewModel<CreditsChallenge> {
    @Inject
    AppPreferences userRepository;

    @Inject
    protected EmptyViewModel emptyStateViewModel;

    /**
     * Returns the instance set by this class's own members injector.
     */
    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyStateViewModel;
    }

    private androidx.databinding.ObservableBoolean isEmpty = new androidx.databinding.ObservableBoolean(false);
    private SingleLiveEvent<String> titleEvent=new SingleLiveEvent<>();
    private SingleLiveEvent<String> subtitleEvent=new SingleLiveEvent<>();

    public SingleLiveEvent<String> getTitleEvent() {
        return titleEvent;
    }

    public SingleLiveEvent<String> getSubtitleEvent() {
        return subtitleEvent;
    }

    /**
     * Starts true, so the list shows as loading until the first callback arrives.
     */
    private androidx.databinding.ObservableBoolean itemsLoading = new androidx.databinding.ObservableBoolean(true);


    private CachingDataSource dataSource;


    @Inject
    CreditsChallengeViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;


    }
    public void loadChallenges(){
        dataSource.fetchCreditsChallenges(new DataSource.Callback<List<CreditsChallenge>>() {
            @Override
            public void onTasksLoaded(List<CreditsChallenge> creditsEarnedHistories) {
                // The size check keeps repeated loads from stacking rows. The first success adds
                // one special row, and later ones find one row already present and add nothing.
                if(items.size()==0){
                    CreditsChallenge creditsChallenge=new CreditsChallenge();
                    creditsChallenge.setViewType(ChallengeAdapter.TYPE_SPECIAL);
                    items.add(creditsChallenge);
                }
                itemsLoading.set(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                itemsLoading.set(false);
                Log.v("","");
            }
        }, userRepository.getAuthentication(),
                Methods.getCreditChallenges());
    }
}
