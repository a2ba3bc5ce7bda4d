/*
 * Binds the tag list to TrendingTagViewHolder rows, each holding its own horizontal video list,
 * and passes clicks on to the given listener.
 */
package app.veldarex.ui.profile.favorites.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;

import java.util.ArrayList;
import java.util.List;

public class TrendingTagAdapter extends BaseListAdapter<RecyclerView.ViewHolder, TrendingTag> {

    /**
     * Starts empty, so getItemCount is 0 until setItems supplies a list.
     */
    private List<TrendingTag> tags = new ArrayList<>(0);
    private final ItemActionListener listener;
    private Context context;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public TrendingTagAdapter(ItemActionListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public void setItems(List<TrendingTag> items) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        this.tags = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Serves as the stable id the fragment turns on; it stays stable only while the tag's
        // hashCode does not change.
        return tags.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TrendingTagViewHolder) holder).bind(tags.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One RecycledViewPool, made with the adapter, is handed to every row holder it creates.
        return TrendingTagViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context, recycledViewPool);
    }

}
