/*
 * RecyclerView adapter for chat user lists. It inflates chat_user_viewholder rows, hides each
 * row's checkbox and forwards row taps to an ItemActionListener. All constructors funnel into the
 * four-argument one.
 */
package app.veldarex.ui.chat;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.ui.adapters.UsersListAdapter;

public class ChatUserListAdapter extends UsersListAdapter {

    private final ItemActionListener itemClickListener;

    public ChatUserListAdapter(){
        this(null,false, null, null);
        Log.d("CustomUserListAdapter", "inside");
    }

    /**
     * A null users list is replaced with an empty ArrayList, so setUsers receives a list rather
     * than null.
     */
    public ChatUserListAdapter(List<UserListItem> users, boolean multiSelectEnabled, SubtitleProvider subtitleProvider, ItemActionListener clickListener){
        Log.d("CustomUserListAdapter", "inside");
        this.itemClickListener = clickListener;
        List<UserListItem> u;
        if(users == null) {
            u = new ArrayList<>();
        }
        else {
            u = users;
        }

        this.subtitleProvider = subtitleProvider;
        setUsers(u);
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public ChatUserListAdapter(boolean multiSelectEnabled, ItemActionListener clickListener){
        this(null, multiSelectEnabled,null, clickListener);
        Log.d("CustomUserListAdapter", "inside");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatUserViewHolder uvh = ((ChatUserViewHolder) holder);
        UserListItem item = items.get(position);

        uvh.bind(item);
        // The checkbox is hidden on every bind, whatever multiSelectEnabled holds.
        uvh.getCheckbox().setVisibility(View.GONE);
        // A tap reports the item, the position it was bound at and the action code 74 to
        // itemClickListener.
        uvh.itemView.setOnClickListener(v-> itemClickListener.onItemAction(item,position,74));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_viewholder, parent, false);
        return new ChatUserViewHolder(v, multiSelectEnabled, subtitleProvider);
    }



}
