/*
 * Lists profiles from FriendsViewModel with paging, shimmer and an empty state, plus a toolbar
 * search button that opens user search and closes this screen. Tapping a profile opens it. The
 * chat action reuses a thread whose only members are the current user and that profile; otherwise
 * it shows the "Please wait" panel, stores pendingUid and calls loadFriends. The friends observer
 * registered in onCreate then creates a thread for pendingUid with the isMutualThread meta and
 * pushes the meta, handing the result to InfluencersStartAction. Both subscriptions are kept in
 * fields that onDestroy disposes.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.ChatInfluencersActivityBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.dao.UserThreadLinkDao;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class InfluencersActivity extends ViewModelActivity<FriendsViewModel, ChatInfluencersActivityBinding> implements View.OnClickListener, ItemActionListener{
    private ProfileListAdapter feedAdapter;
    private Disposable threadDisposable;
    private String pendingUid;
    private Disposable pushDisposable;

    /**
     * The divider view serves as the progress panel on this screen; hiding it is posted to the UI
     * thread.
     */
    final void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.divider.setVisibility(View.GONE);
            }
        });
    }

    private void observeThreadState() {
        // Each event creates a new thread with the pendingUid user, so onItemAction must set
        // pendingUid before calling loadFriends.
        viewModel.getFriendsEvent().observe(this, new InfluencersActivityHolder(this) {
            @Override
            public void onChanged(Boolean value) {
                User u = ChatSDK.core().getUserNowForEntityID(pendingUid);
                // The flag is passed as creation meta and set again on the thread before update
                // and pushThreadMeta, and the success callback runs on the main thread; the mute
                // state is not changed here.
                threadDisposable = ChatSDK.thread().createThread("", Collections.singletonList(u), ThreadType.None, null, null, Collections.singletonMap("isMutualThread", value)).observeOn(RX.main()).subscribe(thread -> {
                    thread.setMetaValue("isMutualThread", value);
                    thread.update();
                    pushDisposable = ChatSDK.thread().pushThreadMeta(thread).subscribe(new InfluencersStartAction(this, thread), new InfluencersErrorHandler(this));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A creation failure only hides the progress panel.
                        hideProgress();
                    }
                });

            }
        });
    }


    /**
     * Returns the first linked thread that contains both listed users and has exactly two members,
     * or null.
     */
    public Thread findExistingThread(List<User> users) {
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
        // 7: open the profile, 74: start a chat with the profile
        if(viewType == 7) {
            Profile profile = (Profile) item;
            IntentNavigator.openProfile(this, profile.username, profile.userId);
        } else if(viewType == 74) {
            Profile profile = (Profile) item;
            // Assigned even when null, replacing an earlier value; nothing else happens for a null
            // uid.
            pendingUid=profile.getUid();
            if(pendingUid!= null) {
                // Looks the recipient up in the local database.
                User userFromRecipient = ChatSDK.db().fetchUserWithEntityID(pendingUid);
                User authUser = ChatSDK.currentUser();
                List<User> users = new ArrayList<>();
                users.add(userFromRecipient);
                users.add(authUser);
                Thread existingThread = findExistingThread(users);
                if (existingThread != null) {
                    //i take the existing Mutual thread
                    ChatSDK.ui().startChatActivityForID(this, existingThread.getEntityID());
                } else {
                    // Shows the progress panel while the friends check and thread creation run.
                    binding.divider.setVisibility(View.VISIBLE);
                    viewModel.loadFriends(pendingUid, ChatSDK.currentUserID());
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.chat_influencers_activity;
    }

    @Override
    public Class<FriendsViewModel> getViewModel() {
        return FriendsViewModel.class;
    }

    /**
     * Threads the current user is linked to, found through UserThreadLink rows that match the
     * user's local id, one per link.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        observeThreadState();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView btnSearch = binding.toolbar.findViewById(R.id.search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSDK.ui().startSearchActivity(InfluencersActivity.this);
                // Finishing removes this screen, so leaving search does not return here.
                finish();
            }
        });
        // Caption of the progress panel shown by the chat action.
        TextView caption = binding.divider.findViewById(R.id.tvStatus);
        caption.setText("Please wait");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the thread-creation and meta-push subscriptions started by the friends
        // observer.
        if (pushDisposable != null && !pushDisposable.isDisposed())
            pushDisposable.dispose();

        if (threadDisposable != null && !threadDisposable.isDisposed())
            threadDisposable.dispose();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        observeShimmer();
        viewModel.initScrollListener();
        // The list is vertical, and false is passed as the adapter's forwarding flag.
        binding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        feedAdapter = new ProfileListAdapter(this, appPref.getUser().getUserId(), false);
        feedAdapter.setHasStableIds(true);
        binding.emptyRecyclerView.setAdapter(feedAdapter);
        viewModel.refresh();

        // The empty view reflects the view model's empty/error state.
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyRecyclerView.addOnScrollListener(viewModel.getScrollListener());

        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreshing) {
                if (isRefreshing) {
                    binding.emptyRecyclerView.showShimmer();
                } else {
                    binding.emptyRecyclerView.hideShimmer();
                }
            }
        });
        viewModel.refresh();
    }
    /**
     * Shows shimmer placeholders while the view model reports refreshing, and hides them
     * otherwise.
     */
    void observeShimmer() {
        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreshing) {
                if (isRefreshing) {
                    binding.emptyRecyclerView.showShimmer();
                } else {
                    binding.emptyRecyclerView.hideShimmer();
                }
            }
        });
    }}
