// Stand-in for the chat library's BaseNetworkAdapter (not served here): the handlers of the network
// side, set by a subclass.
package sdk.chat.core.base;

import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.ContactHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.handlers.PublicThreadHandler;
import sdk.chat.core.handlers.PushHandler;
import sdk.chat.core.handlers.SearchHandler;
import sdk.chat.core.handlers.ThreadHandler;

public class BaseNetworkAdapter {

    public EventHandler events;
    public CoreHandler core;
    public AuthenticationHandler auth;
    public ThreadHandler thread;
    public PublicThreadHandler publicThread;
    public SearchHandler search;
    public ContactHandler contact;
    public PushHandler push;

    /** Signs the chat out locally. */
    public void stop() {
        if (auth != null && auth.isAuthenticated()) {
            auth.logout().subscribe(() -> {}, Throwable::printStackTrace);
        }
    }
}
