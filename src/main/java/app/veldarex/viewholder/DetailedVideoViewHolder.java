/*
 * Binds a Video to the detailed layout: it rewrites the thumbnail URL, sets the name and an
 * images-required hint, and turns on the content, action bar and avatar sections. Clicks on the
 * content area and avatar come to onClick, which maps view ids to action codes (5, 3, 12, 33, 2,
 * 29) and sends the bound Video to the ItemActionListener. Any failure while rewriting the URL is
 * logged through App.logResourceException with code 12, and binding continues.
 */
package app.veldarex.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.VideoDetailedItemBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

/**
 * Detailed video row; clicks on the content or avatar are forwarded to the listener with an action
 * code per view id.
 */
public class DetailedVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final VideoDetailedItemBinding binding;
    private final ItemActionListener listener;

    public DetailedVideoViewHolder(VideoDetailedItemBinding p_videoItemteDetailedItemBindingm, ItemActionListener p_listener) {
        super(p_videoItemteDetailedItemBindingm.getRoot());
        binding = p_videoItemteDetailedItemBindingm;
        listener = p_listener;
        // Listeners are set once per holder rather than per bind, and only these two views receive
        // them.
        binding.contentLayout.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
    }

    public static DetailedVideoViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        final VideoDetailedItemBinding videoItemteDetailedItemBindingm = VideoDetailedItemBinding.inflate(inflater, parent, false);
        return new DetailedVideoViewHolder(videoItemteDetailedItemBindingm, listener);
    }

    /**
     * Rewrites the thumbnail URL on the model itself, so the change persists wherever the same
     * Video object is shown again.
     */
    public void bind(Video p_video) {
        // The outer try also covers the getters in the condition, so an exception there is logged
        // and binding goes on.
        try {
            // Only URLs longer than 11 characters are rewritten; shorter or missing ones are bound
            // unchanged.
            if (p_video.getThumbnails() != null && p_video.getThumbnails().getVodImage() != null && p_video.getThumbnails().getVodImage().length() > 11) {
                String vodImage = p_video.getThumbnails().getVodImage();
                try {
                    // Every occurrence of the first literal in the URL is replaced by the second.
                    vodImage = vodImage.replace(".0000000.", ".0000001.");
                    // Appending width 720 asks for a larger image than the 250 used by the grid
                    // thumbnail.
                    vodImage = UrlUtils.appendWidth(vodImage, 720);
                    p_video.getThumbnails().setVodImage(vodImage);
                } catch (Exception ex) {
                    // A failed rewrite is logged and the original URL stays, so binding still
                    // proceeds.
                    App.logResourceException(p_video.getId(), ex.getMessage(), 12, ex.getCause());
                }

            }
        } catch (Exception ex) {
            App.logResourceException(p_video.getId(), ex.getMessage(), 12, ex.getCause());
        }
        binding.setVideo(p_video);
        // All three sections are always shown in this row.
        binding.setShowContent(true);
        binding.setShowActionBar(true);
        binding.setShowAvatar(true);

        String name1 = p_video.getName();
        // An empty or null name falls back to "Template" so the text is never blank.
        if (name1 == null || name1.equals(""))
            name1 = "Template";

        binding.viewsText.setText(name1);


        // The title is shown only when images are required, and hidden otherwise.
        if (p_video.getMetadata().imagesRequired > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            // For example, 3 gives "Requires 3 images " with a trailing space.
            binding.titleText.setText("Requires " + p_video.getMetadata().imagesRequired + " images ");
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        // Forces the binding to apply now so the row has correct content before it is measured.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {

        Log.v("", "");
        // Each case forwards the bound video with a fixed action code; tag taps and unknown ids do
        // nothing.
        switch (v.getId()) {
            case R.id.text_view_tag:
                break;
            case R.id.view_comment:
                // The null checks mean that a holder without a listener ignores clicks.
                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 5);
                }
                break;
            case R.id.view_like:
                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 3);
                }
                break;
            case R.id.view_share:
                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 12);
                }
                break;
            case R.id.view_add:
                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 33);
                }
                break;
            case R.id.imageView_delete:
                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 2);
                }
                break;
            // When no video is bound, the data item is reported instead, still with action code
            // 29.
            case R.id.scoop_root:
                if (listener != null && binding != null) {
                    if (binding.getVideo() != null) {
                        listener.onItemAction(binding.getVideo(), getAdapterPosition(), 29);
                    } else {
                        listener.onItemAction(binding.getVideo(), getAdapterPosition(), 29);
                    }
                }
                break;
            default:
                break;
        }
    }
}
