/*
 * Forwards Ana's message to Cem. The request row opens the chat, a long press selects the message,
 * the forward action opens the user search, and picking Cem opens a chat with him that shows the
 * message. The test then signs in as Cem and then as Ana and checks, through the chat SDK, two
 * things: Cem got one thread whose last message is the forwarded text from this user, and Ana's
 * thread still holds only her own message.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import app.veldarex.views.SearchView;
import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

/** A message of one chat forwarded to another user, found through the search screen. */
public class ChatForwardJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Look at this";
    }

    @Test
    public void aSelectedMessageIsForwardedToTheUserPicked() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = tab(chats, 1);
        await("Ana's chat is listed", () -> row(list, "Ana" + suffix) != null);
        row(list, "Ana" + suffix).performClick();
        CustomChatActivity chat = next(chats, CustomChatActivity.class);

        RecyclerView messages = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.chatView)).getChildAt(0);
        await("Ana's message is shown", () -> row(messages, "Look at this") != null);
        row(messages, "Look at this").performLongClick();
        // The menu item is handed to the activity directly instead of through a real menu, and it
        // acts on the message the long press selected.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_forward));
        CustomChatSearchActivity pick = next(chat, CustomChatSearchActivity.class);

        SearchView field = pick.findViewById(R.id.search_view);
        // The query is submitted with the run's suffix, so only this run's Cem matches; the 200 ms
        // of looper time lets the messages timed by the query run.
        field.setQuery("cem" + suffix, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView found = pick.findViewById(R.id.empty_recycler_view);
        await("Cem is found", () -> row(found, "Cem" + suffix) != null);
        row(found, "Cem" + suffix).performClick();
        CustomChatActivity withCem = next(pick, CustomChatActivity.class);
        RecyclerView cemMessages = (RecyclerView) ((android.view.ViewGroup) withCem.findViewById(R.id.chatView)).getChildAt(0);
        await("the forwarded message is shown", () -> row(cemMessages, "Look at this") != null);

        // Switching the chat's signed-in user to Cem makes getThreads read his threads.
        signInAs("cem");
        List<Thread> his = ChatSDK.thread().getThreads(ThreadType.Private);
        assertEquals(1, his.size());
        assertEquals("Look at this", his.get(0).lastMessage().getText());
        // The sender is this user, not Ana, so the forward arrives as a message of mine.
        assertEquals(me, his.get(0).lastMessage().getSender());
        signInAs("ana");
        // Ana's thread still has one message, so forwarding added nothing to it.
        assertEquals(1, ChatSDK.thread().getThreads(ThreadType.Private).get(0).getMessages().size());
    }
}
