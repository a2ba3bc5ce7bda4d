/*
 * Feeds one RecyclerView with two kinds of row, a collection header and image previews, chosen for
 * each position by the item's view type. Items arrive through setItems, which replaces the whole
 * list and redraws everything. The header's text comes from the name and count given to the
 * constructor, not from its own item.
 */
package app.veldarex.ui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryPreviewItem;

import java.util.List;

public class GalleryPreviewAdapter extends BaseListAdapter<RecyclerView.ViewHolder, GalleryPreviewItem> {
    /**
     * These values must match what is stored with GalleryPreviewItem.setViewType, since
     * getItemViewType returns that value unchanged.
     */
    public static int TYPE_PREVIEW=1;
    public static int TYPE_COLLECTION=2;
    private List<GalleryPreviewItem> items;
    private final ItemActionListener listener;
    private final Context context;
    private String galleryType;
    private final int itemsCount;



    public GalleryPreviewAdapter(ItemActionListener listener, Context context, String galleryType, int totalItems) {
        this.listener = listener;
        this.context=context;
        this.galleryType=galleryType;
        this.itemsCount=totalItems;

    }

    @Override
    public void setItems(List<GalleryPreviewItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Reads items directly, so setItems must be called before the list is laid out.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
      return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every non-preview holder shows the same constructor values, whatever item sits at its
        // position.
        if (holder instanceof GalleryPreviewViewHolder)
             ((GalleryPreviewViewHolder) holder).bind(items.get(position));
        else ((CollectionViewHolder)holder).bind(galleryType,itemsCount);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than TYPE_PREVIEW gets a header holder.
        if (viewType==TYPE_PREVIEW)
        return GalleryPreviewViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener,context);

        else return CollectionViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }
}
