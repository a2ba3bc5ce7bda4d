/*
 * Completion action run once a thread is ready. Outside forward mode it opens the chat for the
 * thread and finishes the activity. In forward mode it first forwards the activity's
 * forwardMessages into the thread, and opens the chat only after that succeeds.
 */
package app.veldarex.ui.chat;

import android.widget.Toast;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import sdk.chat.core.session.ChatSDK;

class ThreadForwardAction implements Action {

    final sdk.chat.core.dao.Thread thread;

    final MutualThreadObserver searchHolder;

    ThreadForwardAction(MutualThreadObserver searchHolder,
                        sdk.chat.core.dao.Thread thread){
        this.searchHolder = searchHolder;
        this.thread = thread;
    }

    @Override
    public void run() throws Exception {
        // forwardMode is read when the action runs, not when it is built.
        if(!searchHolder.activity.forwardMode){
            searchHolder.activity.hideProgress();
            ChatSDK.ui()
                    .startChatActivityForID(
                            searchHolder.activity,
                            thread.getEntityID()
                    );
            searchHolder.activity.finish();
        }else{
            // The forward subscription is added to the activity's disposables so it is tracked
            // with the activity's other work.
            searchHolder.activity.disposables.add(
                    ChatSDK.thread().forwardMessages(thread, searchHolder.activity.forwardMessages)
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            searchHolder.activity.hideProgress();
                            ChatSDK.ui().startChatActivityForID(
                                    searchHolder.activity,
                                    thread.getEntityID()
                            );
                            searchHolder.activity.finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the activity stays open with progress hidden, and a long
                            // toast asks the user to try again.
                            searchHolder.activity.hideProgress();
                            Toast.makeText(searchHolder.activity, "An error occured. Please Try again!", Toast.LENGTH_LONG).show();
                        }
                    })
            );
        }

    }
}
