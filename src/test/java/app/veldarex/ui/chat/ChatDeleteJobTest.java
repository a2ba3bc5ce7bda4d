/*
 * Checks that deleting a chat from the message-requests list removes both its row and the chat
 * SDK's private thread. Ana's first message, set by anasFirstMessage, makes exactly one thread
 * exist before the delete.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.remush.R;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

/** A chat deleted from the chats list by a long press and the dialog's delete button. */
public class ChatDeleteJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void aLongPressAndDeleteRemovesTheChat() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = tab(chats, 1);
        await("Ana's chat is listed", () -> row(list, "Ana" + suffix) != null);
        row(list, "Ana" + suffix).performLongClick();
        // The long press opens an AlertDialog whose positive button deletes the chat.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the chat leaves the list", () -> row(list, "Ana" + suffix) == null);
        // Once the row is gone, the SDK must hold no private thread for this user.
        assertTrue(ChatSDK.thread().getThreads(ThreadType.Private).isEmpty());
    }
}
