/*
 * Deletes a thread through the SDK. On success, on the main thread, it clears and reloads the
 * fragment's list. The subscription is added to the fragment's dm so it is held with the
 * fragment's other subscriptions. A failure is only logged.
 */
package app.veldarex.ui.chat;

import app.veldarex.App;

import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

class DeleteThreadTask implements Runnable {

    final ChatPrivateThreadsFragment fragment;
    final sdk.chat.core.dao.Thread thread;

    DeleteThreadTask (ChatPrivateThreadsFragment fragment, sdk.chat.core.dao.Thread thread) {
        this.fragment = fragment;
        this.thread = thread;
    }

    @Override
    public void run() {
        fragment.dm.add(ChatSDK.thread().deleteThread(thread)
                .observeOn(RX.main())
                .subscribe(() -> {
                    // Clearing before reloading stops the deleted thread from staying in the list.
                    fragment.clearData();
                    fragment.reloadData();
                }, this::onDeleteError));
    }

    public void onDeleteError(Throwable throwable) throws Exception {
        App.d("unable to delete thread");
    }
}
