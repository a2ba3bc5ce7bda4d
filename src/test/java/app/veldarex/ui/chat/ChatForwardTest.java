package app.veldarex.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;

/** Forwarding a message from a chat to a contact through the app's forward screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatForwardTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static User signUp(String name, String suffix) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(name + suffix + "@example.com", "secret");
        idle();
        User user = ChatSDK.currentUser();
        user.setName(name + suffix);
        ChatSDK.core().pushUser().blockingAwait();
        return user;
    }

    @Test
    public void aTapOnAContactForwardsTheMessagesToAThreadWithThem() throws Exception {
        ChatSDK.builder().build().addModule(new ChatPushModule()).setNetworkAdapter(ChatNetworkAdapter.class).build()
                .activate(RuntimeEnvironment.getApplication());
        String suffix = "fw" + System.nanoTime();
        User ann = signUp("ann", suffix);
        User cem = signUp("cem", suffix);
        User bob = signUp("bob", suffix);
        Thread withAnn = ChatSDK.thread().createThread("", ann).blockingGet();
        ChatSDK.thread().sendMessageWithText("Look at this", withAnn).blockingAwait();
        Message message = withAnn.lastMessage();
        ChatSDK.contact().addContact(cem, ConnectionType.Contact).blockingAwait();

        ArrayList<String> ids = new ArrayList<>();
        ids.add(message.getEntityID());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForwardMessageActivity.class)
                .putExtra("thread-entity-id", withAnn.getEntityID())
                .putStringArrayListExtra("text-entity-ids", ids);
        ChatForwardMessageActivity activity = Robolectric.buildActivity(ChatForwardMessageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        idle();

        assertTrue(activity.isFinishing());
        Thread withCem = null;
        for (Thread t : ChatSDK.thread().getThreads(sdk.chat.core.interfaces.ThreadType.Private)) {
            if (t.containsUser(cem)) {
                withCem = t;
            }
        }
        assertNotNull("a thread with the contact is made", withCem);
        assertEquals("Look at this", withCem.lastMessage().getText());
        assertEquals(bob, withCem.lastMessage().getSender());
        assertEquals(1, withAnn.getMessages().size());
    }
}
