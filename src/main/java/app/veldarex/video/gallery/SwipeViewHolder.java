/*
 * Binds one SwipeFilters effect to a sticker row: its name, a status icon for not downloaded,
 * downloading or downloaded, and a bitmap of its preview URL loaded with Glide. Clicks on the row
 * or the icon go to the ItemActionListener with the effect bound last and its adapter position.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.databinding.StickerBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.DefaultAssets;

import com.remush.R;

public class SwipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private final StickerBinding binding;
    private final ItemActionListener listener;
    private SwipeFilters swipeFilters;
    private final Drawable defaultIcon;

    public SwipeViewHolder(StickerBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Taken before any bind changes the icon, so the reset branch can restore the layout's
        // original drawable.
        this.defaultIcon = binding.imageView.getDrawable();
    }

    public static SwipeViewHolder create(LayoutInflater inflater, ViewGroup parent
            , ItemActionListener listener, Context appContext) {
        StickerBinding binding = StickerBinding.inflate(inflater, parent, false);
        return new SwipeViewHolder(binding, listener, appContext);
    }

    /**
     * The three checks run in order, so for an effect that is both downloading and downloaded, the
     * progress block hides the icon, then the downloaded block hides the progress bar and shows
     * the check.
     */
    public void bind(SwipeFilters swipeFrame) {
        this.swipeFilters = swipeFrame;
        System.out.println("Frame::" + swipeFrame.getName());
        binding.setName(swipeFrame.getName());
        // Rows in neither state are reset, so a progress or check icon from an earlier bind does
        // not remain visible.
        if (!swipeFrame.isDownloadProgress() && !swipeFrame.isDownloaded()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setImageDrawable(defaultIcon);
            binding.imageView.setVisibility(View.VISIBLE);
        }
        if (swipeFrame.isDownloadProgress()) {
            binding.imageView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        if(swipeFrame.isDownloaded()){
            binding.progressBar.setVisibility(View.GONE );
            binding.imageView.setImageResource(R.drawable.ic_check_themed);
            binding.imageView.setVisibility(View.VISIBLE);

        }
        // Loads the preview URL as a still bitmap; the placeholder shows until it arrives.
        GlideApp.with(binding.stickerImage.getContext())
                .asBitmap()
                .load(swipeFrame.getPreview())
                .placeholder(DefaultAssets.coverIdFor("2"))
                .into(binding.stickerImage);

        binding.root.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // Applies the name binding now instead of at the next frame, so a recycled row does not
        // briefly show the previous name.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // The download icon and the row send the same action. The row has no id in
        // gallery_sticker.xml, so the views are matched by identity.
        if (view == binding.imageView || view == binding.root) {
                // The position can be RecyclerView.NO_POSITION while the row is leaving the list;
                // the action code 51 is passed on unchanged.
                listener.onItemAction(swipeFilters, getAdapterPosition(), 51);
        }
    }
}
