/*
 * RecyclerView adapter that shows TrendingTag rows, one TrendingTagViewHolder per item and all of
 * a single view type. setItems replaces the whole list and redraws every row. Item ids come from
 * each tag's slug. The listener, context and showFollow flag are passed on to every holder it
 * creates.
 */
package app.veldarex.ui.searchtags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;

import java.util.ArrayList;
import java.util.List;

public class TrendingTagAdapter extends BaseListAdapter<RecyclerView.ViewHolder, TrendingTag> {
    private List<TrendingTag> tags = new ArrayList<>(0);

    private final ItemActionListener listener;
    private Context context;
    private boolean showFollow;
    public TrendingTagAdapter(ItemActionListener listener, Context context, boolean showFollow) {
        this.listener = listener;
        this.context = context;
        this.showFollow = showFollow;
    }

    @Override
    public void setItems(List<TrendingTag> tags) {
        // The given list is stored itself rather than copied, and notifyDataSetChanged rebinds
        // every row. A null list would make getItemCount throw.
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int index) {
        // Ids are the slug's hashCode, so with stable ids on, two tags sharing a slug get the same
        // id. A null slug throws here.
        return tags.get(index).getSlug().hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding, such as a holder of another type, is only logged, and the row
        // keeps its earlier content.
        try {
            TrendingTag tag = tags.get(position);
            TrendingTagViewHolder viewHolder = ((TrendingTagViewHolder) holder);
            viewHolder.bind(tag);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TrendingTagViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context, showFollow);
    }
}
