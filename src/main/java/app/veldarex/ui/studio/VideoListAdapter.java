/*
 * Displays a list of Video items; each row is a VideoHolder bound with the video, its profile and
 * the shared Glide request manager, and clicks in a row go to the listener given here.
 */
package app.veldarex.ui.studio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private final ItemActionListener listener;
    private List<Video> videos = new ArrayList<>(0);
    private RequestManager glide;

    public VideoListAdapter(RequestManager glide, ItemActionListener listener) {
        this.glide = glide;
        this.listener = listener;
    }

    @Override
    public void setItems(List<Video> items) {
        // Stores the caller's list rather than a copy, then redraws every row.
        videos = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoHolder) holder).bind(this.videos.get(position), this.videos.get(position).getProfile(), this.glide);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a VideoHolder, which keeps the cast in onBindViewHolder valid.
        return VideoHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }
}
