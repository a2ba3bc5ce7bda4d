/*
 * Holds a list of Profile and binds each one to a ProfileViewHolder. The same listener is passed
 * to every row, so row actions reach the adapter's owner. setItems swaps the list and redraws
 * every row.
 */
package app.veldarex.ui.invites.suggested;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter for a list of {@link Profile}.
 */
public class ProfileAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Profile> {
    private List<Profile> profiles;
    private final ItemActionListener listener;

    public ProfileAdapter(ItemActionListener listener) {
        this.listener = listener;
        // Starts empty so getItemCount returns 0 before setItems is called.
        profiles = new ArrayList<>(0);
    }

    @Override
    public void setItems(List<Profile> profiles) {
        // The list is kept as given, not copied, so later changes to it appear only after another
        // notify call.
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProfileViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProfileViewHolder) holder).bind(profiles.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProfileViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }
}
