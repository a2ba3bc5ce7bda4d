/*
 * Holds the swipe-effect collections shown in a RecyclerView. It creates one
 * SwipeEffectsViewHolder per row and binds the item at each position to it. The listener and
 * context given to the constructor are passed to every holder it creates, so taps and image
 * loading go through them.
 */
package app.veldarex.ui.gallery.swipeeffects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.SwipeEffectsCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe Effect Adapter
 */

public class SwipeEffectsAdapter extends BaseListAdapter<SwipeEffectsViewHolder, SwipeEffectsCollection> {

    private final ItemActionListener listener;
    private final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems supplies one.
     */
    private List<SwipeEffectsCollection> items = new ArrayList<>();

    /**
     * Constructor
     *
     * @param listener listener
     */
    public SwipeEffectsAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SwipeEffectsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void setItems(List<SwipeEffectsCollection> collections) {
        // Keeps the caller's list reference instead of copying it, then redraws every row.
        this.items = collections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SwipeEffectsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while the adapter's own context is handed to the
        // holder for image loading.
        return SwipeEffectsViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
