// Stand-in for the chat library's SearchHandler (not served here).
package sdk.chat.core.handlers;

import io.reactivex.Observable;
import sdk.chat.core.dao.User;

public interface SearchHandler {
    Observable<User> usersForIndex(String index);
    Observable<User> usersForIndex(String index, int limit, String metaKey);
}
