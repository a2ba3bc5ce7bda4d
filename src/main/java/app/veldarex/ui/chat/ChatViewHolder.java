/*
 * Shows one profile row in a chat list through data binding and reports taps to an
 * ItemActionListener as action codes. A tap on the button asks to open a chat with that profile.
 * Taps on the container, avatar or footer ask to show the profile.
 */
package app.veldarex.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Profile;
import app.veldarex.databinding.ItemChatInfluencerBinding;
import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

public class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemChatInfluencerBinding binding;
    private final ItemActionListener listener;
    private final boolean hideButton;
    /**
     * Compared with each bound profile's userId, so that the button is hidden on the current
     * user's own row.
     */
    private String currentUserId;

    public ChatViewHolder(ItemChatInfluencerBinding binding, ItemActionListener listener, String currentUserId, boolean hideButton) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.currentUserId = currentUserId;
        this.hideButton = hideButton;
        // All four views share this holder as their click listener, and onClick tells them apart
        // by identity.
        binding.backButton.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.footer.setOnClickListener(this);
    }

    public static ChatViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, String currentUserId, boolean hideButton) {
        ItemChatInfluencerBinding binding = ItemChatInfluencerBinding.inflate(inflater, parent, false);
        return new ChatViewHolder(binding, listener, currentUserId, hideButton);
    }

    public void bind(Profile profile) {
        if (binding != null) {
            // The button is hidden when the row is the current user or when hideButton is true.
            // profile.userId must not be null, because equals is called on it.
            binding.backButton.setVisibility(profile.userId.equals(currentUserId) || hideButton ? View.GONE : View.VISIBLE);
            binding.bind(profile);
            // Applies the binding right away, so a recycled row never shows the previous profile's
            // data.
            binding.executePendingBindings();
        }

    }

    @Override
    public void onClick(View v) {
        // Without a listener, every tap is ignored.
        if (listener == null) return;
        // 74: open a chat with the profile, 7: show the profile
        if (v == binding.backButton) {
            // getAdapterPosition can return NO_POSITION (-1) while the row is being removed, and
            // that value is passed on as is.
            listener.onItemAction(binding.getProfile(), getAdapterPosition(), 74);
        } else if (v == binding.container || v == binding.avatar || v == binding.footer) {
            listener.onItemAction(binding.getProfile(), getAdapterPosition(), 7);
        }
    }
}
