/*
 * One row of the frames list. It binds a FramesCollection to its layout, loads the banner into the
 * icon with Glide, animating it when the URL ends in gif, and reports taps with action 63. Rows
 * are built through create, which inflates the layout without attaching it.
 */
package app.veldarex.ui.gallery.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.databinding.ItemFramesCollectionBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

public class FramesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ItemFramesCollectionBinding binding;
    private final ItemActionListener listener;
    /**
     * The context handed in by the adapter, used as the Glide context in bind.
     */
    private Context context;

    public FramesViewHolder(ItemFramesCollectionBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        // The click listener is set on the card view only.
        this.binding.card.setOnClickListener(this);
    }

    public static FramesViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                          ItemActionListener listener, Context context) {
        // attachToParent is false because RecyclerView adds item views itself.
        ItemFramesCollectionBinding binding = ItemFramesCollectionBinding.inflate(inflater, parent, false);
        return new FramesViewHolder(binding, listener, context);
    }

    public void bind(FramesCollection item) {
        RequestOptions options = new RequestOptions();

        // Set first, so onClick can read the same collection back from the binding.
        this.binding.setFramesCollection(item);

        //set gallery thumbnail image
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(item.getBanner());
        // getFileExtensionFromUrl returns the text after the last dot, so icon.gif gives gif. The
        // equals check is case-sensitive, so GIF takes the still-image branch.
        Boolean isGif = fileExtension.equals("gif");
        String url = item.getBanner();
        if (isGif) {
            // Here centerCrop is set before load, which gives the same request as setting it
            // afterwards. The URL is widened to 500 through UrlUtils.appendWidth.
            GlideApp.with(context)
                    .applyDefaultRequestOptions(options)
                    .asGif()
                    .centerCrop()
                    .load(UrlUtils.appendWidth(url, 500))
                    .into(this.binding.icon);
        } else {
            // Still images start from Glide here rather than GlideApp.
            Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(UrlUtils.appendWidth(url, 500))
                    .centerCrop()
                    .into(this.binding.icon);
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks whose view id is card_view send the bound FramesCollection with action 63
        // and the current adapter position.
        if (v.getId() == R.id.card_view) {
            if (listener != null)
                listener.onItemAction(binding.getFramesCollection(), getAdapterPosition(), 63);
        }
    }
}
