/*
 * Feeds GallerySticker rows to a RecyclerView, creating holders with the shared click listener and
 * context and binding each one to the sticker at its position.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GallerySticker;

import java.util.ArrayList;
import java.util.List;

public class GalleryStickerAdapter
    extends BaseListAdapter<GalleryStickerViewHolder, GallerySticker> {

  private List<GallerySticker> stickers;
  private final ItemActionListener clickListener;
  private final Context context;

  public GalleryStickerAdapter(ItemActionListener listener, Context context) {
    stickers = new ArrayList<>(0);
    this.clickListener = listener;
    this.context = context;

  }

  @Override
  public GalleryStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return GalleryStickerViewHolder.create(layoutInflater, parent,clickListener, this.context);
  }

  @Override
  public void onBindViewHolder(GalleryStickerViewHolder holder, int position) {
      holder.bind(stickers.get(position));

  }

  @Override
  public void setItems(List<GallerySticker> mediaList) {
    // The caller's list becomes the adapter's own, and all rows are rebound.
    stickers = mediaList;
    notifyDataSetChanged();
  }

  public GallerySticker getSticker(int pos) { return stickers.get(pos); }

  @Override
  public int getItemCount() {
    return stickers.size();

  }

  /**
   * A row's id is its position, so ids shift when the list changes; RecyclerView only consults
   * them when stable ids are enabled.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so a holder is only reused for the same position and
    // never shared between rows.
    return position;
  }
}
