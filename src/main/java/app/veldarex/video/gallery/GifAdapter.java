/*
 * Shows a list of GalleryGif entries in a RecyclerView with one GifViewHolder per row, and each
 * holder passes its clicks to the given ItemActionListener. setItems swaps in a new list and
 * redraws every row, and binding reads from that list by position.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryGif;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends BaseListAdapter<GifViewHolder, GalleryGif> {

    private final ItemActionListener listener;

    /**
     * Starts empty, so getItemCount is 0 until setItems runs; setItems keeps the caller's list
     * reference and does not copy it.
     */
    private List<GalleryGif> gifs = new ArrayList<>(0);
    private final Context context;

    public GifAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull GifViewHolder viewHolder, int position) {
        viewHolder.bind(gifs.get(position));
    }

    @Override
    public void setItems(List<GalleryGif> gifs) {
        this.gifs = gifs;
        notifyDataSetChanged();
    }

    public GalleryGif getItem(int position) {  return gifs.get(position); }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the row at
        // the same position.
        return position;
    }

    @NonNull
    @Override
    public GifViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return GifViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, listener , context);
    }
}
