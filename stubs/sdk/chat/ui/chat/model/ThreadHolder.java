// Stand-in for the chat library's ThreadHolder (not served here): a thread as ChatKit's dialogs list
// shows it (name, photo, last message, unread count).
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IDialog;

import io.reactivex.Completable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class ThreadHolder implements IDialog<MessageHolder> {

    protected final Thread thread;
    protected MessageHolder lastMessage;
    protected int unreadCount;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
        update();
    }

    public Thread getThread() {
        return thread;
    }

    public void update() {
        Message last = thread.lastMessage();
        lastMessage = last == null ? null : MessageHolder.of(last);
        unreadCount = thread.getUnreadMessagesCount();
    }

    public Completable updateAsync() {
        return Completable.fromAction(this::update);
    }

    public void markRead() {
        thread.markRead();
        unreadCount = 0;
    }

    @Override
    public String getId() {
        return thread.getEntityID();
    }

    @Override
    public String getDialogPhoto() {
        User other = thread.otherUser();
        return other == null ? null : other.getAvatarURL();
    }

    @Override
    public String getDialogName() {
        return thread.getDisplayName();
    }

    @Override
    public MessageHolder getLastMessage() {
        return lastMessage;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
