// Stand-in for the chat library's User entity (not served here): entity ID, name, avatar, online
// state, meta values and contacts, kept in memory by DaoCore.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;

public class User extends Entity implements UserListItem {

    protected final Map<String, UserMetaValue> meta = new LinkedHashMap<>();
    protected final List<User> contacts = new ArrayList<>();
    protected Boolean isOnline = false;

    public static List<User> convertIfPossible(List<UserListItem> items) {
        List<User> users = new ArrayList<>();
        if (items != null) {
            for (UserListItem item : items) {
                if (item instanceof User) {
                    users.add((User) item);
                }
            }
        }
        return users;
    }

    @Override
    public String getName() {
        return metaStringForKey("name");
    }

    public void setName(String name) {
        setMetaValue("name", name);
        setMetaValue("name-lowercase", name == null ? null : name.toLowerCase());
    }

    @Override
    public String getStatus() {
        return metaStringForKey("status");
    }

    @Override
    public String getAvatarURL() {
        return metaStringForKey("pictureURL");
    }

    public String getPushChannel() {
        return getEntityID() == null ? null : "user_" + getEntityID().replaceAll("[^A-Za-z0-9]", "_");
    }

    @Override
    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isMe() {
        User me = ChatSDK.currentUser();
        return me != null && me.equalsEntity(this);
    }

    public boolean equalsEntity(User user) {
        return user != null && getEntityID() != null && getEntityID().equals(user.getEntityID());
    }

    public synchronized UserMetaValue metaValueForKey(String key) {
        return meta.get(key);
    }

    public String metaStringForKey(String key) {
        UserMetaValue value = metaValueForKey(key);
        return value == null ? null : value.getStringValue();
    }

    public synchronized void setMetaValue(String key, Object value) {
        meta.put(key, new UserMetaValue(key, value));
    }

    public void setMetaString(String key, String value) {
        setMetaValue(key, value);
    }

    public synchronized Map<String, Object> metaMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (UserMetaValue v : meta.values()) {
            map.put(v.getKey(), v.getValue());
        }
        return map;
    }

    public synchronized List<User> getContacts() {
        return new ArrayList<>(contacts);
    }

    public synchronized void addContact(User user) {
        if (user != null && !user.equalsEntity(this) && !contacts.contains(user)) {
            contacts.add(user);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && (o == this || equalsEntity((User) o));
    }

    @Override
    public int hashCode() {
        return getEntityID() == null ? System.identityHashCode(this) : getEntityID().hashCode();
    }
}
