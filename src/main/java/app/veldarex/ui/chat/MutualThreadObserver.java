/*
 * Friends-event observer for CustomChatSearchActivity. On each event it creates a thread with the
 * activity's pendingUid user, tagged with the isMutualThread flag, and mutes it when the flag is
 * false. After update it pushes the thread meta, passing success to ThreadForwardAction and
 * failure to SearchErrorHandler, while a creation failure goes to ThreadErrorHandler. Both
 * subscriptions are stored on the activity so its onDestroy disposes them.
 */
package app.veldarex.ui.chat;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

import java.util.Collections;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

class MutualThreadObserver implements Observer<Boolean> {
    final CustomChatSearchActivity activity;

    MutualThreadObserver(CustomChatSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        User u = ChatSDK.core().getUserNowForEntityID(activity.pendingUid);
        activity.threadDisposable = ChatSDK.thread().createThread("", Collections.singletonList(u), ThreadType.None, null, null, Collections.singletonMap("isMutualThread", value)).observeOn(RX.main()).subscribe(new Consumer<Thread>() {
            @Override
            public void accept(Thread thread) throws Exception {
                thread.setMetaValue("isMutualThread", value);

                if(!value) thread.setMuted(true);

                thread.update();
                activity.pushDisposable = ChatSDK.thread().pushThreadMeta(thread).subscribe(new ThreadForwardAction(MutualThreadObserver.this, thread), new SearchErrorHandler(MutualThreadObserver.this));
            }
        }, new ThreadErrorHandler(this));
    }
}
