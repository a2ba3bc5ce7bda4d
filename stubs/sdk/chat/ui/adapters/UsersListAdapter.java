// Stand-in for the chat library's UsersListAdapter (not served here): a list of users that can be
// selected, telling observers of each change of selection.
package sdk.chat.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.ui.view_holders.UserViewHolder;

public class UsersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SubtitleProvider {
        String subtitle(UserListItem item);
    }

    protected List<UserListItem> items = new ArrayList<>();
    protected final List<UserListItem> selected = new ArrayList<>();
    protected final PublishSubject<List<UserListItem>> onToggleSubject = PublishSubject.create();
    protected SubtitleProvider subtitleProvider;
    protected boolean multiSelectEnabled;

    public UsersListAdapter() {
    }

    public UsersListAdapter(List<UserListItem> users, boolean multiSelectEnabled, SubtitleProvider subtitleProvider) {
        this.subtitleProvider = subtitleProvider;
        this.multiSelectEnabled = multiSelectEnabled;
        setUsers(users);
    }

    public void setUsers(List<UserListItem> users) {
        setUsers(users, false);
    }

    /** Replaces the list, sorted by name when asked. */
    public void setUsers(List<UserListItem> users, boolean sort) {
        items = users == null ? new ArrayList<>() : new ArrayList<>(users);
        if (sort) {
            items.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        }
        selected.retainAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    public void setMultiSelectEnabled(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
        notifyDataSetChanged();
    }

    public void toggleSelection(UserListItem item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            if (!multiSelectEnabled) {
                selected.clear();
            }
            selected.add(item);
        }
        notifyDataSetChanged();
        onToggleSubject.onNext(getSelectedUsers());
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public List<UserListItem> getSelectedUsers() {
        return new ArrayList<>(selected);
    }

    public Observable<List<UserListItem>> onToggleObserver() {
        return onToggleSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(com.remush.R.layout.chat_user_viewholder, parent, false);
        return new UserViewHolder(v, multiSelectEnabled, subtitleProvider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserListItem item = items.get(position);
        UserViewHolder uvh = (UserViewHolder) holder;
        uvh.bind(item);
        uvh.getCheckbox().setChecked(selected.contains(item));
        uvh.itemView.setOnClickListener(v -> toggleSelection(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
