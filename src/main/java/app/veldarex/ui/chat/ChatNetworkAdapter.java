/*
 * Builds the SDK network adapter from Firebase handlers, but uses the app's own ChatAuthHandler
 * and UserSearchHandler for auth and search. Stopping runs the base shutdown first and then
 * removes every listener held by the shared realtime reference manager.
 */
package app.veldarex.ui.chat;

import sdk.chat.core.base.BaseNetworkAdapter;
import sdk.chat.firebase.adapter.FirebaseContactHandler;
import sdk.chat.firebase.adapter.FirebaseCoreHandler;
import sdk.chat.firebase.adapter.FirebaseEventHandler;
import sdk.chat.firebase.adapter.FirebasePublicThreadHandler;
import sdk.chat.firebase.adapter.FirebaseThreadHandler;
import sdk.guru.realtime.RealtimeReferenceManager;

public class ChatNetworkAdapter extends BaseNetworkAdapter {

    public ChatNetworkAdapter() {
        events = new FirebaseEventHandler();
        core = new FirebaseCoreHandler();
        auth = new ChatAuthHandler();
        thread = new FirebaseThreadHandler();
        publicThread = new FirebasePublicThreadHandler();
        search = new UserSearchHandler();
        contact = new FirebaseContactHandler();
    }

    @Override
    public void stop() {
        super.stop();
        RealtimeReferenceManager.shared().removeAllListeners();
    }
}
