/*
 * Shows the current user's private chat threads, split into mutual and non-mutual lists by each
 * thread's "isMutualThread" meta flag and the public showMutualOnly switch. getThreads loads and
 * filters the threads off the main thread, and loadData turns them into ThreadHolders and swaps
 * the adapter contents on the main thread. addOrUpdateThread and updateMessage patch single rows
 * as threads or messages change. Long-clicking a row asks before deleting the thread. emptyView
 * and emptyButton are assigned by the matching view binding, so onViewCreated may only touch them
 * after super.onViewCreated.
 */
package app.veldarex.ui.chat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SelectableItem;
import app.veldarex.ui.chat.views.AlertDialogHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.remush.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import sdk.chat.core.dao.Message;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Dimen;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.fragments.PrivateThreadsFragment;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.ThreadImageBuilder;
import sdk.guru.common.RX;

public class ChatPrivateThreadsFragment extends PrivateThreadsFragment {
    /**
     * Chooses which of the two lists this instance shows, so it must be set before data loads;
     * true keeps mutual threads and false keeps the rest.
     */
    public boolean showMutualOnly = false;

    protected RelativeLayout emptyView;

    protected Button emptyButton;

    @Override
    protected int getLayout() {
        return R.layout.fragment_threads;
    }

    @Override
    public void addOrUpdateThread(sdk.chat.core.dao.Thread thread) {
        // A thread without the flag skips this check and is always shown here, unlike getThreads,
        // which drops such threads.
        if (thread.metaValueForKey("isMutualThread").getBooleanValue() != null) {
            boolean isMutualThread = thread.metaValueForKey("isMutualThread").getBooleanValue();
            // Keeps the thread only when its flag matches the list, for example a mutual thread in
            // a list with showMutualOnly false is dropped.
            boolean canShowThread = showMutualOnly ? isMutualThread : !isMutualThread;
            if (!canShowThread) {
                return;
            }
        }
        // A known holder is refreshed in place; an unknown thread gets a holder built
        // asynchronously, then is added on the main thread.
        ThreadHolder threadHolder = threadHolderHashMap.get(thread);
        if (threadHolder == null) {
            getOrCreateThreadHolderAsync(thread)
                    .observeOn(RX.main())
                    .doOnSuccess(threadHolder1 -> {
                        // The id check stops a second row when two updates for the same new thread
                        // race through the async path.
                        if (dialogsListAdapter.getItemById(threadHolder1.getId()) == null) {
                            dialogsListAdapter.addItem(threadHolder1);
                        }
                        sortByLastMessageDate();
                    })
                    .ignoreElement().subscribe(this);
        } else {
            dialogsListAdapter.updateItemById(threadHolder);
            sortByLastMessageDate();
        }
    }

    @Override
    protected Single<List<sdk.chat.core.dao.Thread>> getThreads() {
        // Runs when the Single is subscribed, because Single.defer calls it then, so each load
        // reads the current thread list.
        Callable<SingleSource<List<sdk.chat.core.dao.Thread>>> run = () -> {
            List<sdk.chat.core.dao.Thread> privateThreads = ChatSDK.thread().getThreads(ThreadType.Private);

            List<sdk.chat.core.dao.Thread> list_p = new ArrayList<>();
            ArrayList listF = new ArrayList<sdk.chat.core.dao.Thread>();


            for (sdk.chat.core.dao.Thread t : privateThreads) {
                Boolean isMutualFriendThread = t.metaValueForKey("isMutualThread").getBooleanValue();

                // Threads that have no mutual flag are never listed by a full load.
                if (isMutualFriendThread == null) continue;

                if (isMutualFriendThread && showMutualOnly) {
                    list_p.add(t);
                } else if (!isMutualFriendThread && !showMutualOnly){
                    listF.add(t);
                }
            }

            // Only one of the two lists can be filled for a given showMutualOnly, and this picks
            // that one.
            List<sdk.chat.core.dao.Thread> threads = listF;
            if (showMutualOnly) threads = list_p;

            // A lifetime of zero turns expiry off; otherwise, with 60 minutes, a thread created 59
            // minutes ago stays and one created 61 minutes ago is dropped.
            if (ChatSDK.config().privateChatRoomLifetimeMinutes != 0) {

                long today = new Date().getTime();

                List<sdk.chat.core.dao.Thread> eList = new ArrayList<>();

                for (sdk.chat.core.dao.Thread t : threads) {
                    t.getMetaValues().size();
                    // Threads with no creation date are always kept.
                    if (t.getCreationDate() == null
                            || today - t.getCreationDate().getTime() < TimeUnit.MINUTES.toMillis(ChatSDK.config().privateChatRoomLifetimeMinutes)) {
                        eList.add(t);
                    }
                }

                return Single.just(eList);
            }

            return Single.just(threads);
        };
        // The thread lookup and filtering run on the RX.single() scheduler, not on the caller's
        // thread.
        return Single.defer( run ).subscribeOn(RX.single());
    }

