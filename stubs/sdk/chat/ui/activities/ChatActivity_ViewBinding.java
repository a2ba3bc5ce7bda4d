// Stand-in for ButterKnife's generated binding of the chat library's ChatActivity (not served here).
package sdk.chat.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.remush.R;
import com.stfalcon.chatkit.messages.MessageInput;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.views.ChatView;
import sdk.chat.ui.views.ReplyView;

public class ChatActivity_ViewBinding implements Unbinder {

    private ChatActivity target;

    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;
        target.chatActionBar = Utils.findRequiredViewAsType(source, R.id.chatActionBar, "field 'chatActionBar'", ChatActionBar.class);
        target.chatView = Utils.findRequiredViewAsType(source, R.id.chatView, "field 'chatView'", ChatView.class);
        target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", MessageInput.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chatActionBar = null;
        target.chatView = null;
        target.replyView = null;
        target.input = null;
        target.searchView = null;
        target.root = null;
    }
}
