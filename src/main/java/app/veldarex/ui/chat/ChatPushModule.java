/*
 * Activation installs ChatPushHandler as the SDK's push handler, without running the base module's
 * activation.
 */
package app.veldarex.ui.chat;

import android.content.Context;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.push.FirebasePushModule;

public class ChatPushModule extends FirebasePushModule {

    @Override
    public void activate(Context context) {
        ChatSDK.a().push = new ChatPushHandler();
    }

}
