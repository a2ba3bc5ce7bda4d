/*
 * Prepares the chat job tests from the program's start. Each run makes three Firebase and chat
 * users, Ana, Cem and this user, with a suffix unique to the run; if anasFirstMessage returns a
 * text, Ana first writes it to this user as a message request. It then saves the signed-in
 * authentication where the app reads it, starts the program through FromStart, and registers Ana
 * and Cem with the backend by a createUser call. Tests switch the chat's current user with
 * signInAs, reach the lists through openChats and tab, and find a bound list item by its text with
 * row.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.start.FromStart;
import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

/**
 * The chat jobs from the program's start. The sign-in screens belong to another part: here the
 * program starts with what a sign-in leaves (the Firebase account signed in, the app's stored
 * authentication of type "signed_in"); two other users, Ana and Cem, have signed up with the app
 * and its chat as well.
 */
public abstract class ChatFromStart extends FromStart {
    /**
     * Static, so it counts runs across test instances; together with nanoTime it keeps each run's
     * names and emails apart.
     */
    private static int run;
    protected String suffix;
    /** Ana's chat user. */
    protected User ana;
    /** This user's chat user. */
    protected User me;

    /** Cem's chat user. */
    protected User cem;

    /** What Ana has written to this user before the start (a message request), or null. */
    protected String anasFirstMessage() {
        return null;
    }

    @Override
    public void startProgram() throws Exception {
        suffix = "" + (++run) + System.nanoTime();
        // Order matters here: each chatAccount call leaves the new user signed in, so
        // ChatSDK.currentUser is read right after it, and "me" is made last so that it stays
        // signed in.
        String anaToken = chatAccount("ana");
        ana = ChatSDK.currentUser();
        String cemToken = chatAccount("cem");
        cem = ChatSDK.currentUser();
        chatAccount("me");
        me = ChatSDK.currentUser();
        if (anasFirstMessage() != null) {
            signInAs("ana");
            // Ana creates the thread with this user and marks it not mutual, which puts it among
            // the message requests.
            Thread thread = ChatSDK.thread().createThread("", me).blockingGet();
            thread.setMetaValue("isMutualThread", false);
            ChatSDK.thread().pushThreadMeta(thread).blockingAwait();
            ChatSDK.thread().sendMessageWithText(anasFirstMessage(), thread).blockingAwait();
            // Switches back to this user before the authentication below is read from the current
            // Firebase user.
            signInAs("me");
        }

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        Context context = RuntimeEnvironment.getApplication();
        // The token comes from this user's Firebase account, and the username is "me" plus the
        // suffix.
        Authentication signedIn = new Authentication(firebaseUser.getIdToken(true).getResult().getToken(),
                firebaseUser.getEmail(), "me" + suffix, null);
        signedIn.setUserType("signed_in");
        signedIn.setUserId(firebaseUser.getUid());
        // Saved in the "prefs_app" file before startProgram, so the program starts already signed
        // in.
        new AppPreferences(context.getSharedPreferences("prefs_app", Context.MODE_PRIVATE), new Authentication())
                .saveAuthentication(signedIn);
        super.startProgram();
        // Ana and Cem are registered with the tokens kept from their chatAccount calls, because by
        // this point this user is the one signed in.
        register(anaToken, "ana" + suffix, "Ana" + suffix);
        register(cemToken, "cem" + suffix, "Cem" + suffix);
    }

    /** Signs a new user up with Firebase and the chat (named like the user, with the run's suffix); returns their token. */
    private String chatAccount(String name) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The returned task is not awaited; the idle below lets its callbacks run before
        // currentUser is read.
        auth.createUserWithEmailAndPassword(name + suffix + "@example.com", "secret-" + name);
        idle();
        User user = ChatSDK.currentUser();
        // Capitalises the first letter, so "ana" becomes "Ana" plus the suffix, which is the name
        // the lists and searches look for.
        user.setName(Character.toUpperCase(name.charAt(0)) + name.substring(1) + suffix);
        // Stores the chat user's own entity id as its "userId" meta value, then pushes the user.
        user.setMetaString("userId", user.getEntityID());
        ChatSDK.core().pushUser().blockingAwait();
        // getIdToken(true) asks for a fresh token, and getResult expects that task to have
        // completed already.
        return auth.getCurrentUser().getIdToken(true).getResult().getToken();
    }

    /** Signs the chat in as one of the run's users ("ana", "cem", "me"). */
    protected void signInAs(String name) {
        // The email and the "secret-" password follow the pattern chatAccount used, so only names
        // made there can sign in.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(name + suffix + "@example.com", "secret-" + name);
        idle();
    }

    /** Signs a user up with the backend stand-in as the sign-up screen does (createUser). */
    private void register(String token, String username, String displayName) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "graphql").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/json");
        // The GraphQL mutation is posted raw with the user's token as bearer; the username and the
        // display name go in as variables.
        String body = "{\"query\":\"mutation createUser { createUser { uid } }\",\"variables\":{\"username\":\""
                + username + "\",\"displayName\":\"" + displayName + "\"}}";
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer must contain the username, otherwise the test fails with the answer as its
        // message.
        assertTrue(answer, answer.contains(username));
    }

    /** Clicks the messenger button of the home tab's toolbar and returns the chats screen. */
    protected ChatMainAppBarActivity openChats() throws Exception {
        View messenger = main.findViewById(R.id.messenger);
        assertNotNull(messenger);
        // the button drops clicks within a second of the last (and of the clock's start)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        messenger.performClick();
        return next(main, ChatMainAppBarActivity.class);
    }

    /** Selects the chats screen's tab {@code index} (0: chats, 1: message requests) and returns its list. */
    protected static RecyclerView tab(ChatMainAppBarActivity chats, int index) {
        ((com.google.android.material.tabs.TabLayout) chats.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // The tab's fragment is taken from the chat SDK's UI tab list at the same index; it must
        // have a view, which the idle above gives the selection time to create.
        idle();
        return ChatSDK.ui().tabs().get(index).fragment.requireView().findViewById(R.id.dialogsList);
    }

    /** The bound row of a list (scrolled through, on a phone-sized screen) that shows {@code text}, or null. */
    protected static View row(RecyclerView list, String text) {
        // lets the frames pass in which data binding fills the lists (a redraw binds the list's
        // items to the adapter it holds now, not to the loading placeholder's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.findBinding(list);
        if (binding != null) {
            // Rebinding all data-bound values pushes the list's current adapter into it before the
            // items are counted.
            binding.invalidateAll();
            binding.executePendingBindings();
        }
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        // Visits at least position 0 even when the adapter is empty or missing, so rows already
        // laid out are still searched.
        for (int position = 0; position < Math.max(count, 1); position++) {
            // Scrolling to each position and laying out again binds rows beyond the first screen;
            // the first child that shows the text is returned.
            list.scrollToPosition(position);
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
