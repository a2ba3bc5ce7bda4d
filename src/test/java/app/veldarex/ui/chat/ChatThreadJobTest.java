/*
 * Plays a conversation in a request chat with Ana. This user sends a text, answers the attachment
 * button's content request with a temporary image file, and replies to Ana's message. The photo's
 * row must show a picture. Signing in as Ana then reads the thread from the chat SDK's database
 * and checks the four messages in order: sender, type, image URL and the reply's quoted text.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;

import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import com.remush.R;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.chat.options.MediaChatOption;

/** In a chat opened from the message requests, write a text, send a photo (shown in the chat) and reply to a message. */
public class ChatThreadJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void textImageAndReplyReachTheOtherSide() throws Exception {
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = tab(chats, 1);
        await("Ana's chat is listed", () -> row(list, "Ana" + suffix) != null);
        row(list, "Ana" + suffix).performClick();
        CustomChatActivity chat = next(chats, CustomChatActivity.class);

        MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("Thanks!");
        input.getButton().performClick();
        idle();

        // The attachment button asks for content with ACTION_GET_CONTENT, and the test answers
        // that request itself with a temporary file URI, as a picker would.
        input.getAttachmentButton().performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        RecyclerView messages = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.chatView)).getChildAt(0);
        // the photo's row shows the picture
        await("the photo is shown", () -> {
            layout(messages);
            // The first ImageView found in the messages list is taken as the photo's; a drawable
            // in it means the picture was loaded.
            android.widget.ImageView picture = findView(messages, android.widget.ImageView.class);
            return picture != null && picture.getDrawable() != null;
        });
        await("Ana's message is shown", () -> row(messages, "Hi, nice videos") != null);
        // The long press selects Ana's message, and the reply action then ties the next text sent
        // to that message.
        row(messages, "Hi, nice videos").performLongClick();
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_reply));
        input.getInputEditText().setText("You too");
        input.getButton().performClick();
        idle();
        // My first text is still shown after the photo and the reply.
        assertNotNull(findText(messages, "Thanks!"));

        signInAs("ana");
        // Fetched by entity id from the SDK's database after switching to Ana, so these are the
        // messages as she has them.
        List<Message> sent = ChatSDK.db().fetchThreadWithEntityID(thread.getEntityID()).getMessages();
        // Four messages in sending order: Ana's first at index 0, then "Thanks!", the photo and
        // the reply.
        assertEquals(4, sent.size());
        assertEquals("Thanks!", sent.get(1).getText());
        assertEquals(me, sent.get(1).getSender());
        assertEquals(Integer.valueOf(MessageType.Image), sent.get(2).getType());
        // The image URL is the picked file's URI as it was given.
        assertEquals(Uri.fromFile(photo).toString(), sent.get(2).getImageURL());
        assertEquals("You too", sent.get(3).getText());
        // The reply carries the text of the message it answers.
        assertEquals("Hi, nice videos", sent.get(3).getReply());
    }
}
