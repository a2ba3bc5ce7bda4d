/*
 * Contact picker for starting a new chat, built on the Chat SDK's CreateThreadActivity. Choosing
 * several users hands their entity IDs to the thread edit screen. Choosing one, or tapping a row's
 * chat action, stores the choice in selectedUsers and asks FriendsViewModel for the friends check.
 * The friends event then calls mutualThreadObserver, which records the result and creates a thread
 * from selectedUsers. That thread gets the isMutualThread meta, is muted when not mutual, and has
 * its meta pushed before OpenCreatedThreadAction receives it.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.CreateThreadActivity;
import sdk.guru.common.RX;

public class CustomCreateThreadActivity extends CreateThreadActivity implements ItemActionListener {

    @Inject
    ThemeViewModel preferences;

    protected Button emptyButton;
    protected RelativeLayout emptyView;


    /**
     * Result of the latest friends event; read when the created thread's meta and mute state are
     * set.
     */
    private Boolean mutualThread = false;
    private FriendsViewModel contactViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void createAndOpenThread(String name, List<UserListItem> users) {
        // Subscriptions go into dm, and the thread callback runs on the main thread; failures of
        // creation or the meta push go to this activity as the error consumer.
        dm.add(ChatSDK.thread().createThread(name,
                User.convertIfPossible(users))
                .observeOn(RX.main())
                .subscribe(new Consumer<Thread>() {
                    @Override
                    public void accept(Thread thread) throws Exception {
                        // The thread is unmuted first and muted again only when not mutual, so the
                        // mute state follows the flag: false gives muted, true gives unmuted.
                        thread.setMuted(false);
                        thread.setMetaValue("isMutualThread", mutualThread);

                        if(!mutualThread) thread.setMuted(true);

                        // Saves the thread locally before pushThreadMeta is called.
                        thread.update();
                        dm.add(ChatSDK.thread().pushThreadMeta(thread).subscribe(new OpenCreatedThreadAction(CustomCreateThreadActivity.this, thread), CustomCreateThreadActivity.this));
                    }
                }, this));
    }


    @Override
    protected void doneButtonPressed(final List<UserListItem> users) {

        // Kept so mutualThreadObserver can create the thread after the asynchronous friends check.
        selectedUsers = users;

        // The guard checks the adapter's selection count rather than the size of the list passed
        // in.
        if (adapter.getSelectedCount() == 0) {
            showSnackbar(getString(R.string.select_at_least_one_user));
            return;
        }

        // Example: three selected users open the edit-thread screen with their three entity IDs
        // and no thread, while one user goes through the friends check instead.
        if (users.size() > 1) {
            ArrayList<String> userEntityIds = new ArrayList<>();
            for (UserListItem user : users) {
                userEntityIds.add(user.getEntityID());
            }
            ChatSDK.ui().startEditThreadActivity(this, null, userEntityIds);
        } else {
            String uid = ChatSDK.currentUser().getEntityID();
            String pendingUserUid = users.get(0).getEntityID();
            contactViewModel.loadFriends(uid, pendingUserUid);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.chat_select_contacts_activity;
    }

    @Override
    protected void initList() {
        // The activity is passed as the item-action listener, so it receives the type-74 chat
        // action.
        adapter = new ChatUserListAdapter(multiSelectEnabled, this);

        // Setup the view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Load the data
        loadData();
    }

    @Override
    protected void initViews() {
        super.initViews();

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        // Contacts are read on the calling thread; only the empty-state visibility is posted to
        // the UI thread.
        List<User> users = ChatSDK.contact().contacts();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: an empty adapter and zero contacts show the empty view and its search
                // button, while any contact hides both.
                int visibility = View.GONE;
                if (adapter.getItemCount() == 0 && users.size() == 0) {
                    visibility = View.VISIBLE;
                }
                emptyView.setVisibility(visibility);
                emptyButton.setVisibility(visibility);
            }
        });

        adapter.setUsers(new ArrayList<>(users), true);
    }

    private List<UserListItem> selectedUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so preferences and viewModelFactory are set before
        // base setup and before the view model is fetched below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setActionBarTitle(R.string.new_chat);

        setMultiSelectEnabled(false);

        // Get an instance of the view model
        contactViewModel = ViewModelProviders.of(this, viewModelFactory).get(FriendsViewModel.class);
        // Every friends event creates a thread from the current selectedUsers.
        contactViewModel.getFriendsEvent().observe(this, isMutual -> mutualThreadObserver(isMutual));

        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button leads to user search.
                ChatSDK.ui().startSearchActivity(CustomCreateThreadActivity.this);
            }
        });
    }

    /**
     * Depends on selectedUsers having been set by doneButtonPressed or onItemAction before
     * loadFriends was called.
     */
    private void mutualThreadObserver(Boolean isMutual) {
        mutualThread = isMutual;
        createAndOpenThread("", selectedUsers);
    }

    @Override
    public void refreshDoneButtonVisibility() {
        // INVISIBLE rather than GONE keeps the button's layout space.
        boolean visible = adapter.getSelectedCount() > 0;

        fab.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void setMultiSelectEnabled(boolean multiSelectEnabled) {
        // Each call adds another toggle subscription to dm, which refreshes the done button on
        // every selection change.
        this.multiSelectEnabled = multiSelectEnabled;

        refreshDoneButtonVisibility();

        adapter.setMultiSelectEnabled(true);

        dm.add(adapter.onToggleObserver().subscribe(itemAction -> {
            refreshDoneButtonVisibility();
        }));
    }

    @Override
    public void onItemAction(Object item, int actionType, int viewType) {
        // Type 74 bypasses selection: the tapped row becomes the single selected user.
        if(viewType == 74) {
            // opens a new custom chat
            selectedUsers = new ArrayList<>();
            selectedUsers.add((UserListItem) item);
            String uid = ChatSDK.currentUser().getEntityID();
            String pendingUserUid = selectedUsers.get(0).getEntityID();
            contactViewModel.loadFriends(uid, pendingUserUid);
        }
    }
}
