/*
 * Shows one sticker collection as a list card and reports taps on it. The adapter creates holders
 * through create and calls bind for each position. bind puts the collection into the data binding
 * and loads its banner into the cover image, choosing animated or still decoding by the URL's file
 * extension.
 */
package app.veldarex.ui.gallery.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.databinding.StickersCollectionItemBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final StickersCollectionItemBinding binding;
    private final ItemActionListener listener;
    private Context context;


    public StickerViewHolder(StickersCollectionItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;

        binding.cardView.setOnClickListener(this);

    }

    public static StickerViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        return new StickerViewHolder(StickersCollectionItemBinding.inflate(inflater, parent, false), listener, context);
    }

    public void bind(StickersCollection item) {
        RequestOptions options = new RequestOptions();

        binding.setCollection(item);

        // The extension is read from the banner as stored, before UrlUtils.appendWidth is applied
        // for loading. MimeTypeMap leaves out any query or fragment part when it finds the
        // extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(item.getBanner());

        // The comparison is case-sensitive, so only a lowercase gif extension takes the animated
        // path. Anything else, including a URL with no extension, is decoded as a still bitmap.
        // Both paths pass 500 to appendWidth and centre-crop the result.
        if (extension.equals("gif")) {
            GlideApp.with(context)
                    .applyDefaultRequestOptions(options)
                    .asGif()
                    .load(UrlUtils.appendWidth(item.getBanner(), 500))
                    .centerCrop()
                    .into(binding.coverImage);
        } else {
            GlideApp.with(context)
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(UrlUtils.appendWidth(item.getBanner(), 500))
                    .centerCrop()
                    .into(binding.coverImage);
        }
    }

    @Override
    public void onClick(View v) {
        // The collection sent is the one held by the binding, which is the item last bound to this
        // holder.
        if (v.getId() == R.id.card_view) {
            // 63 marks a click on a collection card
            if (listener != null)
                listener.onItemAction(binding.getCollection(), getAdapterPosition(), 63);
        }
    }

}
