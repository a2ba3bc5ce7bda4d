/*
 * Completion callback that opens the chat activity for the given thread's entity ID and then
 * finishes the create-thread activity it was started from.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Action;

import sdk.chat.core.session.ChatSDK;

class CreateThreadAction implements Action {

    final CustomCreateThreadActivity activity;
    final sdk.chat.core.dao.Thread thread;

    CreateThreadAction(CustomCreateThreadActivity activity,
                       sdk.chat.core.dao.Thread thread){
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        ChatSDK.ui().startChatActivityForID(activity, thread.getEntityID());
        activity.finish();
    }
}
