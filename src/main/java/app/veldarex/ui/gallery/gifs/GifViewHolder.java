/*
 * Shows one gif collection as a list card and reports taps on it. create inflates the card layout
 * and routes the card's clicks to this holder. The adapter then calls bind for each position,
 * which puts the collection into the data binding and loads its banner into the thumbnail.
 */
package app.veldarex.ui.gallery.gifs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.databinding.GifsCollectionItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

public class GifViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final GifsCollectionItemBinding binding;
    private final ItemActionListener listener;
    private Context context;


    public GifViewHolder(GifsCollectionItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;

        binding.cardView.setOnClickListener(this);

    }

    public static GifViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        return new GifViewHolder(GifsCollectionItemBinding.inflate(inflater, parent, false), listener, context);
    }

    public void bind(GifsCollection item) {
        RequestOptions options = new RequestOptions();

        binding.setGifsCollection(item);

        // asBitmap makes Glide decode a still image, so an animated banner shows only its first
        // frame here. The request is scoped to the context handed in by the adapter, not to the
        // parent view's context.
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(item.getBanner())
                .into(binding.thumbnail);

    }

    @Override
    public void onClick(View v) {
        // The collection sent is the one held by the binding, so it is always the item last bound
        // to this holder. getAdapterPosition can be RecyclerView.NO_POSITION if the tap lands
        // while the adapter has pending changes.
        if (v.getId() == R.id.card_view) {
            // 63 marks a click on a collection card
            if (listener != null)
                listener.onItemAction(binding.getGifsCollection(), getAdapterPosition(), 63);
        }
    }

}
