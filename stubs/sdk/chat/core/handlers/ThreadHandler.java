// Stand-in for the chat library's ThreadHandler (not served here).
package sdk.chat.core.handlers;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public interface ThreadHandler {
    Single<Thread> createThread(String name, List<User> users);
    Single<Thread> createThread(String name, List<User> users, int type, String entityID, String imageURL, Map<String, Object> meta);
    Single<Thread> createThread(String name, User... users);
    Completable pushThreadMeta(Thread thread);
    Completable sendMessageWithText(String text, Thread thread);
    Completable sendMessageWithImage(String imageURL, Thread thread);
    Completable replyToMessage(Thread thread, Message message, String reply);
    Completable forwardMessages(Thread thread, List<Message> messages);
    List<Thread> getThreads(int type);
    Completable deleteThread(Thread thread);
    Completable deleteMessages(List<Message> messages);
    boolean canDeleteMessage(Message message);
    boolean canAddUsersToThread(Thread thread);
}
