// Stand-in for the chat library's ForwardMessageActivity (not served here): pick contacts and forward
// the messages named in the intent to a thread with each; answers RESULT_OK or an "error-text".
package sdk.chat.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class ForwardMessageActivity extends SelectContactActivity {

    protected final List<Message> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> ids = getIntent().getStringArrayListExtra("text-entity-ids");
        if (ids != null) {
            for (String id : ids) {
                Message m = ChatSDK.db().fetchEntityWithEntityID(id, Message.class);
                if (m != null) messages.add(m);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doneButtonPressed(List<UserListItem> users) {
        List<Completable> forwards = new ArrayList<>();
        for (User user : User.convertIfPossible(users)) {
            forwards.add(ChatSDK.thread().createThread("", user).flatMapCompletable(thread -> ChatSDK.thread().forwardMessages(thread, messages)));
        }
        dm.add(Completable.concat(forwards).observeOn(RX.main()).subscribe(() -> {
            setResult(RESULT_OK);
            finish();
        }, e -> {
            setResult(RESULT_CANCELED, new Intent().putExtra("error-text", e.getLocalizedMessage()));
            finish();
        }));
    }
}
