// Stand-in for the chat library's SelectContactActivity (not served here): pick users from the
// contacts; the subclass decides what "done" does.
package sdk.chat.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.adapters.UsersListAdapter;

public abstract class SelectContactActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected RecyclerView recyclerView;
    protected FloatingActionButton fab;
    protected UsersListAdapter adapter;
    protected boolean multiSelectEnabled = true;

    @Override
    protected int getLayout() {
        return com.remush.R.layout.chat_select_contacts_activity;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        initList();
        fab.setOnClickListener(v -> doneButtonPressed(adapter.getSelectedUsers()));
    }

    protected void initList() {
        adapter = new UsersListAdapter(null, multiSelectEnabled, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        List<User> contacts = ChatSDK.contact().contacts();
        adapter.setUsers(new ArrayList<>(contacts), true);
    }

    public void setMultiSelectEnabled(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
        adapter.setMultiSelectEnabled(multiSelectEnabled);
    }

    public void refreshDoneButtonVisibility() {
        fab.setVisibility(adapter.getSelectedCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    protected abstract void doneButtonPressed(List<UserListItem> users);
}
