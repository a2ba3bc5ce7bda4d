/*
 * Searches users by index and opens or creates a one-to-one chat with the tapped user. Tapping a
 * user with no shared thread adds them as a contact. It then asks FriendsViewModel whether the two
 * users are friends, and that answer arrives through getFriendsEvent. It sets whether the new
 * thread is mutual before it is created and pushed. selectedUsers carries the tapped user across
 * that async gap, and progressDialog stays visible until an error hides it. The activity also
 * serves as the error consumer for several streams.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.views.EmptyRecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.remush.R;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.dao.UserThreadLinkDao;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.chat.ui.activities.SearchActivity;
import sdk.guru.common.RX;

public class ChatSearchActivity extends SearchActivity  implements ItemActionListener, Consumer<Throwable> {

    /**
     * Holds the latest friends answer; createAndOpenThread reads it, so it must be set before that
     * call.
     */
    private Boolean mutualThread = false;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public RelativeLayout progressDialog;
    private List<UserListItem> selectedUsers;
    private FriendsViewModel viewModel;
    public EmptyRecyclerView emptyRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content transitions must be requested before any content is set, so this comes first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // Injection fills viewModelFactory, which the ViewModel lookup on the next line needs, and
        // both run before super.onCreate.
        AndroidInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FriendsViewModel.class);
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left);
        searchView.setCursorDrawable(R.drawable.chat_search_cursor);

        viewModel.getFriendsEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each friends answer records the mutual flag and immediately creates the thread
                // for the user picked in onItemAction.
                mutualThread = aBoolean;
                createAndOpenThread("", selectedUsers);
            }
        });
        progressDialog.getRootView().setBackgroundColor(getResources().getColor(R.color.lightColorShadeText1HalfAlpha));
        progressDialog.getRootView().setElevation(120);
        progressDialog.getRootView().setTranslationZ(120);
        // The overlay is raised in elevation and z-order so it covers the list while a contact is
        // added.
        progressDialog.bringToFront();

        emptyRecyclerView.setShimmerLayout(R.layout.shimmer_search_item);
    }

    @Override
    protected void search (String searchText) {

        // A new list per search keeps results from an earlier search from mixing in.
        List<UserListItem> users = new ArrayList<>();

        // The previous search is cancelled so late results cannot overwrite a newer query.
        if (searchDisposable != null)
            searchDisposable.dispose();

        users.clear();

        ChatSDK.search().usersForIndex(searchText)
                .observeOn(RX.main())
                .subscribe(new io.reactivex.Observer<User>() {
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    public void onNext(User user) {
                        // The current user is left out of results.
                        if(!user.isMe())
                            users.add(user);
                    }

                    public void onError(Throwable e) {

                        // On a failed search the user may still add someone by the typed text.
                        showAddUserButton();

                    }

                    public void onComplete() {

                        // Results are shown only once the stream completes, replacing the list in
                        // one step.
                        adapter.setUsers(users, true);

                        // No matches for non-empty text offers adding the typed text as a user.
                        if (users.size() == 0 && !searchText.isEmpty()) {
                            showAddUserButton();
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.chat_search_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.setActionBarTitle(R.string.search);

        // The adapter is created with false, and this activity receives its item actions through
        // onItemAction.
        adapter = new ChatUserListAdapter(false, this);

        emptyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyRecyclerView.setAdapter(adapter);

        emptyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The done button hides while the list is dragged and is re-evaluated when
                // scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    fab.setVisibility(View.INVISIBLE);
                } else {
                    refreshDoneButton();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        dm.add(adapter.onToggleObserver().subscribe(toggleEvent -> refreshDoneButton()));

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                addUserButton.setVisibility(View.GONE);

                // Submit needs more than two characters: "ab" clears the list, "abc" searches.
                // Typing searches any non-empty text.
                if(query.length() > 2) {
                    text = query.trim();
                    search(query.trim());
                }
                else {
                    adapter.clear();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if(!newText.isEmpty()) {
                    text = newText.trim();
                    search(newText.trim());
                }
                else {
                    adapter.clear();
                }
                return true;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {
                finish();
            }

            @Override
            public void onSearchViewShown() {

            }
        });

        addUserButton.setOnClickListener(v -> {
            addUserButton.setEnabled(false);
            // The last query text is used as the entity id; success adds the contact and closes,
            // and failure re-enables the button.
            dm.add(ChatSDK.core().getUserForEntityID(text)
                    .flatMapCompletable(u -> {
                        return  ChatSDK.contact().addContact(u, ConnectionType.Contact);
                    })
                    .subscribe(()-> {
                        finish();
                    }, e -> {
                        addUserButton.setEnabled(true);
                    }));

        });

        adapter.onToggleObserver().doOnNext(list -> refreshDoneButton()).ignoreElements().subscribe(this);
        fab.setOnClickListener(v -> {
            // Disabled first so repeated taps cannot call done twice.
            fab.setEnabled(false);
            done();
        });

    }

    public List<sdk.chat.core.dao.Thread> getCurrentUserThreads() {
        // Collects every thread linked to the current user through UserThreadLink rows found by
        // the user's local id.
        List<UserThreadLink> list = DaoCore.fetchEntitiesWithProperty(UserThreadLink.class, UserThreadLinkDao.Properties.UserId, ChatSDK.currentUser().getId());
        List<sdk.chat.core.dao.Thread> threads = new ArrayList<>();
        for(UserThreadLink link : list) {
            threads.add(link.getThread());
        }
        return threads;
    }

    /**
     * Needs at least two users and returns the first of the current user's threads that contains
     * both, or null.
     */
    public sdk.chat.core.dao.Thread findThreadWithUsers(List<User> usersInThread) {
        List<sdk.chat.core.dao.Thread> userThreads = getCurrentUserThreads();
        for (sdk.chat.core.dao.Thread thread : userThreads) {
            if(thread.containsUser(usersInThread.get(0)) && thread.containsUser(usersInThread.get(1))) {
                return thread;
            }
        }
        return null;
    }

    @Override
    public void onItemAction(Object itemModel, int extra, int itemActionType) {
        // Only action type 74 is handled; other action types are ignored.
        if(itemActionType == 74) {
            selectedUsers = new ArrayList<>();
            selectedUsers.add((UserListItem) itemModel);

            List<User> list = new ArrayList<>();
            // The list holds the tapped user and then the current user, the two users
            // findThreadWithUsers matches.
            list.add(ChatSDK.db().fetchUserWithEntityID(selectedUsers.get(0).getEntityID()));
            list.add(ChatSDK.currentUser());


            sdk.chat.core.dao.Thread thread = findThreadWithUsers(list);

            // No shared thread yet: add the contact, then load friendship status; the friends
            // event then creates and opens the thread.
            if (thread == null) {
                progressDialog.setVisibility(View.VISIBLE);

                dm.add(ChatSDK.core()
                        .getUserForEntityID(selectedUsers.get(0).getEntityID())
                        .flatMapCompletable(u -> {
                            return ChatSDK.contact().addContact(u, ConnectionType.Contact);
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                viewModel.loadFriends(ChatSDK.currentUser().getEntityID(), selectedUsers.get(0).getEntityID());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the add button is re-enabled, the overlay is hidden
                                // and an error toast is shown.
                                addUserButton.setEnabled(true);
                                progressDialog.setVisibility(View.GONE);
                                Toast.makeText(ChatSearchActivity.this, "Something went wrong on our side. Try again", Toast.LENGTH_LONG).show();
                            }
                        }));
            } else {
                // An existing shared thread is opened directly, with no new contact or thread.
                ChatSDK.ui().startChatActivityForID(this, thread.getEntityID());
            }
        }
    }

    @Override
    public void accept(Throwable throwable) {
        if (progressDialog != null) {
            if (progressDialog.getVisibility() == View.VISIBLE) {
                progressDialog.setVisibility(View.GONE);
            }
        }
    }

    protected void createAndOpenThread (String name, List<UserListItem> usersLink) {
        dm.add(ChatSDK.thread().createThread(name, User.convertIfPossible(usersLink))
                .observeOn(RX.main())
                .subscribe(thread -> {
                    // The mutual flag is stored as thread meta, which the private-threads lists
                    // use to sort the thread into one list or the other.
                    thread.setMetaValue("isMutualThread", mutualThread);
                    if (!mutualThread) {
                        // Threads that are not mutual start muted
                        thread.setMuted(true);
                    }
                    thread.update();
                    // The thread opens only after its meta is pushed; errors from the push or the
                    // creation go to accept.
                    dm.add(ChatSDK.thread().pushThreadMeta(thread).subscribe(new OpenThreadCallback(this, thread), this));
                }, this));
    }
}
