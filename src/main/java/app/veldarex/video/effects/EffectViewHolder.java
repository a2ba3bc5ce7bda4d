/*
 * Row holder for the effect grid. It keeps the inflated item binding and direct references to its
 * cover image, card and action image, so the adapter can bind them without looking them up each
 * time.
 */
package app.veldarex.video.effects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.EffectItemBinding;

public class EffectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public EffectItemBinding binding;

    public ImageView coverImage;
    public CardView card_view;
    public ImageView actionImage;


    public EffectViewHolder(EffectItemBinding b, ItemActionListener listener) {
        super(b.getRoot());
        binding = b;
        View diver = b.divider;
        coverImage = binding.avatarImage;
        card_view = binding.cardView;

        actionImage = binding.imageView;


    }


    public void onClick(View v) {

    }

    public static EffectViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        EffectItemBinding binding = EffectItemBinding.inflate(inflater, parent, false);
        return new EffectViewHolder(binding, listener);
    }
}
