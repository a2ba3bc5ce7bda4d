/*
 * Holds one trending-tag row and turns a click on it into an all-media request for that tag,
 * reported to the listener as a section with code 38.
 */
package app.veldarex.ui.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.TrendingTagBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class TrendingTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public TrendingTagBinding binding;

    private final ItemActionListener listener;

    /**
     * Null until bindTag runs, and set again on every bind, so a recycled row reports its current
     * tag.
     */
    TrendingTag tag = null;

    public TrendingTagViewHolder(TrendingTagBinding binding, ItemActionListener listener)
    {
        super(binding.getRoot());

        this.binding = binding;

        binding.simpleParent.setOnClickListener(this);

        this.listener = listener;
    }

    public void bindTag(TrendingTag tag, int position)
    {
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
             // The tag is wrapped in a new DiscoverSection because the fragment's code 38 branch
             // reads section.tag. The adapter position is passed along, but that branch does not
             // read it.
             case R.id.simple_parent:

                 AnalyticsEvents.logLocationEvent("DiscoverFragment", "banner_click");

                 DiscoverSection section = new DiscoverSection();
                 section.tag = tag;
                 listener.onItemAction(section, getAdapterPosition(), 38);
                 break;
        }
    }
}
