/*
 * Lists TagNews entries by binding each entry's profile into a PeopleViewHolder. The tag and the
 * compact flag go to each holder when it is created, and compact is passed again on every bind.
 * setItems replaces the list with a full refresh.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TagNews;
import app.veldarex.viewholder.PeopleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagNewsAdapter extends BaseListAdapter<PeopleViewHolder, TagNews> {

    /**
     * Starts empty, so no rows show before setItems.
     */
    private List<TagNews> items = new ArrayList<>(0);
    private String tag;
    private final boolean compact;

    private final ItemActionListener listener;

    public TagNewsAdapter(ItemActionListener listener, String tag, boolean compact) {
        this.listener = listener;
        this.tag = tag;
        this.compact = compact;
    }

    @Override
    public PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PeopleViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, tag, compact);
    }

    @Override
    public void onBindViewHolder(PeopleViewHolder holder, int position) {
        holder.bind(items.get(position).getProfile(), compact);
    }

    @Override
    public void setItems(List<TagNews> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when the list changes.
        return position;
    }
}