    @Override
    public void initViews () {

        // Rows use this app's custom layout and view holder; the image loader picks the avatar
        // source by payload type.
        dialogsListAdapter = new DialogsListAdapter<>(R.layout.custom_dialog_viewholder, ChatDialogListViewHolder.class, new ImageLoader() {
            @Override
            public void loadImage(ImageView view, String url, Object payload) {

                // Without a context, for example after the fragment is detached, no image is
                // loaded.
                if (getContext() != null) {
                    int size = Dimen.from(getContext(), R.dimen.action_bar_avatar_size);

                    RequestBuilder<Drawable> l;
                    if (payload instanceof ThreadHolder) {
                        // A thread with no image URL gets a generated image; its disposable goes
                        // into dm so it is cleared with the fragment.
                        if (url == null) {
                            ThreadHolder threadHolder = (ThreadHolder) payload;

                            dm.add(ThreadImageBuilder.load(view, threadHolder.getThread(), size));

                            return;
                        } else {
                            Drawable defaultDrawable = ThreadImageBuilder.defaultDrawable(null);
                            l = Glide.with(ChatPrivateThreadsFragment.this).load(url).dontAnimate().override(size).placeholder(defaultDrawable);
                        }
                    } else {
                        // A payload that is not a ThreadHolder gets the profile placeholder from
                        // UIModule config while its URL loads.
                        int defaultResource = UIModule.config().defaultProfilePlaceholder;

                        l = Glide.with(ChatPrivateThreadsFragment.this).load(url).dontAnimate().override(size).placeholder(defaultResource);
                    }
                    l.into(view);
                }
            }
        });
        dialogsList.setAdapter(dialogsListAdapter);
        // Disable the item change animation
        RecyclerView.ItemAnimator itemAnimator = dialogsList.getItemAnimator();
        // With change animations off, updateItemById redraws a row in place instead of
        // cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        dialogsListAdapter.setOnDialogViewClickListener((view, threadHolder) -> {
            // The thread is marked read before the chat opens.
            threadHolder.markRead();
            startChatActivity(threadHolder.getId());
        });

        dialogsListAdapter.setOnDialogLongClickListener(threadHolder -> {
            // The thread is fetched by the holder's id, and the delete prompt appears only when
            // the thread is still in the local database.
            sdk.chat.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(threadHolder.getId());
            if (thread != null) {
                AlertDialogHelper.showAlertDialog(getContext(), 0, R.string.alert_delete_thread, R.string.delete, R.string.cancel, new DeleteThreadTask(this, thread), null);
            }
        });
    }

    public void applyAppTheme() {
        // The selected item's id picks the theme: 1 is light, 2 is night, and any other id leaves
        // the activity theme unchanged.
        SelectableItem selectableItem = VeldarexDataBase.getInstance(getActivity()).videoDao().getSelected(true);
        switch (selectableItem.getId()) {
            case 1: //Light theme
                getActivity().setTheme(R.style.LightAppTheme);
                break;

            case 2: //Night Theme
                getActivity().setTheme(R.style.NightAppTheme);
                break;
        }

        selectableItem.getId();
    }

    @Override
    public void loadData() {
        // The adapter exists only after initViews, so an earlier call does nothing.
        if (dialogsListAdapter != null) {
            getThreads()
                    .observeOn(RX.single())
                    .map( threads -> {
                        List<ThreadHolder> threadHolders = new ArrayList<>();
                        for (sdk.chat.core.dao.Thread thread : filter(threads)) {
                            ThreadHolder threadHolder = getOrCreateThreadHolder(thread);
                            threadHolder.update();
                            threadHolders.add(threadHolder);
                        }
                        return threadHolders;
                    })
                    .observeOn(RX.main())
                    .doOnSuccess(threads -> {
                        // Clearing before setItems replaces the whole list rather than merging it.
                        dialogsListAdapter.clear();
                        dialogsListAdapter.setItems(threads);

                        // Lists of zero or one thread need no sorting.
                        if (threads.size() > 1) {
                            sortByLastMessageDate();
                        }

                        // The empty view is only toggled while the fragment is attached, and it is
                        // shown exactly when no thread passed the filters.
                        if (getActivity() != null) {
                            if (threads.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    })
                    .subscribe();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set on the activity before the superclass creates anything, so later
        // inflation uses it.
        applyAppTheme();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until loadData knows whether the list is empty.
        emptyView.setVisibility(View.GONE);

        if (!showMutualOnly) {
            // Only the non-mutual list replaces the empty text; the mutual list keeps the layout's
            // own text.
            TextView t = (TextView) emptyView.findViewById(R.id.empty_text);
            t.setText("Message requests from others will be here");
        }

        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button opens user search to start a new chat.
                ChatSDK.ui().startSearchActivity(getActivity());
            }
        });
    }

    @Override
    public void updateMessage(Message message) {
        sdk.chat.core.dao.Thread thread = message.getThread();
        // A thread already shown is refreshed asynchronously and its row updated on the main
        // thread.
        ThreadHolder threadHolder = threadHolderHashMap.get(message.getThread());
        if (threadHolder != null) {
            threadHolder.updateAsync().observeOn(RX.main()).doOnComplete(() -> dialogsListAdapter.updateItemById(threadHolder)).subscribe(this);

        } else {
            // An unknown thread goes through addOrUpdateThread, so the mutual filter still applies
            // to it.
            addOrUpdateThread(thread);
        }
    }


}
