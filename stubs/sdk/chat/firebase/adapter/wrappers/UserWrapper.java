// Stand-in for the chat library's UserWrapper (not served here): the local user for a Realtime
// Database snapshot of users/<id>, with the meta values read from it.
package sdk.chat.firebase.adapter.wrappers;

import com.google.firebase.database.DataSnapshot;

import java.util.Map;

import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.User;

public class UserWrapper {

    protected final User model;

    public UserWrapper(DataSnapshot snapshot) {
        model = DaoCore.getOrCreateUser(snapshot.getKey());
        deserialize(snapshot);
    }

    public UserWrapper(User model) {
        this.model = model;
    }

    public void deserialize(DataSnapshot snapshot) {
        Object meta = snapshot.child("meta").getValue();
        if (meta instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) meta).entrySet()) {
                model.setMetaValue(String.valueOf(e.getKey()), e.getValue());
            }
        }
        Object online = snapshot.child("online").getValue();
        if (online instanceof Boolean) {
            model.setIsOnline((Boolean) online);
        }
    }

    public User getModel() {
        return model;
    }
}
