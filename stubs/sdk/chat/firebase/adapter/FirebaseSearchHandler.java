// Stand-in for the chat library's FirebaseSearchHandler (not served here): user search by a meta value
// prefix; the app's UserSearchHandler overrides the query itself.
package sdk.chat.firebase.adapter;

import java.util.Map;

import io.reactivex.Observable;
import sdk.chat.core.dao.User;
import sdk.chat.core.handlers.SearchHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.realtime.RealtimeEventListener;

public class FirebaseSearchHandler implements SearchHandler {

    @Override
    public Observable<User> usersForIndex(String index) {
        return usersForIndex(index, 20, "name-lowercase");
    }

    @Override
    public Observable<User> usersForIndex(String index, int limit, String metaKey) {
        return Observable.create(emitter -> FirebasePaths.usersRef().orderByChild("meta/" + metaKey).startAt(index.toLowerCase()).limitToFirst(limit)
                .addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
                    if (hasValue && snapshot.getValue() instanceof Map) {
                        for (Object key : ((Map<?, ?>) snapshot.getValue()).keySet()) {
                            User user = new UserWrapper(snapshot.child(String.valueOf(key))).getModel();
                            String value = user.metaStringForKey(metaKey);
                            if (value != null && value.toLowerCase().startsWith(index.toLowerCase()) && !user.equals(ChatSDK.currentUser())) {
                                emitter.onNext(user);
                            }
                        }
                    }
                    emitter.onComplete();
                }).onCancelled(error -> emitter.onError(error.toException()))));
    }
}
