/*
 * Holds the state behind a credits screen: fetchCredits asks the caching repository for the
 * credits, writes the count as text into an observable field and fires refreshTrigger, while
 * checkProfileVerification posts a verification flag through profileVerified. Both requests pass
 * the session's authentication and a query built by Methods, and their results come back through
 * DataSource.ValueCallback. refresh raises the loading flag and then starts both requests. The
 * injected fields, session above all, must be set before any request runs, because every request
 * reads session for its authentication.
 */
package app.veldarex.ui.credits;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import javax.inject.Inject;

public class CreditsViewModel extends ObservableViewModel<CreditsWrapper> {

    @Inject
    protected EmptyViewModel emptyViewModel;
    @Inject
    AppExecutors appExecutors;
    @Inject
    ThemeDao localStore;
    @Inject
    AppPreferences session;
    private ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public ObservableField<Boolean> isEmptyError = new ObservableField<>();
    /**
     * Credits count as decimal text, written only by a successful fetch, so it stays null until
     * the first one succeeds.
     */
    public ObservableField<String> count = new ObservableField<>();
    private SingleLiveEvent<Void> openKeywords = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> onProfileLoadFailed = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> refreshTrigger = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> threeDotsClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> profileVerified = new SingleLiveEvent<>();
    private ObservableField<String> keywordsText = new ObservableField<>();
    private CachingDataSource repository;
    /**
     * Starts true so the screen shows loading before the first fetch finishes; getCreditsLoading
     * exposes it to the layout.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);

    @Inject
    CreditsViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    public void checkProfileVerification() {
        // Sends the verification query through reportContent; when the request fails, nothing is
        // posted, so observers of profileVerified hear nothing for that attempt.
        repository.reportContent(new DataSource.ValueCallback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean o) {
                profileVerified.setValue(o);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
            }
        }, session.getAuthentication(), Methods.getProfileVerification());
    }

    public SingleLiveEvent<Void> getRefreshTrigger() {
        return refreshTrigger;
    }

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    @Override
    public void initErrorViewModel(boolean isMyProfile, boolean hasBackButton) {
        emptyErrorViewModel.setImage(R.drawable.ic_remush_coin_grey);
        emptyErrorViewModel.setTitle(R.string.text_wrong);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setFillHorizontal(isMyProfile);
        emptyErrorViewModel.setCompactMode(hasBackButton);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public SingleLiveEvent<Boolean> getProfileVerified() {
        return profileVerified;
    }

    public ObservableBoolean getCreditsLoading() {
        return loading;
    }

    public ObservableField<String> getCount() {
        return count;
    }

    /**
     * Sets loading before both requests start; the credits callbacks clear it again.
     */
    public void refresh() {
        loading.set(true);
        fetchCredits();
        checkProfileVerification();
    }

    public void fetchCredits() {
        // Clears the empty state before the request starts, so an earlier failure isn't still
        // shown while the new fetch is pending.
        isEmpty.set(false);
        repository.fetchCredits(new DataSource.ValueCallback<CreditsWrapper>() {
            @Override
            public void onTasksLoaded(CreditsWrapper o) {
                // Appending "" turns the count into its decimal text, so a count of 42 becomes
                // "42".
                count.set(o.getCount() + "");
                // Tells observers that new credits arrived; it fires before loading drops to
                // false.
                refreshTrigger.emitNull();
                isEmpty.set(false);
                loading.set(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                // A failure marks the screen empty and stops loading but leaves count at its last
                // value.
                isEmpty.set(true);
                loading.set(false);
            }
        }, session.getAuthentication(), Methods.getCredits());

    }
}
