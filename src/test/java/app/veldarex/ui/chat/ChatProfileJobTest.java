/*
 * Covers both ways between a chat and a profile. From a request chat with Ana, tapping the action
 * bar's title must start ProfileActivity with her id and name as extras. From the new-chat search,
 * Cem's row opens his profile, and its messenger button opens a chat that the SDK records with him
 * as a message request.
 */
package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;

import app.veldarex.ui.profile.ProfileActivity;
import app.veldarex.views.SearchView;
import com.remush.R;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

import androidx.recyclerview.widget.RecyclerView;

/** The chat partner's profile, opened from the name in the chat's action bar; a chat started from a profile's chat button. */
public class ChatProfileJobTest extends ChatFromStart {
    @Override
    protected String anasFirstMessage() {
        return "Hi, nice videos";
    }

    @Test
    public void theNameInTheChatOpensThePartnersProfile() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        RecyclerView list = tab(chats, 1);
        await("Ana's chat is listed", () -> row(list, "Ana" + suffix) != null);
        row(list, "Ana" + suffix).performClick();
        CustomChatActivity chat = next(chats, CustomChatActivity.class);

        chat.findViewById(R.id.titleTextView).performClick();
        // The intent the chat started names Ana's backend user.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        // The id extra is Ana's chat entity id, which chatAccount also stored as her "userId"
        // meta.
        assertEquals(ana.getEntityID(), started.getStringExtra("INTENT_EXTRA_USER_ID"));
        assertEquals("Ana" + suffix, started.getStringExtra("INTENT_EXTRA_USERNAME"));
    }

    @Test
    public void aProfilesChatButtonStartsAChatWithThem() throws Exception {
        ChatMainAppBarActivity chats = openChats();
        chats.findViewById(R.id.new_chat).performClick();
        CustomChatSearchActivity search = next(chats, CustomChatSearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("cem" + suffix, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView found = search.findViewById(R.id.empty_recycler_view);
        await("Cem is found", () -> row(found, "Cem" + suffix) != null);
        row(found, "Cem" + suffix).performClick();
        ProfileActivity cem = next(search, ProfileActivity.class);
        View chat = cem.findViewById(R.id.messenger);
        // The button is clicked only after the profile's user and its id have loaded and the
        // button is shown.
        await("his profile with its chat button", () -> cem.viewModel.getUser() != null && cem.viewModel.getUser().getUId() != null && chat.getVisibility() == View.VISIBLE);
        chat.performClick();
        next(cem, CustomChatActivity.class);
        // the chat is made a message request (they do not follow each other)
        Thread thread = ChatSDK.thread().getThreads(ThreadType.Private).get(0);
        // this.cem is Cem's chat user, while the local cem is his profile activity.
        assertEquals(this.cem, thread.otherUser());
        // isMutualThread is false, so the new thread is a request.
        assertEquals(Boolean.FALSE, thread.metaValueForKey("isMutualThread").getBooleanValue());
    }
}
