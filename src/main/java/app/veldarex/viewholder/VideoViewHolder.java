/*
 * A carousel row: bind rewrites the video's thumbnail URL and loads it with Picasso into a
 * rounded, centre-cropped thumbnail, then sets the video and the playing state on the binding. Any
 * failure while rewriting or loading is logged with code 12 and does not stop the binding. The
 * rewritten URL is stored back into the model.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemVideoCarouselBinding;
import app.veldarex.util.RoundedCornersTransformation;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;
import com.squareup.picasso.Picasso;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ItemVideoCarouselBinding binding;

    public VideoViewHolder(ItemVideoCarouselBinding videoBinding, ItemActionListener listener) {
        super(videoBinding.getRoot());
        this.binding = videoBinding;
    }

    public static VideoViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        ItemVideoCarouselBinding vidoeBinding = ItemVideoCarouselBinding.inflate(inflater, parent, false);
        return new VideoViewHolder(vidoeBinding, listener);
    }

    /**
     * The outer try covers the thumbnail getters and the inner one covers the URL rewrite and the
     * Picasso setup. Both log and carry on, so the video is bound even when the image fails.
     */
    public void bind(Video video, boolean playing) {
        try {
            if (video.getThumbnails() != null && video.getThumbnails().getVodImage() != null) {
                String savedUrl = video.getThumbnails().getVodImage();
                // URLs of 11 characters or fewer are neither rewritten nor loaded, so no Picasso
                // request starts and the thumbnail view is left as it was.
                if (savedUrl.length() > 11) {
                    try {
                        // A fixed segment is replaced and a width of 80 is appended. The result
                        // overwrites the model's URL, and Picasso then loads it from the model.
                        String url = UrlUtils.appendWidth(savedUrl.replace(".0000000.",".0000001."), 80);
                        video.getThumbnails().setVodImage(url);
                        Picasso.get()
                                .load(video.getThumbnails().getVodImage())
                                .placeholder(R.drawable.default_cover2_greyscale)
                                .transform(new RoundedCornersTransformation(24, 0))
                                .centerCrop()
                                .error(R.drawable.default_cover2_greyscale)
                                .fit()
                                .into(binding.thumbnail);
                    } catch (Exception e) {
                        App.logResourceException(video.getId(), e.getMessage(), 12, e.getCause());
                    }
                }
            }
        } catch (Exception e) {
            App.logResourceException(video.getId(), e.getMessage(), 12, e.getCause());
        }

        binding.setVideo(video);
        // The net result equals the playing argument. For example, playing=false leaves false and
        // true ends as true.
        binding.setPlaying(false);
        if (playing)
            binding.setPlaying(true);
        // Pushes the values to the views at once, so a recycled row shows the new video straight
        // away.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
