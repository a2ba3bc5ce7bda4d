/*
 * Routes the chat SDK's UI entry points to this app's own screens. The notification display
 * handler is created on first request and then reused. New-chat, search and forward flows all open
 * CustomChatSearchActivity, and the boolean extra "chat_forward_mode" tells that screen which flow
 * it is in. Profile taps are sent to IntentNavigator, and only for contacts that carry a "userId"
 * meta value.
 */
package app.veldarex.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.veldarex.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserMetaValue;
import sdk.chat.core.notifications.NotificationDisplayHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.BaseInterfaceAdapter;

public class ChatInterfaceAdapter extends BaseInterfaceAdapter {

    public ChatInterfaceAdapter(Context context) {
        super(context);
    }

    @Override
    public NotificationDisplayHandler notificationDisplayHandler() {
        // The inherited field caches the handler, so every later call returns the same
        // ChatNotificationDisplayHandler instance.
        if (notificationDisplayHandler == null) {
            notificationDisplayHandler = new ChatNotificationDisplayHandler();
        }
        return notificationDisplayHandler;
    }

    @Override
    public void setCreateThreadActivity (Class<? extends Activity> createThreadActivity) {
        this.createThreadActivity = createThreadActivity;
    }

    @Override
    public void setSearchActivity (Class<? extends Activity> searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public Class<? extends Activity> getCreateThreadActivity () {
        return CustomChatSearchActivity.class;
    }

    @Override
    public Class<? extends Activity> getSearchActivity () {
        return CustomChatSearchActivity.class;
    }

    @Override
    public void startCreateThreadActivity (Context context) {
        Intent intent = new Intent(context, CustomChatSearchActivity.class);
        // False marks a plain new-chat search. The forward flow sends true with the same key.
        intent.putExtra("chat_forward_mode", false);
        context.startActivity(intent);
    }

    @Override
    public void startForwardMessageActivityForResult (Activity context, sdk.chat.core.dao.Thread thread, List<Message> messages, int requestCode) {
        Intent intent = new Intent(context, CustomChatSearchActivity.class);
        // The source thread id and the entity ids of the messages to forward travel as extras. The
        // result comes back to the caller under requestCode.
        intent.putExtra("thread-entity-id", thread.getEntityID());
        intent.putExtra("chat_forward_mode", true);
        ArrayList<String> messageIDs = new ArrayList<>();
        for (Message message : messages) {
            messageIDs.add(message.getEntityID());
        }
        intent.putStringArrayListExtra("text-entity-ids", messageIDs);
        startActivityForResult(context, intent, requestCode);
    }

    @Override
    public void startProfileActivity(Context context, String id) {
        // The profile opens only when the local database holds the user and its "userId" meta
        // value has a non-null string. Otherwise the tap does nothing.
        User contact = ChatSDK.db().fetchUserWithEntityID(id);
        if (contact != null) {
            UserMetaValue uMeta = contact.metaValueForKey("userId");
            if (uMeta != null && uMeta.getStringValue() != null) {
                IntentNavigator.openProfileFromContext(context, contact.getName(), uMeta.getStringValue());
            }
        }

    }
}
