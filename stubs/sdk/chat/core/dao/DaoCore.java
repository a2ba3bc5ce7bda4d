// Stand-in for the chat library's DaoCore (not served here; the library keeps its entities in a
// greenDAO database): every user, thread, message and user-thread link of the process, kept in memory
// and shared by all users, so that what one user sends is there for the other.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.List;

public class DaoCore {

    static final List<User> users = new ArrayList<>();
    static final List<Thread> threads = new ArrayList<>();
    static final List<Message> messages = new ArrayList<>();
    static final List<UserThreadLink> links = new ArrayList<>();
    static long nextId = 1;

    static synchronized long nextId() {
        return nextId++;
    }

    /** The entities of a class whose property (a field name, see UserThreadLinkDao.Properties) equals value. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> List<T> fetchEntitiesWithProperty(Class<T> c, String property, Object value) {
        List<T> out = new ArrayList<>();
        for (Object o : all(c)) {
            Object v = null;
            // Only "userId" and "threadId" on a UserThreadLink, and "entityID" on any other
            // entity, are compared here; any other property name matches nothing and gives an
            // empty list, whereas the library's greenDAO query can match any column of the entity.
            if (o instanceof UserThreadLink) {
                UserThreadLink l = (UserThreadLink) o;
                v = "userId".equals(property) ? l.getUserId() : "threadId".equals(property) ? l.getThreadId() : null;
            } else if ("entityID".equals(property)) {
                v = ((Entity) o).getEntityID();
            }
            if (value != null && value.equals(v)) {
                out.add((T) o);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T fetchEntityWithEntityID(Class<T> c, Object entityID) {
        for (Object o : all(c)) {
            if (o instanceof Entity && entityID != null && entityID.equals(((Entity) o).getEntityID())) {
                return (T) o;
            }
        }
        return null;
    }

    static List<?> all(Class<?> c) {
        if (c == User.class) return users;
        if (c == Thread.class) return threads;
        if (c == Message.class) return messages;
        if (c == UserThreadLink.class) return links;
        return new ArrayList<>();
    }

    public static synchronized User getOrCreateUser(String entityID) {
        User user = fetchEntityWithEntityID(User.class, entityID);
        if (user == null) {
            user = new User();
            user.setEntityID(entityID);
            users.add(user);
        }
        return user;
    }

    public static synchronized Thread createThread(String entityID) {
        Thread thread = new Thread();
        thread.setEntityID(entityID);
        threads.add(thread);
        return thread;
    }

    public static synchronized void addMessage(Message message) {
        messages.add(message);
    }

    public static synchronized void deleteMessage(Message message) {
        messages.remove(message);
    }

    public static synchronized void deleteThread(Thread thread) {
        threads.remove(thread);
        messages.removeIf(m -> m.getThread() == thread);
        links.removeIf(l -> l.getThread() == thread);
    }

    public static synchronized void link(User user, Thread thread) {
        for (UserThreadLink l : links) {
            if (l.getUser() == user && l.getThread() == thread) {
                return;
            }
        }
        links.add(new UserThreadLink(user, thread));
    }

    public static synchronized void unlink(User user, Thread thread) {
        links.removeIf(l -> l.getUser() == user && l.getThread() == thread);
    }

    public static synchronized List<User> usersOf(Thread thread) {
        List<User> out = new ArrayList<>();
        for (UserThreadLink l : links) {
            if (l.getThread() == thread) out.add(l.getUser());
        }
        return out;
    }

    public static synchronized List<Message> messagesOf(Thread thread) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.getThread() == thread) out.add(m);
        }
        out.sort((a, b) -> a.getDate().compareTo(b.getDate()));
        return out;
    }
}
