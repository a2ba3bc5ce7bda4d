/*
 * Lists Profile items in ProfileViewHolder rows and compares each profile with the current user id
 * given to the constructor. Rows for other users are bound with bind, and the rest with
 * hideAction.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.viewholder.ProfileViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Profile> {

    private final ItemActionListener listener;
    private List<Profile> profiles = new ArrayList<>(0);
    private String currentUserId;

    public ProfileAdapter(final ItemActionListener listener, final String currentUserId) {
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    @Override
    public void setItems(List<Profile> profiles) {
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        Profile profile = profiles.get(position);
        // bind runs only when a user id is known and differs from the profile's. When
        // currentUserId is null, or equals the profile's user id, hideAction runs instead. For
        // example, with id "u1", a profile of "u2" is bound and a profile of "u1" takes
        // hideAction.
        if(currentUserId != null && !currentUserId.equals(profile.getUserId())) {
            viewHolder.bind(profile);
        } else {
            viewHolder.hideAction(profile);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProfileViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }

}
