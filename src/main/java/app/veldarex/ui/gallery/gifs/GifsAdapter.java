package app.veldarex.ui.gallery.gifs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GifsCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for gif collections. The items list is empty until setItems runs, like the other
 * collection adapters', as the list's empty view counts the items before the first setItems.
 */
public class GifsAdapter extends BaseListAdapter<GifViewHolder, GifsCollection> {
    private final ItemActionListener listener;
    private List<GifsCollection> items = new ArrayList<>();
    private final Context context;

    public GifsAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Keeps the caller's list by reference and redraws everything. Later changes the caller makes
     * to that list show only after another notify.
     */
    @Override
    public void setItems(List<GifsCollection> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GifViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
