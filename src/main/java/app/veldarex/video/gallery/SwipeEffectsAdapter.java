/*
 * Feeds the swipe-effects grid from a list that setItems replaces whole. It creates a
 * SwipeViewHolder for each cell and binds the filter at each position to it. The list starts
 * empty, so the grid has zero items until the first setItems.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.SwipeFilters;

import java.util.ArrayList;
import java.util.List;

public class SwipeEffectsAdapter extends BaseListAdapter<SwipeViewHolder, SwipeFilters> {

    private List<SwipeFilters> filters;
    private final ItemActionListener itemListener;
    private final Context context;

    public SwipeEffectsAdapter(ItemActionListener itemListener, Context context) {
        this.filters = new ArrayList<>(0);
        this.itemListener = itemListener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, int position) {
        holder.bind(filters.get(position));
    }

    @Override
    public void setItems(List<SwipeFilters> stickers) {
        // Keeps the caller's list by reference and redraws every row, so flags set on its items
        // later appear on the next bind.
        this.filters = stickers;
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, so callers compare the position with getItemCount
     * first.
     */
    public SwipeFilters getItem(int position) {
        return filters.get(position);
    }


    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SwipeViewHolder.create(LayoutInflater.from(parent.getContext()), parent, itemListener, context);
    }



}
