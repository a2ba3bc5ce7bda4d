/*
 * Completion action that hides the progress indicator, opens the chat activity for the thread's
 * entity ID and finishes the activity held by InfluencersActivityHolder.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Action;

import sdk.chat.core.session.ChatSDK;

class InfluencersStartAction implements Action {

    final InfluencersActivityHolder activityHolder;
    final sdk.chat.core.dao.Thread thread;

    InfluencersStartAction(InfluencersActivityHolder activityHolder,
                            sdk.chat.core.dao .Thread thread){
        this.activityHolder = activityHolder;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        activityHolder.activity.hideProgress();
        ChatSDK.ui()
                .startChatActivityForID(
                        activityHolder.activity,
                        thread.getEntityID()
                );

        // Finishing after the start call leaves the chat screen where this activity was on the
        // back stack.
        activityHolder.activity.finish();
    }


}
