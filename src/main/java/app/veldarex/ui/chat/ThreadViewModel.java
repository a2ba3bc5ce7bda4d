package app.veldarex.ui.chat;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Decides what kind of private thread a new chat opens: a mutual one when the two users are
 * friends, a message request otherwise. The answer arrives through the mutual event.
 */
public class ThreadViewModel extends BaseViewModel<Profile> {

    public CachingDataSource dataSource;

    AppPreferences prefs;

    private final SingleLiveEvent<Boolean> mutualEvent = new SingleLiveEvent<>();

    @Inject
    public ThreadViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public SingleLiveEvent<Boolean> getMutualEvent() {
        return mutualEvent;
    }

    /**
     * Posts whether the two users are friends. Any error posts false, so the thread opens as a
     * message request.
     */
    public void createMutualThread(String currentUserId, String userId) {
        dataSource.checkFlag(
                new DataSource.ProfileCallback<Boolean>() {
                    @Override
                    public void onTasksLoaded(Boolean friends) {
                        mutualEvent.postValue(friends);
                    }

                    @Override
                    public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody data) {
                        mutualEvent.postValue(false);
                    }
                },
                prefs.getAuthentication(),
                Methods.friends(currentUserId, userId)
        );
    }
}
