// Stand-in for the chat library's CreateThreadActivity (not served here): pick contacts and open a
// new thread with them.
package sdk.chat.ui.activities;

import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class CreateThreadActivity extends SelectContactActivity {

    @Override
    protected void doneButtonPressed(List<UserListItem> users) {
        createAndOpenThread("", users);
    }

    protected void createAndOpenThread(String name, List<UserListItem> users) {
        dm.add(ChatSDK.thread().createThread(name, User.convertIfPossible(users)).observeOn(RX.main()).subscribe(thread -> {
            ChatSDK.ui().startChatActivityForID(this, thread.getEntityID());
            finish();
        }, this));
    }
}
