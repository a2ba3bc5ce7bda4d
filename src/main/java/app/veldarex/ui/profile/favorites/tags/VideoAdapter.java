/*
 * Binds one tag row's videos to VideoViewHolder cards and gives each card the row's listener, so
 * card taps reach TrendingTagViewHolder.
 */
package app.veldarex.ui.profile.favorites.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    /**
     * Starts empty, so a row shows no cards until setItems supplies its videos.
     */
    private List<Video> videos = new ArrayList<>(0);
    private final ItemActionListener listener;
    private Context context;

    public VideoAdapter(ItemActionListener listener, Context context) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setItems(List<Video> items) {
        // Stores the given list itself and redraws all cards.
        this.videos = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoViewHolder) holder).bind(videos.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, this.listener, context);
    }

}
