/*
 * Binds one GalleryGif to a row: its name, a status icon for not downloaded, downloading or
 * downloaded, and a bitmap preview loaded with Glide. Clicks on the row or the icon go to the
 * ItemActionListener with the item bound last and its adapter position.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.databinding.GifItemBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.DefaultAssets;

import com.remush.R;

public class GifViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final GifItemBinding binding;
    private final ItemActionListener listener;
    private GalleryGif gif;
    private final Drawable defaultIcon;
    private final int defaultIconVisibility;

    public GifViewHolder(GifItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Captured before any bind changes the thumbnail, so later binds can restore the layout's
        // original icon and visibility.
        this.defaultIcon = binding.thumbnail.getDrawable();
        this.defaultIconVisibility = binding.thumbnail.getVisibility();
    }

    public static GifViewHolder create(LayoutInflater inflater, ViewGroup parent
            , ItemActionListener listener, Context appContext) {
        GifItemBinding binding = GifItemBinding.inflate(inflater, parent, false);
        return new GifViewHolder(binding, listener, appContext);
    }

    public void bind(GalleryGif gif) {
        this.gif = gif;

        binding.setName(gif.getName());
        // Views are recycled, so a row in neither state is reset to the layout's initial icon.
        if (gif.isDownloadProgress()) {
            binding.thumbnail.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // Checked after the progress block, so an item that is both in progress and downloaded
        // shows the check and no progress bar.
        if(gif.isDownloaded()){
            binding.progressBar.setVisibility(View.GONE );
            binding.thumbnail.setImageResource(R.drawable.ic_check_themed);
            binding.thumbnail.setVisibility(View.VISIBLE);

        } else if (!gif.isDownloadProgress()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.thumbnail.setImageDrawable(defaultIcon);
            binding.thumbnail.setVisibility(defaultIconVisibility);
        }
        // Loads the default resolution URL as a still bitmap; the placeholder shows until it
        // arrives.
        GlideApp.with(binding.gifImage.getContext())
                .asBitmap()
                .load(gif.getResolutions().getPx_default())
                .placeholder(DefaultAssets.coverIdFor("2"))
                .into(binding.gifImage);

        binding.rootLayout.setOnClickListener(this);
        binding.thumbnail.setOnClickListener(this);

        // Applies the name binding now instead of at the next frame, so a recycled row does not
        // briefly show the old name.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // The icon click reports the same action as a row click.
        if (view == binding.thumbnail || view == binding.rootLayout) {
                // The position can be RecyclerView.NO_POSITION while the row is being removed; the
                // action code 51 is passed on unchanged.
                listener.onItemAction(gif, getAdapterPosition(), 51);
        }

    }
}
