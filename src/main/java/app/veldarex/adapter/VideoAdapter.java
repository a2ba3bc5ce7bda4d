/*
 * Holds Video items for a RecyclerView and marks one position as selected when binding. setVideos
 * computes a DiffUtil result between the held list and the new one before replacing the contents,
 * then dispatches only the changed ranges.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.diff.VideoDiffCallback;
import app.veldarex.viewholder.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int selectedPosition = 0;
    /**
     * The adapter owns this list. setVideos copies the caller's items into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    List<Video> videos = new ArrayList<>();
    private final ItemActionListener listener;

    public VideoAdapter(final ItemActionListener listener, Context context) {
        this.listener = listener;
    }

    public void setVideos(List<Video> newVideoList) {
        // The diff must be computed before clear, while videos still holds the old items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VideoDiffCallback(videos, newVideoList));
        videos.clear();
        videos.addAll(newVideoList);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index, so rows show the new selection when they are next bound.
        this.selectedPosition = selectedPosition;

    }

    public int getSelectedPosition() {

        return selectedPosition;

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            boolean selected = false;
            // A row is selected when its position equals selectedPosition. That value starts at 0,
            // so the first row is selected by default.
            if (selectedPosition == position) {

                selected = true;
            }
            ((VideoViewHolder) holder).bind(videos.get(position), selected);
            holder.setIsRecyclable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VideoViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
