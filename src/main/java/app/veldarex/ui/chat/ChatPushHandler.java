/*
 * Builds the push payload for an outgoing message, or returns null when no push should be sent.
 * The recipients map holds each push channel with the user's name, and the payload adds the text,
 * type, sender, thread, action and an optional sound from the SDK config.
 */
package app.veldarex.ui.chat;

import java.util.HashMap;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.StringChecker;
import sdk.chat.firebase.push.FirebasePushHandler;

public class ChatPushHandler extends FirebasePushHandler {

    @Override
    public HashMap<String, Object> pushDataForMessage (Message message) {
        String text = message.getText();

        HashMap<String, Object> data = null;

        // Messages without text, or with client push turned off in config, skip the block, so data
        // stays null.
        if (text != null && !text.isEmpty() && ChatSDK.config().clientPushEnabled) {
            HashMap<String, String> userIds = new HashMap<String, String>();
            List<User> users = message.getThread().getUsers();

            for (User user : users) {
                String name = user.getName();
                String channel = user.getPushChannel();
                // The sender and any user missing a channel or name are skipped. Online users are
                // dropped only when onlySendPushToOfflineUsers is set. For example, with that flag
                // on, an online member with a channel gets no push, while an offline one does.
                if (!user.isMe() && !StringChecker.isNullOrEmpty(channel) && !StringChecker.isNullOrEmpty(name)) {
                    if (!user.getIsOnline() || !ChatSDK.config().onlySendPushToOfflineUsers) {
                        // Channels are map keys, so two users on the same channel produce a single
                        // entry holding the last name seen.
                        userIds.put(channel, name);
                    }

                }
            }

            // If nobody qualifies, null is returned and no push is sent.
            if (userIds.keySet().size() == 0) {
                return null;
            }

            data = new HashMap<String, Object>();
            data.put(UserIds, userIds);
            data.put(Body, text);
            data.put(Type, message.getType());
            data.put(SenderId, message.getSender().getEntityID());
            data.put(ThreadId, message.getThread().getEntityID());
            // A configured action takes priority; otherwise the quick-reply category is used.
            data.put(Action, ChatSDK.config().pushNotificationAction != null ? ChatSDK.config().pushNotificationAction : AbstractPushHandler.QuickReplyNotificationCategory);

            if (!StringChecker.isNullOrEmpty(ChatSDK.config().pushNotificationSound)) {
                data.put(Sound, ChatSDK.config().pushNotificationSound);
            }
        }

        return data;
    }

}
