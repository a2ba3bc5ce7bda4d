/*
 * Feeds the frames grid from a list that setItems replaces whole. It creates a
 * GalleryFrameViewHolder for each cell and binds the frame at each position to it. The list starts
 * empty, so the grid has zero items until the first setItems.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryFrames;

import java.util.ArrayList;
import java.util.List;

public class GalleryFramesAdapter extends BaseListAdapter<GalleryFrameViewHolder, GalleryFrames> {

    private List<GalleryFrames> frames;
    private final ItemActionListener itemListener;
    private final Context context;

    public GalleryFramesAdapter(ItemActionListener itemListener, Context context) {
        this.frames = new ArrayList<>(0);
        this.itemListener = itemListener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GalleryFrameViewHolder holder, int position) {
        holder.bind(frames.get(position));
    }

    @Override
    public void setItems(List<GalleryFrames> stickers) {
        // Keeps the caller's list by reference and redraws every row, so flags set on its items
        // later show up on the next bind.
        this.frames = stickers;
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, so callers check the position against getItemCount
     * first.
     */
    public GalleryFrames getItem(int position) {
        return frames.get(position);
    }


    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public GalleryFrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GalleryFrameViewHolder.create(LayoutInflater.from(parent.getContext()), parent, itemListener, context);
    }



}
