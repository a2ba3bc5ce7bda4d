// Stand-in for the chat library's MessagingService (not served here): answers a notification's
// "mark as read" and "reply" actions.
package sdk.chat.core.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;

public class MessagingService extends IntentService {

    public static final String EXTRA_CONVERSATION_ENTITY_ID_KEY = "conversation_entity_id";
    public static final String REMOTE_INPUT_RESULT_KEY = "reply_input";

    public MessagingService() {
        super("MessagingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || ChatSDK.a() == null) return;
        Thread thread = ChatSDK.db().fetchThreadWithEntityID(intent.getStringExtra(EXTRA_CONVERSATION_ENTITY_ID_KEY));
        if (thread == null) return;
        if (ActionKeys.MARK_AS_READ.equals(intent.getAction())) {
            thread.markRead();
        } else if (ActionKeys.REPLY.equals(intent.getAction())) {
            Bundle input = RemoteInput.getResultsFromIntent(intent);
            CharSequence reply = input == null ? null : input.getCharSequence(REMOTE_INPUT_RESULT_KEY);
            if (reply != null) {
                ChatSDK.thread().sendMessageWithText(reply.toString(), thread).subscribe(() -> {}, Throwable::printStackTrace);
            }
        }
    }
}
