/*
 * Shows a fixed int array of icon values given to the constructor, one ImageViewHolder row per
 * array element, and all rows share the one listener.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.viewholder.ImageViewHolder;

import java.util.List;

public class IconAdapter extends BaseListAdapter<ImageViewHolder, Integer> {

    private final ItemActionListener listener;
    /**
     * Both the row count and each bound value come straight from this array, so its length is the
     * number of rows.
     */
    private int[] iconIds;

    public IconAdapter(final int[] iconIds, final ItemActionListener listener) {
        this.iconIds = iconIds;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Passes the array value, not the row index, to setPosition.
        holder.setPosition(iconIds[position]);
    }

    @Override
    public void setItems(List<Integer> arrays) {

    }

    @Override
    public int getItemCount() {
        return iconIds.length;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ImageViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
