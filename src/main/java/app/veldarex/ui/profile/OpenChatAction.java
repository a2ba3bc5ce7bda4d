/*
 * An RxJava action that, when run, opens the chat screen for the stored thread's entity ID and
 * then closes the profile activity.
 */
package app.veldarex.ui.profile;

import io.reactivex.functions.Action;

import sdk.chat.core.session.ChatSDK;

class OpenChatAction implements Action {
    final ProfileActivity activity;
    final sdk.chat.core.dao.Thread thread;

    OpenChatAction(ProfileActivity activity, sdk.chat.core.dao.Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        // Open the chat activity with a given entity ID
        ChatSDK.ui().startChatActivityForID(activity, thread.getEntityID());
        // Finishing after the start call takes the profile screen off the back stack.
        activity.finish();
    }
}
