/*
 * Feeds a list of CollectionBanners to a RecyclerView. Each row is created through
 * CollectionBannerViewHolder.create with the adapter's listener and context, then bound by
 * position. setItems replaces the whole list and redraws every row.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CollectionBanners;

import java.util.ArrayList;
import java.util.List;

public class CollectionBannersAdapter extends BaseListAdapter<CollectionBannerViewHolder, CollectionBanners> {
    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    private List<CollectionBanners> banners = new ArrayList<>();
    private final ItemActionListener listener;
    private final Context context;

    public CollectionBannersAdapter(ItemActionListener listener, Context context ) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionBannerViewHolder holder, int position) {
         holder.bind(banners.get(position));
    }

    @Override
    public void setItems(List<CollectionBanners> items) {
        // Held by reference, not copied; a null list here would make getItemCount throw at the
        // next layout pass.
        this.banners = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public CollectionBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context given at construction, not the parent's, is what each view holder uses for
        // image loading.
        return CollectionBannerViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }
}
