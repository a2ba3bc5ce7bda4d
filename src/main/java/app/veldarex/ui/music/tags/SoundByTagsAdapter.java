/*
 * Feeds a RecyclerView with Video rows, each shown by an AudioViewHolder that receives the
 * listener and context given at construction. setItems swaps in the whole list and redraws, and
 * getItemCount caps the visible rows at maxItems. Callers set and read a selected position. When
 * the selected row's view detaches, the selection is dropped and the static player on
 * MusicActivity is released, so playback stops once that row scrolls away.
 */
package app.veldarex.ui.music.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.viewholder.AudioViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SoundByTagsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private final ItemActionListener callback;
    /**
     * Starts empty so getItemCount works before setItems; setItems keeps the caller's list itself,
     * so later edits to that list appear only after a notify call.
     */
    private List<Video> videos = new ArrayList<>(0);
    private Context context;
    /**
     * Null means no cap on the row count.
     */
    private Integer maxItems;
    /**
     * Adapter position of the row chosen for playback, or null when there is none.
     */
    private Integer selectedPosition;

    public SoundByTagsAdapter(final ItemActionListener callback, final Context context, final Integer maxItems) {
        this.callback = callback;
        this.context = context;
        this.maxItems = maxItems;
    }


    public void setSelectedPosition(final Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setItems(final List<Video> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        // With maxItems 10, 15 videos give 10 rows and 4 videos give 4; with maxItems null every
        // video gets a row.
        return maxItems != null ?
                videos.size() < maxItems ? videos.size() : maxItems
                : videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while binding is printed and the row is left as it was instead of
        // crashing the list.
        try {
            if (holder instanceof AudioViewHolder) {
                final Video video = videos.get(position);
                AudioViewHolder tagHolder = (AudioViewHolder) holder;
                tagHolder.bindVideo(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AudioViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback, context);
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        // Puts the row back in its idle look before reuse: play icon, not playing, and any Glide
        // load into the button cancelled so a late image cannot land on a reused row.
        if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).getBinding().favoriteButton.setImageResource(android.R.drawable.ic_media_play);
            ((AudioViewHolder) holder).setPlaying(false);
            Glide.with(((AudioViewHolder) holder).getBinding().favoriteButton).clear(((AudioViewHolder) holder).getBinding().favoriteButton);
        }
        // Compares against the holder's current adapter position; if the detached row is the
        // selected one, the selection is cleared and the shared player released.
        if (selectedPosition != null && selectedPosition.equals(holder.getAdapterPosition())) {
            selectedPosition = null;
            MusicActivity.releaseMediaPlayer();
        }

        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
