// Stand-in for the chat library's EventHandler (not served here).
package sdk.chat.core.handlers;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.events.NetworkEvent;

public interface EventHandler {
    PublishSubject<NetworkEvent> source();
    Observable<NetworkEvent> sourceOnMain();
}
