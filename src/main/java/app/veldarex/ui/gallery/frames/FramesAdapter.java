/*
 * Backs a RecyclerView with a list of FramesCollection items. onCreateViewHolder builds each row
 * holder with the shared listener and context, and onBindViewHolder passes the item at that
 * position to the holder. setItems replaces the list and redraws every row.
 */
package app.veldarex.ui.gallery.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.FramesCollection;

import java.util.ArrayList;
import java.util.List;

public class FramesAdapter extends BaseListAdapter<FramesViewHolder, FramesCollection> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is first called.
     */
    private List<FramesCollection> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    private final Context context;

    public FramesAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FramesViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void setItems(List<FramesCollection> items) {
        // Keeps the caller's list reference as it is; notifyDataSetChanged then rebinds every
        // visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FramesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FramesViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
