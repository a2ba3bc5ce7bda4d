/*
 * Shows ModelAudio entries as SoundViewHolder rows. Each holder is created with the one listener
 * passed to the constructor, and each bind reads the list element at the row's position.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.viewholder.SoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends BaseListAdapter<SoundViewHolder, ModelAudio> {

    private final ItemActionListener listener;
    /**
     * Empty until setItems runs, so the list reports zero rows. setItems keeps the caller's list
     * by reference, so later changes the caller makes to it reach the adapter but are not
     * announced to the RecyclerView.
     */
    private List<ModelAudio> audioList = new ArrayList<>(0);

    public AudioAdapter(final ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SoundViewHolder holder, int position) {
        holder.bind(audioList.get(position));
    }

    @Override
    public void setItems(List<ModelAudio> audioList) {
        this.audioList = audioList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SoundViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
