// Stand-in for the chat library's ThreadsFragment (not served here): the current user's threads in
// ChatKit's dialogs list, kept up to date from the chat events.
package sdk.chat.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.interfaces.SearchSupported;
import sdk.guru.common.RX;

public abstract class ThreadsFragment extends BaseFragment implements SearchSupported {

    protected DialogsList dialogsList;
    protected RelativeLayout root;
    protected DialogsListAdapter<ThreadHolder> dialogsListAdapter;
    protected final Map<Thread, ThreadHolder> threadHolderHashMap = new HashMap<>();
    protected String filter;

    @Override
    protected int getLayout() {
        return com.remush.R.layout.fragment_threads;
    }

    @Override
    protected void initViews() {
        dialogsListAdapter = new DialogsListAdapter<>(com.remush.R.layout.custom_dialog_viewholder,
                (ImageView view, String url, Object payload) -> Glide.with(this).load(url).into(view));
        dialogsList.setAdapter(dialogsListAdapter);
        dialogsListAdapter.setOnDialogClickListener(holder -> startChatActivity(holder.getId()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.ThreadAdded, EventType.ThreadMetaUpdated, EventType.ThreadDetailsUpdated))
                .subscribe(e -> addOrUpdateThread(e.getThread()), this));
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.MessageAdded, EventType.MessageRemoved))
                .subscribe(e -> updateMessage(e.getMessage()), this));
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.ThreadRemoved))
                .subscribe(e -> reloadData(), this));
        loadData();
    }

    protected abstract Single<List<Thread>> getThreads();

    public void startChatActivity(String threadEntityID) {
        ChatSDK.ui().startChatActivityForID(getContext(), threadEntityID);
    }

    public ThreadHolder getOrCreateThreadHolder(Thread thread) {
        ThreadHolder holder = threadHolderHashMap.get(thread);
        if (holder == null) {
            holder = new ThreadHolder(thread);
            threadHolderHashMap.put(thread, holder);
        }
        return holder;
    }

    public Single<ThreadHolder> getOrCreateThreadHolderAsync(Thread thread) {
        return Single.fromCallable(() -> getOrCreateThreadHolder(thread));
    }

    public void addOrUpdateThread(Thread thread) {
        ThreadHolder holder = getOrCreateThreadHolder(thread);
        holder.update();
        if (dialogsListAdapter.getItemById(holder.getId()) == null) {
            dialogsListAdapter.addItem(holder);
        } else {
            dialogsListAdapter.updateItemById(holder);
        }
        sortByLastMessageDate();
    }

    public void updateMessage(Message message) {
        if (message != null && message.getThread() != null) {
            addOrUpdateThread(message.getThread());
        }
    }

    public void sortByLastMessageDate() {
        dialogsListAdapter.sortByLastMessageDate();
    }

    public List<Thread> filter(List<Thread> threads) {
        if (filter == null || filter.isEmpty()) {
            return threads;
        }
        List<Thread> out = new ArrayList<>();
        for (Thread t : threads) {
            if (t.getDisplayName().toLowerCase().contains(filter.toLowerCase())) {
                out.add(t);
            }
        }
        return out;
    }

    @Override
    public void filter(String text) {
        filter = text;
        loadData();
    }

    public void loadData() {
        dm.add(getThreads().observeOn(RX.main()).subscribe(threads -> {
            List<ThreadHolder> holders = new ArrayList<>();
            for (Thread t : filter(threads)) {
                ThreadHolder holder = getOrCreateThreadHolder(t);
                holder.update();
                holders.add(holder);
            }
            dialogsListAdapter.setItems(holders);
            sortByLastMessageDate();
        }, this));
    }

    @Override
    public void clearData() {
        if (dialogsListAdapter != null) {
            dialogsListAdapter.clear();
        }
        threadHolderHashMap.clear();
    }

    @Override
    public void reloadData() {
        if (dialogsListAdapter != null) {
            loadData();
        }
    }
}
