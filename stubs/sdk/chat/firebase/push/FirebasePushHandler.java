// Stand-in for the chat library's FirebasePushHandler (not served here): push data for text messages
// to the other users of the thread.
package sdk.chat.firebase.push;

import java.util.HashMap;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.push.AbstractPushHandler;

public class FirebasePushHandler extends AbstractPushHandler {

    @Override
    public HashMap<String, Object> pushDataForMessage(Message message) {
        HashMap<String, String> userIds = new HashMap<>();
        for (User user : message.getThread().getUsers()) {
            if (!user.isMe() && user.getPushChannel() != null) {
                userIds.put(user.getPushChannel(), user.getName());
            }
        }
        if (userIds.isEmpty()) {
            return null;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put(UserIds, userIds);
        data.put(Body, message.getText());
        data.put(Type, message.getType());
        data.put(SenderId, message.getSender().getEntityID());
        data.put(ThreadId, message.getThread().getEntityID());
        return data;
    }
}
