/*
 * Shows a list of Video items as VideoActionViewHolder rows that report actions to one
 * ItemActionListener. setItems swaps the whole list and redraws everything.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.viewholder.VideoActionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleVideoAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private List<Video> items = new ArrayList<>(0);
    private final ItemActionListener listener;

    public SimpleVideoAdapter(ItemActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return VideoActionViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only makes VideoActionViewHolder instances.
        VideoActionViewHolder videoHolder = (VideoActionViewHolder) holder;
        videoHolder.bind(items.get(position));
    }

    @Override
    public void setItems(List<Video> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids follow position, so an item's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. For example, a holder made for row 3 is not handed to row 4.
        return position;
    }
}
