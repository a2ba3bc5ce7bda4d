package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.BaseInterfaceAdapter;

/**
 * The chat set up as App does (the app's network adapter with its sign-in and user search, and its
 * push module): two users find each other, write, and read what the other wrote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatUsersMeetTest {

    private static int run;
    private FirebaseAuth auth;
    private String suffix;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChatSDK.builder()
                .build()
                .addModule(new ChatPushModule())
                .setNetworkAdapter(ChatNetworkAdapter.class)
                .build()
                .activate(context);
        auth = FirebaseAuth.getInstance();
        suffix = "" + (++run) + System.nanoTime();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user with Firebase Auth and signs the chat in as them with a profile name. */
    private User signUp(String name) {
        auth.createUserWithEmailAndPassword(name.toLowerCase() + suffix + "@example.com", "secret-" + name);
        idle();
        User user = ChatSDK.currentUser();
        assertNotNull("the chat signs in with the Firebase user", user);
        assertEquals(auth.getCurrentUser().getUid(), user.getEntityID());
        user.setName(name + suffix);
        ChatSDK.core().pushUser().blockingAwait();
        return user;
    }

    private List<User> search(String text) throws InterruptedException {
        TestObserver<User> found = ChatSDK.search().usersForIndex(text, 20, "name-lowercase").test();
        for (int i = 0; i < 500 && !found.isTerminated(); i++) {
            idle();
            java.lang.Thread.sleep(5);
        }
        found.assertComplete();
        return found.values();
    }

    @Test
    public void oneUserFindsAnotherWritesAndTheOtherReadsIt() throws Exception {
        User ann = signUp("Ann");
        User bob = signUp("Bob");

        // Bob finds Ann by the start of her name through the app's user search; himself he does not find.
        List<User> found = search("ann" + suffix);
        assertEquals(1, found.size());
        assertEquals(ann.getEntityID(), found.get(0).getEntityID());
        assertTrue(search("bob" + suffix).isEmpty());

        Thread thread = ChatSDK.thread().createThread("", found.get(0)).blockingGet();
        thread.setMetaValue("isMutualThread", false);
        ChatSDK.thread().pushThreadMeta(thread).blockingAwait();
        ChatSDK.thread().sendMessageWithText("Hi Ann", thread).blockingAwait();

        // Ann signs in again: the thread Bob opened is among her private threads, his message unread.
        auth.signInWithEmailAndPassword("ann" + suffix + "@example.com", "secret-Ann");
        idle();
        assertEquals(ann.getEntityID(), ChatSDK.currentUserID());
        List<Thread> annThreads = ChatSDK.thread().getThreads(ThreadType.Private);
        assertEquals(1, annThreads.size());
        Thread annThread = annThreads.get(0);
        assertEquals(bob, annThread.otherUser());
        assertFalse(annThread.metaValueForKey("isMutualThread").getBooleanValue());
        Message last = annThread.lastMessage();
        assertEquals("Hi Ann", last.getText());
        assertEquals(bob, last.getSender());
        assertEquals(1, annThread.getUnreadMessagesCount());

        // Her answer reaches Bob's side of the same thread.
        ChatSDK.thread().sendMessageWithText("Hi Bob", annThread).blockingAwait();
        auth.signInWithEmailAndPassword("bob" + suffix + "@example.com", "secret-Bob");
        idle();
        Thread bobThread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        assertEquals("Hi Bob", bobThread.lastMessage().getText());
        assertEquals(2, bobThread.getMessages().size());
    }

    @Test
    public void searchWithAnEmptyTextFailsWithTheAppsMessage() {
        signUp("Cem");
        TestObserver<User> found = ChatSDK.search().usersForIndex("  ", 20, "name-lowercase").test();
        found.awaitTerminalEvent();
        found.assertError(e -> RuntimeEnvironment.getApplication().getString(R.string.search_field_empty).equals(e.getMessage()));
    }

    @Test
    public void pushDataGoesToTheOtherUsersOfTheThreadForTextOnly() throws Exception {
        ChatSDK.config().clientPushEnabled = true;
        try {
            User dan = signUp("Dan");
            User eve = signUp("Eve");
            Thread thread = ChatSDK.thread().createThread("", dan).blockingGet();
            AbstractPushHandler.outbox.clear();

            ChatSDK.thread().sendMessageWithText("Hello Dan", thread).blockingAwait();
            assertEquals(1, AbstractPushHandler.outbox.size());
            Map<String, Object> data = AbstractPushHandler.outbox.get(0);
            assertEquals("Hello Dan", data.get(AbstractPushHandler.Body));
            assertEquals(eve.getEntityID(), data.get(AbstractPushHandler.SenderId));
            assertEquals(thread.getEntityID(), data.get(AbstractPushHandler.ThreadId));
            HashMap<?, ?> userIds = (HashMap<?, ?>) data.get(AbstractPushHandler.UserIds);
            assertEquals(1, userIds.size());
            assertEquals(dan.getName(), userIds.get(dan.getPushChannel()));
            assertEquals(AbstractPushHandler.QuickReplyNotificationCategory, data.get(AbstractPushHandler.Action));

            // An image message has no text: no push.
            ChatSDK.thread().sendMessageWithImage("file:///photo.jpg", thread).blockingAwait();
            assertEquals(1, AbstractPushHandler.outbox.size());

            // Dan is online: with pushes only for offline users, nobody is left to push to.
            dan.setIsOnline(true);
            ChatSDK.config().onlySendPushToOfflineUsers = true;
            ChatSDK.thread().sendMessageWithText("Still there?", thread).blockingAwait();
            assertEquals(1, AbstractPushHandler.outbox.size());
        } finally {
            ChatSDK.config().clientPushEnabled = false;
            ChatSDK.config().onlySendPushToOfflineUsers = false;
        }
    }

    @Test
    public void aChatPartnersProfileShowsTheirName() {
        User fay = signUp("Fay");
        signUp("Gus");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatProfileActivity.class)
                .putExtra(BaseInterfaceAdapter.USER_ENTITY_ID, fay.getEntityID());
        ChatProfileActivity activity = Robolectric.buildActivity(ChatProfileActivity.class, intent).setup().get();
        idle();
        TextView name = activity.findViewById(R.id.nameTextView);
        assertEquals("Fay" + suffix, name.getText().toString());
    }
}
