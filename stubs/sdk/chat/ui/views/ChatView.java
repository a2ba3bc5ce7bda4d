// Stand-in for the chat library's ChatView (not served here): the thread's messages in ChatKit's
// messages list, kept up to date from the chat events, with filtering and selection.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;

public class ChatView extends LinearLayout {

    public interface Delegate {
        Thread getThread();
        void onClick(Message message);
    }

    public interface SelectionListener {
        void onSelectionChanged(List<MessageHolder> selected);
    }

    protected Delegate delegate;
    protected MessagesList messagesList;
    protected MessagesListAdapter<MessageHolder> messagesListAdapter;
    protected String filter;
    protected Disposable eventsDisposable;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void initViews() {
        if (messagesList != null) {
            return;
        }
        messagesList = new MessagesList(getContext());
        addView(messagesList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        String me = ChatSDK.currentUserID();
        messagesListAdapter = new MessagesListAdapter<>(me, (ImageView view, String url, Object payload) -> Glide.with(view).load(url).into(view));
        messagesListAdapter.setOnMessageClickListener(holder -> delegate.onClick(holder.getMessage()));
        messagesList.setAdapter(messagesListAdapter);
        reload();
        eventsDisposable = ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.MessageAdded, EventType.MessageRemoved, EventType.MessageUpdated))
                .filter(NetworkEvent.filterThreadEntityID(delegate.getThread().getEntityID()))
                .subscribe(e -> reload());
    }

    /** Shows the thread's messages (those containing the filter text, when there is one), newest first. */
    public void reload() {
        if (messagesListAdapter == null) {
            return;
        }
        List<MessageHolder> holders = new ArrayList<>();
        for (Message m : delegate.getThread().getMessages()) {
            String text = m.getText() == null ? "" : m.getText();
            if (filter == null || filter.isEmpty() || text.toLowerCase().contains(filter.toLowerCase())) {
                holders.add(MessageHolder.of(m));
            }
        }
        messagesListAdapter.clear();
        messagesListAdapter.addToEnd(holders, true);
    }

    public void filter(String text) {
        filter = text;
        reload();
    }

    public void clearFilter() {
        filter(null);
    }

    public void enableSelectionMode(SelectionListener listener) {
        messagesListAdapter.enableSelectionMode(count -> listener.onSelectionChanged(getSelectedMessages()));
    }

    public List<MessageHolder> getSelectedMessages() {
        return messagesListAdapter == null ? new ArrayList<>() : messagesListAdapter.getSelectedMessages();
    }

    public void clearSelection() {
        messagesListAdapter.unselectAllItems();
    }

    public void copySelectedMessagesText(Context context, MessagesListAdapter.Formatter<MessageHolder> formatter, boolean reverse) {
        messagesListAdapter.copySelectedMessagesText(context, formatter, reverse);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }
    }
}
