/*
 * One list row bound to a Profile through data binding. A click that the holder handles passes the
 * bound profile, its adapter position and action code 15 to the listener.
 */
package app.veldarex.ui.invites.suggested;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.PlatformUsersViewholderBinding;

import com.remush.R;

public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final PlatformUsersViewholderBinding binding;
    private final ItemActionListener listener;


    public ProfileViewHolder(PlatformUsersViewholderBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // This holder is registered as the click handler of the more-info button.
        binding.moreInfoButton.setOnClickListener(this);
    }

    public static ProfileViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        PlatformUsersViewholderBinding itemBinding =
                PlatformUsersViewholderBinding.inflate(inflater, parent, false);
        return new ProfileViewHolder(itemBinding, listener);
    }


    public void bind(Profile item) {
        binding.setViewModel(item);
        // Applies the binding at once so a recycled row does not briefly show its previous
        // profile.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.followImage:
                // Code 15 must match the case that InviteFragment.onItemAction handles.
                listener.onItemAction(binding.getViewModel(), getAdapterPosition(), 15);
                break;
        }
    }
}
