/*
 * Runs the chat SDK under Robolectric with the app's push module and network adapter, against
 * Firebase Auth. Each test builds and activates the SDK afresh in setUp. signUp registers a
 * Firebase user and drains the main looper so the chat can sign in as that user, then names the
 * user and stores the name. The search test checks the error that a blank query gives, and the
 * push test reads the payloads that pile up in the static AbstractPushHandler.outbox.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;

/**
 * The chat set up as App does (the app's network adapter with its sign-in and user search, and its
 * push module): the rules of its user search and of the push data a message sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatUsersMeetTest {

    /**
     * Static, so the count survives across test instances in one JVM, and every setUp gets a new
     * number.
     */
    private static int run;
    /**
     * Taken after activation, so it is the same Firebase instance the chat's sign-in sees.
     */
    private FirebaseAuth auth;
    /**
     * Appended to every email and name, so accounts from earlier tests or runs never clash.
     */
    private String suffix;

    @Before
    public void setUp() throws Exception {
        // The Robolectric application serves as the context the SDK is activated with.
        Context context = RuntimeEnvironment.getApplication();
        // The module and the network adapter are added before activate, so they are in place when
        // the SDK starts.
        ChatSDK.builder()
                .build()
                .addModule(new ChatPushModule())
                .setNetworkAdapter(ChatNetworkAdapter.class)
                .build()
                .activate(context);
        auth = FirebaseAuth.getInstance();
        // Combines the counter with the clock: run 3 at nanoTime 987 gives "3987".
        suffix = "" + (++run) + System.nanoTime();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted callbacks finish before the test
        // reads their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user with Firebase Auth and signs the chat in as them with a profile name. */
    private User signUp(String name) {
        // The returned task is not awaited here; the idle() that follows lets queued main-looper
        // work run before the current user is read.
        auth.createUserWithEmailAndPassword(name.toLowerCase() + suffix + "@example.com", "secret-" + name);
        idle();
        // A later signUp replaces this, so the user from the most recent call is the current user.
        User user = ChatSDK.currentUser();
        assertNotNull("the chat signs in with the Firebase user", user);
        // The chat user's entity id must equal the Firebase uid.
        assertEquals(auth.getCurrentUser().getUid(), user.getEntityID());
        user.setName(name + suffix);
        // Blocks until the user is stored, so later steps see the name.
        ChatSDK.core().pushUser().blockingAwait();
        return user;
    }

    @Test
    public void searchWithAnEmptyTextFailsWithTheAppsMessage() {
        signUp("Cem");
        // Whitespace only, with a limit of 20 and the index "name-lowercase"; the query must be
        // rejected rather than run.
        TestObserver<User> found = ChatSDK.search().usersForIndex("  ", 20, "name-lowercase").test();
        // Waits for the error, since the observable may end asynchronously.
        found.awaitTerminalEvent();
        // The message must equal the app's search_field_empty string.
        found.assertError(e -> RuntimeEnvironment.getApplication().getString(R.string.search_field_empty).equals(e.getMessage()));
    }

    @Test
    public void pushDataGoesToTheOtherUsersOfTheThreadForTextOnly() throws Exception {
        // The flag is global SDK config, so it is turned on only here and switched back off in
        // finally.
        ChatSDK.config().clientPushEnabled = true;
        try {
            User dan = signUp("Dan");
            // Signed up last, so Eve is the current user and therefore the sender.
            User eve = signUp("Eve");
            // A private thread with Dan, created by Eve; the empty string is passed as the name.
            Thread thread = ChatSDK.thread().createThread("", dan).blockingGet();
            // The outbox is static and shared, so it is cleared after setup and only this test's
            // messages are counted.
            AbstractPushHandler.outbox.clear();

            ChatSDK.thread().sendMessageWithText("Hello Dan", thread).blockingAwait();
            // One text message gives exactly one payload.
            assertEquals(1, AbstractPushHandler.outbox.size());
            Map<String, Object> data = AbstractPushHandler.outbox.get(0);
            assertEquals("Hello Dan", data.get(AbstractPushHandler.Body));
            assertEquals(eve.getEntityID(), data.get(AbstractPushHandler.SenderId));
            assertEquals(thread.getEntityID(), data.get(AbstractPushHandler.ThreadId));
            // Keyed by push channel, with each recipient's name as the value; the sender, Eve, is
            // left out, so only Dan remains.
            HashMap<?, ?> userIds = (HashMap<?, ?>) data.get(AbstractPushHandler.UserIds);
            assertEquals(1, userIds.size());
            assertEquals(dan.getName(), userIds.get(dan.getPushChannel()));
            // Text pushes carry the quick-reply category as their action.
            assertEquals(AbstractPushHandler.QuickReplyNotificationCategory, data.get(AbstractPushHandler.Action));

            // An image message has no text: no push.
            ChatSDK.thread().sendMessageWithImage("file:///photo.jpg", thread).blockingAwait();
            // The count stays at 1, so the image message added nothing.
            assertEquals(1, AbstractPushHandler.outbox.size());

            // Dan is online: with pushes only for offline users, nobody is left to push to.
            dan.setIsOnline(true);
            // Dan is the only recipient and is now online, so the count must stay at 1.
            ChatSDK.config().onlySendPushToOfflineUsers = true;
            ChatSDK.thread().sendMessageWithText("Still there?", thread).blockingAwait();
            assertEquals(1, AbstractPushHandler.outbox.size());
        } finally {
            // Both flags are reset even when an assertion fails, so later tests start from the
            // defaults.
            ChatSDK.config().clientPushEnabled = false;
            ChatSDK.config().onlySendPushToOfflineUsers = false;
        }
    }
}
