/*
 * Shows Tag items through TagViewHolder rows. Binding only sets the tag on the row's data binding,
 * and the row reports taps to the listener given here, which AeCategoriesFragment passes as
 * itself.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Tag;
import app.veldarex.ui.studio.TagViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends BaseListAdapter<TagViewHolder, Tag> {
    private List<Tag> tags = new ArrayList<>(0);
    private final ItemActionListener listener;

    public TagsAdapter(ItemActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        final Tag tag = tags.get(position);
        holder.binding.setTag(tag);
    }

    @Override
    public void setItems(List<Tag> updated) {
        // Unlike SectionsAdapter, this redraws right away; the list is kept by reference, not
        // copied.
        this.tags = updated;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids derive from Tag.hashCode, so they stay the same only while that value does.
        return tags.get(i).hashCode();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TagViewHolder.create(LayoutInflater.from(parent.getContext()),  parent, listener);
    }
}
