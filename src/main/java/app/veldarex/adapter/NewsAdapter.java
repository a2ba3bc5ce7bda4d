/*
 * Adapts a list of News items to a RecyclerView and creates every row as a NewsItemViewHolder,
 * bound with its item and position. Each row gets the listener and the thumbnail setting when it
 * is created. The list is replaced whole through setItems, followed by a full refresh.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.News;
import app.veldarex.viewholder.NewsItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds only NewsItemViewHolder holders and passes one shared selected flag to every row.
 */
public class NewsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, News> {

    /**
     * Starts empty, so the adapter reports zero rows until setItems is called.
     */
    private List<News> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    private final boolean showThumbnail;
    private boolean selected;

    public NewsAdapter(ItemActionListener listener, boolean showThumbnail) {
        this.listener = listener;
        this.showThumbnail = showThumbnail;
        // The same flag goes to every row on bind, so no single row is marked apart from the
        // others.
        selected = false;
    }

    @Override
    public void setItems(List<News> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsItemViewHolder) {
            ((NewsItemViewHolder) holder).bindAt(items.get(position), position, selected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use one holder kind. The thumbnail choice is fixed when
        // a holder is made, not when it is bound.
        return NewsItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, showThumbnail);
    }
}
