// Stand-in for the chat library's FirebasePushModule (not served here): puts a push handler on the
// network adapter.
package sdk.chat.firebase.push;

import android.content.Context;

import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

public class FirebasePushModule implements Module {

    @Override
    public void activate(Context context) {
        ChatSDK.a().push = new FirebasePushHandler();
    }
}
