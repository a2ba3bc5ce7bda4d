/*
 * A full-size video item. bind hands the binding a thumbnail URL widened to 720, then puts the
 * model's original URL back, and starts the item as playing, muted and loading. The constructor
 * wires four views, and onClick dispatches by view id. Each case sends the bound Video, or the
 * repository for the root view, to the listener with its own action code.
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
import app.veldarex.databinding.VideoItemBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

public class VideoActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final VideoItemBinding binding;
    private final ItemActionListener listener;

    public VideoActionViewHolder(final VideoItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        this.binding.playerLayout.setOnClickListener(this);
        this.binding.countText.setOnClickListener(this);
        this.binding.playIcon.setOnClickListener(this);
        this.binding.infoLayout.setOnClickListener(this);
    }

    public static VideoActionViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        VideoItemBinding itemBinding = VideoItemBinding.inflate(inflater, parent, false);
        return new VideoActionViewHolder(itemBinding, listener);
    }

    public void bind(Video video) {

        // Stays null when there is no thumbnail, which also skips the restore step below.
        String savedUrl = null;
        if (video.getThumbnails() != null && video.getThumbnails().getVodImage() != null) {
            savedUrl = video.getThumbnails().getVodImage();
            try {
                // Widths of 720 here and 80 in list rows; the model's URL is changed only while binding.
                String url = UrlUtils.appendWidth(savedUrl, 720);
                video.getThumbnails().setVodImage(url);
            } catch (Exception e) {
                App.logResourceException(video.getId(), e.getMessage(), 12, e.getCause());
            }
        }
        binding.setVideo(video);
        // All three flags start true on every bind, whatever state a recycled holder was left in.
        binding.setPlaying(true);
        binding.setMuted(true);
        binding.setLoading(true);
        // Must run before the restore below. Otherwise the binding would evaluate later and read
        // the original, unwidened URL.
        binding.executePendingBindings();
        if (savedUrl != null) {
            // Putting the original back keeps the model unchanged, so repeated binds do not stack
            // width parameters on the URL.
            video.getThumbnails().setVodImage(savedUrl);
        }

    }

    @Override
    public void onClick(View view) {
        Log.v("",  "");
        ItemActionListener itemActionListener;
        switch (view.getId()) {
            case R.id.scoop_root:
                if (listener != null && binding != null){
                    itemActionListener = listener;
                    Object mData;
                    // When no video is bound, the repository is sent instead, still with code 29.
                    if (binding.getVideo() != null){
                        mData = binding.getVideo();
                    }else{
                        mData = binding.getRepository();
                    }
                    itemActionListener.onItemAction(mData, getAdapterPosition(), 29);
                }
                break;
            case R.id.view_like:
                // This case and the ones after it send the bound Video as it is, null included,
                // with a different code each: 3, 5, 12, 33, 17 and 2.
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 3);
                break;
            case R.id.view_comment:
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 5);
                break;
            case R.id.view_share:
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 12);
                break;
            case R.id.view_add:
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 33);
                break;
            case R.id.profile_container:
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 17);
                break;
            case R.id.imageView_delete:
                if (listener != null && binding != null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 2);
                break;

            case R.id.text_view_tag:
                if (listener != null){

                }
                break;
            default:
                break;
        }
    }
}
