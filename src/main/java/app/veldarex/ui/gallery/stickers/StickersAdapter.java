/*
 * Feeds sticker collections to the list. setItems swaps in a new list and redraws every row, and
 * getItemCount reports that list's size. Each holder created gets the shared tap listener and the
 * constructor's context for image loading.
 */
package app.veldarex.ui.gallery.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.StickersCollection;

import java.util.ArrayList;
import java.util.List;

public class StickersAdapter extends BaseListAdapter<StickerViewHolder, StickersCollection> {
    private final ItemActionListener listener;
    /**
     * The list starts empty, so the count is 0 before the first setItems call.
     */
    private List<StickersCollection> items = new ArrayList<>();
    private final Context context;

    public StickersAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void setItems(List<StickersCollection> items) {
        // The caller's list is kept by reference, not copied. It must not be null, because
        // getItemCount calls size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return StickerViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
