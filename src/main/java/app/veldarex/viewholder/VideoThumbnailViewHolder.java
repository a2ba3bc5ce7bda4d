/*
 * Shows a video thumbnail tile and reports taps on its image. bind rewrites the video's thumbnail
 * address with UrlUtils.appendWidth at width 250 before handing the video to the binding. If that
 * rewrite throws, bind logs the error instead of failing. The rewritten address is stored back
 * into the video's thumbnails object, so every holder of that same object sees the change.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.HomeGridItemBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

public class VideoThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final HomeGridItemBinding binding;
    private Video video;

    public VideoThumbnailViewHolder(HomeGridItemBinding binding1, ItemActionListener listener) {
        super(binding1.getRoot());
        this.listener = listener;
        binding = binding1;
        binding.imageView.setOnClickListener(this);
    }

    public static VideoThumbnailViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        return new VideoThumbnailViewHolder(HomeGridItemBinding.inflate(inflater, parent, false), listener);
    }

    public void bind(Video video) {
        this.video = video;

        // Both null checks guard the rewrite, so a video with no thumbnails or no image address
        // goes to the binding unchanged.
        if (this.video.getThumbnails() != null && this.video.getThumbnails().getVodImage() != null) {
            String vodImage = this.video.getThumbnails().getVodImage();
            try {
                vodImage = UrlUtils.appendWidth(vodImage, 250);
                // Stored on the model itself, so binding the same video object again applies
                // appendWidth to the already rewritten address.
                this.video.getThumbnails().setVodImage(vodImage);
            } catch (Exception ex) {
                // On failure the original address stays in place and the error is logged with the
                // video id and code 12; binding still goes ahead.
                App.logResourceException(this.video.getId(), ex.getMessage(), 12, ex.getCause());
            }

        }
        binding.bind(this.video);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                if (listener != null)
                    listener.onItemAction(video, getAdapterPosition(), 29);
                break;
            default:
                break;
        }

    }
}
