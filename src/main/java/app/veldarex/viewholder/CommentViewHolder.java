/*
 * A comment row: bind sets the comment together with liked and pinned flags, and taps go to the
 * listener. The constructor wires four views once. onClick tells them apart by object identity:
 * the avatar sends the comment's profile with code 7, and the like button or the actions layout
 * sends the comment with code 3.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Comment;
import app.veldarex.databinding.CommentItemBinding;

import com.remush.R;

public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final CommentItemBinding binding;
    private final ItemActionListener listener;

    public CommentViewHolder(final CommentItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        this.binding.likesText.setOnClickListener(this);
        this.binding.avatar.setOnClickListener(this);
        this.binding.likeButton.setOnClickListener(this);
        this.binding.actionsLayout.setOnClickListener(this);
    }

    public static CommentViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        CommentItemBinding itemBinding = CommentItemBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(itemBinding, listener);
    }

    /**
     * Pushes the new values to the views at once, so a recycled row never shows the previous
     * comment.
     */
    public void bind(Comment comment, int position, boolean isPinned) {
        binding.setComment(comment);
        // Liked comes from the position alone, so only the item at position 0 shows as liked. For
        // example, position 2 gives false.
        binding.setLiked(position == 0);
        binding.setPinned(isPinned);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {

        // Several views lead to the same action, since the layout can give the click to any of
        // these views.
        if (v == binding.avatar) {
            // The author's profile is sent, not the comment, and nothing happens when no listener
            // was supplied.
            if (listener != null)
                listener.onItemAction(binding.getComment().getProfile(), getAdapterPosition(), 7);
        } else if (v == binding.likeButton || v == binding.actionsLayout) {
            if (listener != null)
                listener.onItemAction(binding.getComment(), getAdapterPosition(), 3);
        }
    }
}
