// Stand-in for the chat library's CoreHandler (not served here).
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.User;

public interface CoreHandler {
    User currentUser();
    User getUserNowForEntityID(String entityID);
    Single<User> getUserForEntityID(String entityID);
    Completable pushUser();
}
