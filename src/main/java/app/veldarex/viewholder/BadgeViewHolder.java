/*
 * Shows one badge: it sets the Badge on the binding and loads the badge's icon through a Glide
 * request builder that the caller supplies and every holder can share. The active or inactive
 * image is chosen from the badge's progress status on each bind.
 */
package app.veldarex.viewholder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Badge;
import app.veldarex.databinding.ItemBadgeBinding;

public class BadgeViewHolder extends RecyclerView.ViewHolder {

    private final ItemBadgeBinding binding;
    /**
     * A RequestBuilder from outside, reused for every load, and each load targets this holder's
     * icon view.
     */
    private final com.bumptech.glide.RequestBuilder glide;

    public BadgeViewHolder(ItemBadgeBinding binding, com.bumptech.glide.RequestBuilder glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
    }

    public static BadgeViewHolder create(LayoutInflater inflater, ViewGroup parent, com.bumptech.glide.RequestBuilder glide) {
        ItemBadgeBinding itemBinding = ItemBadgeBinding.inflate(inflater, parent, false);
        return new BadgeViewHolder(itemBinding, glide);
    }

    public void bind(Badge badge) {
        binding.setBadge(badge);
        // The progress bar is disabled on every bind.
        binding.progressBar.setEnabled(false);
        // A true status picks the active image and false picks the inactive one. getProgress must
        // not be null, and the chosen string is parsed as a Uri.
        glide.load(Uri.parse(badge.getProgress().getStatus() ? badge.getActiveImage() : badge.getInactiveImage())).into(binding.iconImage);
    }
}
