// Stand-in for the chat library's FirebaseEventHandler (not served here): the stream of chat events.
package sdk.chat.firebase.adapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class FirebaseEventHandler implements EventHandler {

    /**
     * Fed only by post here; the library also feeds it from database listeners.
     */
    protected final PublishSubject<NetworkEvent> source = PublishSubject.create();

    @Override
    public PublishSubject<NetworkEvent> source() {
        return source;
    }

    @Override
    public Observable<NetworkEvent> sourceOnMain() {
        return source.observeOn(RX.main());
    }

    static void post(NetworkEvent event) {
        if (ChatSDK.a() != null && ChatSDK.events() != null) {
            ChatSDK.events().source().onNext(event);
        }
    }
}
