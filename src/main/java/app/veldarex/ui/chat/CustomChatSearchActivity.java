/*
 * Profile search screen with two modes, chosen by the chat_forward_mode intent extra. A submitted
 * query is stored in the view model and the list is refreshed after a short delay. Tapping a
 * profile opens it, starts a chat with it, or, in forward mode, forwards the messages named in the
 * intent to that user. Chats reuse a thread whose only members are the current user and the
 * target; otherwise pendingUid is stored and loadFriends is called, and MutualThreadObserver,
 * registered in onCreate, creates the thread when the friends event fires. That observer writes
 * threadDisposable and pushDisposable here, and onDestroy disposes them.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.SearchListBinding;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.dao.UserThreadLinkDao;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.guru.common.DisposableMap;

public class CustomChatSearchActivity extends ViewModelActivity<ChatViewModel, SearchListBinding> implements ItemActionListener, View.OnClickListener, SearchView.OnQueryTextListener {

    private Handler handler;
    private ProfileListAdapter searchAdapter;
    /**
     * Package-private so MutualThreadObserver can store its createThread subscription here;
     * onDestroy disposes it.
     */
    Disposable threadDisposable;
    /**
     * Entity ID of the user a new thread is being created for. It is written before loadFriends
     * and read by MutualThreadObserver when the friends event arrives, so it must be set before
     * that call.
     */
    String pendingUid;
    Disposable pushDisposable;
    /**
     * Holds the addContact and forwardMessages subscriptions.
     */
    DisposableMap disposables = new DisposableMap();
    private Thread thread;
    /**
     * Read from the intent in onCreate; decides what a profile tap does and is passed to
     * ProfileListAdapter.
     */
    boolean forwardMode = false;

    /**
     * Messages resolved from the text-entity-ids extra; cleared and refilled on each forward
     * attempt.
     */
    protected ArrayList<Message> forwardMessages = new ArrayList<>();

    /**
     * Shows progress, resolves the source thread and messages from intent extras, and forwards
     * them to the tapped profile's user, adding that user as a contact first when needed. It stops
     * early if no thread is found, if none of the listed message IDs resolve in the local
     * database, or if the profile's uid has no user.
     */
    private void addContactAndForward(Profile profile) {
        binding.progressView.setVisibility(View.VISIBLE);
        String threadID = getIntent().getStringExtra("thread-entity-id");

        if (threadID!=null && !threadID.isEmpty())
            thread = ChatSDK.db().fetchThreadWithEntityID(threadID);

        if (thread==null) return;

        forwardMessages.clear();

        // IDs that match no stored message are skipped, so three IDs with one unknown forward two
        // messages.
        for (String entityID : getIntent().getExtras().getStringArrayList("text-entity-ids")) {
            Message message = ChatSDK.db().fetchEntityWithEntityID(entityID, Message.class);
            if (message != null) {
                forwardMessages.add(message);
            }
        }

        if (forwardMessages.isEmpty()) return;

        User user = ChatSDK.core().getUserNowForEntityID(profile.uid);
        if (user == null) return;

        // Forwarding waits for addContact to complete; on error the progress view is hidden and
        // nothing is forwarded.
        if(!ChatSDK.currentUser().getContacts().contains(user)){
            try {
                disposables.add(ChatSDK.contact().addContact(user, ConnectionType.Contact)
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                forwardToUser(user);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideProgress();
                            }
                        }));
            } catch (Exception e) {
                // Covers exceptions thrown synchronously while building or subscribing to the
                // addContact call.
                hideProgress();
            }
        } else {
            forwardToUser(user);
        }
    }

    /**
     * Forwards to the thread shared only by the current user and user. On success it opens that
     * chat and closes this screen; on error it hides progress and shows a toast. Without such a
     * thread it records pendingUid and requests the friends check, after which
     * MutualThreadObserver creates a thread.
     */
    private void forwardToUser (User user) {
        User currentUser = ChatSDK.currentUser();
        // findExistingThread reads indexes 0 and 1, so exactly these two users are added; their
        // order does not affect the match.
        List<User> users = new ArrayList<>();
        users.add(user);
        users.add(currentUser);
        Thread existingThred = findExistingThread(users);
        if(existingThred != null){
            disposables.add(
                    ChatSDK.thread().forwardMessages(existingThred, forwardMessages).subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideProgress();
                            // The chat is opened before finish, so the user lands in the thread
                            // that received the messages.
                            ChatSDK.ui().startChatActivityForID(CustomChatSearchActivity.this, existingThred.getEntityID());
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideProgress();
                            Toast.makeText(CustomChatSearchActivity.this,
                                    "An error occured. Please Try again!",
                                    Toast.LENGTH_LONG).show();

                        }
                    }));
        } else { 
            // Recorded before loadFriends so MutualThreadObserver builds the thread with this
            // user.
            pendingUid = user.getEntityID();
            viewModel.loadFriends(currentUser.getEntityID(), user.getEntityID());
        }
    }

    private void initListeners() {
        binding.searchView.setOnQueryTextListener(this);
        // Clears the query when the screen opens; focus is then requested so the search field is
        // active.
        binding.searchView.setQuery("", true);
        binding.searchView.setFocusable(true);
        binding.searchView.requestFocusFromTouch();
        binding.searchCancel.setOnClickListener(this);
    }


    /**
     * Posts to the UI thread because it is called from Rx callbacks whose thread these
     * subscriptions do not fix.
     */
    final void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from onCreate so that each friends event creates a thread for pendingUid.
     */
    private void observeThreadState() {
        viewModel.getFriendsEvent().observe(this, new MutualThreadObserver(this));
    }


    /**
     * Expects exactly two users; returns the first linked thread whose only members are those two.
     */
    public Thread findExistingThread(List<User> users) {
        // Example: threads {me, bob} and {me, bob, carol} both contain both users, but only the
        // first passes the size check and is returned. The &= chain evaluates all three checks for
        // every thread, and null means no match.
        List<Thread> threads = getThreads();
        for (Thread thread : threads) {
            boolean containsAll = true;
            containsAll &= thread.containsUser(users.get(0));
            containsAll &= thread.containsUser(users.get(1));
            containsAll &= thread.getUsers().size() == 2;
            if (containsAll) {
                return thread;
            }
        }
        return null;
    }

    @Override
    public void onItemAction(Object item, int actionType, int viewType) {
        // 7: profile item (forwards the messages in forward mode), 74: start a chat with the profile
        if (viewType == 7) {
            Profile profile = (Profile) item;
            if (!forwardMode) {
                IntentNavigator.openProfile(this, profile.username, profile.userId);
            } else {
                addContactAndForward(profile);
            }
        } else if (viewType == 74) {
            Profile profile = (Profile) item;

            // Assigned even when null, replacing any earlier value; nothing further happens for a
            // null uid.
            pendingUid = profile.getUid();
            AnalyticsEvents.logChatWithUserClick(profile.getUserId(), CustomChatSearchActivity.class.getSimpleName());
            if(pendingUid!=null) {
                User userFromRecipient = ChatSDK.core().getUserNowForEntityID(pendingUid);
                User authUser = ChatSDK.currentUser();
                List<User> users = new ArrayList<>();
                users.add(userFromRecipient);
                users.add(authUser);
                Thread existingThread = findExistingThread(users);
                if (existingThread != null) {
                    //i take the existing Mutual thread
                    ChatSDK.ui().startChatActivityForID(this, existingThread.getEntityID());
                } else {
                    // Progress stays on while the friends check and thread creation run;
                    // ThreadErrorHandler hides it if createThread fails.
                    binding.progressView.setVisibility(View.VISIBLE);
                    viewModel.loadFriends(pendingUid, ChatSDK.currentUserID());
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query is applied only on submit, since onQueryTextChange does nothing. The refresh
        // is posted 100 ms later on the handler created in onCreate, and returning false leaves
        // SearchView's default submit handling in place.
        viewModel.searchQuery = query;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.refresh();
            }
        }, 100);

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_custom_chat_search;
    }

    @Override
    public Class<ChatViewModel> getViewModel() {
        return ChatViewModel.class;
    }

    /**
     * Collects threads linked to the current user through UserThreadLink rows matched on the
     * user's local database id, one thread per link.
     */
    public List<Thread> getThreads() {
        List<UserThreadLink> link =
                DaoCore.fetchEntitiesWithProperty(UserThreadLink.class, UserThreadLinkDao.Properties.UserId, ChatSDK.currentUser().getId());

        ArrayList<Thread> threads = new ArrayList<>();

        for (UserThreadLink ulink : link) {
            threads.add(ulink.getThread());
        }

        return threads;
    }

    @Override
    public void onClick(View v) {
        // The cancel button is the only view given this listener, in initListeners.
        if (v.getId() == R.id.search_cancel)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);

        // Must be read here, before onPostCreate builds the adapter with it.
        forwardMode = getIntent().getBooleanExtra("chat_forward_mode", false);
        // Created on the main thread, so the refreshes it posts run there.
        handler = new Handler();
        observeThreadState();
        // progressView serves as the loading overlay; its caption and black background are set
        // once here.
        TextView caption = binding.progressView.findViewById(R.id.tvStatus);
        RelativeLayout relativeLayout = binding.progressView.findViewById(R.id.progress_container);
        caption.setText("Please wait");
        relativeLayout.setBackground(null);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.black));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the two subscriptions that MutualThreadObserver stores are disposed here.
        if (pushDisposable != null && !pushDisposable.isDisposed())
            pushDisposable.dispose();

        if (threadDisposable != null && !threadDisposable.isDisposed())
            threadDisposable.dispose();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so handler and forwardMode are ready for the listeners and the
        // adapter set up below.
        observeShimmer();
        initListeners();
        viewModel.initScrollListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The current user's userId and forwardMode configure the adapter; stable IDs are enabled
        // before it is attached.
        searchAdapter = new ProfileListAdapter(this, appPref.getUser().getUserId(), forwardMode);
        searchAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(searchAdapter);
        // The first load starts only after the adapter is attached.
        viewModel.refresh();
        viewModel.initErrorViewModel(false,true);
        // The empty view shows the view model's empty/error state when the list has no items.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());

        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());

        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreshing) {
                if (isRefreshing) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }
    /**
     * Mirrors the shimmer event onto the list: true shows placeholder rows, false hides them.
     */
    void observeShimmer() {
        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreshing) {
                if (isRefreshing) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }
}
