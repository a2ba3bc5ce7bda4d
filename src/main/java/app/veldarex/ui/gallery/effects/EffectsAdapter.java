/*
 * Backs a RecyclerView with a list of EffectsCollection items. onCreateViewHolder builds each row
 * holder with the shared listener and context, and onBindViewHolder hands the item at that
 * position to the holder. setItems swaps in the caller's list and redraws every row.
 */
package app.veldarex.ui.gallery.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.EffectsCollection;

import java.util.ArrayList;
import java.util.List;

public class EffectsAdapter extends BaseListAdapter<EffectsViewHolder, EffectsCollection> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first setItems call.
     */
    private List<EffectsCollection> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    private final Context context;

    public EffectsAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(EffectsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void setItems(List<EffectsCollection> items) {
        // Keeps the caller's list reference as it is, so later changes to that list show up only
        // after the next notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EffectsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EffectsViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
