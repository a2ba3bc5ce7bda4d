/*
 * RxJava completion action that opens the chat screen for a thread by its entity id, then closes
 * the activity that created it.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Action;

import sdk.chat.core.session.ChatSDK;

/**
 * Once the new thread's meta values are pushed, opens its chat and closes the create-thread screen.
 */
class OpenCreatedThreadAction implements Action {

    final CustomCreateThreadActivity activity;
    final sdk.chat.core.dao.Thread thread;

    OpenCreatedThreadAction(CustomCreateThreadActivity activity, sdk.chat.core.dao.Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        ChatSDK.ui().startChatActivityForID(activity, thread.getEntityID());
        // Finishing removes the creating screen from the back stack, so going back from the chat
        // does not return to it.
        activity.finish();
    }
}
