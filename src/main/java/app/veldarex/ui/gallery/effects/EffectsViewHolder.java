/*
 * One row of the effects list. It binds an EffectsCollection to its data-binding layout, loads the
 * collection's banner into the thumbnail with Glide, and reports card taps to the listener with
 * action 63. Holders are built through create, which inflates the layout without attaching it.
 */
package app.veldarex.ui.gallery.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.databinding.EffectsCollectionBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

public class EffectsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final EffectsCollectionBinding binding;
    private final ItemActionListener listener;
    /**
     * The context handed in by the adapter, used as the Glide context for each image request in
     * bind.
     */
    private Context context;

    public EffectsViewHolder(EffectsCollectionBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        // Only the card view gets this click listener, so taps elsewhere in the row are not
        // reported.
        this.binding.cardView.setOnClickListener(this);
    }

    public static EffectsViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                             ItemActionListener listener, Context context) {
        // attachToParent is false because RecyclerView adds item views to the parent itself.
        EffectsCollectionBinding binding = EffectsCollectionBinding.inflate(inflater, parent, false);
        return new EffectsViewHolder(binding, listener, context);
    }

    public void bind(EffectsCollection item) {
        RequestOptions options = new RequestOptions();

        // Set before the image loads; onClick reads the collection back from the binding, so a tap
        // reports the item bound here most recently.
        this.binding.setCollection(item);

        //set gallery thumbnail image
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(item.getBanner());
        // getFileExtensionFromUrl yields the text after the last dot, so a banner ending in
        // thumb.gif gives gif. The equals test is case-sensitive, so a GIF extension takes the
        // bitmap branch.
        Boolean isGif = fileExtension.equals("gif");
        String url = item.getBanner();
        if (isGif) {
            // asGif keeps the animation. The URL gets a width of 500 through UrlUtils.appendWidth,
            // and centerCrop fills the thumbnail view.
            GlideApp.with(context)
                    .applyDefaultRequestOptions(options)
                    .asGif()
                    .load(UrlUtils.appendWidth(url, 500))
                    .centerCrop()
                    .into(this.binding.thumbnailImage);
        } else {
            // asBitmap decodes one still image, with the same 500 width and center crop.
            GlideApp.with(context)
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(UrlUtils.appendWidth(url, 500))
                    .centerCrop()
                    .into(this.binding.thumbnailImage);
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the card_view id are reported. getAdapterPosition can be
        // RecyclerView.NO_POSITION while the row is being laid out.
        if (v.getId() == R.id.card_view) {
            if (listener != null)
                listener.onItemAction(binding.getCollection(), getAdapterPosition(), 63);
        }
    }
}
