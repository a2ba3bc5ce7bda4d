// Stand-in for the chat library's ContactHandler (not served here).
package sdk.chat.core.handlers;

import java.util.List;

import io.reactivex.Completable;
import sdk.chat.core.dao.User;
import sdk.chat.core.types.ConnectionType;

public interface ContactHandler {
    List<User> contacts();
    Completable addContact(User user, ConnectionType type);
}
