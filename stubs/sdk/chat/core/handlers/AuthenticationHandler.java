// Stand-in for the chat library's AuthenticationHandler (not served here).
package sdk.chat.core.handlers;

import io.reactivex.Completable;

public interface AuthenticationHandler {
    Completable authenticate();
    boolean isAuthenticated();
    String getCurrentUserEntityID();
    Completable logout();
}
