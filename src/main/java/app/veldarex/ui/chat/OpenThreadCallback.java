/*
 * Runs once a thread is ready. It hides the search activity's progress indicator, opens the chat
 * screen for the thread, and finishes the activity so that going back skips the search screen.
 */
package app.veldarex.ui.chat;

import android.view.View;

import io.reactivex.functions.Action;

import sdk.chat.core.session.ChatSDK;

class OpenThreadCallback implements Action {

    final ChatSearchActivity activity;
    final sdk.chat.core.dao.Thread thread;

    OpenThreadCallback (ChatSearchActivity activity, sdk.chat.core.dao.Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        // Only hiding the indicator is posted to the UI thread. Starting the chat and finishing
        // the activity run on the calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.progressDialog != null) {
                    activity.progressDialog.setVisibility(View.GONE);
                }
            }
        });
        ChatSDK.ui().startChatActivityForID(activity, thread.getEntityID());
        activity.finish();
    }
}
