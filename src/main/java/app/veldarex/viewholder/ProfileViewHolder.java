/*
 * Shows one user profile row from a generated data-binding class and reports clicks to an
 * item-action listener. The action code is chosen by the clicked view and, for one view, by the
 * profile's follow state. bind shows the overflow button and registers this holder on that button
 * and on the root layout, while hideAction rebinds the profile with the button hidden and
 * registers nothing. Instances come only from create, since the constructor is private.
 */
package app.veldarex.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.FollowUserBinding;

import com.remush.R;

public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final FollowUserBinding binding;
    private final ItemActionListener listener;


    private ProfileViewHolder(FollowUserBinding bindingImpl, ItemActionListener p_listener) {
        super(bindingImpl.getRoot());
        binding = bindingImpl;
        listener = p_listener;
    }

    public static ProfileViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        FollowUserBinding binding = FollowUserBinding.inflate(inflater, parent, false);
        return new ProfileViewHolder(binding, listener);
    }

    public void bind(Profile profile) {
        // executePendingBindings applies the new profile at once rather than on the next frame, so
        // a recycled row does not show the previous user's data.
        binding.setProfile(profile);
        binding.moreButton.setVisibility(View.VISIBLE);
        binding.moreButton.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.executePendingBindings();
    }

    /**
     * Listeners that an earlier bind set on this recycled holder stay registered, because this
     * method does not remove them.
     */
    public void hideAction(Profile profile) {
        binding.setProfile(profile);
        binding.moreButton.setVisibility(View.GONE);
        binding.executePendingBindings();
    }


    @Override
    public void onClick(View v) {
        Log.v("", "");
        switch (v.getId()) {
            case R.id.followImage:
                if (listener == null) {
                    return;
                }
                if (binding == null) {
                    return;
                }
                // The follow state picks the code: a profile already followed sends 43, any other
                // sends 15.
                if (binding.getProfile().isFollowing) {
                    listener.onItemAction(binding.getProfile(), getAdapterPosition(), 43);
                } else {
                    listener.onItemAction(binding.getProfile(), getAdapterPosition(), 15);
                }
                break;
            case R.id.follow_layout:
                if (listener == null) {
                    return;
                }
                if (binding == null) {
                    return;
                }
                // Action code 7, with the profile read from the binding at click time.
                listener.onItemAction(binding.getProfile(), getAdapterPosition(), 7);
                break;
            default:
                break;
        }

    }
}
