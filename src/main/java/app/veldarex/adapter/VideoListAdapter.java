/*
 * Lists Video items in a RecyclerView. Every row is created carrying the constructor's listener,
 * and binding casts the holder back to DetailedVideoViewHolder.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.viewholder.DetailedVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each video to a DetailedVideoViewHolder row.
 */
public class VideoListAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private final ItemActionListener listener;
    /**
     * Starts empty. setItems stores the given list by reference and redraws every row, so
     * getItemCount reflects that list's current size.
     */
    private List<Video> videos = new ArrayList<>(0);

    public VideoListAdapter(final ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<Video> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DetailedVideoViewHolder) holder).bind(videos.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the only holder class created here, so the cast in onBindViewHolder matches
        // every holder this adapter makes.
        return DetailedVideoViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
