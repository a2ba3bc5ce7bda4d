// Stand-in for the chat library's ChatActivity (not served here): one thread's messages, the input
// with send, attach and typing, reply, and the thread's bar.
package sdk.chat.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.stfalcon.chatkit.messages.MessageInput;

import io.reactivex.Completable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.handlers.TypingIndicatorHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.ActivityResultPushSubjectHolder;
import sdk.chat.ui.BaseInterfaceAdapter;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.audio.AudioBinder;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.chat.options.MediaChatOption;
import sdk.chat.ui.views.ChatView;
import sdk.chat.ui.views.ReplyView;
import sdk.guru.common.RX;

public class ChatActivity extends BaseActivity implements ChatView.Delegate {

    protected Thread thread;
    protected ChatView chatView;
    protected ChatActionBar chatActionBar;
    protected MaterialSearchView searchView;
    protected MessageInput input;
    protected ReplyView replyView;
    protected View root;
    protected AudioBinder audioBinder;
    protected boolean removeUserFromChatOnExit = true;
    protected boolean enableTrace = false;
    protected MessageHolder replyTo;

    @Override
    protected int getLayout() {
        return com.remush.R.layout.chat_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        thread = ChatSDK.db().fetchThreadWithEntityID(getIntent().getStringExtra(BaseInterfaceAdapter.THREAD_ENTITY_ID));
        if (thread == null) {
            super.onCreate(null);
            showToast("No thread");
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    @Override
    public void onClick(Message message) {
    }

    /** In a private thread every member may write. */
    public boolean hasVoice(User user) {
        return user != null && thread.containsUser(user);
    }

    public void hideTextInput() {
        input.setVisibility(View.GONE);
    }

    public void showTextInput() {
        input.setVisibility(View.VISIBLE);
    }

    public void sendMessage(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        Completable send = replyTo != null
                ? ChatSDK.thread().replyToMessage(thread, replyTo.getMessage(), text.trim())
                : ChatSDK.thread().sendMessageWithText(text.trim(), thread);
        hideReplyView();
        dm.add(send.observeOn(RX.main()).subscribe(() -> {}, this));
    }

    public void startTyping() {
        setChatState(TypingIndicatorHandler.State.composing);
    }

    public void stopTyping() {
        setChatState(TypingIndicatorHandler.State.active);
    }

    /** Typing state is not sent in this stand-in. */
    public void setChatState(TypingIndicatorHandler.State state) {
    }

    /**
     * Nothing opens in this stub, unlike the chat library's ChatActivity, which shows the thread's
     * attachment options here.
     */
    public void showOptions() {
    }

    public void executeChatOption(MediaChatOption option) {
        option.execute(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultPushSubjectHolder.shared().onNext(new ActivityResultPushSubjectHolder.ActivityResult(requestCode, resultCode, data));
        if (requestCode == MediaChatOption.PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                dm.add(ChatSDK.thread().sendMessageWithImage(uri.toString(), thread).observeOn(RX.main()).subscribe(() -> {}, this));
            }
        }
    }

    public void showReplyView(String title, String imageURL, String text) {
        if (chatView.getSelectedMessages().size() == 1) {
            replyTo = chatView.getSelectedMessages().get(0);
        }
        replyView.show(title, imageURL, text);
    }

    public void hideReplyView() {
        replyTo = null;
        replyView.hide();
    }

    /**
     * This stub opens only the other user's profile, so a thread without a single other user opens
     * nothing, unlike the chat library, which opens the thread details screen.
     */
    public void openThreadDetailsActivity() {
        User other = thread.otherUser();
        if (other != null) {
            ChatSDK.ui().startProfileActivity(this, other.getEntityID());
        }
        chatActionBar.setEnabled(true);
    }

    public void reloadData() {
        chatView.reload();
    }

    public void clearSelection() {
        chatView.clearSelection();
        updateOptionsButton();
    }

    public void updateOptionsButton() {
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (thread != null) {
            thread.markRead();
        }
    }
}
