/*
 * Checks which tab of the chats screen a chat lands in. A thread whose isMutualThread meta is
 * false, made by Ana's first message, is listed among the message requests with its last message
 * and one unread message. Once that meta is set to true, the thread is listed among the chats and
 * not among the requests.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

/** The messenger button of the home tab shows the chats (of users who follow each other) and the message requests, each in its tab. */
public class ChatListJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void theMessengerButtonListsAMessageRequestWithItsLastMessage() throws Exception {
        // The thread Ana created before the start, read from this user's side.
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.messenger).getVisibility());

        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = tab(chats, 1);
        await("Ana's request is listed", () -> row(list, "Ana" + suffix) != null);
        assertNotNull(findText(row(list, "Ana" + suffix), "Hi, nice videos"));
        assertEquals(1, thread.getUnreadMessagesCount());
    }

    @Test
    public void aChatBetweenUsersWhoFollowEachOtherIsAChatNotAMessageRequest() throws Exception {
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        // The meta change is pushed before the screen opens, so the lists read the mutual value.
        thread.setMetaValue("isMutualThread", true);
        ChatSDK.thread().pushThreadMeta(thread).blockingAwait();

        ChatMainAppBarActivity chats = openChats();
        RecyclerView mutual = tab(chats, 0);
        await("Ana's chat is listed", () -> row(mutual, "Ana" + suffix) != null);
        RecyclerView requests = tab(chats, 1);
        View empty = ChatSDK.ui().tabs().get(1).fragment.requireView().findViewById(R.id.empty_view);
        // The empty view shows once the requests have loaded with nothing in them, so the null
        // check below is not made on a list that is still loading.
        await("the requests are loaded", () -> empty.getVisibility() == View.VISIBLE);
        assertNull(row(requests, "Ana" + suffix));
    }
}
