/*
 * Inflates a fixed layout and does nothing more. The row's content comes entirely from its layout,
 * and bind accepts a CreditsChallenge but changes no view, so every item looks the same.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.databinding.AboutCreditsItemBinding;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(AboutCreditsItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
    }

    public static PlaceholderViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        AboutCreditsItemBinding itemBinding = AboutCreditsItemBinding.inflate(inflater, parent, false);
        return new PlaceholderViewHolder(itemBinding, listener, context);
    }

    /**
     * Intentionally empty, so the adapter can call bind on this holder like any other.
     */
    public void bind(CreditsChallenge challenge) {}
}
