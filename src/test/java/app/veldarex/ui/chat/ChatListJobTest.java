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

/** Job 1: the messenger button of the home tab shows the chats, among them message requests. */
public class ChatListJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void theMessengerButtonListsAMessageRequestWithItsLastMessage() throws Exception {
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.messenger).getVisibility());

        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = chats.findViewById(R.id.dialogsList);
        await("Ana's request is listed", () -> row(list, "Ana" + suffix) != null);
        assertNotNull(findText(row(list, "Ana" + suffix), "Hi, nice videos"));
        assertEquals(1, thread.getUnreadMessagesCount());
    }

    @Test
    public void aChatBetweenUsersWhoFollowEachOtherIsNoMessageRequest() throws Exception {
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        thread.setMetaValue("isMutualThread", true);
        ChatSDK.thread().pushThreadMeta(thread).blockingAwait();

        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = chats.findViewById(R.id.dialogsList);
        await("the list is loaded", () -> chats.findViewById(R.id.empty_view) != null
                && chats.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertNull(row(list, "Ana" + suffix));
    }
}
