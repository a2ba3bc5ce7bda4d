/*
 * A row showing an avatar selected by an int held in the binding. A tap on the avatar sends that
 * same int, the adapter position and code 17 to the listener, if one was given.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.AvatarItemBinding;

public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AvatarItemBinding binding;
    private final ItemActionListener listener;

    public ImageViewHolder(final AvatarItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.avatar.setOnClickListener(this);
        this.listener = listener;
    }

    public static ImageViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        AvatarItemBinding itemBinding = AvatarItemBinding.inflate(inflater, parent, false);
        return new ImageViewHolder(itemBinding, listener);
    }

    /**
     * Stores the int in the binding's image variable. onClick later reads the same value back.
     */
    public void setPosition(int position) {
        binding.setImage(position);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Sends the stored int, boxed, rather than a view or a model.
            listener.onItemAction(binding.getImage(), getAdapterPosition(), 17);
        }
    }
}
