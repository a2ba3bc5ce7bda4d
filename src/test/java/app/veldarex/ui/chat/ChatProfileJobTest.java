package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import app.veldarex.ui.profile.ProfileActivity;
import com.remush.R;

import androidx.recyclerview.widget.RecyclerView;

/** Job 6: the chat partner's profile, opened from the name in the chat's action bar. */
public class ChatProfileJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void theNameInTheChatOpensThePartnersProfile() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = chats.findViewById(R.id.dialogsList);
        await("Ana's chat is listed", () -> row(list, "Ana" + suffix) != null);
        row(list, "Ana" + suffix).performClick();
        CustomChatActivity chat = next(chats, CustomChatActivity.class);

        chat.findViewById(R.id.titleTextView).performClick();
        // The profile screen (another part's) is not built here: its binding sets a text of
        // resource id 0 on creation. The intent the chat started names Ana's backend user.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ana.getEntityID(), started.getStringExtra("INTENT_EXTRA_USER_ID"));
        assertEquals("Ana" + suffix, started.getStringExtra("INTENT_EXTRA_USERNAME"));
    }
}
