/*
 * Shows a list of Video items in a RecyclerView: each row is a VideoViewHolder bound with its
 * video, the video's profile and the shared Glide request manager. The mode string, fixed at
 * construction, decides on each bind whether the search query is also pushed into the row as its
 * button label. setItems replaces the whole list and redraws every row.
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

public class ModeVideoAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private final ItemActionListener listener;
    private List<Video> videos = new ArrayList<>(0);

    public String searchQuery;
    private RequestManager glide;
    /**
     * Compared with equals in both callbacks, so it must not be null; only "splitandmerge" skips
     * the button label.
     */
    private String mode;

    public ModeVideoAdapter(RequestManager glide, ItemActionListener listener, String mode) {
        this.glide = glide;
        this.listener = listener;
        this.mode = mode;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void setItems(List<Video> items) {
        // Keeps the caller's list itself rather than a copy, and notifyDataSetChanged makes
        // RecyclerView rebind every visible row.
        this.videos = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder returns a VideoViewHolder in every mode.
        // Outside "splitandmerge" the current searchQuery is applied on each bind, so a new query
        // reaches rows only as they are rebound.
        if (this.mode.equals("splitandmerge")) {
            ((app.veldarex.ui.studio.VideoViewHolder) holder).bind(this.videos.get(position), this.videos.get(position).getProfile(), this.glide);
        } else {
            ((VideoViewHolder) holder).bind(this.videos.get(position), this.videos.get(position).getProfile(), this.glide);
            ((VideoViewHolder) holder).setButtonLabel(this.searchQuery);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode.equals("splitandmerge")) {
            return app.veldarex.ui.studio.VideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (mode.equals("faceswap")) {
            return VideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        }
        return VideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }
}
