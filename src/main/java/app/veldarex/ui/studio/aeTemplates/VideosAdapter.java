/*
 * Shows the videos of one TemplateSection as tiles. SectionViewHolder sets the public videos and
 * section fields and calls notifyDataSetChanged. Each tile is a VideoViewHolder built with the
 * listener and the section that is current when the tile is created.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemVideoBinding;
import app.veldarex.util.helpers.UrlUtils;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    public List<Video> videos = new ArrayList<>(0);
    private final ItemActionListener listener;
    public TemplateSection section;

    public VideosAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Video video = videos.get(position);
        try {
            // Before binding, the thumbnail URL is rewritten by UrlUtils.appendWidth with width
            // 200 and stored back into the Video, so the model keeps the changed URL and a later
            // bind starts from it.
            if(video.getThumbnails() != null && video.getThumbnails().getVodImage() != null){
                String orgPath = video.getThumbnails().getVodImage();
                try{
                    String newPathWithWidth = UrlUtils.appendWidth(orgPath, 200);
                    video.getThumbnails().setVodImage(newPathWithWidth);
                }catch (Exception e){
                    // A failed rewrite is logged with the video's id and the original URL stays;
                    // any other exception from the thumbnail getters is swallowed by the outer
                    // try, and the video is still bound.
                    App.logResourceException(video.getId(), e.getMessage(), 12,e.getCause());
                }
            }
        }  catch (Exception e) {
        }
        holder.binding.setVideo(video);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int i) {
        return videos.get(i).hashCode();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoBinding binding = (ItemVideoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.templates_video_layout, parent, false);
        return new VideoViewHolder(binding, listener, section);
    }
}
