/*
 * Checks the new-chat search. Its cancel button finishes it, and searching for Ana and then
 * tapping her row's chat button opens a chat and finishes the search. The chats screen behind it,
 * already on the requests tab, must list the new thread as it is made. A text is then sent, and
 * signing in as Ana shows one thread with this user, with that text last and isMutualThread false.
 * Ana writes no first message here, so the search is what creates the thread.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.veldarex.views.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

/** A new chat, started from the chats screen by searching the other user by name, is listed there as it comes; the search's close button leaves the search. */
public class ChatSearchJobTest extends ChatFromStart {
    @Test
    public void searchingAUserAndTappingChatOpensANewThreadWithThem() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        // The requests tab is selected before the search opens, so its list is the one checked
        // once the chat has been made.
        RecyclerView requests = tab(chats, 1);
        // the search's close button leaves it
        chats.findViewById(R.id.new_chat).performClick();
        CustomChatSearchActivity closed = next(chats, CustomChatSearchActivity.class);
        closed.findViewById(R.id.search_cancel).performClick();
        assertTrue(closed.isFinishing());
        chats.findViewById(R.id.new_chat).performClick();
        CustomChatSearchActivity search = next(chats, CustomChatSearchActivity.class);

        SearchView field = search.findViewById(R.id.search_view);
        field.setQuery("ana" + suffix, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView found = search.findViewById(R.id.empty_recycler_view);
        await("Ana is found", () -> row(found, "Ana" + suffix) != null);
        // The row's chat button opens the chat, not the row itself.
        row(found, "Ana" + suffix).findViewById(R.id.chat).performClick();
        CustomChatActivity chat = next(search, CustomChatActivity.class);
        assertTrue(search.isFinishing());
        // the chats screen beneath lists it as it is made, among the message requests (they do not follow each other)
        await("the new chat is listed", () -> row(requests, "Ana" + suffix) != null);

        MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("Hello Ana");
        input.getButton().performClick();
        // idle lets the send be handled before the chat switches users.
        idle();

        signInAs("ana");
        List<Thread> hers = ChatSDK.thread().getThreads(ThreadType.Private);
        assertEquals(1, hers.size());
        assertEquals(me, hers.get(0).otherUser());
        assertEquals("Hello Ana", hers.get(0).lastMessage().getText());
        // they do not follow each other: the chat is a message request for her
        assertFalse(hers.get(0).metaValueForKey("isMutualThread").getBooleanValue());
    }
}
