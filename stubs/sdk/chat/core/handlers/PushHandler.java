// Stand-in for the chat library's PushHandler (not served here).
package sdk.chat.core.handlers;

import java.util.HashMap;

import sdk.chat.core.dao.Message;

public interface PushHandler {
    HashMap<String, Object> pushDataForMessage(Message message);
    void sendMessageNotification(Message message);
}
