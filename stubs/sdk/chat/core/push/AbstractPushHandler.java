// Stand-in for the chat library's AbstractPushHandler (not served here): the keys of push data and
// sending a message's push. There is no push server here: the data goes to a local outbox.
package sdk.chat.core.push;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.handlers.PushHandler;

public abstract class AbstractPushHandler implements PushHandler {

    public static final String UserIds = "userIds";
    public static final String Body = "body";
    public static final String Type = "type";
    public static final String SenderId = "senderId";
    public static final String ThreadId = "threadId";
    public static final String Action = "action";
    public static final String Sound = "sound";
    public static final String QuickReplyNotificationCategory = "co.chatsdk.QuickReply";

    /** Push data "sent" in this process, oldest first. */
    public static final List<HashMap<String, Object>> outbox = new ArrayList<>();

    @Override
    public void sendMessageNotification(Message message) {
        HashMap<String, Object> data = pushDataForMessage(message);
        if (data != null) {
            synchronized (outbox) {
                outbox.add(data);
            }
        }
    }
}
