/*
 * Binds one gallery frame to a sticker cell: its name, an animated GIF preview, and a status icon
 * that is either the layout's own download icon, a progress spinner or a check mark, chosen by the
 * frame's download flags. The holder keeps the icon drawable and visibility the layout had at
 * inflation, so a recycled cell can be put back to that state. Taps on the cell or its icon report
 * action code 51 to the listener given at creation, along with the bound frame and the adapter
 * position, so bind must run before a tap is handled.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.databinding.StickerBinding;

import com.remush.R;

public class GalleryFrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final StickerBinding binding;
    private final ItemActionListener itemListener;

    private GalleryFrames frame;

    /**
     * Captured in the constructor before any bind changes the icon, so it always holds the
     * drawable from the inflated layout.
     */
    private final android.graphics.drawable.Drawable defaultIcon;
    private final int defaultIconVisibility;

    public GalleryFrameViewHolder(StickerBinding binding, ItemActionListener itemListener, Context c) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemListener = itemListener;
        this.defaultIcon = binding.imageView.getDrawable();
        this.defaultIconVisibility = binding.imageView.getVisibility();
    }

    public static GalleryFrameViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener itemListener, Context c) {
        StickerBinding binding = StickerBinding.inflate(inflater, parent, false);
        return new GalleryFrameViewHolder(binding, itemListener, c);
    }


    public void bind(GalleryFrames frame) {

        this.frame = frame;
        System.out.println("Frame::" + frame.getName());

        binding.setName(frame.getName());

        // When both flags are false, the spinner is hidden and the layout's download icon is back.
        if (!frame.isDownloadProgress() && !frame.isDownloaded()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setImageDrawable(defaultIcon);
            binding.imageView.setVisibility(defaultIconVisibility);
        }

        // The branches run in order, so when both flags are true the downloaded branch runs last
        // and wins: the spinner is hidden and the check mark is shown.
        if (frame.isDownloadProgress()) {
            binding.imageView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        if (frame.isDownloaded()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setImageResource(R.drawable.ic_check_themed);
            binding.imageView.setVisibility(View.VISIBLE);
        }

        // The placeholder drawable fills the preview slot until the GIF has loaded.
        app.veldarex.glide.GlideApp.with(binding.stickerImage.getContext())
                .asGif().load(frame.getPreview())
                .placeholder(app.veldarex.util.DefaultAssets.coverIdFor("2"))
                .into(binding.stickerImage);


        binding.root.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // Applies the pending name binding now, so a recycled cell does not show the previous
        // frame's name for a frame.
        binding.executePendingBindings();


    }




    @Override
    public void onClick(View v) {
        // 51 requests a download of this frame. The cell root has no id in gallery_sticker.xml,
        // so the two views are matched by identity rather than by id.
        if (v == binding.root || v == binding.imageView) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter's data
            // is changing.
            itemListener.onItemAction(frame, getAdapterPosition(), 51);
        }
    }


}
