// Stand-in for the chat library's FirebaseThreadHandler (not served here; the library keeps threads in a
// realtime database): threads, their meta values and messages, kept in memory (DaoCore) for every user
// of the process, with events for each change and push data for each sent message.
package sdk.chat.firebase.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.dao.UserThreadLinkDao;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

public class FirebaseThreadHandler implements ThreadHandler {

    protected static User me() throws Exception {
        User me = ChatSDK.currentUser();
        if (me == null) {
            throw new Exception("No user is signed in to the chat");
        }
        return me;
    }

    /** A private thread of the current user and the given users; an existing one-to-one thread of the same two users is reused. */
    @Override
    public Single<Thread> createThread(String name, List<User> users) {
        return createThread(name, users, ThreadType.None, null, null, null);
    }

    /**
     * As above, of the given type (None: one-to-one for two users, else a group), entity id (null:
     * a new one) and meta values, which the thread holds before anyone hears of it. The stand-in's
     * threads have no image: imageURL is not kept.
     */
    @Override
    public Single<Thread> createThread(String name, List<User> users, int type, String entityID, String imageURL, Map<String, Object> meta) {
        return Single.fromCallable(() -> {
            User me = me();
            List<User> all = new ArrayList<>(users);
            if (!all.contains(me)) {
                all.add(me);
            }
            if (all.size() == 2) {
                for (Thread t : getThreads(ThreadType.Private1to1)) {
                    if (t.getUsers().size() == 2 && t.containsUser(all.get(0)) && t.containsUser(all.get(1))) {
                        return t;
                    }
                }
            }
            Thread thread = DaoCore.createThread(entityID != null ? entityID : FirebasePaths.threadsRef().push().getKey());
            thread.setType(type != ThreadType.None ? type : all.size() == 2 ? ThreadType.Private1to1 : ThreadType.PrivateGroup);
            thread.setCreator(me);
            thread.setCreationDate(new Date());
            thread.setName(name);
            for (User u : all) {
                thread.addUser(u);
            }
            if (meta != null) {
                for (Map.Entry<String, Object> value : meta.entrySet()) {
                    thread.setMetaValue(value.getKey(), value.getValue());
                }
            }
            FirebaseEventHandler.post(new NetworkEvent(EventType.ThreadAdded, thread, null, me, null));
            return thread;
        });
    }

    @Override
    public Single<Thread> createThread(String name, User... users) {
        return createThread(name, Arrays.asList(users));
    }

    @Override
    public Completable pushThreadMeta(Thread thread) {
        // Only posts a ThreadMetaUpdated event here; the library writes the thread's meta values
        // to the realtime database.
        return Completable.fromAction(() -> FirebaseEventHandler.post(new NetworkEvent(EventType.ThreadMetaUpdated, thread, null, null, null)));
    }

    protected Completable send(Thread thread, int type, String text, String imageURL, Message replyTo) {
        return Completable.fromAction(() -> {
            Message message = new Message();
            message.setEntityID(FirebasePaths.threadsRef().child(thread.getEntityID()).push().getKey());
            message.setSender(me());
            message.setThread(thread);
            message.setType(type);
            message.setText(text);
            message.setImageURL(imageURL);
            message.setDate(new Date());
            if (replyTo != null) {
                message.setReply(replyTo.getMessageType().is(MessageType.Image) ? replyTo.getImageURL() : replyTo.getText(), replyTo.getType());
            }
            DaoCore.addMessage(message);
            FirebaseEventHandler.post(new NetworkEvent(EventType.MessageAdded, thread, message, message.getSender(), null));
            if (ChatSDK.a().push != null) {
                ChatSDK.a().push.sendMessageNotification(message);
            }
        });
    }

    @Override
    public Completable sendMessageWithText(String text, Thread thread) {
        return send(thread, MessageType.Text, text, null, null);
    }

    @Override
    public Completable sendMessageWithImage(String imageURL, Thread thread) {
        return send(thread, MessageType.Image, "", imageURL, null);
    }

    @Override
    public Completable replyToMessage(Thread thread, Message message, String reply) {
        return send(thread, MessageType.Text, reply, null, message);
    }

    @Override
    public Completable forwardMessages(Thread thread, List<Message> messages) {
        List<Completable> sends = new ArrayList<>();
        for (Message m : messages) {
            sends.add(send(thread, m.getType(), m.getText(), m.getImageURL(), null));
        }
        return Completable.concat(sends);
    }

    /** The current user's threads of that type, newest first. */
    @Override
    public List<Thread> getThreads(int type) {
        List<Thread> threads = new ArrayList<>();
        User me = ChatSDK.currentUser();
        if (me != null) {
            for (UserThreadLink link : DaoCore.fetchEntitiesWithProperty(UserThreadLink.class, UserThreadLinkDao.Properties.UserId, me.getId())) {
                if (link.getThread().typeIs(type)) {
                    threads.add(link.getThread());
                }
            }
        }
        threads.sort((a, b) -> b.getCreationDate().compareTo(a.getCreationDate()));
        return threads;
    }

    /** The current user leaves the thread; a thread nobody is left in is removed with its messages. */
    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            thread.removeUser(me());
            if (thread.getUsers().isEmpty()) {
                DaoCore.deleteThread(thread);
            }
            FirebaseEventHandler.post(new NetworkEvent(EventType.ThreadRemoved, thread, null, null, null));
        });
    }

    @Override
    public Completable deleteMessages(List<Message> messages) {
        return Completable.fromAction(() -> {
            for (Message m : messages) {
                if (!canDeleteMessage(m)) {
                    throw new Exception("Only the sender can delete a message");
                }
                DaoCore.deleteMessage(m);
                FirebaseEventHandler.post(new NetworkEvent(EventType.MessageRemoved, m.getThread(), m, null, null));
            }
        });
    }

    @Override
    public boolean canDeleteMessage(Message message) {
        return message.getSender() != null && message.getSender().isMe();
    }

    @Override
    public boolean canAddUsersToThread(Thread thread) {
        return thread.typeIs(ThreadType.Group) && thread.getCreator() != null && thread.getCreator().isMe();
    }
}
