// Stand-in for the chat library's FirebaseCoreHandler (not served here): users by entity ID (kept in
// memory, profiles read from and written to the Realtime Database stand-in).
package sdk.chat.firebase.adapter;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.realtime.RealtimeEventListener;

public class FirebaseCoreHandler implements CoreHandler {

    @Override
    public User currentUser() {
        return ChatSDK.currentUser();
    }

    /** The local user at once; its profile follows from the database. */
    @Override
    public User getUserNowForEntityID(String entityID) {
        User user = DaoCore.getOrCreateUser(entityID);
        FirebasePaths.userRef(entityID).addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
            if (hasValue) {
                new UserWrapper(user).deserialize(snapshot);
                FirebaseEventHandler.post(new NetworkEvent(EventType.UserMetaUpdated, null, null, user, null));
            }
        }));
        return user;
    }

    @Override
    public Single<User> getUserForEntityID(String entityID) {
        return Single.create(emitter -> {
            User user = DaoCore.getOrCreateUser(entityID);
            FirebasePaths.userRef(entityID).addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
                if (hasValue) {
                    new UserWrapper(user).deserialize(snapshot);
                }
                emitter.onSuccess(user);
            }).onCancelled(error -> emitter.onError(error.toException())));
        });
    }

    /** Writes the current user's meta values and online state to users/<id>. */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = currentUser();
            if (user == null) {
                throw new Exception("No user is signed in to the chat");
            }
            FirebasePaths.userRef(user.getEntityID()).child("meta").setValue(user.metaMap());
            FirebasePaths.userRef(user.getEntityID()).child("online").setValue(user.getIsOnline());
        });
    }
}
