/*
 * Binds a Badge to a row and loads its icon through a Glide RequestBuilder handed in by the
 * creator. The URL used depends on the badge's progress status. The holder implements a click
 * handler that takes no action.
 */
package app.veldarex.viewholder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Badge;
import app.veldarex.databinding.BadgeItemBinding;

/**
 * Badge row; the icon shows the active or inactive image depending on the badge's progress status.
 */
public class EarnedBadgeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final BadgeItemBinding binding;
    private final ItemActionListener listener;
    /**
     * Supplied from outside and shared by every row it is given to; each bind starts a new load
     * from it.
     */
    private final RequestBuilder<android.graphics.drawable.PictureDrawable> imageLoader;

    public EarnedBadgeViewHolder(BadgeItemBinding p_bindingBadge, ItemActionListener p_listener, RequestBuilder<android.graphics.drawable.PictureDrawable> p_imageLoader) {
        super(p_bindingBadge.getRoot());
        binding = p_bindingBadge;
        listener = p_listener;
        imageLoader = p_imageLoader;
    }

    public static EarnedBadgeViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener,
                                          RequestBuilder<android.graphics.drawable.PictureDrawable> p_imageLoader) {
        BadgeItemBinding bindingBadge = BadgeItemBinding.inflate(inflater, parent, false);
        return new EarnedBadgeViewHolder(bindingBadge, listener, p_imageLoader);

    }

    /**
     * Requires a non-null progress; the image is loaded into the icon through the supplied Glide
     * request manager.
     */
    public void bind(Badge p_badge) {
        // The badge model is set before the image request, so the layout's bound fields update
        // whatever happens with the load.
        binding.setBadge(p_badge);
        // A status of true loads the active image and false loads the inactive one; a null
        // progress throws here.
        imageLoader
                .load(Uri.parse(p_badge.getProgress().getStatus() ? p_badge.getActiveImage() : p_badge.getInactiveImage()))
                .into(binding.icon);
    }

    @Override
    public void onClick(View v) {
        // Only a default case exists, and no view gets this listener, so clicks do nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
