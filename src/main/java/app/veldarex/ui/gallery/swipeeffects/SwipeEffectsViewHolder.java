/*
 * Binds one swipe-effect collection to a card. The collection goes into the data-binding layout,
 * and its banner is loaded with Glide: as an animated GIF when the URL's extension is gif, and as
 * a still bitmap otherwise. A tap on the card is reported to the listener with the collection, its
 * adapter position and a fixed action code.
 */
package app.veldarex.ui.gallery.swipeeffects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.databinding.SwipeEffectsCollectionBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

/**
 * View holder to represent one View item
 */

public class SwipeEffectsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final SwipeEffectsCollectionBinding binding;
    /**
     * Context used for Glide; it comes from the adapter, not from the item view.
     */
    private Context context;

    /**
     * Constructor
     *
     * @param binding  item binding
     * @param listener click listener
     * @param context  context used for image loading
     */
    public SwipeEffectsViewHolder(SwipeEffectsCollectionBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        // Only the card view gets this click handler, so onClick only sees that id.
        binding.cardView.setOnClickListener(this);
    }

    public static SwipeEffectsViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        SwipeEffectsCollectionBinding mediaToShareBinding = SwipeEffectsCollectionBinding.inflate(inflater, parent, false);
        return new SwipeEffectsViewHolder(mediaToShareBinding, listener, context);
    }

    public void bind(SwipeEffectsCollection collection) {

        RequestOptions options = new RequestOptions();
        binding.setCollection(collection);
        // Returns the extension without the dot, or an empty string when there is none, which
        // falls to the bitmap branch. The compare is case-sensitive, so "GIF" also loads as a
        // bitmap.
        String extension = MimeTypeMap.getFileExtensionFromUrl(collection.getBanner());

        if (extension.equals("gif")) {
            // Both branches request the banner through UrlUtils.appendWidth with 500 and
            // center-crop it into imageView.
            Glide.with(context).applyDefaultRequestOptions(options).asGif().load(UrlUtils.appendWidth(collection.getBanner(), 500)).centerCrop().into(binding.imageView);
        } else {
            Glide.with(context).applyDefaultRequestOptions(options).asBitmap().load(UrlUtils.appendWidth(collection.getBanner(), 500)).centerCrop().into(binding.imageView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_view:
                if (listener != null) {
                    // Reads the collection back from the binding, so it is the one last given to
                    // bind. The 63 must match the case in SwipeEffectsFragment.onItemAction.
                    listener.onItemAction(binding.getCollection(), getAdapterPosition(),
                            63);
                }
                break;
        }
    }
}
