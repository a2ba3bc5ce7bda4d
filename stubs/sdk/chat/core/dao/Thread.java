// Stand-in for the chat library's Thread entity (not served here): type, creator, creation date,
// muted flag and meta values; its users and messages are looked up in DaoCore.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public class Thread extends Entity {

    protected Integer type = ThreadType.Private1to1;
    protected Date creationDate = new Date();
    protected User creator;
    protected String name;
    protected final Map<String, ThreadMetaValue> meta = new LinkedHashMap<>();

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean typeIs(int type) {
        return (this.type & type) > 0;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The flag is ignored and no muted state is kept, unlike the library's Thread, which stores
     * it.
     */
    public void setMuted(boolean muted) {
    }

    public List<User> getUsers() {
        return DaoCore.usersOf(this);
    }

    public boolean containsUser(User user) {
        return user != null && getUsers().contains(user);
    }

    public void addUser(User user) {
        DaoCore.link(user, this);
    }

    public void removeUser(User user) {
        DaoCore.unlink(user, this);
    }

    /** In a one-to-one thread, the user who is not the current user. */
    public User otherUser() {
        for (User u : getUsers()) {
            if (!u.isMe()) {
                return u;
            }
        }
        return null;
    }

    public String getDisplayName() {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        List<String> names = new ArrayList<>();
        for (User u : getUsers()) {
            if (!u.isMe() && u.getName() != null) {
                names.add(u.getName());
            }
        }
        return String.join(", ", names);
    }

    public List<Message> getMessages() {
        return DaoCore.messagesOf(this);
    }

    public Message lastMessage() {
        List<Message> messages = getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMessagesCount() {
        int count = 0;
        for (Message m : getMessages()) {
            if (!m.isRead()) count++;
        }
        return count;
    }

    public void markRead() {
        for (Message m : getMessages()) {
            if (m.getSender() == null || !m.getSender().isMe()) {
                m.setRead(ChatSDK.currentUser(), true);
            }
        }
    }

    public synchronized ThreadMetaValue metaValueForKey(String key) {
        return meta.get(key);
    }

    public synchronized void setMetaValue(String key, Object value) {
        meta.put(key, new ThreadMetaValue(key, value));
    }

    public synchronized List<ThreadMetaValue> getMetaValues() {
        return new ArrayList<>(meta.values());
    }
}
