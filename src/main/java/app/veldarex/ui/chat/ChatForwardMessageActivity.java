/*
 * Lets the user pick contacts to forward a message to, using a contact-selection layout with an
 * empty state that leads to user search. initList builds the adapter with this activity as its
 * item listener, then loadData fills it from the SDK's contact list. A single item action of type
 * 74 forwards the message to that one contact through the parent's done handling and closes the
 * screen. In multi-select mode the parent's done button does that instead, and its visibility is
 * refreshed on each toggle.
 */
package app.veldarex.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.ForwardMessageActivity;

public class ChatForwardMessageActivity extends ForwardMessageActivity implements ItemActionListener {


    protected RelativeLayout emptyView;
    protected Button emptyButton;


    @Override
    public int getLayout() {
        return R.layout.chat_select_contacts_activity;
    }

    @Override
    protected void initList() {
        // The activity itself is passed as the ItemActionListener, so row actions arrive in
        // onItemAction.
        adapter = new ChatUserListAdapter(multiSelectEnabled, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void loadData() {
        List<User> contactsList = ChatSDK.contact().contacts();

        // The empty view is shown only when the adapter and the contact list are both empty. This
        // method never hides it, so a later non-empty load leaves it as it was.
        if(adapter.getItemCount() == 0 && contactsList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }

        // The contacts are copied into a new list before handing them to the adapter.
        adapter.setUsers(new ArrayList<>(contactsList), true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_back_white);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatForwardMessageActivity.this.finish();
            }
        });

        // With no contacts, the empty-state button opens user search so new people can be found.
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSDK.ui().startSearchActivity(ChatForwardMessageActivity.this);
            }
        });

    }

    @Override
    public void setMultiSelectEnabled(boolean enabled) {
        multiSelectEnabled = enabled;
        refreshDoneButtonVisibility();
        adapter.setMultiSelectEnabled(true);
        // Every toggle event from the adapter re-runs refreshDoneButtonVisibility. The
        // subscription is kept in dm.
        dm.add(adapter.onToggleObserver().subscribe(list -> refreshDoneButtonVisibility()));
    }

    @Override
    public void onItemAction(Object o, int index, int itemActionType) {

        // Action type 74 takes the tapped item, which must be a UserListItem or the cast throws.
        // It wraps the item in a one-element list, because doneButtonPressed takes a list, and
        // then closes the screen.
        if (itemActionType == 74) {
            List<UserListItem> list = new ArrayList<>();
            list.add((UserListItem) o);
            super.doneButtonPressed(list);
            finish();
        }

    }
}
