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

/**
 * One frame cell. It shows the name and preview, plus the download progress or downloaded state.
 */
public class GalleryFrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final StickerBinding binding;
    private final ItemActionListener itemListener;

    private GalleryFrames frame;

    public GalleryFrameViewHolder(StickerBinding binding, ItemActionListener itemListener, Context c) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemListener = itemListener;
    }

    public static GalleryFrameViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener itemListener, Context c) {
        StickerBinding binding = StickerBinding.inflate(inflater, parent, false);
        return new GalleryFrameViewHolder(binding, itemListener, c);
    }


    /**
     * Called on every rebind of a recycled holder, so the stored frame is always the one that was
     * last bound.
     */
    public void bind(GalleryFrames frame) {

        this.frame = frame;
        System.out.println("Frame::" + frame.getName());

        binding.setName(frame.getName());

        // Views are only changed when a flag is true. When both flags are false, visibility stays
        // as the previous bind left it.
        if (frame.isDownloadProgress()) {
            binding.imageView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        // Checked after the progress flag, so when both flags are true the downloaded state wins.
        if (frame.isDownloaded()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setImageResource(R.drawable.ic_check_themed);
            binding.imageView.setVisibility(View.VISIBLE);
        }

        // Loads the preview into stickerImage, using a default cover resource as the placeholder.
        app.veldarex.glide.GlideApp.with(binding.stickerImage.getContext())
                .asGif().load(frame.getPreview())
                .placeholder(app.veldarex.util.DefaultAssets.coverIdFor("2"))
                .load(binding.stickerImage);


        binding.root.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // Pushes the pending binding changes.
        binding.executePendingBindings();


    }




    /**
     * Both the cell and the download image send the same action 51, so either tap starts a
     * download.
     */
    @Override
    public void onClick(View v) {
        // 51 requests a download of this frame
        switch (v.getId()) {
            case R.id.container:
                // getAdapterPosition can be -1 (RecyclerView.NO_POSITION) while a layout is
                // pending. Receivers get that value unchanged.
                itemListener.onItemAction(frame, getAdapterPosition(), 51);
                break;
            case R.id.downloadImage:
                itemListener.onItemAction(frame, getAdapterPosition(), 51);
                break;
        }
    }


}
