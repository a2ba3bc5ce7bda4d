/*
 * RecyclerView adapter that shows Profile rows through ChatViewHolder. setItems swaps the whole
 * list and redraws every row, and each holder is created with the same listener, subtitle and
 * multi-select flag.
 */
package app.veldarex.ui.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;

import java.util.ArrayList;
import java.util.List;

public class ProfileListAdapter extends BaseListAdapter<ChatViewHolder, Profile> {
    private boolean multiSelectEnabled = false;
    private final ItemActionListener itemClickListener;

    private String subtitle;


    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<Profile> profiles = new ArrayList<Profile>(0);

    public ProfileListAdapter(ItemActionListener itemClickListener, String subtitle, boolean multiSelectEnabled){
        this.multiSelectEnabled = multiSelectEnabled;
        this.itemClickListener = itemClickListener;
        this.subtitle = subtitle;
    }


    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        Profile profile = profiles.get(position);
        holder.bind(profile);
    }

    @Override
    public void setItems(List<Profile> items) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every row because no
        // finer change is reported.
        this.profiles = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public long getItemId(int position) {
        Profile profile = profiles.get(position);
        // The item ID is the user ID's hashCode widened to long, so two users whose IDs hash
        // equally share an item ID.
        return profile.getUserId().hashCode();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChatViewHolder.create(LayoutInflater.from(parent.getContext()), parent,itemClickListener,subtitle, multiSelectEnabled);
    }


}
