/*
 * Feeds one section's horizontal row of video cards. Its videos and section fields are set by
 * DiscoverSectionViewHolder.bind. Each bind shrinks the card's thumbnail URL and hands the video
 * to the card's data binding, and each new card holder receives the section for click reporting.
 */
package app.veldarex.ui.discover;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.VideoCardBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class VideoSectionAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final ItemActionListener listener;
    /**
     * Starts empty, so a row has no cards until bind supplies a list.
     */
    public List<Video> videos = new ArrayList<>(0);
    /**
     * Read only when a holder is created, so a holder keeps the section that was current at that
     * moment.
     */
    public DiscoverSection section;

    public VideoSectionAdapter(ItemActionListener listener) {

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        // Reduce the size of vodImage
        Video video = videos.get(position);
        try
        {
            // Requests a 200 px wide image by rewriting the thumbnail URL. The Video object is
            // changed in place, so a later bind of the same video starts from the already
            // rewritten path.
            if (video.getThumbnails() != null && video.getThumbnails().getVodImage() != null) {
                    String imagePath = video.getThumbnails().getVodImage();
                    try {
                        String smallerImagePath = UrlUtils.appendWidth(imagePath, 200);
                        video.getThumbnails().setVodImage(smallerImagePath);
                    } catch (Exception e) {
                        // A failed rewrite is logged with the video id and the URL stays as it
                        // was; any other exception in this block is dropped and the card still
                        // binds.
                        App.logResourceException(video.getId(),e.getMessage(), 12,e.getCause());
                    }
            }
        }
        catch (Exception e){}

        holder.binding.setVideo(video);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int position) {
        Video video = videos.get(position);
        // Stable id, enabled in DiscoverSectionViewHolder, taken from Video.hashCode.
        return video.hashCode();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final VideoCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discover_video_layout, parent, false);
        // Hands the new holder the section currently set on this adapter.
        return new VideoViewHolder(binding, listener, section);
    }

}
