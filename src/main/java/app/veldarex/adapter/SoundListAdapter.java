/*
 * Shows a list of audio tracks and tracks which row is playing. Items arrive through setItems, and
 * every row is bound by either an AudioViewHolder or an AudioListViewHolder, chosen once by the
 * origin string; both kinds receive the shared listener and context. The playing position is set
 * from outside through setPlayingPosition. When the playing row scrolls off screen,
 * onViewDetachedFromWindow resets that row's play icon, clears the position and releases the
 * player held by MusicActivity.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.viewholder.AudioViewHolder;
import app.veldarex.viewholder.AudioListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists audio tracks; the holder type depends on the origin screen, and one playing position is
 * tracked.
 */
public class SoundListAdapter extends BaseListAdapter<RecyclerView.ViewHolder, ModelAudio> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems is first called.
     */
    private List<ModelAudio> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    private Context context;
    /**
     * Fixed at construction and read on every onCreateViewHolder call, so all rows of one adapter
     * use the same holder class.
     */
    private String origin;
    /**
     * Null means nothing is playing; otherwise it holds the adapter position of the playing row.
     */
    private Integer playingPosition;


    public SoundListAdapter(ItemActionListener listener, Context context, String origin) {
        this.listener = listener;
        this.context = context;
        this.origin = origin;
    }

    /**
     * Callers must refresh the rows themselves. The value is only compared in
     * onViewDetachedFromWindow: with 3 stored, detaching the row at position 3 stops playback,
     * while detaching any other row leaves it running.
     */
    public void setPlayingPosition(Integer playingPosition) {
        // Does not notify, so rows are not redrawn by this call.
        this.playingPosition = playingPosition;
    }


    @Override
    public void setItems(List<ModelAudio> items) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list show up
        // only after another notify. A null list would make getItemCount throw.
        this.items = items;
        // Redraws every row, because no comparison of the old and new lists is made.
        notifyDataSetChanged();
    }

    public Integer getPlayingPosition() {
        return playingPosition;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind failures are printed and swallowed, leaving the row in whatever state it held
        // before.
        try {
            // Both branches read the same item by position; a holder of neither type is left
            // unbound.
            if (holder instanceof AudioListViewHolder) {
                ModelAudio audio = items.get(position);
                ((AudioListViewHolder) holder).bind(audio);
            } else if (holder instanceof AudioViewHolder){
                ModelAudio audio = items.get(position);
                ((AudioViewHolder) holder).bindAudio(audio);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Origin must not be null; MusicActivity.TAG selects AudioViewHolder and any other origin
        // selects AudioListViewHolder.
        if (origin.equals(MusicActivity.TAG))
            return AudioViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
        else
            return AudioListViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }

    // Reset the play button and stop playback when a holder leaves the screen.

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof AudioListViewHolder) {
            AudioListViewHolder audioViewHolder = (AudioListViewHolder) holder;
            ((AudioListViewHolder) holder).getBinding().playButton.setImageResource(android.R.drawable.ic_media_play);
            audioViewHolder.setPlaying(false);
            // Clears any pending Glide load on the play button so a late result cannot overwrite
            // the play icon.
            com.bumptech.glide.Glide.with(audioViewHolder.getBinding().playButton).clear(audioViewHolder.getBinding().playButton);
        } else if (holder instanceof AudioViewHolder){
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            ((AudioViewHolder) holder).getBinding().playButton.setImageResource(android.R.drawable.ic_media_play);
            audioViewHolder.setPlaying(false);
            com.bumptech.glide.Glide.with(audioViewHolder.getBinding().playButton).clear(audioViewHolder.getBinding().playButton);
        }
        // Playback stops only when the detached row is the playing one; Integer.equals compares
        // the value against the boxed position.
        if (playingPosition != null && playingPosition.equals(holder.getAdapterPosition())) {
            playingPosition = null;
            // Releases the shared MusicActivity player after clearing the position, so the next
            // check sees null.
            MusicActivity.releaseMediaPlayer();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
