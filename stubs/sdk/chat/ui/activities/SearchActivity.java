// Stand-in for the chat library's SearchActivity (not served here): search users by name and add the
// chosen ones as contacts.
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;
import sdk.chat.ui.adapters.UsersListAdapter;
import sdk.guru.common.RX;

public class SearchActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected Button addUserButton;
    protected RecyclerView recyclerView;
    protected FloatingActionButton fab;
    protected MaterialSearchView searchView;
    protected FrameLayout root;
    protected UsersListAdapter adapter;
    protected Disposable searchDisposable;
    protected String text = "";

    @Override
    protected int getLayout() {
        return com.remush.R.layout.chat_search_activity;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        adapter = new UsersListAdapter(null, true, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshDoneButton();
    }

    protected void search(String text) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        List<UserListItem> users = new ArrayList<>();
        searchDisposable = ChatSDK.search().usersForIndex(text).observeOn(RX.main())
                .subscribe(users::add, e -> showAddUserButton(), () -> adapter.setUsers(users, true));
    }

    protected void showAddUserButton() {
        addUserButton.setVisibility(View.VISIBLE);
    }

    protected void refreshDoneButton() {
        fab.setVisibility(adapter != null && adapter.getSelectedCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Adds the selected users as contacts and closes. */
    protected void done() {
        List<Completable> adds = new ArrayList<>();
        for (User user : User.convertIfPossible(adapter.getSelectedUsers())) {
            adds.add(ChatSDK.contact().addContact(user, ConnectionType.Contact));
        }
        dm.add(Completable.merge(adds).observeOn(RX.main()).subscribe(this::finish, this));
    }
}
