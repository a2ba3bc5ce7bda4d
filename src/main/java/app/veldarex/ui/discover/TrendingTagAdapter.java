/*
 * Feeds the horizontal trending-tag strip. Each bind sets the tag on the row's data binding, loads
 * its banner image with Glide and gives the tag to the holder so a click can report it. The whole
 * list can be swapped with setItems.
 */
package app.veldarex.ui.discover;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.TrendingTagBinding;
import app.veldarex.glide.GlideApp;

import com.remush.R;

import java.util.List;

public class TrendingTagAdapter extends BaseListAdapter<TrendingTagViewHolder, TrendingTag> {

    private final ItemActionListener listener;
    private List<TrendingTag> tags;

    public TrendingTagAdapter(ItemActionListener listener, List<TrendingTag> trendingTags) {
        // Keeps the caller's list object; the fragment passes the view model's trendingTags, so
        // changes to that same object show after a notify.
        this.tags = trendingTags;
        this.listener = listener;
    }

    public void bindTagImage(ImageView view, TrendingTag tag) {
        // With no URL, no request is made and the view keeps whatever it showed before, which
        // matters when a recycled row is rebound.
        if (tag.getUrl() != null) {
            // Loads the image as a bitmap and keeps the downloaded source data on disk, but skips
            // the memory cache. It decodes as RGB_565, two bytes per pixel instead of four for
            // ARGB_8888, centre-crops, and shows a gradient placeholder while loading.
            GlideApp.with(view.getContext())
                    .asBitmap()
                    .load(tag.getUrl())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.tag_gradient)
                    .into(view);
        }
    }

    @Override
    public void onBindViewHolder(TrendingTagViewHolder holder, int position) {

        TrendingTag trendingTag = tags.get(position);

        holder.binding.setTrendingTag(trendingTag);
        bindTagImage(holder.binding.tagImage, tags.get(position));
        // Gives the holder the tag that its click handler reports.
        holder.bindTag(tags.get(position), position);
    }

    @Override
    public void setItems(List<TrendingTag> items) {
        this.tags = items;
        // Unlike DiscoverSectionAdapter.setItems, this redraws the whole strip at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public TrendingTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final TrendingTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discover_tag_layout, parent, false);
        return new TrendingTagViewHolder(binding, listener);
    }
}
