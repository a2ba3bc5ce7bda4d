/*
 * Feeds GalleryEffect rows to a RecyclerView, creating each row's holder with the shared click
 * listener and context and binding it to the effect at its position.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryEffect;

import java.util.ArrayList;
import java.util.List;

public class GalleryEffectAdapter
    extends BaseListAdapter<GalleryEffectViewHolder, GalleryEffect> {

  private List<GalleryEffect> effects;
  private final ItemActionListener clickListener;
  private final Context context;

  public GalleryEffectAdapter(ItemActionListener listener, Context context) {
    // Starts empty, so getItemCount returns 0 before the first setItems.
    effects = new ArrayList<>(0);
    this.clickListener = listener;
    this.context = context;

  }

  @Override
  public GalleryEffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return GalleryEffectViewHolder.create(layoutInflater, parent,clickListener, this.context);
  }

  @Override
  public void onBindViewHolder(GalleryEffectViewHolder holder, int position) {
      holder.bind(effects.get(position));

  }

  @Override
  public void setItems(List<GalleryEffect> mediaList) {
    // Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds every
    // row.
    effects = mediaList;
    notifyDataSetChanged();
  }

  /**
   * The fragment uses this to flip download flags on the object shown at a row.
   */
  public GalleryEffect getEffect(int pos) { return effects.get(pos); }

  @Override
  public int getItemCount() {
    return effects.size();

  }

}
