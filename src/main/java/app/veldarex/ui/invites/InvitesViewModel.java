/*
 * Sends invite requests through the caching data source, using the stored authentication. It
 * reports each outcome through its own event field: the made link or an empty string for the
 * invite link, and true or false for e-mail invites.
 */
package app.veldarex.ui.invites;

import androidx.lifecycle.ViewModel;

import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.User;
import app.veldarex.data.models.graphql.InviteUsersByEmail;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import javax.inject.Inject;

/**
 * Shared by the invite screens: sends e-mail invites and makes the user's invite link, which is
 * kept in the preferences once made.
 */
public class InvitesViewModel extends ViewModel {

    private final CachingDataSource dataSource;
    private final AppPreferences appPreferences;
    /** The made link, or an empty string when it could not be made. */
    private final SingleLiveEvent<String> dynamicLinkEvent = new SingleLiveEvent<>();
    /**
     * Set to true when an e-mail invite call succeeds and false when it fails.
     */
    private final SingleLiveEvent<Boolean> inviteResult = new SingleLiveEvent<>();

    @Inject
    public InvitesViewModel(CachingDataSource dataSource, AppPreferences appPreferences) {
        this.dataSource = dataSource;
        this.appPreferences = appPreferences;
    }

    public void fetchDynamicLink() {
        User user = appPreferences.getUser();
        // The link carries the stored user's id as the referrer; with no stored user, the referrer
        // is left blank.
        String link = "https://vidora.example/invite?referrer=" + (user != null ? user.userId : "");
        dataSource.fetchSessionToken(new DataSource.Callback<String>() {
            @Override
            public void onTasksLoaded(String inviteLink) {
                // The link is saved before the event fires, so an observer that reads the
                // preferences on the event already finds it.
                appPreferences.setInvitesDynamicLink(inviteLink);
                dynamicLinkEvent.setValue(inviteLink);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                dynamicLinkEvent.setValue("");
            }
        }, appPreferences.getAuthentication(), Methods.dynamicLink(link));
    }

    public void inviteByEmail(String[] emails) {
        dataSource.inviteUsersByEmail(new DataSource.Callback<InviteUsersByEmail>() {
            @Override
            public void onTasksLoaded(InviteUsersByEmail result) {
                // The result body is not read; success alone sets true.
                inviteResult.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                inviteResult.setValue(false);
            }
        }, appPreferences.getAuthentication(), Methods.inviteUsersByEmail(emails));
    }

    public SingleLiveEvent<String> getDynamicLinkEvent() {
        return dynamicLinkEvent;
    }

    public SingleLiveEvent<Boolean> getInviteResult() {
        return inviteResult;
    }
}
