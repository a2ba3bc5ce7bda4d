/*
 * Shows a list of Filters rows, inflated through data binding, each with an icon loaded by Glide.
 * The list comes from the constructor and is replaced whole by setItems, which redraws every row.
 * The FiltersProvider is handed to each holder when it is created, so every row reports to that
 * one listener.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.FiltersProvider;
import app.veldarex.data.models.Filters;
import app.veldarex.databinding.RecordScreenFilterItemBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;
import app.veldarex.viewholder.FilterViewHolder;

import com.remush.R;

import java.util.List;

public class FilterAdapter extends BaseListAdapter<FilterViewHolder, Filters> {

    /**
     * Kept by reference, not copied. It must be non-null before the first layout because
     * getItemCount reads its size.
     */
    private List<Filters> items;

    private final FiltersProvider listener;

    public FilterAdapter(FiltersProvider listener, List<Filters> filterItems) {
        this.items = filterItems;
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecordScreenFilterItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.record_screen_filter_item, parent, false);
        return new FilterViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.binding.bind(items.get(position));
        // The binding does not set the icon, so it is loaded here by hand from the same item's
        // image URL.
        loadImage(holder.binding.icon, items.get(position).getImageUrl());
    }

    @Override
    public void setItems(List<Filters> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The image is decoded as a bitmap and the greyscale placeholder shows until it arrives. The
     * URL is first passed through UrlUtils.appendWidth with 250.
     */
    private void loadImage(ImageView view, String url) {
        GlideApp.with(view.getContext())
                .asBitmap()
                .load(UrlUtils.appendWidth(url, 250))
                .placeholder(R.drawable.default_cover2_greyscale)
                .into(view);
    }
}
