/*
 * Binds one collection banner into a card. The banner model is set on the data binding, and the
 * banner image is loaded with Glide into the thumbnail, requesting a 200-wide version of its URL
 * and center-cropping it. The URL's file extension chooses between an animated GIF request and a
 * plain bitmap request. Card clicks are forwarded to the ItemActionListener with the bound banner,
 * the adapter position and action code 63.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CollectionBanners;
import app.veldarex.databinding.StudioMaterialItemBinding;
import app.veldarex.glide.GlideConfig;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.request.RequestOptions;
import com.remush.R;

public class CollectionBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ItemActionListener listener;
    private final StudioMaterialItemBinding binding;
    /**
     * Scope for every Glide request made in bind.
     */
    private Context context;

    public CollectionBannerViewHolder(StudioMaterialItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.binding.card.setOnClickListener(this);
    }

    /**
     * Inflates without attaching to the parent, leaving RecyclerView to add the row itself.
     */
    public static CollectionBannerViewHolder create(LayoutInflater from, ViewGroup parent, ItemActionListener listener, Context context) {
        StudioMaterialItemBinding binding = StudioMaterialItemBinding.inflate(from, parent, false);
        return new CollectionBannerViewHolder(binding, listener, context);
    }

    public void bind(CollectionBanners banners) {
        // An empty options object, so applying it as defaults adds no settings of its own.
        RequestOptions options = new RequestOptions();

        // Setting the model lets layout expressions read it, and onClick later reads it back
        // through getBanners. The extension check that follows is case-sensitive, and MimeTypeMap
        // returns an empty string for a URL with no extension. So a ".GIF" or extensionless URL
        // loads as a still bitmap; for example, ".../a.gif" takes the GIF path, with a width of
        // 200 appended by UrlUtils.
        binding.setBanners(banners);
        // Gif banners get their own request setup before loading the resized banner
        (MimeTypeMap.getFileExtensionFromUrl(banners.getBanner()).equals("gif") ?
                GlideApp.with(context).applyDefaultRequestOptions(GlideConfig.createDefaultOptions(context)).applyDefaultRequestOptions(options).asGif() :
                GlideApp.with(context).applyDefaultRequestOptions(options).asBitmap())
                .load(UrlUtils.appendWidth(banners.getBanner(), 200))
                .centerCrop()
                .into(binding.thumbnail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_view:
                // With no listener, a click does nothing.
                if (listener != null) {
                    listener.onItemAction(binding.getBanners(), this.getAdapterPosition(), 63);
                }
                break;
        }
    }
}
