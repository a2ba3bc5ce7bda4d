// Stand-in for the chat library's NetworkEvent (not served here): what changed (type, thread,
// message, user, text) and filters over events.
package sdk.chat.core.events;

import java.util.Arrays;

import io.reactivex.functions.Predicate;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class NetworkEvent {

    protected final EventType type;
    protected Thread thread;
    protected Message message;
    protected User user;
    protected String text;

    public NetworkEvent(EventType type, Thread thread, Message message, User user, String text) {
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
        this.text = text;
    }

    public EventType getType() {
        return type;
    }

    public Thread getThread() {
        return thread;
    }

    public Message getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    public static Predicate<NetworkEvent> filterType(EventType... types) {
        return e -> Arrays.asList(types).contains(e.getType());
    }

    public static Predicate<NetworkEvent> filterThreadEntityID(String entityID) {
        return e -> e.getThread() != null && entityID != null && entityID.equals(e.getThread().getEntityID());
    }

    public static Predicate<NetworkEvent> filterUserEntityID(String entityID) {
        return e -> e.getUser() != null && entityID != null && entityID.equals(e.getUser().getEntityID());
    }
}
