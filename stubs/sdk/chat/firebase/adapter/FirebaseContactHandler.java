// Stand-in for the chat library's FirebaseContactHandler (not served here): the current user's contacts.
package sdk.chat.firebase.adapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.ContactHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;

public class FirebaseContactHandler implements ContactHandler {

    @Override
    public List<User> contacts() {
        User me = ChatSDK.currentUser();
        return me == null ? new ArrayList<>() : me.getContacts();
    }

    @Override
    public Completable addContact(User user, ConnectionType type) {
        return Completable.fromAction(() -> {
            User me = ChatSDK.currentUser();
            if (me == null) {
                throw new Exception("No user is signed in to the chat");
            }
            // Kept only in memory here; the library also writes the contact to the database.
            me.addContact(user);
            FirebaseEventHandler.post(new NetworkEvent(EventType.ContactAdded, null, null, user, null));
        });
    }
}
