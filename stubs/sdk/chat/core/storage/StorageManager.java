// Stand-in for the chat library's StorageManager (not served here): look-ups in DaoCore's store.
package sdk.chat.core.storage;

import io.reactivex.Single;
import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class StorageManager {

    public User fetchUserWithEntityID(String entityID) {
        return DaoCore.fetchEntityWithEntityID(User.class, entityID);
    }

    public Single<User> fetchUserWithEntityIDAsync(String entityID) {
        return Single.fromCallable(() -> {
            User user = fetchUserWithEntityID(entityID);
            if (user == null) {
                throw new Exception("No user with entity ID " + entityID);
            }
            return user;
        });
    }

    public Thread fetchThreadWithEntityID(String entityID) {
        return DaoCore.fetchEntityWithEntityID(Thread.class, entityID);
    }

    public <T> T fetchEntityWithEntityID(Object entityID, Class<T> c) {
        return DaoCore.fetchEntityWithEntityID(c, entityID);
    }
}
