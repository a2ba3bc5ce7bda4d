/*
 * Backs a profile list: each holder is created with the listener, the search query and the compact
 * flag, then bound with its profile and the compact flag again.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.viewholder.PeopleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists profiles, and the search query is handed to each holder.
 */
public class PeopleAdapter extends BaseListAdapter<PeopleViewHolder, Profile> {

    private List<Profile> items = new ArrayList<>(0);
    /**
     * Passed only when a holder is created, never on bind.
     */
    private String query;
    private final boolean compact;

    private final ItemActionListener listener;

    public PeopleAdapter(ItemActionListener listener, String query, boolean compact) {
        this.listener = listener;
        this.query = query;
        this.compact = compact;
    }

    @Override
    public PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row gets the same holder type.
        return PeopleViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, query, compact);
    }

    @Override
    public void onBindViewHolder(PeopleViewHolder holder, int position)
    {
        holder.bind(items.get(position), compact);
    }

    @Override
    public void setItems(List<Profile> items) {
        // The list is kept as given, not copied, and the whole list is redrawn; changes made to it
        // from outside show up only after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the user id's hash, so they stay with the profile when rows move; distinct
        // ids can collide.
        return items.get(position).getUserId().hashCode();
    }
}
