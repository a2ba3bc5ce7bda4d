/*
 * Displays one preview image in the gallery list and reports taps on it. bind stores the item in
 * the binding, and onClick later reads it back from there, so the listener gets the item currently
 * shown rather than one fixed when the holder was built. Images load through Glide, as an animated
 * GIF or as a bitmap depending on the item's type.
 */
package app.veldarex.ui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.GalleryPreviewType;
import app.veldarex.data.models.GalleryPreviewItem;
import app.veldarex.databinding.GalleryPreviewItemBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

public class GalleryPreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private final app.veldarex.databinding.GalleryPreviewItemBinding binding;
    private final ItemActionListener listener;
    private Context context;

    public GalleryPreviewViewHolder(GalleryPreviewItemBinding binding, ItemActionListener listener,Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context=context;
        // The listener is registered once per holder, so a recycled holder keeps it and only the
        // bound item changes.
        binding.previewImage.setOnClickListener(this);

    }

    public static GalleryPreviewViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener,Context context) {
        app.veldarex.databinding.GalleryPreviewItemBinding binding =GalleryPreviewItemBinding.inflate(inflater, parent, false);
        return new GalleryPreviewViewHolder(binding, listener,context);
    }

    public void bind(GalleryPreviewItem previewItem) {

        // The preview URL is passed through UrlUtils.appendWidth with 550 before Glide loads it
        // into the image view.
        com.bumptech.glide.request.RequestOptions rqo =new com.bumptech.glide.request.RequestOptions();
        binding.setPreviewItem(previewItem);
        // The rounded drawable, together with clipToOutline, clips the image to the outline of
        // that background.
        binding.previewImage.setBackground(context.getDrawable(R.drawable.rounded_top_corners));
        binding.previewImage.setClipToOutline(true);

        // GIF previews and still previews are requested through different builders
        (previewItem.getType()==GalleryPreviewType.GIF ?
                com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(rqo).asGif() :
                com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(rqo).asBitmap())
                .load(UrlUtils.appendWidth(previewItem.getPreviewImage(),550)).into(binding.previewImage);

    }

    @Override
    public void onClick(View v) {

        // Only taps whose view id is R.id.image are reported, with action code 64 and the holder's
        // current adapter position. Nothing is sent when listener is null.
        switch (v.getId()) {
            case R.id.image:
                if (listener != null)
                    listener.onItemAction(binding.getPreviewItem(), getAdapterPosition(), 64);
                break;

        }
    }


}
