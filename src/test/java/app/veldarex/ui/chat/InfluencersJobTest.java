/*
 * Opens InfluencersActivity over the main screen, waits for Cem's row, and taps its chat button.
 * The test then expects a CustomChatActivity while the influencers screen finishes, sends a
 * message through the chat's MessageInput, and signs in as cem to check that the message arrived
 * as his only private thread. Helpers such as main, suffix, row, next and signInAs come from
 * ChatFromStart.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

/**
 * Chat with one of the influencers listed. Nothing in the program starts the influencers
 * screen, so it is opened over the main screen the start led to.
 */
public class InfluencersJobTest extends ChatFromStart {
    @Test
    public void theChatButtonOfAnInfluencerOpensAChatWithThem() throws Exception {
        InfluencersActivity influencers = Robolectric.buildActivity(InfluencersActivity.class,
                new Intent(main, InfluencersActivity.class)).setup().get();
        // The list is found by walking the decor view, not by id.
        RecyclerView list = firstList(influencers.getWindow().getDecorView());
        // Rows load asynchronously, so await retries until the suffixed name is present.
        await("Cem is listed", () -> row(list, "Cem" + suffix) != null);
        row(list, "Cem" + suffix).findViewById(R.id.chat).performClick();
        CustomChatActivity chat = next(influencers, CustomChatActivity.class);
        // The influencers screen finishes itself once the chat opens.
        assertTrue(influencers.isFinishing());

        MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("Love your work");
        input.getButton().performClick();
        // Lets the send's main-looper work complete before the user is switched.
        idle();

        signInAs("cem");
        List<Thread> his = ChatSDK.thread().getThreads(ThreadType.Private);
        // Cem, the recipient, must have exactly one private thread, and its last message must be
        // the text sent.
        assertEquals(1, his.size());
        assertEquals("Love your work", his.get(0).lastMessage().getText());
    }

    /**
     * A depth-first search in child order: the view itself is checked first, and the first
     * RecyclerView found is returned, or null when the tree has none.
     */
    private static RecyclerView firstList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
