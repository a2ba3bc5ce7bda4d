/*
 * Shows one video card in a tag row. bind shows the view count and a width-limited thumbnail, and
 * onClick turns taps into actions for the listener. Card taps send action 41 with the bound video,
 * the delete control sends 57 with the binding's repository, and tapping the delete layout only
 * hides it again.
 */
package app.veldarex.ui.profile.favorites.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.FavoriteTagVideoBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.AppUtils;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final FavoriteTagVideoBinding binding;
    private Context context;

    public VideoViewHolder(FavoriteTagVideoBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.binding.cardView.setOnClickListener(this);
    }

    public static VideoViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        FavoriteTagVideoBinding binding = FavoriteTagVideoBinding.inflate(inflater, parent, false);
        return new VideoViewHolder(binding, listener, context);
    }

    /**
     * Loads the thumbnail with the width appended to a local copy of the URL; the shared Video
     * object keeps its original URL.
     */
    public void bind(Video video) {
        // Starts from the raw URL, or null without thumbnails; if appending the width throws, the
        // raw URL stays in place and the failure is logged.
        String thumbUrl = video.getThumbnails() != null ? video.getThumbnails().getVodImage() : null;
        if (video.getThumbnails() != null) {
            if (video.getThumbnails().getVodImage() != null) {
                String imageUrl=video.getThumbnails().getVodImage();
                try {
                    // Asks the URL helper to add a width of 250 to the thumbnail address.
                    String newImageUrl = UrlUtils.appendWidth(imageUrl, 250);
                    thumbUrl = newImageUrl;
                } catch (Exception e) {
                    App.logResourceException(video.getId(), e.getMessage(), 12, e.getCause());
                }
            }
        }
        binding.setVideo(video);
        // The title line shows the formatted view count, not a title.
        binding.titleText.setText(AppUtils.formatCount(video.getViews()));
        // Placeholder and error both use the same greyscale cover, so a null or failing URL looks
        // the same as one still loading.
        GlideApp.with(context)
                .load(thumbUrl)
                .placeholder(R.drawable.default_cover2_greyscale)
                .error(R.drawable.default_cover2_greyscale)
                .into(binding.thumbnailImage);
        // Applies the new video to the layout now instead of on the next frame, so a recycled card
        // doesn't briefly show the previous video.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        Object video;
        int id = view.getId();
        if (id == R.id.fav_vid_card) {
            if (listener == null){
                return;
            }
            if (binding == null){
                return;
            }
            // While the delete layout is visible, card taps are ignored.
            if (binding.containerLayout.getVisibility() != View.GONE){
                return;
            }
            // Falls back to the binding's repository when no video is bound.
            if(binding.getVideo()!=null) {
                video = binding.getVideo();
            }else {
                video = binding.getRepository();
            }
            // Position is this card's index within the row, which the fragment uses to pick the
            // video from the tag's list.
            listener.onItemAction(video, getAdapterPosition(), 41);
        } else if (id == R.id.delete_vid) {
            if (listener == null){
                return;
            }
            if (binding == null){
                return;
            }
            video = binding.getRepository();
            listener.onItemAction(video, getAdapterPosition(), 57);
        } else if (id == R.id.delete_vid_layout) {
            // Only hides the layout; no action is sent.
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

}
